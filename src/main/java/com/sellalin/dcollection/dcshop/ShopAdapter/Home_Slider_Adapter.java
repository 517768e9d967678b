/*
 * Feeds a ViewPager with one image page per drawable resource id in the given list. Each page is
 * inflated, added to the container and returned as its own key. isViewFromObject matches that key
 * by identity, and destroyItem removes that same view.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class Home_Slider_Adapter extends PagerAdapter {
    private ArrayList<Integer> img_url;
    private Context context;
    private LayoutInflater layoutInflater;

    public Home_Slider_Adapter(Context context, ArrayList<Integer> img_url) {
        this.context = context;
        this.img_url = img_url;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched from the system service each time a page is created and kept in
        // a field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.raw_main_slider, container, false);
        ImageView imageView = view.findViewById(R.id.slider_img);
        // The resource is set directly first, then also loaded through Glide, which replaces the
        // image when Glide delivers it.
        imageView.setImageResource(img_url.get(position));
        Glide.with(context).load(img_url.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return img_url.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
