/*
 * Shows the subcategories of a category in a two-column grid. On creation it reads the title and
 * an id from the intent extras, shows a progress dialog and requests subcategories from the
 * server. The response comes back through sucessApi, which builds CategoryModel items and attaches
 * a SubCatAdapter, or through failApi, which shows a toast. The cart and wishlist containers from
 * the shared layout are hidden on this screen.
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
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.SubCatAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.CategoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.SubCat_name)
    TextView cattitle;
    @BindView(R.id.subcat_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nosubcatfound)
    TextView noSubcatFound;
    @BindView(R.id.wishlist_layout)
    RelativeLayout badge_wishlist;
    @BindView(R.id.cartlayout)
    RelativeLayout badge_cart;
    /**
     * Created once in loadView; sucessApi adds to it without clearing, so rows from an earlier
     * response would stay in it.
     */
    ArrayList<CategoryModel> categoryArrayList;
    GlobalProgresBar globalProgress;
    String SubCatname;
    int SubCatId;
     SubCatAdapter subCategoryAdapter;
    SharePref sharePref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_cat);
        ButterKnife.bind(this);
        // Must exist before loadView runs, because the request URL reads its subcategory id from
        // it.
        sharePref = new SharePref(SubCategoryActivity.this);
        loadView();
    }

    private void loadView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        noSubcatFound.setVisibility(View.INVISIBLE);
      categoryArrayList = new ArrayList<>();
        globalProgress = new GlobalProgresBar();
        globalProgress.ProgressDialogShow(SubCategoryActivity.this);
        // The shared toolbar's cart and wishlist containers are removed from the layout entirely
        // on this screen.
        badge_cart.setVisibility(View.GONE);
        badge_wishlist.setVisibility(View.GONE);
        try {
            // When the activity starts without extras, getExtras returns null and the resulting
            // exception goes to the catch; no request is sent, so the progress dialog is left
            // showing.
            SubCatname = getIntent().getExtras().getString("SubCatname");
            SubCatId = getIntent().getExtras().getInt("Product_ID");
            cattitle.setText(SubCatname);
            // The subCatid query value comes from SharePref rather than from the Product_ID extra
            // read above; for example a stored id of 7 gives "..._subCategory?subCatid=7".
            StringRequestApi.getInstance().getJsonValue(SubCategoryActivity.this,
                    "https://api.shop.example/api/MemberService/_subCategory"
                            + "?subCatid" + "=" + sharePref.getSubCatId(),
                    SubCategoryActivity.this);
        } catch (Exception e) {
            Log.d("Exception--", e.getMessage());
        }

    }

    @Override
    public void sucessApi(JSONArray jsonResponse) {
        try {
            String catName, catImg, catID;
            // Dismissed before parsing, so a parse failure below does not leave the dialog up.
            globalProgress.dismissProgressDialog();
            for (int i = 0; i < jsonResponse.length(); i++) {
                JSONObject j_object = jsonResponse.getJSONObject(i);
                CategoryModel categoryModel = new CategoryModel();
                // A missing key throws JSONException; rows read before it stay in the list, but
                // the adapter is never attached, so the grid shows nothing.
                catName = j_object.getString("subCatName");
                catImg = j_object.getString("subCatImgUrl");
                catID = j_object.getString("subCatid");
                categoryModel.setCatID(catID);
                categoryModel.setCatName(catName);
                categoryModel.setCatImg(catImg);
                categoryArrayList.add(categoryModel);
            }

            subCategoryAdapter = new SubCatAdapter(SubCategoryActivity.this, categoryArrayList);
            // Two columns: items fill rows left to right, so five subcategories take three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(SubCategoryActivity.this, 2));
            recyclerView.setAdapter(subCategoryAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            globalProgress.dismissProgressDialog();
        }
    }

    @Override
    public void failApi(String error) {
        Toast.makeText(SubCategoryActivity.this, error, Toast.LENGTH_SHORT).show();
        globalProgress.dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
      super.onBackPressed();

    }
}
