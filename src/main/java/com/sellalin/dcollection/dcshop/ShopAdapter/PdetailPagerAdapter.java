/*
 * Pages through product images in a ViewPager, building one view per URL with a Lottie loader
 * shown until Picasso finishes or fails. Tapping an image opens ZoomImageActivity with that
 * image's URL and the product id pid as extras. instantiateItem returns the page view itself as
 * the key object. That is why isViewFromObject compares by identity and destroyItem casts the
 * object back to a View to remove it.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.ZoomImageActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PdetailPagerAdapter extends PagerAdapter {


    private ArrayList<String> image_arraylist;

    Context context;
    private String pid;
    public PdetailPagerAdapter(Context ctx, ArrayList<String> img_list,String pid) {
        this.context=ctx;
        this.image_arraylist=img_list;
        this.pid=pid;
    }

    @Override
    public int getCount() {
        return image_arraylist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without attaching, then added to the container explicitly below,
        // because PagerAdapter expects instantiateItem to add the view itself.
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =inflater.inflate(R.layout.row_pdetailslider,container,false);
        final LottieAnimationView animationView = view.findViewById(R.id.imgloader);
        // The loader is shown for each new page and hidden by either Picasso callback, so a failed
        // image does not leave it running.
        animationView.setVisibility(View.VISIBLE);
        ImageView imageView=view.findViewById(R.id.im_slider);
        Picasso.get().load(image_arraylist.get(position)).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                animationView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                animationView.setVisibility(View.GONE);
            }
        });

        // Every page view is freshly inflated for one position and removed in destroyItem, never
        // reused for another, so the captured position stays correct for the click.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent= new Intent(context, ZoomImageActivity.class);
                intent.putExtra("http://api.dulhancollection.biz/api/MemberService/ProductImages?pid=", image_arraylist.get(position));
                intent.putExtra("Product_ID",pid);
                context.startActivity(intent);
            }
        });
        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View)object);
    }
}
