/*
 * The shop's account menu screen. After view binding, loadView shows the stored user name and
 * photo and routes each menu item's clicks to onClick. onClick first checks the network, then
 * opens the matching activity, starts a delayed sign-up, or asks for logout confirmation and
 * clears the stored preferences on Yes. sharePref is created in onCreate, before onCreateView
 * reads from it.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.LoginActivity;
import com.sellalin.dcollection.Activity.MemberDashboard;
import com.sellalin.dcollection.Activity.MemberProfile;
import com.sellalin.dcollection.Activity.SignUpActivity;
import com.sellalin.dcollection.Activity.UpdateBankDetailActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.ManageAddressActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderListActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.WishlistShop;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountGragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.u_account)
    TextView u_account;
    @BindView(R.id.u_address)
    TextView u_address;
    @BindView(R.id.u_wishlist)
    TextView u_wishlist;
    @BindView(R.id.u_update)
    TextView u_update;
    @BindView(R.id.u_order)
    TextView u_order;
    @BindView(R.id.u_add_new)
    TextView u_add_new;
    @BindView(R.id.u_dashboard)
    TextView u_dashboard;
    @BindView(R.id.u_back)
    TextView u_back;
    @BindView(R.id.user_img)
    CircleImageView u_img;
    @BindView(R.id.login_name)
    TextView login_name;
    SharePref sharePref;

    public AccountGragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because loadView reads the user name and image from it during onCreateView,
        // and onCreate runs earlier in the fragment lifecycle.
        sharePref=new SharePref(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       View view= inflater.inflate(R.layout.fragment_account_gragment, container, false);
        // Binding must come before loadView, because the annotated fields stay null until bind
        // fills them.
        ButterKnife.bind(this,view);
        loadView();

        return view;
    }

    private void loadView() {
        login_name.setText(sharePref.getUserName());
        u_account.setOnClickListener(this);
        u_order.setOnClickListener(this);
        u_wishlist.setOnClickListener(this);
        u_update.setOnClickListener(this);
        u_address.setOnClickListener(this);
        u_add_new.setOnClickListener(this);
        u_dashboard.setOnClickListener(this);
        u_back.setOnClickListener(this);
        try {
            String imageUrl = sharePref.getUserImage();
            // Picasso loads the image asynchronously, and the launcher icon replaces the photo
            // when loading fails. Exceptions thrown while building the request are caught below
            // and printed, which leaves the layout's default image.
            Picasso.get().load(imageUrl).into(u_img, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    u_img.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every menu item, logout included, needs a network connection; without one, only a toast
        // appears.
        if (Constant.checkNetwork(getActivity())) {
            switch (v.getId()) {
                case R.id.u_account:
                    startActivity(new Intent(getActivity(), MemberProfile.class));
                    break;
                case R.id.u_address:
                    startActivity(new Intent(getActivity(), ManageAddressActivity.class));
                    break;
                case R.id.u_wishlist:
                    startActivity(new Intent(getActivity(), WishlistShop.class));
                    break;
                case R.id.u_update:
                    startActivity(new Intent(getActivity(), UpdateBankDetailActivity.class));
                    break;
                case R.id.u_order:
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                    break;
                case R.id.u_add_new:
                    if (Constant.checkNetwork(getActivity())) {
                        // After a two-second delay, the runnable stores registration type 1 in
                        // preferences and then opens sign-up, so the value is written before
                        // SignUpActivity starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sharePref.setRegisterAs(1);
                                Intent i= new Intent(getActivity(), SignUpActivity.class);
                                startActivity(i);
                            }
                        },2000);
                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();

                    }
                    break;
                case R.id.u_dashboard:
                    startActivity(new Intent(getActivity(), MemberDashboard.class));
                    break;
                case R.id.u_back:
                    logoutPopup();
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Yes opens the login screen and then removes every key in the "DulhanCollection_pref"
     * preferences file; apply writes that change asynchronously. No only dismisses the dialog.
     */
    private void logoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure to logOut!");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent ii = new Intent(getActivity(), LoginActivity.class);
                startActivity(ii);
                SharedPreferences preferences = getActivity().getSharedPreferences("DulhanCollection_pref", Context.MODE_PRIVATE);
                preferences.edit().clear().apply();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Decodes Base64 text into bytes and then into a Bitmap. Base64.decode throws
     * IllegalArgumentException on malformed input, and BitmapFactory returns null when the bytes
     * are not a decodable image.
     */
    public static Bitmap decodeToBase64(String input)
    {
        byte[] decodedByte = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);

    }

}
