/*
 * Shows one product image in a zoomable view and a four-column grid of that product's images. The
 * first image comes from a URL passed in the intent extras. The grid is filled once
 * StringRequestApi calls back sucessApi with the list for the "Product_ID" extra. failApi only
 * shows the message as a toast. The close icon finishes the activity.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.TouchImageView;
import com.sellalin.dcollection.dcshop.ShopAdapter.MainSliderAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;

public class ZoomImageActivity extends AppCompatActivity implements ApiResponceInteface {

    @BindView(R.id.ic_close)
    ImageView ic_close;
    /**
     * Not bound by ButterKnife; it is looked up by id in onCreate before loadimg_url first uses
     * it.
     */
    TouchImageView image;
    ArrayList<String> img_list;
    @BindView(R.id.rv_img_list)
    RecyclerView rv_img_list;
    MainSliderAdapter sliderAdapter;

    /**
     * Holds the most recently created instance, until it is destroyed.
     */
    public static ZoomImageActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);
        ButterKnife.bind(this);
        instance = this;



        img_list = new ArrayList<>();
        rv_img_list.setLayoutManager(new GridLayoutManager(ZoomImageActivity.this,4));

        image = findViewById(R.id.image);

        // getExtras is dereferenced directly, so the activity must be started with extras, or
        // onCreate throws.
        String url = getIntent().getExtras().getString("http://api.dulhancollection.biz/api/MemberService/ProductImages?pid=");
        String product_id = getIntent().getExtras().getString("Product_ID");

        loadimg_url(url);

        StringRequestApi.getInstance().getJsonValue(this,"https://api.shop.example/api/MemberService/ProductImages?pid=" + product_id,this);

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void sucessApi(JSONArray responseObject) {

        // Each response rebuilds the list and a new adapter. For example, a three-element array
        // gives three grid cells in array order, each taking the "url" field of its object.
        img_list = new ArrayList<>();
        try {
            // An empty array makes getJSONObject(0) throw. The catch then leaves the grid without
            // a new adapter.
            String firstUrl = responseObject.getJSONObject(0).getString("url");
            if(firstUrl != null){
                for (int i = 0; i<responseObject.length();i++){
                    String url = responseObject.getJSONObject(i).getString("url");
                    img_list.add(url);
                }

                sliderAdapter = new MainSliderAdapter(ZoomImageActivity.this, img_list);
                rv_img_list.setAdapter(sliderAdapter);
                sliderAdapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void failApi(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this activity, so a newer instance is not reset when
        // an older one is destroyed.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public void loadimg_url(String url){

        // The zoom is reset before Picasso loads the new URL, so a new image does not open at the
        // previous zoom level.
        image.reiniciarZoom();
        Picasso.get().load(url).into(image);

    }
}
