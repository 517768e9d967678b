/*
 * Shows the signed-in member's saved shipping addresses and offers a way to add a new one.
 * onCreate requests the list once, with this activity as the listener, so the reply arrives in
 * sucessApi or failApi. sucessApi turns each JSON row into a ManageAddressModel and hands the list
 * to a new GetAddressAdapter, or shows the add-address panel when there are no rows. DelAddress
 * sends a delete request to the same listener.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.GetAddressAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.ManageAddressModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageAddressActivity extends AppCompatActivity implements ApiResponceInteface {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;

    @BindView(R.id.addadress)
    LinearLayout add_address;

    @BindView(R.id.add_list)
    LinearLayout addList;

    @BindView(R.id.add_ship_add)
    TextView addShipAdd;

    /**
     * Stays null until a non-empty list has loaded, which lets failApi tell a failed load from a
     * failed delete.
     */
    GetAddressAdapter getAddressAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /*wishlist and cart layout*/
    @BindView(R.id.wishlist_layout)
    RelativeLayout badge_wishlist;
    @BindView(R.id.cartlayout)
    RelativeLayout badge_cart;

    SharePref sharePref;


    /**
     * Replaced by a fresh list on every successful reply, so rows from an earlier response are
     * never kept.
     */
    ArrayList<ManageAddressModel> addressModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This screen has no cart or wishlist shortcuts, so the shared toolbar badges are removed
        // from the layout.
        badge_cart.setVisibility(View.GONE);
        badge_wishlist.setVisibility(View.GONE);

        sharePref=new SharePref(ManageAddressActivity.this);
        rv_address.setLayoutManager(new LinearLayoutManager(ManageAddressActivity.this));

        // The login user id from SharePref is appended as the Regno query value; the JSON array
        // reply goes to sucessApi.
        StringRequestApi.getInstance().getJsonValue(ManageAddressActivity.this,"https://api.shop-backend.example/api/MemberService/_ShipAddress?Regno="+sharePref.getLoginUserID(),ManageAddressActivity.this);


        // Both add controls open AddCustomAddress and finish this screen, so it is rebuilt and the
        // list fetched again when the user comes back to it.
        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManageAddressActivity.this,AddCustomAddress.class));
                ManageAddressActivity.this.finish();

            }
        });

        addShipAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManageAddressActivity.this,AddCustomAddress.class));
                ManageAddressActivity.this.finish();
            }
        });

    }

    @Override
    public void sucessApi(JSONArray result) {
        try {
            // A new list is built for every reply; the adapter built below points only at this
            // list.
            addressModels = new ArrayList<>();
            // When there is at least one row, the add panel is hidden and the list shown; an empty
            // array takes the else branch instead.
            if(result.length()>0)
            {
                add_address.setVisibility(View.GONE);
                addList.setVisibility(View.VISIBLE);
                JSONObject jsonObject = null;
                for (int i = 0; i < result.length(); i++) {
                    jsonObject = result.getJSONObject(i);
                    ManageAddressModel model = new ManageAddressModel();
                    // Every key is read with getString, so a missing key throws JSONException and
                    // skips the adapter update below.
                    model.setArea(jsonObject.getString("address"));
                    model.setMob(jsonObject.getString("mobile"));
                    model.setName(jsonObject.getString("name"));
                    model.setLandmark(jsonObject.getString("landmark"));
                    model.setStreetdetail(jsonObject.getString("street"));
                    model.setHouse(jsonObject.getString("house"));
                    model.setDdid(jsonObject.getString("said"));
                    model.setRegno(jsonObject.getString("regno"));
                    addressModels.add(model);

                }
                // A new adapter is made for each reply rather than refreshing the old one; it also
                // gets the activity, for example so it can call DelAddress.
                getAddressAdapter = new GetAddressAdapter(addressModels, ManageAddressActivity.this);
                rv_address.setAdapter(getAddressAdapter);
                getAddressAdapter.notifyDataSetChanged();

            }else{
                // With zero addresses, only the add-address panel is visible.
                add_address.setVisibility(View.VISIBLE);
                addList.setVisibility(View.GONE);
            }



        } catch (JSONException e) {
            // A parse error shows its message to the user; any visibility changes made before the
            // error stay in place.
            e.printStackTrace();
           Toast.makeText(ManageAddressActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failApi(String result) {
        // A failed delete keeps the loaded list; only a failed load hides it.
        if (getAddressAdapter == null) {
            add_address.setVisibility(View.GONE);
            addList.setVisibility(View.GONE);
        }
        Toast.makeText(ManageAddressActivity.this,result,Toast.LENGTH_SHORT).show();

    }

    /**
     * Only said goes into the delete URL; the reply comes back to this activity's sucessApi or
     * failApi.
     */
    public void DelAddress(String said,String regno)
    {
        StringRequestApi.getInstance().DeleteJsonValue("https://api.shop-backend.example/api/MemberService/DltShipAdd?said=" + said,ManageAddressActivity.this);
    }

    /**
     * Any menu item, not just the home arrow, goes back and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
