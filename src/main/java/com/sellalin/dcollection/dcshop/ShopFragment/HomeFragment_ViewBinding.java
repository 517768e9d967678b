/*
 * Connects HomeFragment's twenty-one view fields to their layout ids and disconnects them again.
 * The constructor runs when HomeFragment calls ButterKnife.bind in onCreateView, before loadView
 * and the slider thread use these fields. unbind nulls the same fields and drops the fragment
 * reference, so it works once and throws IllegalStateException on a second call.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

/**
 * Holds the fragment only between construction and unbind; null afterwards marks the bindings as
 * cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Runs on the UI thread. Each lookup casts the found view to the field's type and fails with
     * an exception naming the quoted field if the id is absent or the type differs.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.rv_home_slider = Utils.findRequiredViewAsType(source, R.id.home_slider, "field 'rv_home_slider'", RecyclerView.class);
        target.rv_main_category = Utils.findRequiredViewAsType(source, R.id.main_categorylist, "field 'rv_main_category'", RecyclerView.class);
        target.herbal_category_list = Utils.findRequiredViewAsType(source, R.id.herbal_category_list, "field 'herbal_category_list'", RecyclerView.class);
        target.men_category_list = Utils.findRequiredViewAsType(source, R.id.men_category_list, "field 'men_category_list'", RecyclerView.class);
        target.women_category_list = Utils.findRequiredViewAsType(source, R.id.women_category_list, "field 'women_category_list'", RecyclerView.class);
        target.home_category_list = Utils.findRequiredViewAsType(source, R.id.home_category_list, "field 'home_category_list'", RecyclerView.class);
        target.grocery_category_list = Utils.findRequiredViewAsType(source, R.id.grocery_category_list, "field 'grocery_category_list'", RecyclerView.class);
        // layout1 to layout6 are the section containers that the fragment's reply handlers make
        // visible.
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", LinearLayout.class);
        target.img_cat2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img_cat2'", ImageView.class);
        target.img_cat = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img_cat'", ImageView.class);
        target.imgleft = Utils.findRequiredViewAsType(source, R.id.imgleft, "field 'imgleft'", ImageView.class);
        target.img_cat3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img_cat3'", ImageView.class);
        target.img_cat4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img_cat4'", ImageView.class);
        target.catName2 = Utils.findRequiredViewAsType(source, R.id.txt_cat_2, "field 'catName2'", TextView.class);
        target.catName1 = Utils.findRequiredViewAsType(source, R.id.txt_cat_1, "field 'catName1'", TextView.class);
        target.slide_img = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'slide_img'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Reading the field into a local and nulling it first makes a second unbind fail at once
        // instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's view fields are null, so fragment code must not touch them
        // after unbind.
        target.rv_home_slider = null;
        target.rv_main_category = null;
        target.herbal_category_list = null;
        target.men_category_list = null;
        target.women_category_list = null;
        target.home_category_list = null;
        target.grocery_category_list = null;
        target.layout1 = null;
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
        target.layout5 = null;
        target.layout6 = null;
        target.img_cat2 = null;
        target.img_cat = null;
        target.imgleft = null;
        target.img_cat3 = null;
        target.img_cat4 = null;
        target.catName2 = null;
        target.catName1 = null;
        target.slide_img = null;
    }
}
