/*
 * Shows a downline summary for the logged-in member: left and right counts, paid and unpaid
 * totals, upgrades and BV figures. onCreate loads a header image, hides the summary layout and
 * shows a progress dialog, then getMyNetwork asks the server for the stored user id. The response
 * callback copies each value into its text view, reveals the layout and dismisses the dialog. A
 * missing body, an empty list, an exception or a network failure each dismiss the dialog; the last
 * two also hide the layout, and only the first two and the network failure show a toast.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.NetworkViewModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkOverview extends AppCompatActivity {

    /**
     * Each TextView below shows one figure, copied as given by the matching NetworkViewModel
     * getter.
     */
    @BindView(R.id.TotalLeftDirect)
    TextView TotalLeftDirect;
    @BindView(R.id.TotalLeftDirectPaid)
    TextView TotalLeftDirectPaid;

    @BindView(R.id.TotalRightDirect)
    TextView TotalRightDirect;
    @BindView(R.id.TotalRightDirectPaid)
    TextView TotalRightDirectPaid;

    @BindView(R.id.TotalDirect)
    TextView TotalDirect;
    @BindView(R.id.TotalDirectPaid)
    TextView TotalDirectPaid;

    @BindView(R.id.TotalUpgradedLeft)
    TextView TotalUpgradedLeft;
    @BindView(R.id.TotalUpgradedRight)
    TextView TotalUpgradedRight;

    @BindView(R.id.LeftChild)
    TextView LeftChild;
    @BindView(R.id.RightChild)
    TextView RightChild;

    @BindView(R.id.TotalLeftRightChild)
    TextView TotalLeftRightChild;
    @BindView(R.id.total_repurchasebv)
    TextView total_repurchasebv;


    @BindView(R.id.TotalLeftBV)
    TextView TotalLeftBV;

    @BindView(R.id.TotalRightBV)
    TextView TotalRightBV;

    @BindView(R.id.LeftTotalUnpaid)
    TextView LeftTotalUnpaid;
    @BindView(R.id.RightTotalUnpaid)
    TextView RightTotalUnpaid;

    @BindView(R.id.LeftRightTotalUnpaidID)
    TextView LeftRightTotalUnpaidID;
    @BindView(R.id.TotalLrftRightUpgradedID)
    TextView TotalLrftRightUpgradedID;




    @BindView(R.id.toolbar)
    Toolbar toolbarl;

    @BindView(R.id.imgtop)
    ImageView imageView;

    /**
     * Summary container; hidden until data arrives and hidden again on errors.
     */
    @BindView(R.id.downlinetitle)
    LinearLayout linearLayout;


    /**
     * Rows from the last response; also read by the empty check after the loop.
     */
    ArrayList<NetworkViewModel> viewModelslist;

     GlobalProgresBar globalProgresBar;

     SharePref sharePref;








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_overview);
        ButterKnife.bind(this);
// Must exist before getMyNetwork below, which reads the user id from it.
sharePref=new SharePref(this);
        setSupportActionBar(toolbarl);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }

        // Loaded asynchronously by Picasso, independent of the network request.
        Picasso.get().load("https://collection-portal.example/images/networkview.png").into(imageView);
        linearLayout.setVisibility(View.GONE);
        globalProgresBar=new GlobalProgresBar();
        // Dismissed only from the callbacks in getMyNetwork.
        globalProgresBar.ProgressDialogShow(this);

        // Returns at once; the views are filled in the callback.
        getMyNetwork(sharePref.getLoginUserID());

    }

    private void getMyNetwork(int loginUserID) {
        // The user id is sent as a string, for example 42 becomes "42".
        Call<NetworkViewModel.NetworkViewResult> call = ApiClient.getNetworkData().create(ApiInterface.class).getNetworkModel(String.valueOf(loginUserID));
        call.enqueue(new Callback<NetworkViewModel.NetworkViewResult>() {
            @Override
            public void onResponse(Call<NetworkViewModel.NetworkViewResult> call, Response<NetworkViewModel.NetworkViewResult> response) {
                try {
                    if (response.body() != null) {

                        // A null list from getViewModels makes size() throw, which lands in the
                        // catch below.
                        viewModelslist = response.body().getViewModels();
                        // Every element writes to the same views, so the values of the last
                        // element are the ones shown. An empty list is handled below like a
                        // failed request.
                        for (int i = 0; i < viewModelslist.size(); i++) {
                            NetworkViewModel networkViewModel = viewModelslist.get(i);
                            LeftChild.setText(networkViewModel.getLeft_Child());
                            LeftRightTotalUnpaidID.setText(networkViewModel.getLeft_RightTotalUnpaidID());
                            LeftTotalUnpaid.setText(networkViewModel.getLeft_TotalUnpaid());
                            RightChild.setText(networkViewModel.getRight_Child());
                            RightTotalUnpaid.setText(networkViewModel.getRight_TotalUnpaid());
                            TotalDirect.setText(networkViewModel.getTotal_Direct());
                            TotalDirectPaid.setText(networkViewModel.getTotal_DirectPaid());
                            TotalLeftBV.setText(networkViewModel.getTotal_LeftBV());
                            TotalLeftDirect.setText(networkViewModel.getTotal_LeftDirect());
                            TotalLeftDirectPaid.setText(networkViewModel.getTotal_LeftDirectPaid());
                            TotalLeftRightChild.setText(networkViewModel.getTotal_LeftRightChild());
                            TotalLrftRightUpgradedID.setText(networkViewModel.getTotal_LrftRightUpgradedID());
                            TotalRightBV.setText(networkViewModel.getTotal_RightBV());
                            TotalRightDirect.setText(networkViewModel.getTotal_RightDirect());
                            TotalRightDirectPaid.setText(networkViewModel.getTotal_RightDirectPaid());
                            TotalUpgradedLeft.setText(networkViewModel.getTotal_UpgradedLeft());
                            TotalUpgradedRight.setText(networkViewModel.getTotal_UpgradedRight());


                            // Runs inside the loop, so the dialog goes and the layout appears as
                            // soon as the first element is shown.
                            globalProgresBar.dismissProgressDialog();
                            linearLayout.setVisibility(View.VISIBLE);

                        }
                    }
                    // The null check comes first, so a missing body never reaches isEmpty on the
                    // list; a list of one row shows no toast, while an empty list leaves the
                    // layout hidden and shows the toast.
                    if (response.body() == null || viewModelslist.isEmpty()) {
                        globalProgresBar.dismissProgressDialog();
                        Toast.makeText(NetworkOverview.this,"Server problem or internet issue",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Hiding the layout stops partly filled values from showing after an
                    // exception.
                    globalProgresBar.dismissProgressDialog();
                    linearLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NetworkViewModel.NetworkViewResult> call, Throwable t) {
                // Reached when the request fails or its response can't be converted.
                globalProgresBar.dismissProgressDialog();
                linearLayout.setVisibility(View.GONE);
                Toast.makeText(NetworkOverview.this,"Server problem or internet issue",Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Any menu item, including the up arrow, leaves the screen through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
