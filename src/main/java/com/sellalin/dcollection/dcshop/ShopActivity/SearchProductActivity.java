/*
 * Shows a searchable list of every shop product: on creation it shows a progress dialog, sets up
 * the search field and requests the full product list, and the response arrives in sucessApi or
 * failApi. sucessApi turns the JSON array into ProductModel items and attaches a
 * SearchListAdapter. After that, each change in the query text is passed to the adapter's filter.
 * The list stays hidden until the user types, and it is hidden again when the field is cleared.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.app.SearchManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.dcshop.ShopAdapter.SearchListAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductActivity extends AppCompatActivity implements ApiResponceInteface, SearchView.OnQueryTextListener {
    @BindView(R.id.search_products)
    SearchView searchView;
    @BindView(R.id.lv_search)
    ListView listview;
    GlobalProgresBar progressDialog;
    SearchListAdapter searchListAdapter;
    SearchManager searchManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Replaced by a fresh list on each successful response, and the adapter is built on that list,
     * so earlier results are not kept.
     */
    ArrayList<ProductModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = new ArrayList<>();
        progressDialog = new GlobalProgresBar();
        // Shown before the request starts; only sucessApi and failApi dismiss it, so it stays up
        // until the server answers.
        progressDialog.ProgressDialogShow(SearchProductActivity.this);
        listview.setTextFilterEnabled(true);
        // Kept invisible so that the full unfiltered product list does not show before the user
        // enters a query.
        listview.setVisibility(View.INVISIBLE);
        searchView.setOnQueryTextListener(this);
        searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Shows the field expanded and ready for input instead of as a search icon, and the focus
        // request below brings up the editing state at once.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);
        searchView.requestFocus(View.FOCUS_BACKWARD);
        // This activity is passed as the response listener, so the parsed array or error text
        // comes back through sucessApi or failApi.
        StringRequestApi.getInstance().getJsonValue(SearchProductActivity.this,
                "https://api.shop.example/api/MemberService/_productlist",
                SearchProductActivity.this);

    }

    @Override
    public void sucessApi(JSONArray jsonResponse) {
        try {
            String pName, mrp, Price, pImgUrl, proID;
            list = new ArrayList<>();
            for (int i = 0; i < jsonResponse.length(); i++) {
                JSONObject j_object = jsonResponse.getJSONObject(i);
                ProductModel productModel = new ProductModel();
                // Each getString throws JSONException when its key is absent, and one bad row then
                // abandons the whole response: no adapter is attached and the catch only dismisses
                // the dialog.
                pName = j_object.getString("pName");
                proID = j_object.getString("pid");
                pImgUrl = j_object.getString("pImgUrl");
                mrp = j_object.getString("Mrp");
                Price = j_object.getString("pPrice");


                productModel.setName(pName);
                productModel.setPid(proID);
                productModel.setImageurl(pImgUrl);
                productModel.setMrp(mrp);
                productModel.setPrice(Price);
                list.add(productModel);
            }


            // A new adapter is created for every response; until this line runs, searchListAdapter
            // is null, which the query callbacks below have to allow for.
            searchListAdapter = new SearchListAdapter(SearchProductActivity.this, list);
            listview.setAdapter(searchListAdapter);
            searchListAdapter.notifyDataSetChanged();
            progressDialog.dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            progressDialog.dismissProgressDialog();
        }

    }

    @Override
    public void failApi(String error) {
        Toast.makeText(SearchProductActivity.this, error, Toast.LENGTH_SHORT).show();
         progressDialog.dismissProgressDialog();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Without the null check, a submit made before the product list arrives would fail; in
        // that case the list is just made visible with no adapter.
        if (searchListAdapter != null) searchListAdapter.getFilter().filter(query);
        listview.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
       try{
        // For example, typing "so" shows the list and filters it on "so", while deleting back to
        // "" takes the else branch and hides it.
        if (newText.length() > 0) {
            listview.setVisibility(View.VISIBLE);
            searchListAdapter.getFilter().filter(newText);
        } else if (newText.isEmpty()) {
            // Returning false here leaves the empty-text change to the SearchView's default
            // handling.
            listview.clearTextFilter();
            listview.setVisibility(View.INVISIBLE);
            return false;
        }
       }catch (Exception e){
           e.printStackTrace();
       }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow enabled in onCreate, acts as the back
        // button.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
