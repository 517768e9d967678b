/*
 * Robolectric tests that drive the shop's cart, address, checkout, payment, order-history and
 * receipt screens end to end against the backend reached through MemberService and Server. Each
 * test seeds the local CartList table with row(), opens a screen with open() and acts on its
 * views. It then waits with waitFor or waitForRows for the background replies before checking view
 * text, the local table and the backend tables. The checkout, confirm, next, payOnline and
 * returnToShop helpers are chained in that order: sign in and reach the payment screen, accept the
 * confirmation view, then poll for the screen the payment outcome starts. Both started() and
 * next() consume the recorded start, so each start can be read only once. Server.FAILING makes a
 * named endpoint answer with an error status.
 */
package com.sellalin.dcollection.dcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ps.epay.listeners.PaymentPage;
import com.sellalin.dcollection.Activity.LoginActivity;
import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.PaymentFailed;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.AddCustomAddress;
import com.sellalin.dcollection.dcshop.ShopActivity.CartListShop;
import com.sellalin.dcollection.dcshop.ShopActivity.ManageAddressActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderDetailsActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderListActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.PaymentOptionActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.SuccessOrderActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.UploadRecieptActivity;
import com.sellalin.dcollection.dcshop.ShopFragment.CancelOrderlist;
import com.sellalin.dcollection.dcshop.ShopFragment.CompleteOrderList;
import com.sellalin.dcollection.dcshop.ShopFragment.PendingOrderList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MemberService;
import stubs.Server;

/**
 * Inherits from ShopTest a freshly opened local database in db before every test, so rows added
 * here do not carry into the next test.
 */
public class ShopOrderTest extends ShopTest {

    /**
     * Returns only once the list shows at least one row loaded from CartList, so callers can take
     * rows with rowAt straight away.
     */
    private CartListShop cart() {
        CartListShop cart = open(CartListShop.class, new Intent());
        waitFor("the cart", () -> ((RecyclerView) cart.findViewById(R.id.addcardList)).getAdapter().getItemCount() > 0);
        return cart;
    }

    /** Asha (e-wallet 5000, address 1) checks her cart out; the payment screen has its balance. */
    private PaymentOptionActivity checkout(int pid, String name, int price, int qty) {
        signIn("DC1001");
        // Every row gets a pv of 10 per unit and a buy price 100 below the price; for example,
        // 1001 at 1999 with quantity 2 stores product_pv 20 and buy_price 1899.
        row("CartList", pid, name, price, qty, 10, price - 100);
        CartListShop cart = cart();
        cart.findViewById(R.id.checkout).performClick();
        // A member with an address must not be stopped by a dialog at checkout: the latest dialog
        // is already closed when the payment screen is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        PaymentOptionActivity pay = startNext(cart);
        // Balance and address come from separate requests, so both are awaited before any test
        // picks a payment option.
        waitFor("the balance and the address", () -> text(pay, R.id.e_wallet).equals("5000") && text(pay, R.id.add_name).equals("Asha Verma"));
        return pay;
    }

    private static void confirm(PaymentOptionActivity pay) {
        // The confirmation is a view in the screen's layout, not a Dialog, so its visibility is
        // checked directly before the yes button is pressed.
        pay.findViewById(R.id.btn_checkout).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.exit_dialog).getVisibility());
        pay.findViewById(R.id.dialog_yes).performClick();
    }

    private static Intent next(Activity screen) {
        // The one-element array lets the lambda hand out the intent it polled; the outcome screen
        // is started only after a server reply, hence polling instead of a single read.
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static int wallet() {
        // Reads member regno 2's e-wallet from the backend table, so assertions see the
        // server-side balance rather than what a screen shows.
        return MemberService.member(2).get("ewallet").getAsInt();
    }

    @Test
    public void cartChangesQuantitiesAndShowsTotals() {
        // Three rows: 1999 x1 with pv 20, 49 x2 with pv 1 and 799 x1 with pv 8, with buy prices of
        // 1800, 40 and 700 per unit.
        row("CartList", 1001, "Silk Saree", 1999, 1, 20, 1800);
        row("CartList", 1202, "Neem Soap", 49, 2, 1, 40);
        row("CartList", 3001, "Steel Kadai", 799, 1, 8, 700);
        CartListShop cart = cart();
        RecyclerView list = cart.findViewById(R.id.addcardList);
        // The subtotal counts rows (3 here), not units (4). The total is 1999 + 2 x 49 + 799 =
        // 2896, the pv is 20 + 2 + 8 = 30 and the buy price is 1800 + 2 x 40 + 700 = 2580.
        assertEquals("3", text(cart, R.id.cart_subtotal));
        assertEquals("2896", text(cart, R.id.cart_total));
        assertEquals("30.0", text(cart, R.id.total_pv));
        assertEquals("2580.0", text(cart, R.id.buy_price));
        assertEquals("DC1001", text(rowAt(list, 0), R.id.cart_product_code));

        // The soap goes from 2 to 3, so the total becomes 2896 + 49 = 2945 and the pv 30 + 1 = 31.
        rowAt(list, 1).findViewById(R.id.add_qnt).performClick();
        waitFor("the new total", () -> text(cart, R.id.cart_total).equals("2945"));
        assertEquals("31.0", text(cart, R.id.total_pv));
        // Minus on a row of quantity 1 deletes the row from the list and from CartList instead of
        // leaving quantity 0.
        rowAt(list, 0).findViewById(R.id.sub_qnt).performClick();
        waitForRows(list, 2);
        assertEquals(0, count("CartList", 1001));
        // With the saree gone, the kadai is now row 1, and its delete control removes it outright.
        rowAt(list, 1).findViewById(R.id.edit_cart_product).performClick();
        waitForRows(list, 1);
        assertEquals(0, count("CartList", 3001));

        ((EditText) rowAt(list, 0).findViewById(R.id.qnt)).setText("5");
        // The typed quantity is stored at once, before any wait, in column 9 of the first CartList
        // row.
        assertEquals(5, db.getAllValues("CartList").getInt(9));
        // 5 x 49 = 245. The plus button then starts from the typed 5, so 6 x 49 = 294.
        waitFor("the typed total", () -> text(cart, R.id.cart_total).equals("245"));
        rowAt(list, 0).findViewById(R.id.add_qnt).performClick();
        waitFor("one more than typed", () -> text(cart, R.id.cart_total).equals("294"));
        ((EditText) rowAt(list, 0).findViewById(R.id.qnt)).setText("0");
        waitFor("the empty cart", () -> text(cart, R.id.checkout).equals("Empty Cart"));
        assertNull(db.getAllValues("CartList"));
    }

    @Test
    public void cartRowBoundAfterAnOfferRowHasItsQuantityControls() {
        // A price-1 row whose product_code is changed to OfferProduct is shown as an offer, with
        // its quantity controls invisible.
        row("CartList", 5001, "Gift Pouch", 1, 1, 0, 0);
        ContentValues offer = new ContentValues();
        offer.put("product_code", "OfferProduct");
        db.updateValues("CartList", offer, "productId = ?", new String[]{"5001"});
        row("CartList", 1202, "Neem Soap", 49, 2, 1, 40);
        CartListShop cart = cart();
        RecyclerView list = cart.findViewById(R.id.addcardList);
        waitForRows(list, 2);
        assertEquals(View.INVISIBLE, rowAt(list, 0).findViewById(R.id.add_qty_layout).getVisibility());
        // Reloading drops the offer row, so the soap row may be bound into the view holder that
        // showed the offer; its quantity controls must then be made visible again rather than kept
        // from the earlier binding.
        cart.findViewById(R.id.update_data).performClick();
        waitForRows(list, 1);
        assertEquals(View.VISIBLE, rowAt(list, 0).findViewById(R.id.add_qty_layout).getVisibility());
    }

    @Test
    public void quantityTypedDigitByDigitStaysAsTypedWhileTheCartReloads() {
        row("CartList", 1202, "Neem Soap", 49, 1, 1, 40);
        CartListShop cart = cart();
        EditText qty = rowAt(cart.findViewById(R.id.addcardList), 0).findViewById(R.id.qnt);
        // Inserts at the cursor as a keyboard would: "1" becomes "12" (12 x 49 = 588), then "125"
        // (125 x 49 = 6125).
        qty.setSelection(qty.length());
        qty.getText().insert(qty.getSelectionStart(), "2");
        waitFor("the total of 12", () -> text(cart, R.id.cart_total).equals("588"));
        qty.getText().insert(qty.getSelectionStart(), "5");
        waitFor("the total of 125", () -> text(cart, R.id.cart_total).equals("6125"));
        // Each digit reloads the cart. Had a reload rewritten the field or moved its cursor, the
        // second digit would not follow the first and the text would differ from 125.
        assertEquals("125", qty.getText().toString());
    }

    @Test
    public void checkoutSendsAGuestToLogin() {
        // There is no signIn, so checkout treats the user as a guest.
        row("CartList", 1202, "Neem Soap", 49, 1, 1, 40);
        CartListShop cart = cart();
        cart.findViewById(R.id.checkout).performClick();
        assertEquals(LoginActivity.class.getName(), started(cart));
    }

    @Test
    public void checkoutSendsAMemberWithoutAddressToManageAddress() {
        // DC1002 has no shipping address, so checkout must send the user to add one.
        signIn("DC1002");
        row("CartList", 1202, "Neem Soap", 49, 1, 1, 40);
        CartListShop cart = cart();
        cart.findViewById(R.id.checkout).performClick();
        assertEquals(ManageAddressActivity.class.getName(), started(cart));
    }

    @Test
    public void manageAddressesChoosesOneAndDeletesAnother() {
        SharePref pref = signIn("DC1001");
        // With address position 1 set, the screen reports shipping address 1 as chosen once the
        // list loads.
        pref.setaddPos(1);
        ManageAddressActivity manage = open(ManageAddressActivity.class, new Intent());
        RecyclerView list = manage.findViewById(R.id.rv_address);
        waitForRows(list, 2);
        assertEquals(1, pref.getShipingAddress());

        // Choosing the second row makes address 2 the shipping address and returns to the cart.
        rowAt(list, 1).findViewById(R.id.select_address_layut).performClick();
        assertEquals(2, pref.getShipingAddress());
        assertEquals(CartListShop.class.getName(), started(manage));
        // Deleting the first row removes address said 1 from the backend, leaving only the MI Road
        // row.
        rowAt(list, 0).findViewById(R.id.delete_address).performClick();
        waitFor("the address to go", () -> MemberService.find("shop_addresses", "said", 1) == null);
        waitForRows(list, 1);
        assertEquals("5 ,MI Road", text(rowAt(list, 0), R.id.add_houseno));
    }

    @Test
    public void aFailedAddressDeleteSaysSo() {
        signIn("DC1001").setaddPos(1);
        ManageAddressActivity manage = open(ManageAddressActivity.class, new Intent());
        RecyclerView list = manage.findViewById(R.id.rv_address);
        waitForRows(list, 2);
        // The delete endpoint answers 503, so the toast shows and the list stays visible rather
        // than being hidden.
        Server.FAILING.put("DltShipAdd", 503);
        rowAt(list, 0).findViewById(R.id.delete_address).performClick();
        waitFor("the error", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.add_list).getVisibility());
    }

    /**
     * Selects every index whose item equals the text, so with duplicates the last one wins and
     * with no match the selection stays. Idling the main looper then runs the selection listener
     * that setSelection posted.
     */
    private static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addAddressChecksTheFormAndStoresTheAddress() {
        signIn("DC1002");
        AddCustomAddress add = open(AddCustomAddress.class, new Intent());
        Spinner states = add.findViewById(R.id.statelist_spinner);
        Spinner cities = add.findViewById(R.id.citylist_spinner);
        // More than one row is required because the first row is the Select State placeholder.
        waitFor("the states", () -> states.getAdapter() != null && states.getAdapter().getCount() > 1);
        // Replies are counted before the state is chosen, so waitForReplies can wait for the two
        // city requests the choice triggers.
        int before = Server.SERVED.get();
        choose(states, "Rajasthan");
        // Robolectric's spinner tells the listener at once and again when it is laid out, so the
        // city list is asked for twice; the city is chosen once both have come back.
        waitForReplies(before, 2);
        waitFor("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1);
        choose(cities, "Kota");
        // With a five-digit mobile number the first submit is refused with the mandatory-field
        // toast even though every field is filled; the ten-digit number set later lets it through.
        int[] fields = {R.id.mob_no, R.id.house_no, R.id.street_detail, R.id.landmark_detail, R.id.area_detail, R.id.del_Pincode};
        String[] values = {"98100", "4", "Station Road", "Near Fort", "Nayapura", "324001"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        add.findViewById(R.id.add_address).performClick();
        assertEquals("Fill all mandatory field", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.mob_no)).setText("9810000003");
        add.findViewById(R.id.add_address).performClick();
        // Storing an address leads to the address list.
        assertEquals(ManageAddressActivity.class.getName(), next(add).getComponent().getClassName());
        // The new address is kept under regno 3, with its area, city, state and pin code joined
        // into the address text.
        JsonObject stored = MemberService.find("shop_addresses", "regno", 3);
        assertEquals("Nayapura ,Kota ,Rajasthan,324001", stored.get("address").getAsString());
        assertEquals("Kota", stored.get("city").getAsString());
    }

    @Test
    public void payFromTheEwalletPlacesAPaidOrderAndEmptiesTheCart() {
        // 1999 x 2 = 3998, with a pv of 10 x 2 = 20.
        PaymentOptionActivity pay = checkout(1001, "Silk Saree", 1999, 2);
        assertEquals("3998.0", text(pay, R.id.cart_total));
        assertEquals("20.0", text(pay, R.id.total_pv));
        pay.findViewById(R.id.pay_ewallet).performClick();
        confirm(pay);

        // Order 4 is the order this test places. The payment takes 3998 from the 5000 balance,
        // leaving 1002, confirms the order, lowers the saree's stock to 3 and empties the local
        // cart.
        SuccessOrderActivity success = open(SuccessOrderActivity.class, next(pay));
        assertEquals(5000 - 3998, wallet());
        JsonObject order = MemberService.find("shop_orders", "mPoid", 4);
        assertEquals("Confirm", order.get("status").getAsString());
        assertEquals(3, MemberService.find("shop_products", "pid", 1001).get("stock").getAsInt());
        assertNull(db.getAllValues("CartList"));

        success.findViewById(R.id.see_order).performClick();
        assertEquals(OrderListActivity.class.getName(), started(success));
        success.findViewById(R.id.see_detail).performClick();
        OrderDetailsActivity details = startNext(success);
        waitForRows((RecyclerView) details.findViewById(R.id.rv_orderDetail), 1);
        // Going back from details opened by the success screen leads to MainActivity, unlike
        // details opened with activity "order" in the order-details test.
        details.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(details));
    }

    @Test
    public void manualModeShowsItsDetailsAndLeavesTheOrderAwaitingItsReceipt() {
        PaymentOptionActivity pay = checkout(1202, "Neem Soap", 49, 3);
        ((Spinner) pay.findViewById(R.id.spinPayMode)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.f_detail).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llUpiLayout).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.llQrLayout).getVisibility());
        confirm(pay);

        assertEquals(SuccessOrderActivity.class.getName(), next(pay).getComponent().getClassName());
        JsonObject order = MemberService.find("shop_orders", "mPoid", 4);
        // A manual payment places order 4 as Not Confirm with paymode UPI and leaves the e-wallet
        // at 5000.
        assertEquals("Not Confirm", order.get("status").getAsString());
        assertEquals("UPI", order.get("paymode").getAsString());
        assertEquals(5000, wallet());
    }

    @Test
    public void tooLowEwalletFailsThePaymentAndLeadsBackToTheCart() {
        // 1899 x 3 = 5697 is more than the 5000 balance, so the e-wallet payment fails.
        PaymentOptionActivity pay = checkout(3002, "Pressure Cooker", 1899, 3);
        pay.findViewById(R.id.pay_ewallet).performClick();
        confirm(pay);

        PaymentFailed failed = open(PaymentFailed.class, next(pay));
        // Nothing is charged or ordered and the cart row is kept; the failure screen's button
        // returns to the cart.
        assertNull(MemberService.find("shop_orders", "mPoid", 4));
        assertEquals(5000, wallet());
        assertEquals(1, count("CartList", 3002));
        failed.findViewById(R.id.btn_click).performClick();
        assertEquals(CartListShop.class.getName(), started(failed));
    }

    /** Chooses online payment; the gateway's page opens. */
    private static PaymentPage payOnline(PaymentOptionActivity pay) {
        pay.findViewById(R.id.pay_online).performClick();
        confirm(pay);
        // The gateway page is opened from the intent the payment screen started, which carries the
        // merchant reference.
        return open(PaymentPage.class, next(pay));
    }

    /** The host's part: the gateway's page leads the WebView back to the shop's return address. */
    private static void returnToShop(PaymentPage page) {
        // The page's WebView is the first child of its layout.
        WebView web = (WebView) page.getLayout().getChildAt(0);
        // Runs the page-load client callbacks first, as a real load of the gateway page would.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // After this load, the payment screen starts the success or failure screen depending on
        // the state of the gateway order.
        web.loadUrl(page.getString(R.string.shop_payment_return));
    }

    @Test
    public void onlinePaymentTheGatewayHasPlacesAPaidOrder() {
        PaymentOptionActivity pay = checkout(1001, "Silk Saree", 1999, 1);
        PaymentPage page = payOnline(pay);
        String ref = page.getIntent().getStringExtra("merchantRef");
        // The gateway order holds the amount as 12 digits in hundredths, so 1999 becomes
        // 000000199900.
        assertEquals("000000199900", MemberService.find("gateway_orders", "merchantRefNo", ref).get("amount").getAsString());
        // Marks the gateway order paid before returning, so the shop finds it paid.
        markPaidAtGateway(7001, ref);
        returnToShop(page);

        assertEquals(SuccessOrderActivity.class.getName(), next(pay).getComponent().getClassName());
        // The order is looked up by its txn, which is the merchant reference. Online payment
        // leaves the e-wallet untouched.
        JsonObject order = MemberService.find("shop_orders", "txn", ref);
        assertEquals("Confirm", order.get("status").getAsString());
        assertEquals("Online", order.get("paymode").getAsString());
        assertEquals(5000, wallet());
        assertNull(db.getAllValues("CartList"));
    }

    @Test
    public void onlinePaymentNotReceivedFailsThePayment() {
        PaymentOptionActivity pay = checkout(1001, "Silk Saree", 1999, 1);
        // No payment is recorded at the gateway before the return, so the shop treats it as not
        // received.
        returnToShop(payOnline(pay));

        assertEquals(PaymentFailed.class.getName(), next(pay).getComponent().getClassName());
        assertNull(MemberService.find("shop_orders", "mPoid", 4));
        assertEquals(1, count("CartList", 1001));
    }

    @Test
    public void orderHistoryShowsEachStatusInItsTab() {
        signIn("DC1001");
        OrderListActivity orders = open(OrderListActivity.class, new Intent());
        // There are three tabs: pending, complete and cancelled.
        assertEquals(3, ((TabLayout) orders.findViewById(R.id.tab_order)).getTabCount());
        Class<?>[] tabs = {PendingOrderList.class, CompleteOrderList.class, CancelOrderlist.class};
        String[] numbers = {"DC0002", "DC0001", "DC0003"};
        Fragment tab = null;
        for (int i = 0; i < tabs.length; i++) {
            ((ViewPager) orders.findViewById(R.id.order_pager)).setCurrentItem(i);
            // Each page's fragment is found in the fragment manager by its class, because the
            // pager keeps neighbouring pages alive; the last matching fragment is used.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                tab = tabs[i].isInstance(f) ? f : tab;
            }
            RecyclerView list = tab.getView().findViewById(R.id.rv_order);
            waitForRows(list, 1);
            assertEquals("Order Id : " + numbers[i], text(rowAt(list, 0), R.id.order_no));
        }
        // After the loop, tab is the cancelled list, and tapping its order row starts the details
        // screen.
        rowAt((RecyclerView) tab.getView().findViewById(R.id.rv_order), 0).findViewById(R.id.order_row).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void orderDetailsShowLinesAndAddressAndReorderFillsTheCartOnce() {
        signIn("DC1001");
        // Activity "order" marks details opened from the order list, which is where back then
        // leads.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent().putExtra("order_id", "2").putExtra("activity", "order"));
        RecyclerView lines = details.findViewById(R.id.rv_orderDetail);
        waitForRows(lines, 2);
        waitFor("the address", () -> text(details, R.id.add_name).equals("Asha Verma"));
        assertEquals("Malviya Nagar,Jaipur,Rajasthan,302004", text(details, R.id.add_area));
        assertEquals("Neem Soap", text(rowAt(lines, 0), R.id.product_name));

        // Reorder adds the line to the cart and opens it. A second reorder of the same product
        // still leaves a single CartList row.
        rowAt(lines, 0).findViewById(R.id.btn_re_order).performClick();
        assertEquals(1, count("CartList", 1202));
        assertEquals(CartListShop.class.getName(), started(details));
        rowAt(lines, 0).findViewById(R.id.btn_re_order).performClick();
        assertEquals(1, count("CartList", 1202));
        details.onBackPressed();
        assertEquals(OrderListActivity.class.getName(), started(details));
    }

    @Test
    public void receiptUploadPageTakesAPickedImageAndStatusListsReceipts() {
        signIn("DC1001");
        // The hub entry opens the receipt screen, whose web view loads the upload page for regno
        // 2.
        UploadRecieptActivity receipts = openFromHub("Upload Payment Receipt");
        WebView web = receipts.findViewById(R.id.upload_image_web);
        assertEquals("https://api.shop.example/api/MemberService/UploadReceipt?regno=2", shadowOf(web).getLastLoadedUrl());
        // Finishing the page load hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, receipts.findViewById(R.id.progress_bar).getVisibility());

        Uri[][] picked = new Uri[1][];
        // The page's file input starts a GET_CONTENT chooser for a result, and the picked image's
        // content URI comes back to the page through this callback.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked[0] = value;
            }
        }, null);
        Intent chooser = shadowOf(receipts).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(receipts).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0][0]);

        TabLayout tabs = receipts.findViewById(R.id.tab_receipt);
        // Tab 1 lists the member's receipts from the backend; idling runs the tab listener before
        // the list loads.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = receipts.findViewById(R.id.rv_receipt);
        waitForRows(list, 1);
        assertEquals("297", text(rowAt(list, 0), R.id.upload_amt));
        assertEquals("Pending", text(rowAt(list, 0), R.id.u_status));
    }

    @Test
    public void addAddressClosesItsDialogWhenTheStatesFailToLoad() {
        signIn("DC1002");
        // With the state list failing, the loading dialog must still close; the second opening,
        // with _State answering 200, checks that a normal load closes it too.
        stubs.Server.FAILING.put("_State", 503);
        open(AddCustomAddress.class, new Intent());
        waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        stubs.Server.FAILING.put("_State", 200);
        open(AddCustomAddress.class, new Intent());
        waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
