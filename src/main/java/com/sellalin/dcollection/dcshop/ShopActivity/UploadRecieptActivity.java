/*
 * Shows a two-tab receipt screen, with "Upload Receipt" and "Status", where each tab puts its own
 * fragment into the report_pager container. The first tab's fragment is loaded directly in
 * onCreate, and after that a tab listener swaps the fragment whenever another tab is selected.
 * Each switch creates a new fragment instance, so a fragment does not keep its state after the
 * user leaves its tab.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopFragment.FragRecieptStatus;
import com.sellalin.dcollection.dcshop.ShopFragment.FragUploadReciept;
import com.google.android.material.tabs.TabLayout;

public class UploadRecieptActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_receipt)
    TabLayout tabLayout;
    /**
     * Holds the fragment most recently created by setCurrentTabFragment.
     */
    Fragment fragment=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_reciept);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The first tab is added already selected; the listener is attached only later, so this
        // selection does not load a fragment.
        tabLayout.addTab(tabLayout.newTab().setText("Upload Receipt"),true);
        tabLayout.addTab(tabLayout.newTab().setText("Status"));
        // Needed because the listener did not exist when tab 0 was selected, so without this call
        // the container would start empty.
        setCurrentTabFragment(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void setCurrentTabFragment(int tabPosition) {
        // Positions follow the order the tabs were added in onCreate; any other position leaves
        // the current fragment in place.
        switch (tabPosition) {
            case 0:
                fragment = new FragUploadReciept ();
                replaceFragment(fragment);
                break;
            case 1:
                 fragment = new FragRecieptStatus();
                replaceFragment(fragment);
                break;

        }
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.report_pager, fragment);
        // Replacing rather than adding means only one tab's fragment is in report_pager at a time.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
