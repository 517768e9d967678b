/*
 * Shows a shop screen's product list for one category or for all products, loaded from JSON
 * endpoints, with price and name sorting, brand and sub-category filters, paging through a "more"
 * button, and text search over the loaded rows. onCreate binds the views and reads the intent
 * extras in loadView, then sends a request whose rows reach sucessApi or failApi. getPagingData
 * and onBrandClick refill the same product_list, which the grid adapter, the search list and the
 * sort methods all work on. pageNo and isBrand decide which endpoint "more" asks and whether an
 * answer replaces or extends the list. Cart and wishlist badges are counted from local database
 * tables on resume and whenever a Boolean is posted on EventBus.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.BrandfilterAdapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.ProductAdapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.SearchListAdapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.SubCategoryAdapter;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.BrandListModel;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;
import com.sellalin.dcollection.dcshop.ShopModel.SubCategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the callback for the main product requests, for clicks, for search queries and for popup
 * menu items, so each of those listeners lands in a method of this class.
 */
public class ProductListActivity extends AppCompatActivity implements ApiResponceInteface,View.OnClickListener
        , SearchView.OnQueryTextListener, PopupMenu.OnMenuItemClickListener  {

    @BindView(R.id.wishlist_layout)
    RelativeLayout layout_wishlist;
    @BindView(R.id.cartlayout)
    RelativeLayout layout_cart;
    @BindView(R.id.subCategory_list)
    RecyclerView rv_subcat;
    @BindView(R.id.productList)
    RecyclerView rv_product;
    @BindView(R.id.rv_brand)
    RecyclerView rv_brand;
    @BindView(R.id.plistname)
    TextView category_name;
    @BindView(R.id.lowToHigh)
    TextView lowToHigh;
    @BindView(R.id.highToLow)
    TextView highToLow;
    @BindView(R.id.filterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.brandlayout)
    RelativeLayout brand_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.nofoundimage)
    ImageView nofoundimage;
    @BindView(R.id.badge_wishlist)
    TextView badge_wishlist;
    @BindView(R.id.badge_cart)
    TextView badge_cart;
    @BindView(R.id.search_products)
    SearchView searchView;
    @BindView(R.id.l_productList)
    ListView listView;
    @BindView(R.id.btn_more)
    Button btn_more;

    
    /**
     * Read from the "Product_ID" extra; the value "all" selects the full product list in onCreate,
     * and anything else is sent as catid.
     */
    String product_id;
    String cat_name;
    ProductAdapter productAdapter;

    /**
     * Rows the grid shows. Each answer either swaps in a new list or appends to this one, and the
     * sort methods reorder it in place.
     */
    ArrayList<ProductModel> product_list;

    GlobalProgresBar progresBar;
    SubCategoryAdapter subCategoryAdapter;
    ArrayList<SubCategoryModel> subcat_list;
    /**
     * Static pointer to the live screen. onCreate and onResume set it, and onDestroy clears it
     * only while it still points here.
     */
    public static ProductListActivity instance;
    String subCatId ;
    ArrayList<BrandListModel> brandList;
    BrandfilterAdapter brandfilterAdapter;
    PopupMenu popupMenu;
    DatabaseHelper databaseHelper;
    SearchListAdapter listAdapter;
    SearchManager searchManager;
    ArrayList<ProductModel> search_list;
    SharePref sharePref;
    /**
     * The page the next request asks for. In sub-category mode getPagingData's answer raises it
     * after each page; in brand mode the "more" tap raises it before each request.
     */
    int pageNo = 1;
    /**
     * Also the limit for a full brand page: sucessApi hides "more" when a brand page brings fewer
     * rows than this.
     */
    int pageSize = 20;
    /**
     * True after a brand is picked and false again after a sub-category chip; it chooses the
     * endpoint for "more" and tells sucessApi whether to append.
     */
    boolean isBrand = false;



    /**
     * loadView must run before the product_id comparison, because loadView is what reads the
     * extra. The EventBus registration here is matched by unregister in onDestroy. Only the catid
     * branch loads the sub-category chips and the brand filter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        databaseHelper = DatabaseHelper.getInstance(this);
        loadView();
        search_list = new ArrayList<>();
        instance = this;
        if (product_id.equals("all")){
            StringRequestApi.getInstance().getJsonValue(this,"https://api.shop.example/api/MemberService/_productlist",this);
            // The "all" branch overwrites the value loadView saved from the extra.
            sharePref.setSimilarPId("2");

        }else {
            StringRequestApi.getInstance().getJsonValue(this,"https://api.shop.example/api/MemberService/_product?catid="+product_id,this);
            loadFilters();
        }



    }

    /**
     * Creates the lists and helpers before any listener can fire, shows the progress dialog that
     * the first answer dismisses, wires the click targets to onClick and reads the extras. The
     * launching intent must carry extras holding "Product_ID" and "SubCatname".
     */
    private void loadView() {
        product_list = new ArrayList<>();
        brandList = new ArrayList<>();
        subcat_list = new ArrayList<>();
        sharePref = new SharePref(this);
        progresBar = new GlobalProgresBar();
        progresBar.ProgressDialogShow(this);
        filter.setOnClickListener(this);
        nofoundimage.setVisibility(View.GONE);
        lowToHigh.setOnClickListener(this);
        highToLow.setOnClickListener(this);
        layout_wishlist.setOnClickListener(this);
        layout_cart.setOnClickListener(this);
        searchView.setOnQueryTextListener(this);
        brand_layout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        // The sort menu pops up anchored to the filter icon, and its items go to onMenuItemClick.
        popupMenu = new PopupMenu(this,filter);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        rv_product.setLayoutManager(new LinearLayoutManager(this));
        rv_brand.setLayoutManager(new LinearLayoutManager(this));
        // Sub-category chips scroll horizontally; the products and the brands scroll vertically.
        rv_subcat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        product_id = getIntent().getExtras().getString("Product_ID");
        cat_name = getIntent().getExtras().getString("SubCatname");
        sharePref.setSimilarPId(product_id);
        setSupportActionBar(toolbar);
        category_name.setText(cat_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView.setTextFilterEnabled(true);
        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);
        searchView.requestFocus(View.FOCUS_BACKWARD);

        // Loads the next page, either of the selected brand or of the sub-category
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isBrand){
                    // Later brand pages read the brand id from sharePref.getPBID(), not from the
                    // id passed to onBrandClick. Each tap asks for the next page.
                    pageNo++;
                    // Example: after onBrandClick asked for page 1, the first tap makes pageNo 2
                    // and asks for PageNumber=2&PageSize=20.
                    Log.d("url---------2","https://api.shop.example/api/MemberService/_BrandWise?pbid="+sharePref.getPBID()+"&mCatid="+sharePref.getSubCatId()+"&PageNumber="+pageNo+"&PageSize="+pageSize);
                    StringRequestApi.getInstance().getJsonValue(ProductListActivity.this, "https://api.shop.example/api/MemberService/_BrandWise?pbid=" + sharePref.getPBID() + "&mCatid=" + sharePref.getSubCatId() +"&PageNumber="+pageNo+"&PageSize="+pageSize, ProductListActivity.this);


                }else {
                    // No increment here: pageNo already names the next page, because
                    // getPagingData's answer raises it. After the first catid or full-list answer
                    // pageNo is still 1, so the first tap loads page 1 of the saved sub-category
                    // and replaces the rows shown.
                    getPagingData(pageNo,pageSize);
                }

                // Shown after the request is queued; the answer or the error callback dismisses
                // it.
                progresBar.ProgressDialogShow(ProductListActivity.this);

            }
        });
    }






    /**
     * Receives the rows of the full list, of the catid list and of every brand page. Each object
     * must hold pImgUrl, Mrp, pName, pid and pPrice, and pPrice fills both the price and the buy
     * price.
     */
    @Override
    public void sucessApi(JSONArray jsonArray) {
        // A later brand page adds to the rows shown, as getPagingData appends; any other answer
        // replaces product_list. A brand page shorter than pageSize is the last and hides "more".
        if (!isBrand || pageNo == 1) product_list = new ArrayList<>();
        // Example: a brand page of 12 rows with pageSize 20 hides "more", while a full page of 20
        // leaves it as it was.
        if (isBrand && jsonArray.length() < pageSize) btn_more.setVisibility(View.GONE);
        try {

            filter.setEnabled(true);
            for (int i = 0;i<jsonArray.length();i++){

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ProductModel model = new ProductModel();
                model.setImageurl(jsonObject.getString("pImgUrl"));
                model.setMrp(jsonObject.getString("Mrp"));
                model.setName(jsonObject.getString("pName"));
                model.setPid(jsonObject.getString("pid"));
                model.setPrice(jsonObject.getString("pPrice"));
                model.setBuyPrice(jsonObject.getString("pPrice"));
                product_list.add(model);


            }
            nofoundimage.setVisibility(View.GONE);
            progresBar.dismissProgressDialog();
            // A new adapter over the current list is set on every answer, so the grid shows
            // exactly product_list. The search list is rebuilt over the same rows so that the
            // query methods can filter them.
            productAdapter = new ProductAdapter(this, product_list);
            rv_product.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
            listView.setAdapter(listAdapter = new SearchListAdapter(this, product_list));

        } catch (Exception e) {

            // When a key is missing or a row is bad, the rows parsed before it are still shown.
            productAdapter = new ProductAdapter(this, product_list);
            rv_product.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
            e.printStackTrace();
        }

    }
    /**
     * Keeps whatever product_list held and rebinds it, with the not-found image shown.
     */
    @Override
    public void failApi(String errorString) {
        Toast.makeText(this,errorString,Toast.LENGTH_SHORT).show();
        nofoundimage.setVisibility(View.VISIBLE);
        progresBar.dismissProgressDialog();
        productAdapter = new ProductAdapter(this, product_list);
        rv_product.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }


    /**
     * Dispatches on the clicked view's id. Both price sorts close the price overlay once they have
     * sorted. Tapping either overlay just hides it, and closing the brand overlay brings back the
     * "more" button that opening it hid.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.filter:
                popupMenu.show();
                break;

            case R.id.wishlist_layout:

                startActivity(new Intent(ProductListActivity.this, WishlistShop.class));
                break;


            case R.id.cartlayout:

                startActivity(new Intent(ProductListActivity.this, CartListShop.class));
                break;

            case R.id.lowToHigh:
                // The dialog covers the sort; sortAscending dismisses it one second later.
                progresBar.ProgressDialogShow(this);
                sortAscending();
                filterLayout.setVisibility(View.GONE);

                break;
            case R.id.highToLow:
                progresBar.ProgressDialogShow(this);
                sortDescending();
                filterLayout.setVisibility(View.GONE);
                break;

            case R.id.filterLayout:

                filterLayout.setVisibility(View.GONE);
                break;

            case R.id.brandlayout:

                brand_layout.setVisibility(View.GONE);
                btn_more.setVisibility(View.VISIBLE);
                break;
        }

    }




    /**
     * The price item only opens the low/high overlay, and the choice itself is made in onClick.
     * The brand item opens the brand overlay and hides "more" while it is up. Returning false
     * reports the item as not handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()){

            case R.id.sort_prize:
                filterLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.sort_alphabet:
                progresBar.ProgressDialogShow(this);
                sortByAlphabetic();
                break;
            case R.id.sort_brand:
                brand_layout.setVisibility(View.VISIBLE);
                btn_more.setVisibility(View.GONE);

                break;

        }

        return false;
    }

    /**
     * Orders by price rounded to the nearest whole number, so every price must parse as a float.
     * Example: "99.4" and "99.2" both round to 99 and compare equal, so they keep their order
     * because Collections.sort is stable; "99.6" rounds to 100 and sorts after both.
     */
    public class AscendingComparator implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel o1, ProductModel o2) {

            int int_o1 = Math.round(Float.parseFloat(o1.getPrice()));
            int int_o2 = Math.round(Float.parseFloat(o2.getPrice()));
            if (int_o1 > int_o2){
                return 1;
            }else if (int_o1 < int_o2){
                return -1;
            }else {
                return 0;
            }
        }
    }

    /**
     * Uses the same rounding as AscendingComparator with the signs swapped, so "120" comes before
     * "99.6".
     */
    public class DescendingComparator implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel o1,ProductModel o2) {

            int int_o1 = Math.round(Float.parseFloat(o1.getPrice()));
            int int_o2 = Math.round(Float.parseFloat(o2.getPrice()));
            if (int_o1 > int_o2){
                return -1;
            }else if (int_o1 < int_o2){
                return 1;
            }else {
                return 0;
            }
        }
    }

    /**
     * Shows the first page of the sub-category the chip saved as sub_cat_id; "more" pages on from
     * there.
     */
    public void subCatFilter(int id){

        // getPagingData takes the sub-category from sharePref.getSubCatId(), and setting isBrand
        // to false sends later "more" taps back to it.
        pageNo = 1;
        isBrand = false;
        getPagingData(pageNo, pageSize);
    }

    /**
     * Fills the sub-category chips (the neighbours of this sub-category) and the brand filter's
     * list with the brands it holds.
     */
    private void loadFilters() {
        // The two requests run on their own and may arrive in either order. Both use the saved
        // sub-category id, not product_id. Rows are added to subcat_list and brandList without
        // clearing them, and a failure leaves the chips or the brands empty with no message.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/_subCategory?subCatid=" + sharePref.getSubCatId(), new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Parsing stops at the first bad row. The rows before it are still shown,
                        // because the adapter is set after the catch.
                        subcat_list.add(new SubCategoryModel(jsonArray.getJSONObject(i).getString("subCatid"), jsonArray.getJSONObject(i).getString("subCatName")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rv_subcat.setAdapter(subCategoryAdapter = new SubCategoryAdapter(ProductListActivity.this, subcat_list));
            }

            @Override
            public void failApi(String message) {
            }
        });
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/_Brandlist?mCatid=" + sharePref.getSubCatId(), new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        brandList.add(new BrandListModel(jsonArray.getJSONObject(i).getString("pBid"), jsonArray.getJSONObject(i).getString("brandName")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rv_brand.setAdapter(brandfilterAdapter = new BrandfilterAdapter(ProductListActivity.this, brandList));
            }

            @Override
            public void failApi(String message) {
            }
        });
    }

    /**
     * Shows the first page of the chosen brand within the saved sub-category. The answer arrives
     * in sucessApi, where pageNo 1 makes it replace the list.
     */
    public void onBrandClick(int brandID){

            // Resetting pageNo and setting isBrand makes "more" page through the brand endpoint
            // from page 1, until a sub-category chip sets isBrand back to false. Closing the overlay
            // shows "more" again, as tapping the overlay does.
            brand_layout.setVisibility(View.GONE);
            btn_more.setVisibility(View.VISIBLE);
            progresBar.ProgressDialogShow(this);
            product_list.clear();
            pageNo = 1;
            isBrand = true;
            StringRequestApi.getInstance().getJsonValue(ProductListActivity.this, "https://api.shop.example/api/MemberService/_BrandWise?pbid=" + brandID + "&mCatid=" + sharePref.getSubCatId() +"&PageNumber="+pageNo+"&PageSize="+pageSize, ProductListActivity.this);

    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        try {
            // Only queries of two or more characters filter. listAdapter is assigned once a list
            // has arrived; before that this call throws and the catch swallows it.
            if (s.length() > 1) {
                listView.setVisibility(View.VISIBLE);
                listAdapter.getFilter().filter(s);
            } else if (s.isEmpty()) {
                listView.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning false lets SearchView go on with its own submit action.
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {

        try {
            // A single character changes nothing and still returns true. Two or more characters
            // swap the product grid for the search list and hide "more", once a list has arrived.
            if (newText.length() > 1 && listAdapter != null) {
                btn_more.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                rv_product.setVisibility(View.GONE);
                listAdapter.getFilter().filter(newText);

            } else if (newText.isEmpty()) {
                listView.clearTextFilter();
                listView.setVisibility(View.GONE);
                rv_product.setVisibility(View.VISIBLE);
                btn_more.setVisibility(View.VISIBLE);
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Returning true tells SearchView that the listener handled the change; only the
        // empty-text branch returns false.
        return true;
    }

    /**
     * Sorts product_list in place and refreshes the grid through productAdapter, which must
     * already be set by an answer. The progress dialog closes after a fixed 1000 ms, however long
     * the sort took.
     */
    private void sortAscending() {


        Collections.sort(product_list,new ProductListActivity.AscendingComparator());
        productAdapter.notifyDataSetChanged();


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                progresBar.dismissProgressDialog();
            }
        },1000);


    }

    /**
     * Takes the same steps as sortAscending, using AlphabeticSort.
     */
    private void sortByAlphabetic() {
        Collections.sort(product_list,new ProductListActivity.AlphabeticSort());
        productAdapter.notifyDataSetChanged();


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                progresBar.dismissProgressDialog();
            }
        },1000);
    }

    /**
     * String.compareTo is case-sensitive: "Zinc" sorts before "apple" because upper-case letters
     * have lower char values.
     */
    public class AlphabeticSort implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel o1, ProductModel o2) {
            return o1.getName().compareTo(o2.getName());
        }

    }


    private void sortDescending() {


        Collections.sort(product_list,new ProductListActivity.DescendingComparator());
        productAdapter.notifyDataSetChanged();


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                progresBar.dismissProgressDialog();
            }
        },1000);

    }

    /**
     * Any Boolean posted on the default EventBus, such as the true that addProduct posts, recounts
     * both badges.
     */
    @Subscribe
    public void onEventMainThread(Boolean b) {
        initializeBadge("CartList");
        initializeBadge("WishList");
    }

    /**
     * Counts the rows of the given table. The count goes to the cart badge for "CartList" and to
     * the wishlist badge for any other name, and a null or empty cursor writes "0". The finally
     * block ends the transaction and closes the helper even if a step throws; the transaction is
     * marked successful only when every step before that call has completed.
     */
    private void initializeBadge(String tableName) {
        try {
            databaseHelper.open();
            databaseHelper.begin_Transaction();
            Cursor cursor = databaseHelper.getAllValues(tableName);
            if (cursor != null && cursor.getCount() > 0) {
                int count = cursor.getCount();
                if (tableName.equals("CartList"))
                    badge_cart.setText(String.valueOf(count));
                else

                    badge_wishlist.setText(String.valueOf(count));

            }else {
                if (tableName.equals("CartList"))
                    badge_cart.setText("0");
                else
                    badge_wishlist.setText("0");
            }
            if (cursor != null) cursor.close();

            databaseHelper.setTransaction_Success();
        }finally {
            databaseHelper.end_Transaction();
            databaseHelper.close();

        }
    }

    /**
     * Inserts the product once into tablename, with quantity 1, product_total_pv equal to
     * product_pv and buy_price equal to price. If Constant.getCount already finds productId in
     * that table, it opens the cart screen and finishes this one instead, whatever the table.
     * Either way it posts true, which onEventMainThread turns into a badge recount.
     */
    public void addProduct(String tablename,String productId,String productName,String price,String mrp_price,String product_image_url,String product_pv,String product_code,String number){

        databaseHelper.open();
        if (Constant.getCount(databaseHelper,tablename,productId) == 0) {
            ContentValues value = new ContentValues();
            value.put("productId", productId);
            value.put("pName", productName);
            value.put("price", price);
            value.put("product_code", product_code);
            value.put("product_image_url", product_image_url);
            value.put("quantity", 1);
            value.put("mrp_price", mrp_price);
            value.put("product_pv", product_pv);
            value.put("product_total_pv",product_pv);
            value.put("buy_price",price);

            databaseHelper.insertValues(tablename, value);
            databaseHelper.close();

        }else {
            startActivity(new Intent(this,CartListShop.class));
            finish();
        }
        EventBus.getDefault().post(true);

    }

    @Override
    protected void onResume() {

        // Badges are recounted on every return, for example after the cart or wishlist screen
        // changed the tables. The adapters reach this screen through instance.
        instance = this;
        initializeBadge("CartList");
        initializeBadge("WishList");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static only if no newer screen has replaced it, so destroying an old instance
        // cannot drop a live one.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    /**
     * Every item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches one page of the saved sub-category with Volley and folds it into product_list. The
     * parameters hide the fields of the same name, so the field pageNo is raised through
     * ProductListActivity.this after a good page, and from then on it names the next page for
     * "more".
     */
    public void getPagingData(int pageNo,int pageSize){

        Log.d("url---------","https://api.shop.example/api/MemberService/_subCategoryWise?subcatid="+sharePref.getSubCatId()+"&PageNumber="+pageNo+"&PageSize="+pageSize);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.shop.example/api/MemberService/_subCategoryWise?subcatid="+sharePref.getSubCatId()+"&PageNumber="+pageNo+"&PageSize="+pageSize, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject object = new JSONObject(response);

                    // An answer without this key changes nothing. A key whose value is not an
                    // array counts as no products.
                    if (object.has("_subCategoryWiseResult")) {
                        JSONArray categoryArray = object.optJSONArray("_subCategoryWiseResult");
                        if (categoryArray != null) {
                            JSONArray jsonArray = object.getJSONArray("_subCategoryWiseResult");

                            // Example with pageSize 20: a page of 20 or 19 rows keeps "more"
                            // shown, and a page of 18 hides it.
                            if (jsonArray.length()<19){

                                btn_more.setVisibility(View.GONE);
                            }else {
                                btn_more.setVisibility(View.VISIBLE);
                            }

                            // The first page replaces the list, so it does not repeat the rows
                            // already shown.
                            if (pageNo == 1) {
                                product_list.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ProductModel model = new ProductModel();
                                model.setImageurl(jsonObject.getString("pImgUrl"));
                                model.setMrp(jsonObject.getString("pMrp"));
                                model.setName(jsonObject.getString("pName"));
                                model.setPid(jsonObject.getString("pid"));
                                model.setpPv(jsonObject.getString("pPv"));
                                model.setPrice(jsonObject.getString("pPrice"));
                                product_list.add(model);
                            }
                            nofoundimage.setVisibility(View.GONE);
                            // Example: page 1 arrives, pageNo becomes 2, and the next "more" tap
                            // asks for PageNumber=2.
                            ProductListActivity.this.pageNo++;

                            if (product_list.size()<9){
                                btn_more.setVisibility(View.GONE);
                            }
                            // Both adapters are rebuilt over the whole list, so search covers
                            // every page loaded so far.
                            listAdapter = new SearchListAdapter(ProductListActivity.this, product_list);
                            listView.setAdapter(listAdapter);
                            productAdapter = new ProductAdapter(ProductListActivity.this, product_list);
                            rv_product.setAdapter(productAdapter);
                            progresBar.dismissProgressDialog();
                            productAdapter.notifyDataSetChanged();

                        } else {
                            btn_more.setVisibility(View.GONE);
                            Toast.makeText(ProductListActivity.this, "No Product  Found", Toast.LENGTH_SHORT).show();
                            progresBar.dismissProgressDialog();
                            productAdapter = new ProductAdapter(ProductListActivity.this, product_list);
                            rv_product.setAdapter(productAdapter);
                            productAdapter.notifyDataSetChanged();
                            nofoundimage.setVisibility(View.VISIBLE);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list and the "more" button stay as they were.
                Log.d("error",String.valueOf(error.getMessage()));
                Toast.makeText(ProductListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                progresBar.dismissProgressDialog();
            }
        });

        // Each call builds its own request queue, and Volley delivers the callbacks on the main
        // thread.
        RequestQueue  requestQueue = Volley.newRequestQueue(ProductListActivity.this);
        requestQueue.add(stringRequest);
    }

}
