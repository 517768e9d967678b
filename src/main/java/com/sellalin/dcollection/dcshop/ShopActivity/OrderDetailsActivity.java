/*
 * Shows the items of one order and the address it ships to. onCreate reads the order id and the
 * calling screen from the intent extras, then requests the order rows; sucessApi fills the item
 * list and starts a second request for the shipping address. That second request has its own
 * listener, so its reply is shown in the address views and never parsed as order rows. addProduct
 * puts a product into a local database table, or opens the cart when it is already there. Back
 * navigation depends on which screen opened this one.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.OrderDetailAdapter;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.OrderDetailModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_orderDetail)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.select_address)
    RadioButton select_address;

    @BindView(R.id.delete_address)
    ImageView delete_address;

    @BindView(R.id.wishlist_layout)
    RelativeLayout wishlist;

    @BindView(R.id.cartlayout)
    RelativeLayout cartlist;

    @BindView(R.id.add_name)
    TextView add_name;

    @BindView(R.id.add_phone)
    TextView add_phone;

    @BindView(R.id.add_houseno)
    TextView add_houseno;

    @BindView(R.id.add_landmark)
    TextView add_landmark;

    @BindView(R.id.add_area)
    TextView add_area;


    OrderDetailAdapter orderAdapter;
    ArrayList<OrderDetailModel> orderDetailtList;
    /**
     * The empty default is still sent as mPoid when the intent carries no order_id.
     */
    String orderId = "";
    private String add_id;
    DatabaseHelper databaseHelper;
    /**
     * Holds the most recently created instance; it is set in onCreate.
     */
    public static OrderDetailsActivity instance = null;
    SharePref sharePref;
    /**
     * Decides the back target: the value "success" goes to MainActivity, and any other value goes
     * to OrderListActivity.
     */
    String fromActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        databaseHelper = DatabaseHelper.getInstance(OrderDetailsActivity.this);
        // The address row is reused here to display an address, so its select and delete controls
        // are hidden.
        select_address.setVisibility(View.INVISIBLE);
        delete_address.setVisibility(View.INVISIBLE);
        orderDetailtList = new ArrayList<>();
        sharePref = new SharePref(OrderDetailsActivity.this);

        wishlist.setVisibility(View.GONE);
        cartlist.setVisibility(View.GONE);


        instance = OrderDetailsActivity.this;
        recyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));

        // If the extras are absent, getExtras returns null and the exception is only printed.
        // orderId keeps "" and fromActivity stays null.
        try {
            orderId = getIntent().getExtras().getString("order_id");
            fromActivity = getIntent().getExtras().getString("activity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringRequestApi.getInstance().getJsonValue(OrderDetailsActivity.this, "https://api.shop-backend.example/api/MemberService/_OrderlistDetails?mPoid=" + orderId, OrderDetailsActivity.this);
    }

    @Override
    public void sucessApi(JSONArray result) {
        try {
            // Reading row 0 first means an empty array throws JSONException and is caught below,
            // leaving the list empty. A missing pName key also throws rather than returning null.
            JSONObject object = result.getJSONObject(0);
            if (object.getString("pName") != null) {
                JSONObject jsonObject = null;

                for (int i = 0; i < result.length(); i++) {
                    jsonObject = result.getJSONObject(i);
                    OrderDetailModel model = new OrderDetailModel();

                    // Overwritten on every row, so the address fetched later is the one named by
                    // the last row.
                    add_id = jsonObject.getString("shipadd");
                    model.setProduct_name(jsonObject.getString("pName"));
                    model.setProduct_qty(jsonObject.getString("Qty"));
                    model.setAmount(jsonObject.getString("totalamount"));
                    model.setPimguri(jsonObject.getString("image"));
                    model.setPid(jsonObject.getString("Pid"));
                    model.setMrp(jsonObject.getString("dp"));
                    model.setBuyprice(jsonObject.getString("Buyprice"));

                    // The list is created once in onCreate and only appended to, so a second reply
                    // would add its rows after the first.
                    orderDetailtList.add(model);
                }

                // The address request starts before the adapter is attached; the two happen
                // independently and may finish in either order.
                getShipAdd(add_id);

                orderAdapter = new OrderDetailAdapter(OrderDetailsActivity.this, orderDetailtList);
                recyclerView.setAdapter(orderAdapter);
                orderAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void getShipAdd(String add_id) {

        // An anonymous listener is used because the activity's own sucessApi would treat the
        // address reply as order rows. The query carries both the user id and the address id.
        StringRequestApi.getInstance().getJsonValue(OrderDetailsActivity.this, "https://api.shop-backend.example/api/MemberService/_ShipAddress?Regno=" + sharePref.getLoginUserID() + "&said=" + add_id, new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray result) {
                try {
                    JSONObject jsonObject = result.getJSONObject(0);
                    add_name.setText(jsonObject.getString("name"));
                    add_phone.setText("Ph: "+jsonObject.getString("mobile"));

                    // For example, house "12" and street "4" give "12, Street no : 4"; an empty
                    // street shows just "12".
                    if(!jsonObject.getString("street").equals("")){

                        add_houseno.setText(jsonObject.getString("house")+", Street no : "+jsonObject.getString("street"));
                    }else{
                        add_houseno.setText(jsonObject.getString("house"));
                    }

                    // An empty landmark hides its row completely instead of showing an empty
                    // label.
                    if(!jsonObject.getString("landmark").equals("")) {
                        add_landmark.setText("Landmark : " + jsonObject.getString("landmark"));
                    }else{
                        add_landmark.setVisibility(View.GONE);
                    }

                    // Address, city, state and pincode are joined with bare commas, for example
                    // "Main Rd,Pune,MH,411001".
                    add_area.setText(jsonObject.getString("address") + "," + jsonObject.getString("city")+","+jsonObject.getString("state")+","+jsonObject.getString("pincode"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failApi(String result) {
                Toast.makeText(OrderDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void failApi(String result) {
        Toast.makeText(OrderDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
    }

    /**
     * The database is opened on entry and closed in both branches.
     */
    public void addProduct(String tableName, String productId, String name, String buyPrice, String mrp_price, String imguri, String pv, String cateid) {
        databaseHelper.open();
        // A count of 0 means the product is not yet in the table, so a row is inserted with
        // quantity 1. Price and buy price both take buyPrice, and the total PV starts equal to pv.
        int cursorCount = Constant.getCount(databaseHelper, tableName, productId);
        if (cursorCount == 0) {
            ContentValues values = new ContentValues();
            values.put("productId", productId);
            values.put("pName", name);
            values.put("price", buyPrice);
            values.put("product_code", "rtm1234");
            values.put("product_image_url", imguri);
            values.put("quantity", 1);
            values.put("mrp_price", mrp_price);
            values.put("product_pv", pv);
            values.put("product_total_pv", pv);
            values.put("buy_price", buyPrice);
            databaseHelper.insertValues(tableName, values);
            databaseHelper.close();
        } else {
            // The product is already present, so nothing is inserted and the user is taken to the
            // cart screen instead.
            databaseHelper.close();
            startActivity(new Intent(OrderDetailsActivity.this, CartListShop.class));
            finish();
        }
        // Posted after both branches, so subscribers get the event whether or not a row was added.
        EventBus.getDefault().post(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always starts the chosen screen and finishes this one; it never returns to whatever screen
     * sits beneath it.
     */
    @Override
    public void onBackPressed() {
        if (fromActivity.equals("success")) {
            startActivity(new Intent(OrderDetailsActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(OrderDetailsActivity.this, OrderListActivity.class));
            finish();
        }

    }


}
