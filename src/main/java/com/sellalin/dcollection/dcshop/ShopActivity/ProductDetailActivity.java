/*
 * Shows one product's details: it takes the product name and id from the launching intent, asks
 * the server for that product by id, fills the screen from the JSON reply, and lets the user put
 * the product in a cart or wish list kept in a local database. onCreate binds views, then loadView
 * shows a progress dialog, registers with EventBus and starts the request with this activity as
 * callback, so the reply lands in sucessApi or failApi. sucessApi builds productModel and
 * setDetails reveals the hidden content; addProduct and the click handlers all read that shared
 * model. Each addProduct call posts a Boolean event that onEventMainThread turns into a refresh of
 * both badge counts.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.sellalin.dcollection.Activity.ContactUs;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.PdetailPagerAdapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.ProductAdapter;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductDetailsModel;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailActivity extends AppCompatActivity implements ApiResponceInteface, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.badge_cart)
    TextView badge_cart;
    @BindView(R.id.badge_wishlist)
    TextView badge_wishlist;
    @BindView(R.id.cartlayout)
    RelativeLayout goto_cart;
    @BindView(R.id.buy_now)
    Button buy_now;
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.product_name)
    TextView product_name;


    @BindView(R.id.product_code)
    TextView p_code;


    @BindView(R.id.vp_image)
    ViewPager viewPager;
    @BindView(R.id.mrp)
    TextView mrp;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.brand_name)
    TextView brand;
    @BindView(R.id.layout_support)
    LinearLayout layout_customersupport;
    @BindView(R.id.layout_wishlist)
    LinearLayout layout_wishlist;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.product_wishlist)
    ImageView product_wishlist;
    @BindView(R.id.wishlist_layout)
    RelativeLayout goto_wishlist;
    @BindView(R.id.spinner_size)
    Spinner size_list;
    @BindView(R.id.similar_plist)
    RecyclerView rv_similar_product;
    @BindView(R.id.cat_view)
    TextView viewAll;
    @BindView(R.id.about_product)
    TextView about_product;
    @BindView(R.id.specification)
    TextView specification;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.product_Stock)
    TextView Stock;
    @BindView(R.id.p_bv)
    TextView p_bv;
    @BindView(R.id.buy_price)
    TextView buy_price;
    @BindView(R.id.add_cart)
    Button add_cart;
    @BindView(R.id.lottie_loader)
    LottieAnimationView lottie_loader;
    @BindView(R.id.activity_item_details)
    NestedScrollView activity_item_details;

    /**
     * Both come from the intent extras pname and Product_ID; pname becomes the toolbar title and
     * pid goes into the request URL, the zoom screen and the image pager.
     */
    String pname,pid;
    ProductAdapter productAdapter;
    SharePref sharePref;


    //list and model
    ArrayList<String> p_imglist;
    ArrayList<String> sizeList;
    /**
     * Starts as an empty model created in loadView and is replaced for every element of a details
     * reply; setDetails, addProduct and the image click read whichever model is current.
     */
    ProductDetailsModel productModel;
    GlobalProgresBar progresBar;
    PdetailPagerAdapter pdetailPagerAdapter;
    ArrayAdapter<String> sizeAdapter;
    /**
     * Holds the text of the chosen size entry, empty until the spinner reports a selection.
     */
    String product_size = "";

    DatabaseHelper databaseHelper;
    ArrayList<ProductModel> similar_plist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // loadView creates databaseHelper, so the badge reads on the next two lines depend on it
        // having run first.
        loadView();   //view init
        initializeBadge("CartList");
        initializeBadge("WishList");
        // The content stays hidden until setDetails makes it visible; after a failed request it
        // stays hidden.
        activity_item_details.setVisibility(View.GONE);

        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current model's image URL under a fixed string key and the product id
                // under Product_ID.
                Intent i = new Intent(ProductDetailActivity.this, ZoomImageActivity.class);
                i.putExtra("http://api.dulhancollection.biz/api/MemberService/ProductImages?pid=", productModel.getpImgUrl());
                i.putExtra("Product_ID", pid);
                startActivity(i);

            }
        });

        size_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                // Records the chosen entry's text as product_size.
                product_size = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Everything runs inside one try, so an exception at any step, such as missing intent extras,
     * is printed and the remaining setup, including the request and the click listeners, is
     * skipped.
     */
    private void loadView() {
        try {
            setSupportActionBar(toolbar);
            pname = getIntent().getExtras().getString("pname");
            pid = getIntent().getExtras().getString("Product_ID");
            p_imglist = new ArrayList<>();
            sizeList = new ArrayList<>();
            similar_plist = new ArrayList<>();
            getSupportActionBar().setTitle(pname);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            productModel = new ProductDetailsModel();
            progresBar = new GlobalProgresBar();
            // Registration lets onEventMainThread receive the Boolean posted by addProduct;
            // onDestroy unregisters.
            EventBus.getDefault().register(this);

            sharePref = new SharePref(ProductDetailActivity.this);

            databaseHelper = DatabaseHelper.getInstance(ProductDetailActivity.this);


            // The dialog opened here is dismissed by setDetails, by failApi, or by the
            // JSONException handler in sucessApi.
            progresBar.ProgressDialogShow(ProductDetailActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
            rv_similar_product.setLayoutManager(linearLayoutManager);

            // The product id is appended to the details URL, and the request reports back to this
            // activity through the ApiResponceInteface callbacks.
            String url = "https://api.shop.example/api/MemberService/_Pdetails?pId="+pid;
            StringRequestApi.getInstance().getJsonValue(ProductDetailActivity.this,url,ProductDetailActivity.this);

            // All eight targets share onClick below, which picks the action by view id.
            buy_now.setOnClickListener(this);
            layout_customersupport.setOnClickListener(this);
            layout_wishlist.setOnClickListener(this);
            viewAll.setOnClickListener(this);
            goto_cart.setOnClickListener(this);
            add_cart.setOnClickListener(this);
            layout_share.setOnClickListener(this);
            goto_wishlist.setOnClickListener(this);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the reply shape from its first element. An empty array makes getJSONObject(0) throw,
     * which lands in the catch. In the details branch every element becomes a new productModel and
     * is shown at once, so with three elements the third one ends up on screen and in
     * productModel.
     */
    @Override
    public void sucessApi(JSONArray jsonArray) {
        try {
            if (jsonArray.getJSONObject(0).getString("aboutproduct") != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    productModel = new ProductDetailsModel();
                    productModel.setpId(String.valueOf(pid));
                    // Each text field is stripped of markup and falls back to the product name
                    // when nothing is left; for example "<p></p>" strips to an empty string, so
                    // pName is shown instead.
                    String a = convertHtmlToString(object.getString("aboutproduct"));
                    String b = convertHtmlToString(object.getString("specification"));
                    String c = convertHtmlToString(object.getString("desc"));
                    if (a.equals(""))
                        productModel.setAboutproduct(object.getString("pName"));

                    else
                        productModel.setAboutproduct(a);

                    if (b.equals(""))
                        productModel.setSpecification(object.getString("pName"));

                    else
                        productModel.setSpecification(b);

                    if (c.equals(""))
                        productModel.setDesc(object.getString("pName"));

                    else
                        productModel.setDesc(c);

                    productModel.setBrandName(object.getString("brandName"));
                    productModel.setpCode(object.getString("pCode"));
                    productModel.setpImgUrl(object.getString("pImgUrl"));
                    productModel.setpMrp(object.getString("pMrp"));
                    productModel.setpName(object.getString("pName"));
                    productModel.setpPrice(object.getString("pPrice"));
                    // Price is copied into pPrice, buy price and original buy price, and pPv into
                    // both pPv and the original PV. addProduct later stores pPv as product_pv and
                    // the original as product_total_pv, so both columns start equal.
                    productModel.setBuyprice(object.getString("pPrice"));
                    productModel.setOrignal_pv(object.getString("pPv"));
                    productModel.setOrigbuyprice(object.getString("pPrice"));
                    productModel.setpPv(object.getString("pPv"));
                    productModel.setpStock(object.getString("pStock"));
                    size_list.setAdapter(sizeAdapter);
                    setDetails(productModel);
                }
            }else if (jsonArray.getJSONObject(0).getJSONArray("url") != null){
                for (int i=0;i<=jsonArray.length();i++)
                {
                    JSONObject imageObject = jsonArray.getJSONObject(i);
                    p_imglist.add(imageObject.getString("url"));
                    pdetailPagerAdapter = new PdetailPagerAdapter(this, p_imglist, pid);
                    viewPager.setAdapter(pdetailPagerAdapter);
                }
            }

        } catch (JSONException e) {
            // On a parse error only the dialog is dismissed; the content view stays hidden because
            // setDetails was not reached.
            e.printStackTrace();
            progresBar.dismissProgressDialog();
        }
    }


    /**
     * Reveals the content, closes the dialog and copies the model into the views, then sets the
     * wish icon and the cart button from the local database counts for this product id.
     */
    private void setDetails(final ProductDetailsModel productModel) {

        activity_item_details.setVisibility(View.VISIBLE);
        progresBar.dismissProgressDialog();

        product_name.setText(productModel.getpName());
        p_code.setText(productModel.getpCode());
        brand.setText(productModel.getBrandName());
        Glide.with(ProductDetailActivity.this).load(productModel.getpImgUrl()).into(img_product);
        about_product.setText(productModel.getAboutproduct());
        mrp.setText("\u0930 "+productModel.getpMrp());
        // ORs the strike-through flag into the existing paint flags, so the MRP shows crossed out
        // without losing its other flags.
        mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        price.setText(productModel.getpPrice());
        specification.setText(productModel.getSpecification());
        description.setText(productModel.getDesc());
        // Stock is compared as text, so only the exact string "0" counts as out of stock and "00"
        // would show as in stock. Out of stock hides and disables Buy Now and disables the cart
        // button.
        if (productModel.getpStock().equals("0")) {
            Stock.setText("Out of Stock");
            buy_now.setVisibility(View.GONE);
            Stock.setTextColor(getResources().getColor(R.color.red));
            add_cart.setText("Out of Stock");
            add_cart.setEnabled(false);
            buy_now.setEnabled(false);
            add_cart.setTextColor(getResources().getColor(R.color.red));
        } else {
            Stock.setText("In Stock ");
            buy_now.setVisibility(View.VISIBLE);
        }

        // A count of 0 for this id in WishList shows the outline heart; any other count shows the
        // filled one.
        if (Constant.getCount(databaseHelper, "WishList", productModel.getpId()) == 0) {
            product_wishlist.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else {
            product_wishlist.setImageResource(R.drawable.ic_favorite);
        }
        // When the product is already in CartList the cart button turns into a shortcut to the
        // cart, which addProduct handles.
        if (Constant.getCount(databaseHelper, "CartList", productModel.getpId()) != 0) {
            add_cart.setText("Go to cart");
        }

    }

    @Override
    public void failApi(String msg) {
        // Shows the failure text and closes the dialog; the content view stays hidden.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }

    /**
     * Strips markup with regexes. For example, "<b>Soft</b>&nbsp;cotton" becomes "Softcotton",
     * because &nbsp; and &amp; are deleted rather than replaced.
     */
    private String convertHtmlToString(String data) {
        data = data.replaceAll("<(.*?)\\>", "");
        // Removes from a < up to and including a line break on the same line, so x<br followed by
        // a newline and then y becomes xy.
        data = data.replaceAll("<(.*?)\\\n", "");
        // Then drops everything up to and including the first remaining >, so "a>b" becomes "b".
        data = data.replaceFirst("(.*?)\\>", "");
        data = data.replaceAll("&nbsp;", "");
        data = data.replaceAll("&amp;", "");
        return data;
    }

    @Override
    public void onClick(View v) {
       // Dispatches on the clicked view's id; ids not listed fall through to default and do
       // nothing.
       switch (v.getId())
       {
           case R.id.add_cart:
               addProduct("CartList");
               break;
           case R.id.cat_view:
               Intent similar_intent1 = new Intent(ProductDetailActivity.this,ProductListActivity.class);
               // Similar products are listed by the id stored in shared preferences, not by this
               // screen's pid.
               similar_intent1.putExtra("Product_ID",sharePref.getSimilarPId());
               similar_intent1.putExtra("SubCatname","Similar Products ");
               startActivity(similar_intent1);
               break;
           case R.id.buy_now:
               // Buy Now first adds the product to the cart, then opens the cart screen.
               addProduct("CartList");
               Intent intent = new Intent(ProductDetailActivity.this,CartListShop.class);
               startActivity(intent);
               break;
           case R.id.wishlist_layout:
               Intent wish_intent = new Intent(ProductDetailActivity.this,WishlistShop.class);
               startActivity(wish_intent);
               break;
           case R.id.cartlayout:
               Intent cart_intent = new Intent(ProductDetailActivity.this,CartListShop.class);
               startActivity(cart_intent);
               break;
           case R.id.layout_wishlist:
               // The wish-list control uses the same addProduct path, so a second tap on an
               // already listed product opens the cart screen and closes this one.
               addProduct("WishList");
               break;
           case R.id.layout_share:
               // Sharing decodes the bundled logo and inserts it into the media store, so each tap
               // adds another copy there. The returned content URI is sent with a read-permission
               // grant and the invitation text.
               Bitmap icon = BitmapFactory.decodeResource(getResources(),
                       R.drawable.sa_logo);
               String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                       icon, "title", null);
               Uri imageUri =  Uri.parse(path);
               Intent intent1 = new Intent(Intent.ACTION_SEND);
               intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent1.putExtra(Intent.EXTRA_STREAM, imageUri);
               intent1.setType("image/png");
               intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               intent1.putExtra(Intent.EXTRA_SUBJECT, "You have been invited to use Example Shop ");
               intent1.putExtra(Intent.EXTRA_TEXT, "Example Shop  is India\u2019s leading online  shopping app.Shop anytime,anywhere from a vast range of products including" +
                       "farm-fresh fruits and vegetables,groceries, home &amp; household essentials, pet care needs, organic products, beauty and hygiene,"  +
                       "imported and gourmet &amp; more at the best prices.");
               startActivity(Intent.createChooser(intent1, "Invite to Example Shop "));
               break;
           case R.id.layout_support:
               Intent support_intent = new Intent(ProductDetailActivity.this,ContactUs.class);
               startActivity(support_intent);
               break;
           default:
               break;
       }
    }

    /**
     * Counts rows for the current product id in the named table. On 0 it updates the icon or
     * button, then inserts one row built from productModel. On any other count it opens the cart
     * screen and finishes this activity, for the wish list too.
     */
    private void addProduct(String list_name) {
        databaseHelper.open();
        int p_count = Constant.getCount(databaseHelper, list_name, productModel.getpId());
        if (p_count == 0) {     // product not in this list yet
            if (list_name.equals("WishList"))
                product_wishlist.setImageResource(R.drawable.ic_favorite);
            else
                add_cart.setText("Go to cart");

            ContentValues values = new ContentValues();
            values.put("productId",productModel.getpId());
            values.put("pName",productModel.getpName());
            values.put("product_code",productModel.getSellerid());
            values.put("price",productModel.getpPrice());
            values.put("product_image_url",productModel.getpImgUrl());
            // A new entry always starts at quantity 1.
            values.put("quantity",1);
            values.put("mrp_price",productModel.getpMrp());
            values.put("product_pv",productModel.getpPv());
            values.put("product_total_pv",productModel.getOrignal_pv());
            values.put("buy_price",productModel.getBuyprice());
            databaseHelper.insertValues(list_name,values);
            databaseHelper.close();

        } else {
            Intent intent = new Intent(ProductDetailActivity.this,CartListShop.class);
            startActivity(intent);
            finish();
        }

        // The event is posted whether or not a row was inserted, and every registered Boolean
        // subscriber, this activity included, refreshes its badges.
        EventBus.getDefault().post(true);
    }


    /**
     * Subscribed with EventBus's default posting mode, so it runs on the thread that posted.
     * addProduct posts from a click handler, which keeps these view updates on the main thread.
     */
    @Subscribe
    public void onEventMainThread(Boolean event) {
        initializeBadge("CartList");
        initializeBadge("WishList");
    }

    //initialize cart and wishlist count badge
    private void initializeBadge(String table_name) {
        // Opens the database and a transaction, counts the table's rows through a cursor and
        // writes the count to the matching badge; a null or empty cursor shows "0". The finally
        // block ends the transaction and closes the database even when reading throws, and
        // setTransaction_Success is skipped in that case.
        try {
            databaseHelper.open();
            databaseHelper.begin_Transaction();
            Cursor cursor = databaseHelper.getAllValues(table_name);
            if (cursor != null && cursor.getCount() > 0) {
                int count = cursor.getCount();
                // Any table name other than CartList updates the wish-list badge.
                if (table_name.equals("CartList"))
                    badge_cart.setText(String.valueOf(count));
                else
                    badge_wishlist.setText(String.valueOf(count));
            } else {
                if (table_name.equals("CartList")) {
                    badge_cart.setText("0");
                } else {
                    badge_wishlist.setText("0");
                }
            }
            if (cursor != null) cursor.close();
            databaseHelper.setTransaction_Success();
        } finally {
            databaseHelper.end_Transaction();
            databaseHelper.close();
        }
    }

    @Override
    protected void onResume() {
        // Counts are read again on every resume, so changes made on the cart or wish-list screens
        // show on return.
        initializeBadge("CartList");
        initializeBadge("WishList");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in loadView so the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in loadView, acts as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
