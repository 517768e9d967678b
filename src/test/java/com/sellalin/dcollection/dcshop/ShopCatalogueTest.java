/*
 * Exercises the shop screens against the server that the base class starts. Each test creates a
 * screen from the hub, from an intent, or with startNext after a click. It then waits on the main
 * looper until replies fill the lists, drives taps, popup menus and search queries, and checks the
 * rows shown, the screens started and the CartList and WishList tables. Errors are forced by
 * putting an endpoint name and an HTTP status into Server.FAILING before the request goes out. The
 * private helpers here pick a bottom-navigation tab, build a product-list intent, join the product
 * names of a list and fire a filter-menu item.
 */
package com.sellalin.dcollection.dcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellalin.dcollection.Activity.EmptyActivity;
import com.sellalin.dcollection.Activity.LoginActivity;
import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.Activity.SignUpActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.CartListShop;
import com.sellalin.dcollection.dcshop.ShopActivity.CategoryActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ManageAddressActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderListActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductDetailActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.SearchProductActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ShopMain;
import com.sellalin.dcollection.dcshop.ShopActivity.SubCategoryActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.WishlistShop;
import com.sellalin.dcollection.dcshop.ShopActivity.ZoomImageActivity;
import com.sellalin.dcollection.dcshop.ShopFragment.AccountGragment;
import com.sellalin.dcollection.dcshop.ShopFragment.CategoryFragment;
import com.sellalin.dcollection.dcshop.ShopFragment.HomeFragment;
import com.sellalin.dcollection.dcshop.ShopFragment.SearchProductFragment;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.Server;

public class ShopCatalogueTest extends ShopTest {

    /**
     * Clicks a bottom-navigation item and idles so any fragment transaction commits. It returns
     * whatever fragment then sits in frame_shop, which lets callers check the type of the tab
     * shown.
     */
    private static Fragment tab(ShopMain shop, int item) {
        shop.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shop.getSupportFragmentManager().findFragmentById(R.id.frame_shop);
    }

    /**
     * Writes the same subcategory id to the stored preference and to the Product_ID extra, so a
     * screen that reads either one sees the same subcategory.
     */
    private static Intent products(String subCategory, String name) {
        new SharePref(RuntimeEnvironment.getApplication()).setSubCatId(subCategory);
        return new Intent().putExtra("Product_ID", subCategory).putExtra("SubCatname", name);
    }

    /**
     * Reads product_name for every adapter position in order and joins them with ", ". For
     * example, four rows give "A, B, C, D", which is the form the sort checks compare against.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(text(rowAt(list, i), R.id.product_name));
        }
        return names.toString();
    }

    /** Opens the Kurtis list and picks its second brand, Vastra, whose first page holds 20 products. */
    private static ProductListActivity kurtisOfTheBrandVastra() {
        ProductListActivity kurtis = open(ProductListActivity.class, products("102", "Kurtis"));
        RecyclerView list = kurtis.findViewById(R.id.productList);
        // Before any filter is applied, the Kurtis list shows 22 rows.
        waitForRows(list, 22);
        menu(kurtis, R.id.sort_brand);
        RecyclerView brands = kurtis.findViewById(R.id.rv_brand);
        // The brand list must have its two rows before the second one, Vastra, is read and tapped.
        waitForRows(brands, 2);
        assertEquals("Vastra", text(rowAt(brands, 1), R.id.brand_name));
        rowAt(brands, 1).findViewById(R.id.brand_name).performClick();
        // Tapping the brand name swaps the list for that brand's first page of 20 products.
        waitForRows(list, 20);
        return kurtis;
    }

    /**
     * Fires a filter-menu item the way a tap on it would. It opens the popup, then performs the
     * item by id on the latest popup menu.
     */
    private static void menu(ProductListActivity list, int item) {
        list.findViewById(R.id.filter).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void shopHomeSwapsTabsAndBadgesCountTheTables() {
        // The cart holds one row and the wishlist none, so the badges read 1 and 0 when the shop
        // opens.
        row("CartList", 1001, "Silk Saree", 1999, 1, 20, 1800);
        ShopMain shop = openFromHub("Shop");
        assertEquals("1", text(shop, R.id.badge_cart));
        assertEquals("0", text(shop, R.id.badge_wishlist));
        assertTrue(shop.getSupportFragmentManager().findFragmentById(R.id.frame_shop) instanceof HomeFragment);

        // The category, search and account tabs replace the fragment in frame_shop. The cart tab
        // instead starts CartListShop.
        assertTrue(tab(shop, R.id.btm_nav_category) instanceof CategoryFragment);
        assertTrue(tab(shop, R.id.btm_nav_search) instanceof SearchProductFragment);
        assertTrue(tab(shop, R.id.btm_nav_account) instanceof AccountGragment);
        tab(shop, R.id.btm_nav_cart);
        assertEquals(CartListShop.class.getName(), started(shop));

        row("WishList", 1202, "Neem Soap", 49, 1, 1, 40);
        // Posting true on the default EventBus makes the open shop recount its tables, so a
        // wishlist row added after creation shows up on the badge.
        EventBus.getDefault().post(true);
        assertEquals("1", text(shop, R.id.badge_wishlist));
    }

    @Test
    public void homeShowsBannersAndMainCategoriesThatOpenTheirCategories() {
        ShopMain shop = open(ShopMain.class, new Intent());
        RecyclerView main = shop.findViewById(R.id.main_categorylist);
        waitForRows(main, 3);
        // The banner pager gets its adapter apart from the category list, so it needs its own wait
        // before its three pages are counted.
        waitFor("the banners", () -> ((ViewPager) shop.findViewById(R.id.slide_pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) shop.findViewById(R.id.slide_pager)).getAdapter().getCount());

        View women = rowAt(main, 0);
        assertEquals("Women", text(women, R.id.catname));
        women.findViewById(R.id.catimg).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // The first main category, Women, hands its id 1 to the next screen as subcatid.
        assertEquals(1, next.getIntExtra("subcatid", 0));
    }

    @Test
    public void categoryTabListsMainCategoriesWithTheirCategories() {
        ShopMain shop = open(ShopMain.class, new Intent());
        tab(shop, R.id.btm_nav_category);
        ExpandableListView list = shop.findViewById(R.id.category_list);
        // The adapter must exist and hold three groups, with two children in the first, before the
        // position lookups below are valid.
        waitFor("the categories", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3
                && list.getExpandableListAdapter().getChildrenCount(0) == 2);

        list.expandGroup(0);
        // Once the group is expanded, the packed position of child 1 in group 0 is turned into a
        // flat list position, which counts the group header rows too.
        int beauty = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        list.performItemClick(null, beauty, 0);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Beauty", next.getStringExtra("SubCatname"));
        // Picking Beauty also stores its id, 12, in the preferences for the next screen to read.
        assertEquals("12", new SharePref(shop).getSubCatId());
    }

    @Test
    public void browseDownToProductsAndSortThem() {
        CategoryActivity women = open(CategoryActivity.class, new Intent().putExtra("subcatid", 1).putExtra("SubCatname", "Women"));
        RecyclerView grid = women.findViewById(R.id.subcat_recycler);
        waitForRows(grid, 2);
        // Clicking the first card records a start of the subcategory screen, which startNext then
        // creates from that intent.
        rowAt(grid, 0).findViewById(R.id.Cat_card).performClick();

        SubCategoryActivity ethnic = startNext(women);
        RecyclerView subs = ethnic.findViewById(R.id.subcat_recycler);
        waitForRows(subs, 2);
        assertEquals("Sarees", text(rowAt(subs, 0), R.id.catname));
        rowAt(subs, 0).findViewById(R.id.Cat_card).performClick();

        ProductListActivity sarees = startNext(ethnic);
        RecyclerView list = sarees.findViewById(R.id.productList);
        waitForRows(list, 4);
        // Price sorting needs a second tap on lowToHigh after the menu item. The expected order is
        // Cotton, Chiffon, Silk, Banarasi.
        menu(sarees, R.id.sort_prize);
        sarees.findViewById(R.id.lowToHigh).performClick();
        assertEquals("Cotton Saree, Chiffon Saree, Silk Saree, Banarasi Saree", names(list));
        // The alphabet sort orders by product name.
        menu(sarees, R.id.sort_alphabet);
        assertEquals("Banarasi Saree, Chiffon Saree, Cotton Saree, Silk Saree", names(list));
    }

    @Test
    public void morePagesToTheLastPageSearchFindsAndAddPutsIntoTheCartOnce() {
        ProductListActivity kurtis = open(ProductListActivity.class, products("102", "Kurtis"));
        RecyclerView list = kurtis.findViewById(R.id.productList);
        View more = kurtis.findViewById(R.id.btn_more);
        // The first page shows 22 rows. More then shows 20 and stays visible, and the next tap
        // shows 22 and hides More, which marks the last page.
        waitForRows(list, 22);
        more.performClick();
        waitForRows(list, 20);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitForRows(list, 22);
        assertEquals(View.GONE, more.getVisibility());

        // Adding product 1101 a second time adds no second cart row. Instead the second tap starts
        // the cart screen, and the count for 1101 stays 1.
        rowAt(list, 0).findViewById(R.id.btn_add).performClick();
        assertEquals(1, count("CartList", 1101));
        // After the first add, the table-wide count of CartList is expected to read 4.0.
        assertEquals(4.0, com.sellalin.dcollection.Utils.Constant.getCount(db, "CartList"), 0);
        rowAt(list, 0).findViewById(R.id.btn_add).performClick();
        assertEquals(1, count("CartList", 1101));
        assertEquals(CartListShop.class.getName(), started(kurtis));

        ((SearchView) kurtis.findViewById(R.id.search_products)).setQuery("Kurti Style 2", false);
        ListView found = kurtis.findViewById(R.id.l_productList);
        // A query fills a separate ListView, l_productList, and shows it. The wait ends when three
        // products match the query.
        waitFor("the matches", () -> found.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, found.getVisibility());
    }

    @Test
    public void chipsAndBrandsFilterTheListAndBrandMorePagesOn() {
        ProductListActivity kurtis = kurtisOfTheBrandVastra();
        RecyclerView list = kurtis.findViewById(R.id.productList);
        // After the brand filter, More pages the brand. The list then holds 21 rows, with Kurti
        // Style 21 at index 20, and More hides.
        kurtis.findViewById(R.id.btn_more).performClick();
        waitForRows(list, 21);
        assertEquals("Kurti Style 21", text(rowAt(list, 20), R.id.product_name));
        assertEquals(View.GONE, kurtis.findViewById(R.id.btn_more).getVisibility());

        RecyclerView chips = kurtis.findViewById(R.id.subCategory_list);
        waitForRows(chips, 2);
        assertEquals("Sarees", text(rowAt(chips, 0), R.id.subCat_name));
        // Tapping the first chip, Sarees, swaps the brand page for that subcategory's four
        // products, with Silk Saree first.
        rowAt(chips, 0).findViewById(R.id.subcat_view).performClick();
        waitForRows(list, 4);
        assertEquals("Silk Saree", text(rowAt(list, 0), R.id.product_name));
    }

    @Test
    public void productPageShowsTheProductAndItsActionsWork() {
        ProductDetailActivity page = open(ProductDetailActivity.class, new Intent().putExtra("Product_ID", "1001").putExtra("pname", "Silk Saree"));
        // The page fills in only after the detail reply arrives, so the wait keys on the product
        // name being set.
        waitFor("the product", () -> text(page, R.id.product_name).equals("Silk Saree"));
        assertEquals("DC1001", text(page, R.id.product_code));
        assertEquals("Rangoli", text(page, R.id.brand_name));
        assertEquals("1999", text(page, R.id.price));
        assertEquals("\u0930 2500", text(page, R.id.mrp));
        assertEquals("In Stock ", text(page, R.id.product_Stock));
        assertEquals("Hand-woven silk saree", text(page, R.id.description));

        // Adding from the page stores one cart row whose cursor column 10 holds 2500. The button
        // label turns to Go to cart and the badge to 1.
        page.findViewById(R.id.add_cart).performClick();
        assertEquals(1, count("CartList", 1001));
        assertEquals("2500", db.getAllValues("CartList").getString(10));
        assertEquals("Go to cart", text(page, R.id.add_cart));
        assertEquals("1", text(page, R.id.badge_cart));
        page.findViewById(R.id.layout_wishlist).performClick();
        assertEquals(1, count("WishList", 1001));

        // cat_view leads back to the product list, and layout_support opens the contact screen,
        // checked here by its class name.
        page.findViewById(R.id.cat_view).performClick();
        assertEquals(ProductListActivity.class.getName(), started(page));
        page.findViewById(R.id.layout_support).performClick();
        assertEquals("com.sellalin.dcollection.Activity.ContactUs", started(page));
        // the host's media store takes the shared logo
        shadowOf(page.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        // The share intent is a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
        page.findViewById(R.id.layout_share).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void outOfStockProductCannotBeBought() {
        ProductDetailActivity page = open(ProductDetailActivity.class, new Intent().putExtra("Product_ID", "1003").putExtra("pname", "Banarasi Saree"));
        // Product 1003 loads as Out of Stock. Add to cart is then disabled and Buy Now is hidden
        // rather than only disabled.
        waitFor("the product", () -> text(page, R.id.product_Stock).equals("Out of Stock"));
        assertFalse(page.findViewById(R.id.add_cart).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.buy_now).getVisibility());
    }

    @Test
    public void zoomShowsTheTappedImageAndAThumbnailReplacesIt() {
        List<Uri> shown = new ArrayList<>();
        // Replacing the Picasso singleton with one whose request transformer records each URI
        // shows which image every view asked for. This must happen before anything in the sandbox
        // creates the default instance, because Picasso accepts a singleton only once.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).requestTransformer(request -> {
            shown.add(request.uri);
            return request;
        }).build());
        ProductDetailActivity page = open(ProductDetailActivity.class, new Intent().putExtra("Product_ID", "1001").putExtra("pname", "Silk Saree"));
        waitFor("the product", () -> text(page, R.id.product_name).equals("Silk Saree"));
        page.findViewById(R.id.img_product).performClick();

        ZoomImageActivity zoom = startNext(page);
        // The zoom screen first loads the image that was tapped on the product page.
        assertEquals("https://images.shop.example/products/1001_1.png", shown.get(0).toString());
        RecyclerView thumbs = zoom.findViewById(R.id.rv_img_list);
        waitForRows(thumbs, 2);
        View second = rowAt(thumbs, 1).findViewById(R.id.slider_img);
        // Tapping the second thumbnail must make exactly one more request, for the second image.
        int before = shown.size();
        second.performClick();
        assertEquals(before + 1, shown.size());
        assertEquals("https://images.shop.example/products/1001_2.png", shown.get(before).toString());
    }

    @Test
    public void searchFiltersByTheFirstLettersAndOpensTheProduct() {
        SearchProductActivity search = openFromHub("Search Products");
        ListView list = search.findViewById(R.id.lv_search);
        // All 32 products load before filtering. The query Ne then leaves one match, Neem Soap.
        waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getCount() == 32);
        ((SearchView) search.findViewById(R.id.search_products)).setQuery("Ne", false);
        waitFor("the match", () -> list.getAdapter().getCount() == 1);

        // Builds the row for position 0 straight from the adapter so its views can be read and
        // clicked.
        View neem = list.getAdapter().getView(0, null, list);
        assertEquals("Neem Soap", text(neem, R.id.producname));
        neem.findViewById(R.id.producname).performClick();
        assertEquals(ProductDetailActivity.class.getName(), started(search));
    }

    @Test
    public void searchTabWithNoMatchShowsNothing() {
        ShopMain shop = open(ShopMain.class, new Intent());
        tab(shop, R.id.btm_nav_search);
        ListView list = shop.findViewById(R.id.lv_search);
        waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getCount() == 32);
        ((SearchView) shop.findViewById(R.id.search_products)).setQuery("xyz", false);
        // A query that matches no product empties the adapter rather than keeping the full list.
        waitFor("no match", () -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void searchTabSubmitBeforeTheListLoadedAndAViewMadeAgainKeepTheList() {
        // AllProductList answers 503, so the search tab's first load fails with a toast.
        // Submitting a query then runs with no list loaded.
        Server.FAILING.put("AllProductList", 503);
        ShopMain shop = open(ShopMain.class, new Intent());
        tab(shop, R.id.btm_nav_search);
        waitFor("the failure", () -> ShadowToast.shownToastCount() > 0);
        ((SearchView) shop.findViewById(R.id.search_products)).setQuery("Ne", true);

        // With failures cleared, picking the tab again loads 32 products. Detaching and
        // reattaching the fragment rebuilds its view, and the list must still hold 32 rows.
        Server.FAILING.clear();
        Fragment search = tab(shop, R.id.btm_nav_search);
        waitFor("the products", () -> ((ListView) shop.findViewById(R.id.lv_search)).getAdapter() != null);
        shop.getSupportFragmentManager().beginTransaction().detach(search).commitNow();
        shop.getSupportFragmentManager().beginTransaction().attach(search).commitNow();
        assertEquals(32, ((ListView) shop.findViewById(R.id.lv_search)).getAdapter().getCount());
    }

    @Test
    public void homeBannerTimerStopsWithItsView() throws InterruptedException {
        ShopMain shop = open(ShopMain.class, new Intent());
        ViewPager banners = shop.findViewById(R.id.slide_pager);
        waitForRows(shop.findViewById(R.id.main_categorylist), 3);
        waitFor("the banners", () -> banners.getAdapter() != null);
        // Switching tabs removes the home view. After 3.5 s of wall time and an idle, the pager
        // must still be on page 0, so no banner timer has moved it.
        tab(shop, R.id.btm_nav_category);
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void homeMadeAgainWithoutNetworkOpensTheEmptyScreen() {
        ActivityController<ShopMain> controller = Robolectric.buildActivity(ShopMain.class, new Intent()).setup();
        waitForRows(controller.get().findViewById(R.id.main_categorylist), 3);
        // With no active network and the main-category request failing, the recreated instance
        // must start EmptyActivity.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Server.FAILING.put("_maincategory", 503);
        ShopMain again = controller.recreate().get();
        assertEquals(EmptyActivity.class.getName(), started(again));
        // Idling for 1.5 s lets the failed reply and any delayed work run within this test.
        long settle = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wishlistListsDeletesAndGoesBackToShopping() {
        // Column 9 of the cart row holds the quantity 3. It still reads 3 after the wishlist
        // loads, so opening the wishlist leaves the cart as it was.
        row("CartList", 1001, "Silk Saree", 1999, 3, 20, 1800);
        row("WishList", 1001, "Silk Saree", 1999, 1, 20, 1800);
        row("WishList", 1202, "Neem Soap", 49, 1, 1, 40);
        WishlistShop wishlist = open(WishlistShop.class, new Intent());
        RecyclerView list = wishlist.findViewById(R.id.addcardList);
        waitForRows(list, 2);
        // The subtotal line counts the two wishlist rows.
        assertEquals("( 2 ) products in your WishList : ", text(wishlist, R.id.cart_subtotal));
        assertEquals("3", db.getAllValues("CartList").getString(9));

        // On a wishlist row, edit_cart_product deletes that row. One row stays, and no WishList
        // row for 1001 is left.
        rowAt(list, 0).findViewById(R.id.edit_cart_product).performClick();
        waitForRows(list, 1);
        assertEquals(0, count("WishList", 1001));
        wishlist.findViewById(R.id.continue_shop).performClick();
        assertEquals(MainActivity.class.getName(), started(wishlist));
    }

    @Test
    public void accountMenuOpensEachScreenAndLogsOut() {
        // The signed-in member's name appears on the account tab.
        signIn("DC1001");
        ShopMain shop = open(ShopMain.class, new Intent());
        View account = tab(shop, R.id.btm_nav_account).getView();
        assertEquals("Asha Verma", text(account, R.id.login_name));
        int[] links = {R.id.u_account, R.id.u_address, R.id.u_wishlist, R.id.u_update, R.id.u_order, R.id.u_dashboard};
        String[] screens = {"com.sellalin.dcollection.Activity.MemberProfile", ManageAddressActivity.class.getName(), WishlistShop.class.getName(),
                "com.sellalin.dcollection.Activity.UpdateBankDetailActivity", OrderListActivity.class.getName(), "com.sellalin.dcollection.Activity.MemberDashboard"};
        // The links and screens arrays pair by index. Each click must start the screen at the same
        // position.
        for (int i = 0; i < links.length; i++) {
            account.findViewById(links[i]).performClick();
            assertEquals(screens[i], started(shop));
        }
        account.findViewById(R.id.u_add_new).performClick();
        // The add-new link starts sign-up only after a delay, so the looper runs two seconds
        // first. The register-as value is stored as 1.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(SignUpActivity.class.getName(), started(shop));
        assertEquals(1, new SharePref(shop).getRegisterAs());

        // u_back asks for confirmation. The positive button clears the login flag and starts
        // LoginActivity.
        account.findViewById(R.id.u_back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), started(shop));
        assertFalse(new SharePref(shop).getLoginSuccess());
    }

    @Test
    public void aChipAfterABrandMakesMorePageTheChipsSubCategory() {
        ProductListActivity kurtis = kurtisOfTheBrandVastra();
        RecyclerView list = kurtis.findViewById(R.id.productList);
        RecyclerView chips = kurtis.findViewById(R.id.subCategory_list);
        waitForRows(chips, 2);
        assertEquals("Kurtis", text(rowAt(chips, 1), R.id.subCat_name));
        // SERVED counts the requests answered. Waiting for one more reply after the chip tap lets
        // the chip's list land before More is tapped.
        int before = stubs.Server.SERVED.get();
        rowAt(chips, 1).findViewById(R.id.subcat_view).performClick();
        waitForReplies(before, 1);
        // After a chip has followed a brand, More pages the chip's subcategory rather than the
        // brand, so the list comes back with 22 rows.
        kurtis.findViewById(R.id.btn_more).performClick();
        waitForRows(list, 22);
    }

    @Test
    public void productListThatFailedKeepsItsGridWhenTyping() {
        // The _product request fails, so the list never loads. Typing a query afterwards must
        // leave the productList grid visible.
        stubs.Server.FAILING.put("_product", 503);
        ProductListActivity kurtis = open(ProductListActivity.class, products("102", "Kurtis"));
        // The loading dialog closing marks the end of the failed request.
        waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        ((SearchView) kurtis.findViewById(R.id.search_products)).setQuery("Ku", false);
        assertEquals(View.VISIBLE, kurtis.findViewById(R.id.productList).getVisibility());
    }

    @Test
    public void morePageThatFailsClosesTheDialog() {
        ProductListActivity kurtis = open(ProductListActivity.class, products("102", "Kurtis"));
        waitForRows(kurtis.findViewById(R.id.productList), 22);
        // _subCategoryWise fails only after the first page has loaded, so only the More request
        // fails. Its loading dialog must show at once and then close.
        stubs.Server.FAILING.put("_subCategoryWise", 503);
        kurtis.findViewById(R.id.btn_more).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void productPageThatFailsToLoadClosesTheDialog() {
        // The detail request fails, and the loading dialog must still close.
        stubs.Server.FAILING.put("_Pdetails", 503);
        open(ProductDetailActivity.class, new Intent().putExtra("Product_ID", "1001").putExtra("pname", "Silk Saree"));
        waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryWithoutSubcategoriesSaysSo() {
        // Category 99 yields no subcategories, so the nosubcatfound text must turn visible.
        CategoryActivity none = open(CategoryActivity.class, new Intent().putExtra("subcatid", 99).putExtra("SubCatname", "None"));
        waitFor("the none-found text", () -> none.findViewById(R.id.nosubcatfound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchSubmittedWhenTheListFailedDoesNotCrash() {
        // The product list fails to load. Submitting a query afterwards must still leave lv_search
        // visible.
        stubs.Server.FAILING.put("_productlist", 503);
        SearchProductActivity search = openFromHub("Search Products");
        waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        ((SearchView) search.findViewById(R.id.search_products)).setQuery("Ne", true);
        assertEquals(View.VISIBLE, search.findViewById(R.id.lv_search).getVisibility());
    }

    @Test
    public void shopHomeHearsBadgeEventsAgainAfterComingBack() {
        // Taking the shop through pause, stop, restart and resume checks that it registers on
        // EventBus again. Posting true must then refresh the cart badge.
        ShopMain shop = org.robolectric.Robolectric.buildActivity(ShopMain.class, new Intent()).setup().pause().stop().restart().resume().get();
        row("CartList", 1001, "Silk Saree", 1999, 1, 20, 1800);
        EventBus.getDefault().post(true);
        assertEquals("1", text(shop, R.id.badge_cart));
    }

    @Test
    public void closedShopScreensLeaveTheEventBus() {
        // Each screen is created and then destroyed. None may stay registered on the default
        // EventBus, and the static ProductListActivity.instance must read null afterwards.
        android.app.Activity[] closed = {gone(CartListShop.class, new Intent()), gone(WishlistShop.class, new Intent()),
                gone(ProductListActivity.class, products("102", "Kurtis")),
                gone(ProductDetailActivity.class, new Intent().putExtra("Product_ID", "1001").putExtra("pname", "Silk Saree"))};
        for (android.app.Activity screen : closed) {
            assertFalse(screen.getClass().getSimpleName(), EventBus.getDefault().isRegistered(screen));
        }
        assertEquals(null, ProductListActivity.instance);
    }

    /**
     * Runs the screen through setup and then destroy, and returns the destroyed instance for the
     * registration check.
     */
    private static android.app.Activity gone(Class<? extends android.app.Activity> screen, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().destroy().get();
    }
}
