/*
 * Shows the products saved in the local "WishList" table as a list, with a count of their combined
 * quantities. onCreate sets up the views, shows a progress dialog and starts GetAddToWishlistTask.
 * That loader reads the table through load_all_product_From_DB and hands the cursor to
 * deliverResult on the main thread. deliverResult copies each row into productList, adds to the
 * running totals and refreshes the adapter. Posting any Boolean on the default EventBus clears the
 * shared state and runs the same load again.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.AsyncTaskLoader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.ShopCartAdapter;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductDetailsModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WishlistShop extends AppCompatActivity {


    public WishlistShop() {
        // Required empty public constructor
    }

     DatabaseHelper databaseHelper;
     GlobalProgresBar progressBar;
     /**
      * Running sums that are rebuilt on each load. total_items adds each row's quantity, and total
      * adds quantity times price. Both must be zeroed before a reload, or they keep adding onto
      * the previous result.
      */
     int total_items = 0;
     double total = 0;

    @BindView(R.id.cart_empty)
    LinearLayout cart_empty;
    @BindView(R.id.cart_list)
    RelativeLayout cart_list;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

     ShopCartAdapter rcAdapter;

     RecyclerView recList;
     /**
      * This is the same list object the adapter was given, so it is cleared and refilled in place
      * rather than replaced, and notifyDataSetChanged makes the adapter redraw it.
      */
     public ArrayList<ProductDetailsModel> productList;
    @BindView(R.id.cart_subtotal)
    TextView cart_subtotal;
    @BindView(R.id.cartlayout)
     RelativeLayout badge_cart;
    @BindView(R.id.wishlist_layout)
    RelativeLayout badge_wishlist;
    @BindView(R.id.continue_shop)
    Button button;
     SharePref sharePref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist_shop);
        ButterKnife.bind(this);

        sharePref = new SharePref(this);
        // Paired with the unregister in onDestroy, so the subscriber reloads only while the
        // activity exists.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cart and wishlist badges in the toolbar layout are hidden on this screen.
        badge_cart.setVisibility(View.GONE);
        badge_wishlist.setVisibility(View.GONE);

        progressBar = new GlobalProgresBar();
        // Dismissed in deliverResult once the load finishes, whether or not any rows came back.
        progressBar.ProgressDialogShow(this);

        databaseHelper = DatabaseHelper.getInstance(this);
        productList = new ArrayList<>();

        recList = findViewById(R.id.addcardList);
        recList.setLayoutManager(new LinearLayoutManager(this));
        recList.setItemAnimator(new DefaultItemAnimator());
        rcAdapter = new ShopCartAdapter(this, productList);
        recList.setAdapter(rcAdapter);


        // Starts MainActivity without finishing this one, so Back returns here.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WishlistShop.this,MainActivity.class);
                startActivity(i);
            }
        });



        // forceLoad runs the loader without a LoaderManager: loadInBackground queries off the main
        // thread, and deliverResult then fills the list.
        new GetAddToWishlistTask(this, databaseHelper, progressBar).forceLoad();

    }


    /**
     * Runs for any Boolean on the bus, whatever its value. Clearing the list and the totals first
     * keeps the new load from appending to the old rows.
     */
    @Subscribe
    public void onEventMainThread(Boolean  refresh) {

        productList.clear();
        total_items =0;
        total =0;
        new GetAddToWishlistTask(this, databaseHelper, progressBar).forceLoad();

    }


    /**
     * Inner class, so it writes straight into the activity's productList, totals and views instead
     * of returning a model list.
     */
    class GetAddToWishlistTask extends AsyncTaskLoader<Cursor> {
        final Context valContext;
        final DatabaseHelper dbHelper;
        final GlobalProgresBar ProgressDialog;
        GetAddToWishlistTask(Context context, DatabaseHelper databaseHelper, GlobalProgresBar progressBar) {
            super(context);
            valContext = context;
            dbHelper = databaseHelper;
            ProgressDialog = progressBar;
        }

        @Override
        public Cursor loadInBackground() {

            return load_all_product_From_DB(dbHelper);
        }

        @Override
        public void deliverResult(Cursor cursor) {
            super.deliverResult(cursor);

            ProgressDialog.dismissProgressDialog();
            // A null or empty cursor falls to the else branch. Otherwise each row becomes one
            // ProductDetailsModel, with price and MRP kept as strings.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ProductDetailsModel productDetailsModel = new ProductDetailsModel();
                    String wishlist_product_id = cursor.getString(cursor.getColumnIndex("productId"));
                    String pName = cursor.getString(cursor.getColumnIndex("pName"));
                    String pCode = cursor.getString(cursor.getColumnIndex("product_code"));
                    String product_image_url = cursor.getString(cursor.getColumnIndex("product_image_url"));
                    int quantity = cursor.getInt(cursor.getColumnIndex("quantity"));
                    String wishlist_mrp_price = cursor.getString(cursor.getColumnIndex("mrp_price"));
                    String wishlist_product_price = cursor.getString(cursor.getColumnIndex("price"));


                    productDetailsModel.setpId(wishlist_product_id);
                    productDetailsModel.setpName(pName);
                    productDetailsModel.setpCode(pCode);
                    productDetailsModel.setpPrice(wishlist_product_price);
                    productDetailsModel.setpImgUrl(product_image_url);
                    productDetailsModel.setQuantity(quantity);
                    productDetailsModel.setpMrp(wishlist_mrp_price);

                    productList.add(productDetailsModel);
                    // For example, a row with quantity 2 and price "150.5" adds 2 to total_items
                    // and 301.0 to total. A price that is not a number makes parseDouble throw,
                    // and that ends delivery.
                    total_items = total_items + cursor.getInt(cursor.getColumnIndex("quantity"));
                    double price = Double.parseDouble(cursor.getString(cursor.getColumnIndex("price")));
                    int quantity_product = cursor.getInt(cursor.getColumnIndex("quantity"));
                    total = total + (quantity_product * price);

                } while (cursor.moveToNext());

                // The count is the sum of quantities, not the number of rows: rows with quantities
                // 2 and 1 read "( 3 ) products".
                cart_subtotal.setText("( "+total_items+" ) products in your WishList : ");

            } else {
                // INVISIBLE hides the list but keeps its layout space, while the empty-state view
                // is shown.
                cart_empty.setVisibility(View.VISIBLE);
                cart_list.setVisibility(View.INVISIBLE);

                cart_subtotal.setText("( "+total_items+" ) products in your WishList : ");

            }

            rcAdapter.notifyDataSetChanged();
            // Closed only after every row has been copied into models, so the adapter never holds
            // the cursor.
            if (cursor != null) cursor.close();

        }
    }


    /**
     * The read runs inside a transaction, which is marked successful only if getAllValues returns
     * without throwing. The finally block ends the transaction and closes the helper on both
     * paths.
     */
    private Cursor load_all_product_From_DB(DatabaseHelper dbHelper) {
        String table;
        dbHelper.open();
        dbHelper.begin_Transaction();
        try {
            table = "WishList";
            Cursor thisCursor = dbHelper.getAllValues(table);
            dbHelper.setTransaction_Success();
            return thisCursor;
        } finally {
            dbHelper.end_Transaction();
            dbHelper.close();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no reload is started while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar Up arrow acts like Back, and the item is still passed to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
