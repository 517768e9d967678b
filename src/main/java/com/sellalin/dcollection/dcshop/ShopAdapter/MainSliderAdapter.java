/*
 * Shows a list of image URLs as slider rows, loading each one with Picasso while a Lottie loader
 * covers it. The layout inflated depends on whether the context is MainActivity or another screen.
 * Only when the context is ZoomImageActivity does tapping an image hand its URL to
 * ZoomImageActivity.instance. url_list is kept by reference, so getItemCount follows changes the
 * caller makes to that list.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.ZoomImageActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainSliderAdapter extends RecyclerView.Adapter<MainSliderAdapter.MySlider> {
    private ArrayList<String> url_list;

    private Context context;

    public MainSliderAdapter(Context context, ArrayList<String> url_list) {
        this.context = context;
        this.url_list=url_list;


    }

    /**
     * ButterKnife.bind must run before the listener is attached, because slide_img stays null
     * until binding fills it.
     */
    public class MySlider extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.slider_img) ImageView slide_img;
        @BindView(R.id.imgloader)
        LottieAnimationView animationView;
        public MySlider(View v) {
            super(v);

            ButterKnife.bind(this,v);
            if (context instanceof ZoomImageActivity){
                slide_img.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.slider_img:

                    // The position is read at tap time rather than captured when the row was
                    // bound, so the URL follows the slide's current place in url_list.
                    int pa = getAdapterPosition();
                    String url = url_list.get(pa);
                    ZoomImageActivity.instance.loadimg_url(url);
                    break;
            }
        }
    }

    @Override
    public MainSliderAdapter.MySlider onCreateViewHolder(ViewGroup parent, int viewType) {

        View view=null;
        // MainActivity rows use raw_main_slider; any other context, ZoomImageActivity included,
        // gets raw_product_slideimg.
        if (context instanceof MainActivity){
            view= LayoutInflater.from(context).inflate(R.layout.raw_main_slider,parent,false);
        }else {
            view= LayoutInflater.from(context).inflate(R.layout.raw_product_slideimg,parent,false);

        }



        return new MainSliderAdapter.MySlider(view);
    }

    @Override
    public void onBindViewHolder(final MainSliderAdapter.MySlider holder, int position) {
        // Memory and network caches are both bypassed, so every bind fetches the image again. The
        // loader is hidden on success and on error, so a failed load does not leave it spinning.
        Picasso.get().load(url_list.get(position)).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.slide_img, new Callback() {
            @Override
            public void onSuccess() {
                holder.animationView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.animationView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return url_list.size();
    }


}
