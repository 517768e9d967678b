/*
 * Hosts the shop screen: a toolbar with cart and wishlist badges above a frame whose content
 * changes with the bottom navigation. Home, category, search and account each put a new fragment
 * into the frame, while the cart item opens CartListShop instead. Badge numbers are row counts
 * read from the local DatabaseHelper tables "CartList" and "WishList". They are refreshed on
 * create, on every resume and whenever a Boolean event is posted while the screen is started.
 * Leaving with back always opens MainActivity and finishes this screen.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopFragment.AccountGragment;
import com.sellalin.dcollection.dcshop.ShopFragment.CategoryFragment;
import com.sellalin.dcollection.dcshop.ShopFragment.HomeFragment;
import com.sellalin.dcollection.dcshop.ShopFragment.SearchProductFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopMain extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.badge_wishlist)
    TextView badge_wishlist;

    @BindView(R.id.badge_cart)
    TextView badge_cart;

    @BindView(R.id.wishlist_layout)
    RelativeLayout layout_wishlist;

    @BindView(R.id.cartlayout)
    RelativeLayout layout_cart;
    DatabaseHelper databaseHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layout_wishlist.setOnClickListener(this);
        layout_cart.setOnClickListener(this);

        // Must be set before the badge calls below, which open and query this helper.
        databaseHelper = DatabaseHelper.getInstance(ShopMain.this);
        navigation.setOnNavigationItemSelectedListener(this);
        // Selecting home here runs onNavigationItemSelected, which loads HomeFragment as the first
        // content of the frame.
        navigation.setSelectedItemId(R.id.btm_nav_home);
        navigation.performClick();

        initializeBadge("CartList");
        initializeBadge("WishList");
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Stays null for the cart item and when offline, so loadFragment returns false; the
        // navigation listener's false result leaves the previous item shown as selected.
        Fragment fragment = null;
        int itemid = item.getItemId();
        // Every item is checked for a connection; with none, only a toast appears and neither a
        // fragment nor the cart screen opens.
        if (Constant.checkNetwork(ShopMain.this)) {
            switch (itemid) {
                case R.id.btm_nav_home:
                    fragment = new HomeFragment();
                    break;
                case R.id.btm_nav_category:
                    fragment = new CategoryFragment();
                    break;
                case R.id.btm_nav_search:
                    fragment = new SearchProductFragment();
                    break;
                case R.id.btm_nav_cart:
                    startActivity(new Intent(ShopMain.this, CartListShop.class));
                    break;
                case R.id.btm_nav_account:
                    fragment = new AccountGragment();
                    break;
            }
        } else {
            Toast.makeText(ShopMain.this, "No Internet", Toast.LENGTH_SHORT).show();
        }

        return loadFragment(fragment);
    }


    /**
     * Returns true only when it swapped a fragment into frame_shop, and this value also serves as
     * the navigation listener's result.
     */
    public boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_shop, fragment)
                    .commit();

            return true;
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before this screen finishes, so back leads to MainActivity
        // whatever screen opened this one.
        Intent i = new Intent(ShopMain.this, MainActivity.class);
        startActivity(i);
        finish();
        super.onBackPressed();
    }

    /**
     * Sets a badge to the number of rows in the named table, for example a cursor with 3 rows
     * turns the cart badge to "3". Any table name other than "CartList" updates the wishlist
     * badge.
     */
    public void initializeBadge(String tableName) {
        try {
            databaseHelper.open();
            databaseHelper.begin_Transaction();
            Cursor cursor = databaseHelper.getAllValues(tableName);
            // A null or empty cursor gives "0" rather than leaving the previous number.
            if (cursor != null && cursor.getCount() > 0) {
                int count = cursor.getCount();
                if (tableName.equals("CartList")) {
                    badge_cart.setText(String.valueOf(count));
                } else {
                    badge_wishlist.setText(String.valueOf(count));
                }
            } else {
                if (tableName.equals("CartList")) {
                    badge_cart.setText("0");
                } else {
                    badge_wishlist.setText("0");
                }
            }
            if (cursor != null) cursor.close();
            // Success is marked only after the cursor is closed; ending the transaction and
            // closing the helper run in finally even when a step above throws.
            databaseHelper.setTransaction_Success();
        } finally {
            databaseHelper.end_Transaction();
            databaseHelper.close();
        }
    }

    @Override
    protected void onResume() {

        // Runs on every resume, so counts changed on the cart or wishlist screen show on return;
        // on first launch the badges are read in both onCreate and here.
        initializeBadge("CartList");
        initializeBadge("WishList");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lets onEventMainThread refresh the badges whenever a Boolean is posted to the default
        // bus, while the screen is started; onStop unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // Only the two badge containers use this listener; the cart opens the same screen as the
        // cart navigation item.
        switch (view.getId()) {
            case R.id.cartlayout:
                startActivity(new Intent(ShopMain.this, CartListShop.class));
                break;
            case R.id.wishlist_layout:
                startActivity(new Intent(ShopMain.this, WishlistShop.class));
                break;
        }
    }

    /**
     * The Boolean's value is ignored; any posted Boolean just causes both badge counts to be read
     * again.
     */
    @Subscribe
    public void onEventMainThread(Boolean aBoolean) {
        initializeBadge("CartList");
        initializeBadge("WishList");
    }
}
