/*
 * Drives the payment library's entry point against the gateway that the test base runs, and checks
 * what the caller's listener is told. epay() makes a fresh host activity, and pay() starts a
 * transaction and returns the PaymentPage it opens. returnToMerchant() plays the browser's trip to
 * the gateway and back so the outcome reaches the listener. Further tests cover payment links,
 * detail and status queries, bodiless answers, the client's TLS factory and the models' text
 * forms.
 */
package com.ps.epay.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ps.epay.interfaces.IListener;
import com.ps.epay.listeners.PaymentPage;
import com.ps.epay.model.MerchantIntegrationOrderRequest;
import com.ps.epay.model.MerchantIntegrationOrderResponse;
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest;
import com.ps.epay.model.MerchantIntegrationPaymentLinkResponse;
import com.ps.epay.model.MerchantIntegrationPaymentResponse;
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest;
import com.ps.epay.model.MerchantIntegrationPaymentStatusResponse;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import stubs.Gateway;
import stubs.MemberService;
import stubs.Server;
import unnamed.ApiClient;

/** The payment library through its entry point, against the gateway stand-in. */
public class TransactionInitializationTest extends StandInTest {

    private static final long MERCHANT = 7001;
    private static final String SECRET = "dcshop-7001-secret";

    /** What the caller's listener heard last. */
    private volatile String heard;
    /**
     * Volatile because the listener may be called off the test thread; value is written before
     * heard, so once a wait sees heard set, value is already visible.
     */
    private volatile Object value;
    private final IListener listener = new IListener() {
        public void onSuccess(Object x) { value = x; heard = "success"; }
        public void onFail(Object x) { value = x; heard = "fail"; }
        public void onError(String x) { value = x; heard = "error"; }
    };
    private Activity host;

    /**
     * Each call builds a new host activity and keeps it, so pay() can read the activity the
     * library starts from it.
     */
    private TransactionInitialization epay() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        return new TransactionInitialization(host);
    }

    /** Starts paying order ref; the payment page it opens, or null when the listener heard first. */
    private PaymentPage pay(String ref, String secret) {
        MerchantIntegrationOrderRequest order = new MerchantIntegrationOrderRequest();
        order.setMerchantId(MERCHANT);
        order.setMerchantRefNo(ref);
        order.setAmount("1250.00");
        order.setDescription("Shop order " + ref);
        order.setResponseUrl("https://api.shop.example/epay/return");
        order.setCustomerMobileNumber("9876543210");
        order.setBillingEmail("asha@example.com");
        epay().startTransaction(order, secret, listener);
        // A one-slot array, because the lambda can only assign through an effectively final
        // reference.
        Intent[] next = new Intent[1];
        // Ends when the listener hears something, such as a rejected signature, or when the host
        // has started an activity; with heard already set, the short-circuit skips reading a
        // started activity, so null is returned.
        waitFor("the payment page", () -> heard != null || (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        return next[0] == null ? null : Robolectric.buildActivity(PaymentPage.class, next[0]).setup().get();
    }

    /** The host's part: the WebView loads the gateway's page, which leads back to the merchant. */
    private void returnToMerchant(PaymentPage page) throws Exception {
        // The gateway's order answer arrives as the "redirectionURL" extra, and its redirect URL
        // is the gateway page.
        String redirect = ((MerchantIntegrationOrderResponse) page.getIntent().getSerializableExtra("redirectionURL")).getRedirectUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(redirect).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        // The gateway answers with an HTML form; its first action attribute is the address that
        // leads back to the merchant.
        Matcher back = Pattern.compile("action=\"([^\"]+)\"").matcher(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(back.find());
        WebView web = (WebView) page.getLayout().getChildAt(0);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // Loading the return address in the page's WebView is what the wait below expects to bring
        // the outcome to the listener.
        web.loadUrl(back.group(1));
        waitFor("the outcome", () -> heard != null);
    }

    @Test
    public void unpaidOrderIsReportedAsFailed() throws Exception {
        PaymentPage page = pay("DC_PAY_1", SECRET);
        // "1250.00" is stored as twelve digits in hundredths: 1250.00 becomes 125000, left-padded
        // with zeros to 000000125000.
        assertEquals("000000125000", MemberService.find("gateway_orders", "merchantRefNo", "DC_PAY_1").get("amount").getAsString());
        returnToMerchant(page);

        assertEquals("fail", heard);
        // Response code "01", for an order that was never paid, is reported through onFail, and
        // the page then closes itself.
        assertEquals("01", ((MerchantIntegrationPaymentStatusResponse) value).getResponseCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void orderMarkedPaidIsReportedAsSuccess() throws Exception {
        PaymentPage page = pay("DC_PAY_2", SECRET);
        // Marking the order paid at the gateway before the return turns the status into "00" and
        // onSuccess.
        markPaidAtGateway(MERCHANT, "DC_PAY_2");
        returnToMerchant(page);

        assertEquals("success", heard);
        MerchantIntegrationPaymentStatusResponse status = (MerchantIntegrationPaymentStatusResponse) value;
        assertEquals("00", status.getResponseCode());
        assertEquals("000000125000", status.getAmount());
    }

    @Test
    public void tamperedAnswerIsRefused() throws Exception {
        PaymentPage page = pay("DC_PAY_3", SECRET);
        markPaidAtGateway(MERCHANT, "DC_PAY_3");
        // Gateway.tamper makes the gateway's answer for this order disagree with what the library
        // checks, so the outcome is an error, not a success.
        Gateway.tamper(MERCHANT, "DC_PAY_3");
        returnToMerchant(page);

        assertEquals("error", heard);
        assertEquals("Response data mismatch", value);
    }

    @Test
    public void orderSignedWithAnotherSecretIsRejected() {
        // With the wrong secret the gateway rejects the order, so pay() returns null: the listener
        // heard before any page opened, and the order is not stored.
        assertNull(pay("DC_PAY_4", "not-the-secret"));

        assertEquals("error", heard);
        assertEquals("10:Invalid secure hash", value);
        assertNull(MemberService.find("gateway_orders", "merchantRefNo", "DC_PAY_4"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * when nothing matches; contentEquals compares any CharSequence, styled text included.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void exitDialogNoStaysAndYesCancels() {
        PaymentPage page = pay("DC_PAY_5", SECRET);
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "No").performClick();
        // "No" closes the dialog and tells the listener nothing, so heard is still null.
        assertFalse(dialog.isShowing());
        assertNull(heard);

        page.onBackPressed();
        // The second back press shows a new dialog, so the latest one is looked up again.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        waitFor("the outcome", () -> heard != null);

        assertEquals("error", heard);
        // "Yes" cancels: onError with "Transaction cancelled", and the page closes.
        assertEquals("Transaction cancelled", value);
        assertTrue(page.isFinishing());
    }

    @Test
    public void paymentLinkIsCreated() {
        MerchantIntegrationPaymentLinkRequest link = new MerchantIntegrationPaymentLinkRequest();
        link.setMerchantId(MERCHANT);
        link.setMerchantRefNo("DC_LINK_1");
        // A whole amount also becomes hundredths: 499 is stored as 000000049900.
        link.setAmount("499");
        link.setCustomerName("Asha Verma");
        link.setCustomerMobileNumber("9876543210");
        epay().createpaymentLink(link, SECRET, listener);
        waitFor("the link", () -> heard != null);

        assertEquals("success", heard);
        MerchantIntegrationPaymentLinkResponse answer = (MerchantIntegrationPaymentLinkResponse) value;
        String transactionId = MemberService.find("gateway_orders", "merchantRefNo", "DC_LINK_1").get("transactionId").getAsString();
        // The link ends with the transaction id the gateway stored for this reference, so the test
        // reads the id back instead of predicting it.
        assertEquals("https://secure.gateway.example/pgapp/pay/" + transactionId, answer.getPaymentLink());
        assertEquals("DC_LINK_1", answer.getOrderId());
        assertEquals("000000049900", MemberService.find("gateway_orders", "merchantRefNo", "DC_LINK_1").get("amount").getAsString());
    }

    /**
     * The gateway already knows this order, although no test here creates it through pay().
     */
    private MerchantIntegrationPaymentStatusRequest seededOrder() {
        MerchantIntegrationPaymentStatusRequest request = new MerchantIntegrationPaymentStatusRequest();
        request.setMerchantId(MERCHANT);
        request.setMerchantRefNo("DC_ORDER_1");
        return request;
    }

    @Test
    public void transactionDetailsOfAPaidOrder() {
        markPaidAtGateway(MERCHANT, "DC_ORDER_1");
        epay().fetchTransactionDetails(seededOrder(), SECRET, listener);
        waitFor("the details", () -> heard != null);

        assertEquals("success", heard);
        MerchantIntegrationPaymentResponse details = (MerchantIntegrationPaymentResponse) value;
        // Details of the paid order give the amount in the same twelve-digit hundredths form, here
        // 2950.00.
        assertEquals("000000295000", details.getAmount());
        assertEquals("Asha Verma", details.getBillingContactName());
    }

    @Test
    public void transactionStatusOfAnUnpaidOrder() {
        epay().initiateTransactionStatus(seededOrder(), SECRET, listener);
        waitFor("the status", () -> heard != null);

        assertEquals("fail", heard);
        MerchantIntegrationPaymentStatusResponse status = (MerchantIntegrationPaymentStatusResponse) value;
        assertEquals("01", status.getResponseCode());
        assertEquals(500001, status.getTransactionId());
    }

    @Test
    public void bodilessAnswersAreReportedAsErrors() {
        // Makes the gateway answer both query endpoints with status 204 and no body; each call
        // must then end in onError.
        Server.FAILING.put("txn-details", 204);
        Server.FAILING.put("txn-status", 204);
        epay().fetchTransactionDetails(seededOrder(), SECRET, listener);
        waitFor("the details", () -> heard != null);
        assertEquals("error", heard);

        // Reset so the second wait cannot pass on the first call's outcome.
        heard = null;
        epay().initiateTransactionStatus(seededOrder(), SECRET, listener);
        waitFor("the status", () -> heard != null);
        assertEquals("error", heard);
    }

    @Test
    public void clientUsesTheLibrarysTlsFactory() {
        // The Retrofit instance's call factory is the OkHttpClient it was built with; the test
        // checks only the socket factory's class name.
        OkHttpClient client = (OkHttpClient) ApiClient.Companion.createRetrofit().callFactory();
        assertEquals("TlsSocketFactory", client.sslSocketFactory().getClass().getSimpleName());
    }

    @Test
    public void textFormsHideCardDataAndPrintParcelledStatus() throws Exception {
        MerchantIntegrationOrderRequest order = new MerchantIntegrationOrderRequest();
        // Every non-static String field gets "x" by reflection, so toString meets no null among
        // them.
        for (Field field : order.getClass().getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(order, "x");
            }
        }
        order.setProductsList(List.of());
        order.setCardNumber("4111111111111111");
        order.setCardCvv("737");
        order.setCardExpiry("12/29");
        String text = order.toString();
        // Sixteen digits print as twelve asterisks plus the last four.
        assertTrue(text.contains("cardNumber=************1111"));
        // Neither the full number, the CVV nor the expiry may appear anywhere in the text.
        assertFalse(text.contains("4111111111111111") || text.contains("737") || text.contains("12/29"));

        Parcel parcel = Parcel.obtain();
        // Two longs and then five strings are written, in the order the status response's Parcel
        // constructor is expected to read them.
        parcel.writeLong(MERCHANT);
        parcel.writeLong(500001);
        for (String part : new String[]{"Shop order", "000000295000", "2026-12-17 10:00:00", "00", "Success"}) {
            parcel.writeString(part);
        }
        // Rewinds to the start so the constructor reads what was just written rather than from the
        // end of the parcel.
        parcel.setDataPosition(0);
        assertTrue(new MerchantIntegrationPaymentStatusResponse(parcel).toString().contains("responseCode=00"));
    }
}
