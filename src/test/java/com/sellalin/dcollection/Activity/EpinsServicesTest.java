/*
 * Covers the e-pin request and list, top-up, service request, contact, about, plan and bank-detail
 * screens. Tests either open a screen from the hub with openFromHub or build it directly. They act
 * on its public fields or views, wait for the UI to change, then check rows in MemberService
 * tables or member records. Failure tests put a request name and status into Server.FAILING and
 * use Server.SERVED counts before checking that the progress dialog closed and which toast
 * appeared. Screens started by a click are followed with nextStarted and built from that intent.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.MemberService;
import stubs.Server;

public class EpinsServicesTest extends StandInTest {

    /** The texts of the visible TextViews under a view, each followed by "|". */
    private static String shown(View v) {
        // Walks the tree depth-first in child order. A gone or invisible view adds nothing for
        // itself or its subtree; for example, a visible row holding visible TextViews "1" and
        // "EP10001" gives "1|EP10001|".
        StringBuilder s = new StringBuilder();
        // The TextView check comes first, so a visible TextView contributes only its own text,
        // even if it is also a ViewGroup.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            s.append(((TextView) v).getText()).append('|');
        } else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    private static Intent nextStarted(Activity a) {
        // peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity
        // then takes it, so a second call would return null.
        waitFor("the next screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void epinRequestIsStoredAndConfirmed() {
        signIn("DC1001");
        RequestEpin a = openFromHub("Request E-Pin");
        // The kit price arrives through a request, so the form is filled only once it is shown.
        waitFor("the kit price", () -> a.Kit_price.getText().toString().equals("1000.00"));
        a.edt_pinNo.setText("2");
        a.pay_date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 2 appears as 3 in the stored reqdate
        // checked below.
        picker.updateDate(2021, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        a.radioGroup.getChildAt(1).performClick();
        // The bank name is set asynchronously after the second payment-mode radio is chosen, so
        // the request waits for it.
        waitFor("a bank", () -> a.banksName.equals("State Bank"));
        a.btn_request.performClick();
        waitFor("the confirmation", () -> a.succeslayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, a.epinlayout.getVisibility());
        JsonObject r = MemberService.table("epinrequests").get(0).getAsJsonObject();
        // The expected fields are, in order: regno, kid, qnty, reqdate, bank, mode, amount and
        // status. kid and qnty are joined through JsonElement.toString, which would add quotes to
        // a JSON string, so plain 1 and 2 mean they are stored as numbers.
        assertEquals("2|1|2|5/3/2021|State Bank|Cheque|1000.00|Pending", r.get("regno").getAsString() + "|" + r.get("kid") + "|" + r.get("qnty") + "|"
                + r.get("reqdate").getAsString() + "|" + r.get("bank").getAsString() + "|" + r.get("mode").getAsString() + "|"
                + r.get("amount").getAsString() + "|" + r.get("status").getAsString());
    }

    @Test
    public void epinRequestWithoutCountOrDateIsRefused() {
        signIn("DC1001");
        RequestEpin a = Robolectric.buildActivity(RequestEpin.class).setup().get();
        // The first click, with the count empty, sets the count error; the second, with a count
        // but no date, gets the date toast.
        a.btn_request.performClick();
        assertEquals("No of pin required", String.valueOf(a.edt_pinNo.getError()));
        a.edt_pinNo.setText("1");
        a.btn_request.performClick();

        assertEquals("Select payment Date", ShadowToast.getTextOfLatestToast());
        // Neither refused click may add a row to epinrequests.
        assertEquals(0, MemberService.table("epinrequests").size());
    }

    @Test
    public void bankDetailLinkShowsTheCompanyAccount() {
        signIn("DC1001");
        RequestEpin a = Robolectric.buildActivity(RequestEpin.class).setup().get();
        a.findViewById(R.id.navBankDetail).performClick();
        // The bank link's intent is followed and used to build CompanyBankDetails, whose account
        // text arrives through a request.
        CompanyBankDetails bank = Robolectric.buildActivity(CompanyBankDetails.class, nextStarted(a)).setup().get();
        TextView details = bank.findViewById(R.id.company_bank);
        waitFor("the account", () -> details.getText().length() > 0);

        assertEquals("Bank: State Bank\nAccount Name: D Collection\nAccount No: 37100000001\nIFSC: SBIN0000001\nBranch: Main Road, Jaipur",
                details.getText().toString());
    }

    @Test
    public void pinListShowsAvailableAndUsedPins() {
        signIn("DC1001");
        PinListActivity a = openFromHub("E-Pin List");
        a.findViewById(R.id.available_pins).performClick();
        // The test waits for the last expected pin, so the full list is there before it compares
        // rows of the form index, pin, amount.
        waitFor("the available pins", () -> shown(a.recyclerView).contains("EP10002"));
        assertEquals("1|EP10001|1000.00|2|EP10002|2500.00|", shown(a.recyclerView));

        a.findViewById(R.id.used_pins).performClick();
        waitFor("the used pins", () -> shown(a.recyclerView).contains("EP10003"));
        // Used-pin rows also carry the member id and a date after the amount.
        assertEquals("1|EP10003|1000.00|DC1003|01/03/2020|", shown(a.recyclerView));
    }

    @Test
    public void failedPinListClosesTheDialogAndSaysSo() {
        signIn("DC1001");
        // The same FAILING key is overwritten on each pass, and a fresh screen is built each time,
        // so both statuses must close the dialog and give the same toast.
        for (int status : new int[]{503, 200}) {
            Server.FAILING.put("_AvailableEpin", status);
            ShadowToast.reset();
            PinListActivity a = Robolectric.buildActivity(PinListActivity.class).setup().get();
            int before = Server.SERVED.get();
            a.findViewById(R.id.available_pins).performClick();
            waitForReplies(before, 1);

            assertFalse("" + status, ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Server Problem or Internet Issue", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void failedKitListClosesTheEpinDialog() {
        signIn("DC1001");
        Server.FAILING.put("_Kit", 503);
        int before = Server.SERVED.get();
        Robolectric.buildActivity(RequestEpin.class).setup();
        // Building RequestEpin alone triggers the requests, so the test waits for two replies
        // after setup before checking the dialog and toast.
        waitForReplies(before, 2);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Server Error or Internet Issue", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topUpBeforeThePriceHasLoadedIsRefused() {
        signIn("DC1001");
        int before = Server.SERVED.get();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // A click before the price is loaded is refused; after both replies arrive, the asserts
        // check that it started nothing later and left the wallet at 5000.
        a.btn_proceed.performClick();
        assertEquals("Kit not selected", ShadowToast.getTextOfLatestToast());
        waitFor("the price", () -> a.tv_Amt.getText().toString().equals("1180.00"));
        waitForReplies(before, 2);

        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Kit not selected", ShadowToast.getTextOfLatestToast());
        assertEquals(5000, MemberService.member(2).get("ewallet").getAsInt());
    }

    @Test
    public void topUpChargesTheWalletAndActivatesTheKit() {
        signIn("DC1001");
        RechargeActivity a = openFromHub("Top Up ID");
        waitFor("the price", () -> a.tv_Amt.getText().toString().equals("1180.00"));
        // The kit amount is 1000.00 while the total is 1180.00, and the total is what is charged:
        // 5000 - 1180 = 3820.00, and the member's kit becomes 1.
        assertEquals("1000.00", a.tv_KitAmt.getText().toString());
        a.btn_proceed.performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("ID topped up with Silver Kit, 1180.00 debited from E-Wallet", ShadowToast.getTextOfLatestToast());
        assertEquals("3820.00", MemberService.member(2).get("ewallet").getAsString());
        assertEquals(1, MemberService.member(2).get("kit").getAsInt());
    }

    @Test
    public void topUpWithTooLittleInTheWalletIsRefused() {
        signIn("DC1002");
        // DC1002 maps to member 3, whose wallet of 300 is below the price. The screen still starts
        // the next screen, but the toast refuses the top-up and the wallet is unchanged.
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        waitFor("the price", () -> a.tv_Amt.getText().length() > 0);
        a.btn_proceed.performClick();
        nextStarted(a);

        assertEquals("Insufficient balance in E-Wallet", ShadowToast.getTextOfLatestToast());
        assertEquals(300, MemberService.member(3).get("ewallet").getAsInt());
    }

    @Test
    public void serviceRequestIsStoredAndListed() {
        signIn("DC1001");
        ServiceRequestActivity a = openFromHub("Service Request");
        // The spinner holds three services; selection 2 is the third, whose sid is "3". The test
        // waits because the selection listener runs after setSelection.
        waitFor("the services", () -> a.service_list.getCount() == 3);
        a.service_list.setSelection(2);
        waitFor("the chosen service", () -> "3".equals(a.sid));
        a.mob.setText("9810000002");
        a.address.setText("12 Lake View");
        a.submit_query.performClick();
        SuccessPage done = Robolectric.buildActivity(SuccessPage.class, nextStarted(a)).setup().get();
        assertEquals("Your service request has been submitted. We will contact you soon.",
                ((TextView) done.findViewById(R.id.success_message)).getText().toString());

        // A second screen shows the list: one Closed request already stored, then the new Pending
        // one, under a header row.
        ServiceRequestActivity again = Robolectric.buildActivity(ServiceRequestActivity.class).setup().get();
        waitFor("the list button", () -> again.show_request.getVisibility() == View.VISIBLE);
        again.show_request.performClick();
        waitFor("the requests", () -> shown(again.my_req_list).contains("Pending"));
        assertTrue(shown(again.my_req_list).startsWith("S.No|Service|Date|Status|Address|1|2|10/06/2020|Closed|12 Lake View, Jaipur|2|3|"));
        assertTrue(shown(again.my_req_list).endsWith("|Pending|12 Lake View|"));
    }

    @Test
    public void serviceRequestWithShortMobileIsRefused() {
        signIn("DC1001");
        ServiceRequestActivity a = Robolectric.buildActivity(ServiceRequestActivity.class).setup().get();
        a.mob.setText("98765");
        a.address.setText("12 Lake View");
        a.submit_query.performClick();

        assertEquals("Invalid mob no", String.valueOf(a.mob.getError()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // servicerequests starts with one row, so a size of 1 means nothing was added.
        assertEquals(1, MemberService.table("servicerequests").size());
    }

    @Test
    public void serviceRequestWithoutTheServiceListIsRefused() {
        signIn("DC1001");
        // A failed service list shows "Network Issue"; showedToast matches any toast shown, not
        // only the latest.
        Server.FAILING.put("_Services", 200);
        int before = Server.SERVED.get();
        ServiceRequestActivity a = Robolectric.buildActivity(ServiceRequestActivity.class).setup().get();
        waitForReplies(before, 2);
        assertTrue(ShadowToast.showedToast("Network Issue"));
        a.mob.setText("9810000002");
        a.address.setText("12 Lake View");
        int sent = Server.SERVED.get();
        a.submit_query.performClick();
        // Passing 0 waits until no new reply has come since sent, confirming the refused submit
        // sent nothing.
        waitForReplies(sent, 0);

        assertEquals("Service not selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, MemberService.table("servicerequests").size());
    }

    @Test
    public void contactQueryIsStored() {
        // Contact Us is opened without signing in.
        ContactUs a = openFromHub("Contact Us");
        ((EditText) a.findViewById(R.id.contact_name)).setText("Nisha");
        ((EditText) a.findViewById(R.id.contact_mail)).setText("nisha@mail.example");
        ((EditText) a.findViewById(R.id.contact_phone)).setText("9810000099");
        ((EditText) a.findViewById(R.id.contact_message)).setText("When is my order shipped?");
        a.findViewById(R.id.send_query).performClick();
        SuccessPage done = Robolectric.buildActivity(SuccessPage.class, nextStarted(a)).setup().get();

        JsonObject q = MemberService.table("contactqueries").get(0).getAsJsonObject();
        assertEquals("Nisha nisha@mail.example 9810000099 When is my order shipped?", q.get("Name").getAsString() + " "
                + q.get("Email").getAsString() + " " + q.get("Phone").getAsString() + " " + q.get("Message").getAsString());
        assertEquals("Thank you for contacting us. We will get back to you soon.",
                ((TextView) done.findViewById(R.id.success_message)).getText().toString());
        // Go home on the success page starts MainActivity.
        done.findViewById(R.id.go_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutClosesOnBack() {
        About a = openFromHub("About Us");
        a.findViewById(R.id.back_about).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void businessPlanLoadsItsPage() {
        DrplPlan a = openFromHub("Business Plan");
        // The plan is loaded from the app's asset folder into the WebView.
        assertEquals("file:///android_asset/drpl_plan.html", shadowOf(a.wv).getLastLoadedUrl());
    }

    @Test
    public void bankDetailsAreStoredOnTheMember() {
        // DC1003 maps to member 4; bank list entry 1 is the bank expected in the assert below.
        signIn("DC1003");
        UpdateBankDetailActivity a = Robolectric.buildActivity(UpdateBankDetailActivity.class).setup().get();
        Spinner banks = a.findViewById(R.id.bank_list);
        waitFor("the banks", () -> banks.getCount() == 3);
        banks.setSelection(1);
        ((EditText) a.findViewById(R.id.account_no)).setText("40000004");
        ((EditText) a.findViewById(R.id.ifsc_code)).setText("CNRB0000004");
        a.findViewById(R.id.btn_update_bank).performClick();
        // The screen finishes once the update reply is handled, so isFinishing marks that the
        // reply has arrived.
        waitFor("the reply", a::isFinishing);

        JsonObject m = MemberService.member(4);
        assertEquals("Canara Bank 40000004 CNRB0000004", m.get("bank").getAsString() + " " + m.get("account").getAsString() + " " + m.get("ifsc").getAsString());
        assertEquals("Bank details updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankDetailsUpdateThatFailsSaysSo() {
        signIn("DC1003");
        UpdateBankDetailActivity a = Robolectric.buildActivity(UpdateBankDetailActivity.class).setup().get();
        waitFor("the banks", () -> ((Spinner) a.findViewById(R.id.bank_list)).getCount() == 3);
        // The failure is set only after the bank list has loaded, so only the update request
        // fails.
        Server.FAILING.put("UpdateBankDetail", 503);
        a.findViewById(R.id.btn_update_bank).performClick();
        waitFor("the error", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
    }
}
