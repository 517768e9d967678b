/*
 * Supplies two report pages to a ViewPager: position 0 is a FragIncentive and any other position
 * is a FragAccStatement. Each page's title comes from pageTitle by index.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellalin.dcollection.Fragments.FragAccStatement;
import com.sellalin.dcollection.Fragments.FragIncentive;

public class ReportPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Must equal the length of pageTitle, because getCount bounds the positions and getPageTitle
     * indexes that array by position.
     */
    private int pageCount = 2;
    private String[] pageTitle = {"Payout Incentive", "E-Account"};
    public ReportPagerAdapter(@NonNull FragmentManager fm,Context context) {
        super(fm);
        this.context=context;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
      // Each call builds a new fragment. FragmentPagerAdapter calls getItem only when the manager
      // does not already hold a fragment for that position.
      if (position==0)
      {
          return new FragIncentive();
      }
        else
        {
            return new FragAccStatement();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle[position];

    }
}
