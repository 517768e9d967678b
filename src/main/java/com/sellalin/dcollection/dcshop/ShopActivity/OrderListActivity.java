/*
 * Sets up the toolbar with an Up arrow and hides the wishlist and cart shortcuts in this screen's
 * layout. It then hands the pager to ViewPageAdapter, and TabLayout takes its tab titles from that
 * adapter's page titles.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopAdapter.ViewPageAdapter;

/**
 * The member's order history: pending, confirmed and cancelled orders in three tabs.
 */
public class OrderListActivity extends AppCompatActivity {

    @BindView(R.id.tab_order)
    TabLayout tabLayout;
    @BindView(R.id.order_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wishlist_layout)
    RelativeLayout wishlist;
    @BindView(R.id.cartlayout)
    RelativeLayout cartlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Must run after setContentView; otherwise the @BindView fields above stay unbound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was set as the action bar
        // on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        wishlist.setVisibility(View.GONE);
        cartlist.setVisibility(View.GONE);
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Every menu item, including the Up arrow, is handled as a Back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
