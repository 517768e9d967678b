/*
 * Shows the shopping cart stored in the local CartList table and sends the user on to checkout.
 * onCreate binds the views and builds an adapter over the shared cartList. It then starts a
 * GetAddToCartTask loader, which reads every CartList row in the background; deliverResult then
 * rebuilds cartList, the running totals and the summary views. When the table changes, the code
 * posts true on EventBus, and onEventMainThread answers by resetting the totals and loading again.
 * The checkout button passes the totals, the shown counts and cartList to PaymentOptionActivity
 * once network, login and a saved shipping address are all present.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.loader.content.AsyncTaskLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.LoginActivity;
import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.ShopCartAdapter;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductDetailsModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * sucessApi stores the e-wallet balance in e_wallet, and failApi shows the error message as a
 * toast.
 */
public class CartListShop extends AppCompatActivity implements ApiResponceInteface {


    @BindView(R.id.addcardList)
    RecyclerView rv_cart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cart_subtotal)
    TextView cartSubtotal;
    @BindView(R.id.shiping_charge)
    TextView shipingCharge;
    @BindView(R.id.total_pv)
    TextView total_pv;
    @BindView(R.id.buy_price)
    TextView buy_price;

    @BindView(R.id.tax_amount)
    TextView taxAmount;
    @BindView(R.id.cart_total)
    TextView cart_total;
    @BindView(R.id.checkout)
    Button btn_continue;
    @BindView(R.id.continue_shop)
    Button continue_shop;
    @BindView(R.id.update_data)
    Button update;
    @BindView(R.id.total_cart_layout)
    CardView total_cart_layout;
    @BindView(R.id.cartlayout)
    RelativeLayout cartlayout;
    @BindView(R.id.wishlist_layout)
    RelativeLayout wishList_layout;
    @BindView(R.id.cart_empty)
    LinearLayout cart_empty;

    ShopCartAdapter cartAdapter;
    DatabaseHelper databaseHelper;
    /**
     * total_items and total are running sums that deliverResult only adds to, so they must be
     * zeroed before each reload, as onEventMainThread does.
     */
    int total_items = 0;
    double total = 0, total_pv_count = 0,  total_buy_price = 0;

    /**
     * The adapter is built over this list; deliverResult clears and refills it in place and then
     * calls notifyDataSetChanged rather than creating a new adapter.
     */
    public ArrayList<ProductDetailsModel> cartList;

    int e_wallet;

    GlobalProgresBar progresBar;

    /**
     * Set during construction to this activity, for use as the Context of intents and toasts.
     */
    Context activity = CartListShop.this;
    SharePref sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list_shop);
        ButterKnife.bind(this);
        // Unregistered in onDestroy; Boolean posts reach onEventMainThread only while this
        // registration holds.
        EventBus.getDefault().register(this);
        cartlayout.setVisibility(View.GONE);

        progresBar = new GlobalProgresBar();
        wishList_layout.setVisibility(View.GONE);

        // Must run before the adapter is built, because it creates cartList, databaseHelper and
        // sharePref.
        loadView();
        cartAdapter = new ShopCartAdapter(this, cartList);
        rv_cart.setAdapter(cartAdapter);

        continue_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(activity, MainActivity.class));
                finish();

            }
        });

        // Removes offer products from the cart and reloads it
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                databaseHelper.deleteRowQuery("CartList", "product_code = ?", new String[]{"OfferProduct"});
                // onEventMainThread ignores the posted value; any Boolean post triggers a full
                // reload of the cart.
                EventBus.getDefault().post(true);

            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: network first, then a nonzero login id (otherwise
                // LoginActivity opens), then a nonzero saved address (otherwise
                // ManageAddressActivity opens); the progress dialog and checkout start only when
                // all three pass.
                if (Constant.checkNetwork(activity)) {

                    if (sharePref.getLoginUserID() != 0) {

                        if (sharePref.getShipingAddress() == 0) {

                            startActivity(new Intent(activity, ManageAddressActivity.class));

                        }
                        else {
                            progresBar.ProgressDialogShow(CartListShop.this);

                            // total holds whatever the last deliverResult summed, so it reflects
                            // the cart as last read from the database.
                            goToCheckout(total);
                        }


                    }

                    else {

                        startActivity(new Intent(CartListShop.this, LoginActivity.class));

                    }

                }
                else {

                    Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // First load; forceLoad runs loadInBackground on a worker thread and delivers the cursor
        // to deliverResult on the main thread.
        new GetAddToCartTask(this, databaseHelper).forceLoad();


    }

    /**
     * Inserts a row only when Constant.getCount finds no cart row for this id; the row has
     * quantity 1, price "1" and buy_price "0", and a post of true then reloads the cart. If the
     * product is already in the cart, the method goes straight to checkout with the current total.
     */
    public void addProduct(String id, String name, String image, String mrp_price, String total_pv) {

            int count = Constant.getCount(databaseHelper, "CartList", id);

            if (count == 0) {

                // Offer rows are deleted before the insert, so adding a regular product drops any
                // offer item from the cart.
                databaseHelper.deleteRowQuery("CartList", "product_code = ?", new String[]{"OfferProduct"});

                databaseHelper.open();

                ContentValues contentValues = new ContentValues();
                contentValues.put("productId", id);
                contentValues.put("pName", name);
                contentValues.put("price", "1");
                contentValues.put("product_image_url", image);
                contentValues.put("product_code", "0");
                contentValues.put("quantity", 1);
                contentValues.put("mrp_price", mrp_price);
                contentValues.put("buy_price", "0");
                databaseHelper.insertValues("CartList", contentValues);
                databaseHelper.close();

                EventBus.getDefault().post(true);
            }
            else {

                goToCheckout(total);

            }

    }

    /**
     * p_qty carries the text of cartSubtotal, which is the row count rather than the unit count;
     * amount is sent twice, as the string total_amt and the double subtotal. cartList goes in as a
     * Serializable ArrayList, so each ProductDetailsModel must be serializable when the intent is
     * marshalled.
     */
    private void goToCheckout(Double amount) {

        String address = String.valueOf(sharePref.getShipingAddress());

        Intent intent = new Intent(activity, PaymentOptionActivity.class);
        intent.putExtra("p_qty", cartSubtotal.getText().toString());
        intent.putExtra("tax_amt", taxAmount.getText().toString());
        intent.putExtra("total_amt", String.valueOf(amount));
        intent.putExtra("subtotal", amount);
        intent.putExtra("CART_LIST", cartList);
        intent.putExtra("add_id", address);
        startActivity(intent);
        // Closes the dialog opened by the checkout button once the next activity has been
        // requested.
        progresBar.dismissProgressDialog();

    }

    /**
     * Sets up the toolbar with an up arrow and creates the shared state used later: the
     * DatabaseHelper singleton, an empty cartList and the SharePref reader.
     */
    private void loadView() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        databaseHelper = DatabaseHelper.getInstance(this);
        cartList = new ArrayList<>();

        rv_cart.setLayoutManager(new LinearLayoutManager(this));
        sharePref = new SharePref(activity);

    }

    /**
     * Expects the first array object to hold GetAllbalanceResult, an array whose first object has
     * an integer Ewallet. A missing key or index throws, is caught and logged, and leaves e_wallet
     * unchanged.
     */
    @Override
    public void sucessApi(JSONArray jsonArray) {

        try {

            JSONObject jsonObject = jsonArray.getJSONObject(0);
            JSONArray jsonArray1 = jsonObject.getJSONArray("GetAllbalanceResult");
            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);

            e_wallet = jsonObject1.getInt("Ewallet");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void failApi(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

    }

    @Subscribe
    public void onEventMainThread(Boolean list) {

        // Resets happen before loading because deliverResult only appends and adds; the loader
        // constructor clears cartList once more.
        cartList.clear();
        total_items = 0;
        total = 0;

        new GetAddToCartTask(this, databaseHelper).forceLoad();
    }

    /**
     * A non-static inner loader, so it reaches the activity's list, totals and views directly. It
     * is started with forceLoad rather than through a LoaderManager, and deliverResult does all
     * the UI work.
     */
    class GetAddToCartTask extends AsyncTaskLoader<Cursor> {

        final Context valContext;
        final DatabaseHelper dbHelper;

        GetAddToCartTask(Context context, DatabaseHelper db) {

            super(context);
            this.valContext = context;
            this.dbHelper = db;
            // Runs on the creating thread, before the background query starts.
            cartList.clear();

        }

        @Override
        public Cursor loadInBackground() {
            return load_all_cart_From_DB(dbHelper);
        }

        @Override
        public void deliverResult(Cursor data) {
            super.deliverResult(data);
            // moveToFirst is false for an empty table, so an empty cart takes the else branch; a
            // null cursor goes there too.
            if (data != null && data.moveToFirst()) {

                btn_continue.setText("Continue");
                total_cart_layout.setVisibility(View.VISIBLE);
                cart_empty.setVisibility(View.GONE);
                btn_continue.setEnabled(true);

                // Fills one model per row; setBuyprice reads the price column, not buy_price, so
                // each model's buy price equals its price.
                do {

                    ProductDetailsModel details = new ProductDetailsModel();

                    details.setpId(data.getString(data.getColumnIndex("productId")));
                    details.setpName(data.getString(data.getColumnIndex("pName")));
                    details.setpCode(data.getString(data.getColumnIndex("product_code")));
                    details.setpPrice(data.getString(data.getColumnIndex("price")));
                    details.setpImgUrl(data.getString(data.getColumnIndex("product_image_url")));
                    details.setQuantity(data.getInt(data.getColumnIndex("quantity")));
                    details.setpMrp(data.getString(data.getColumnIndex("mrp_price")));
                    details.setpStock(data.getString(data.getColumnIndex("size")));
                    details.setpPv(data.getString(data.getColumnIndex("product_pv")));
                    details.setOrignal_pv(data.getString(data.getColumnIndex("product_total_pv")));
                    details.setBuyprice(data.getString(data.getColumnIndex("price")));

                    cartList.add(details);

                    Log.d("pname--qty--buy", data.getString(data.getColumnIndex("pName")) + "   " + data.getString(data.getColumnIndex("quantity")) + "     " + data.getString(data.getColumnIndex("buy_price")));

                    // Example: a row with quantity 2 at price "150" and a row with quantity 1 at
                    // "99.5" give total_items 3 and total 2*150 + 1*99.5 = 399.5. A price that
                    // Double.parseDouble cannot read throws NumberFormatException out of
                    // deliverResult.
                    total_items += data.getInt(data.getColumnIndex("quantity"));
                    total += (data.getInt(data.getColumnIndex("quantity"))) * Double.parseDouble(data.getString(data.getColumnIndex("price")));


                    Log.d("price--qty--buy", data.getString(data.getColumnIndex("pName")) + "   " + data.getString(data.getColumnIndex("quantity")) + "     " + data.getString(data.getColumnIndex("buy_price")));

                } while (data.moveToNext());

                // Shows the number of rows, not total_items; total_pv and buy_price come from
                // separate Constant queries over the whole table.
                cartSubtotal.setText(String.valueOf(cartList.size()));
                total_pv_count = Constant.getCount(databaseHelper, "CartList");
                total_pv.setText(""+total_pv_count);
                buy_price.setText(""+ Constant.getCountBuyPrice(databaseHelper, "CartList"));
                // "##.##" keeps at most two decimals and drops trailing zeros: 399.5 shows as
                // 399.5, 400.0 as 400 and 1234.567 as 1234.57.
                cart_total.setText(new DecimalFormat("##.##").format(total));

            } else {

                // For an empty cart, the summary card is hidden, the empty view is shown and
                // checkout is disabled. Both texts show 0, because the list and total were reset
                // or never set before the load.
                total_cart_layout.setVisibility(View.GONE);
                cart_empty.setVisibility(View.VISIBLE);
                btn_continue.setEnabled(false);
                btn_continue.setText("Empty Cart");

                cartSubtotal.setText(String.valueOf(cartList.size()));
                cart_total.setText(new DecimalFormat("##.##").format(total));

            }

            cartAdapter.notifyDataSetChanged();
            // The cursor is closed here, after all its rows have been copied into cartList.
            if (data != null) data.close();

        }

    }

    /**
     * Runs on the loader's worker thread. The finally block always ends the transaction and closes
     * the helper, even if getAllValues throws; the returned cursor is read later in deliverResult.
     */
    private Cursor load_all_cart_From_DB(DatabaseHelper helper) {

        helper.open();
        helper.begin_Transaction();


        try {

            Cursor cursor = helper.getAllValues("CartList");

            helper.setTransaction_Success();
            return cursor;
        } finally {
            helper.end_Transaction();
            helper.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps the bus from holding this activity and stops reload posts from
        // reaching it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the up arrow, opens MainActivity and finishes this activity.
        startActivity(new Intent(CartListShop.this, MainActivity.class));
        finish();

        return super.onOptionsItemSelected(item);
    }
}
