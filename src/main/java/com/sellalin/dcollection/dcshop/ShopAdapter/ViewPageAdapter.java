/*
 * Supplies the three order-list tabs to a ViewPager. getItem builds a new fragment for each
 * position, getCount reports the fixed page count, and getPageTitle reads the matching label from
 * pageTitle.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopFragment.CancelOrderlist;
import com.sellalin.dcollection.dcshop.ShopFragment.CompleteOrderList;
import com.sellalin.dcollection.dcshop.ShopFragment.PendingOrderList;

public class ViewPageAdapter extends FragmentPagerAdapter {
    /**
     * This count must match the length of pageTitle and the cases handled in getItem, because
     * getPageTitle indexes the array without a bounds check.
     */
    private int pageCount = 3;
    private Context context;
    private String[] pageTitle = {"Pending Order", "Confirm Order", "Cancel Order"};
    SharePref sharePref;

    public ViewPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        sharePref=new SharePref(context);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions follow the order of pageTitle: 0 is the pending list, 1 is CompleteOrderList
        // and 2 is the cancelled list.
        switch (position) {
            case 0:
                return new PendingOrderList();
            case 1:
                return new CompleteOrderList();
            case 2:
                return new CancelOrderlist();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to 2 are valid here; any other index throws
        // ArrayIndexOutOfBoundsException.
        return pageTitle[position];
    }
}
