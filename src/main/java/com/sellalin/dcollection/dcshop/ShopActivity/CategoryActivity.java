/*
 * Lists the subcategories of one category in a two-column grid. loadView reads SubCatname and
 * subcatid from the intent extras, sets the title, shows a progress dialog and requests the
 * category list from StringRequestApi with this activity as the callback. sucessApi turns each
 * JSON object into a CategoryModel and attaches a CategoryAdapter, or shows the no-subcategory
 * text for an empty array. failApi shows the message as a toast and closes the dialog.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.dcshop.ShopAdapter.CategoryAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.CategoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity implements ApiResponceInteface {

    @BindView(R.id.SubCat_name)
    TextView cattitle;
    @BindView(R.id.subcat_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cartlayout)
    RelativeLayout badge_cart;
    @BindView(R.id.wishlist_layout)
    RelativeLayout badge_wishlist;
    @BindView(R.id.nosubcatfound)
    TextView noSubcatFound;

    CategoryAdapter subCategoryAdapter;
    ArrayList<CategoryModel> categoryArrayList;
    String SubCatname;
    /**
     * getInt returns 0 when the subcatid extra is absent, so the request is then sent for id 0.
     */
    int SubCatId;
    GlobalProgresBar globalProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);

        loadView();


    }

    private void loadView() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        noSubcatFound.setVisibility(View.INVISIBLE);

        categoryArrayList = new ArrayList<>();
        globalProgress = new GlobalProgresBar();
        // Closed again in sucessApi or failApi.
        globalProgress.ProgressDialogShow(this);
        badge_cart.setVisibility(View.GONE);
        badge_wishlist.setVisibility(View.GONE);

        try {
            SubCatname = getIntent().getExtras().getString("SubCatname");

            SubCatId = getIntent().getExtras().getInt("subcatid");

            cattitle.setText(SubCatname);

            // The category id is appended to the query string as mCatid.
            String url = "https://api.shop.example/api/MemberService/_Category?mCatid=" + SubCatId;

            // The response comes back through sucessApi or failApi on this activity.
            StringRequestApi.getInstance().getJsonValue(CategoryActivity.this, url, this);

        } catch (Exception e) {

            // getExtras returns null when the intent carries no extras, so getString throws here;
            // the exception is only logged, and no request is sent.
            Log.d("Exception--", e.getMessage());

        }


    }

    @Override
    public void sucessApi(JSONArray jsonArray) {

        try {

            // Dismissing first closes the dialog on every path through the parse; the later
            // dismiss calls repeat it.
            globalProgress.dismissProgressDialog();

            // Only the first element is checked before the loop. An empty array shows the "no
            // subcategory" view; a missing "ICatName" throws JSONException, which the catch handles.
            String subcatname = jsonArray.length() > 0 ? jsonArray.getJSONObject(0).getString("ICatName") : null;
            if (subcatname != null) {

                // Each object must have ICatName, ICatImgUrl and ICatid; a missing key throws,
                // stops the loop, and leaves the adapter unset.
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CategoryModel subCategory = new CategoryModel();

                    String icatName = jsonObject.getString("ICatName");
                    String icatimgurl = jsonObject.getString("ICatImgUrl");



                    // getString also returns numbers as text, so an id of 12 becomes "12".
                    subCategory.setCatID(jsonObject.getString("ICatid"));
                    subCategory.setCatName(icatName);
                    subCategory.setCatImg(icatimgurl);


                    categoryArrayList.add(subCategory);
                }
                // Each response sets a new adapter and a two-column GridLayoutManager;
                // categoryArrayList is not cleared between responses.
                subCategoryAdapter = new CategoryAdapter(this, categoryArrayList);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setAdapter(subCategoryAdapter);

                System.gc();
                System.gc();
                System.gc();

            }

            else {

                noSubcatFound.setVisibility(View.VISIBLE);
                globalProgress.dismissProgressDialog();


            }
        } catch (JSONException e) {
            e.printStackTrace();
            globalProgress.dismissProgressDialog();
        }

    }


    @Override
    public void failApi(String message) {

        Toast.makeText(CategoryActivity.this, message, Toast.LENGTH_SHORT).show();
        globalProgress.dismissProgressDialog();

    }

    /**
     * Every menu item, including the up arrow, acts as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
