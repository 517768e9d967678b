/*
 * Checks the member dashboard opened from the hub after signing in. Each case waits for the totals
 * block to become visible and the cash wallet to be filled, then compares every income figure and
 * wallet balance with the seeded rows. The first case also pages the cards forward and back. The
 * second uses a member with no income rows and expects two-decimal zeros. The failure case opens
 * the screen once per failure status and expects the dialog gone and a matching toast each time.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Server;

public class MemberDashboardTest extends StandInTest {

    /**
     * Reads a TextView's text; the cast throws if the id belongs to another kind of view.
     */
    private static String text(MemberDashboard d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void incomesAndWalletsFromTheMembersRowsThenTheSecondPage() {
        signIn("DC1001");
        MemberDashboard d = openFromHub("Dashboard");
        // Two separate waits, because the totals and the wallets fill in independently and waiting
        // on only one could read the other still empty.
        waitFor("the totals", () -> d.findViewById(R.id.main_layoutq).getVisibility() == View.VISIBLE);
        waitFor("the wallets", () -> text(d, R.id.cash_wallet).length() > 0);

        assertEquals("777.00", text(d, R.id.showtotal_income)); // 150 level + 102 generation + 75 turnover + 450 binary
        assertEquals("150.00", text(d, R.id.downline_purchase));
        assertEquals("102.00", text(d, R.id.travel_fund));
        assertEquals("75.00", text(d, R.id.direct_member));
        assertEquals("450.00", text(d, R.id.selfBV));
        assertEquals("5000.00", text(d, R.id.e_wallet));
        assertEquals("1200.00", text(d, R.id.cash_wallet));
        assertEquals(View.GONE, d.findViewById(R.id.img_mic).getVisibility());

        // Paging forward and then back must swap which card groups are visible, checked after each
        // tap.
        d.findViewById(R.id.img_next).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.l1).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.l4).getVisibility());
        d.findViewById(R.id.img_pre).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.l1).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.l3).getVisibility());
    }

    @Test
    public void memberWithoutIncomeRowsSeesZeros() {
        // DC1006 has no income rows, so every figure must fall back to 0.00 rather than stay
        // blank.
        signIn("DC1006");
        MemberDashboard d = openFromHub("Dashboard");
        waitFor("the totals", () -> d.findViewById(R.id.main_layoutq).getVisibility() == View.VISIBLE);
        waitFor("the wallets", () -> text(d, R.id.cash_wallet).length() > 0);

        assertEquals("0.00", text(d, R.id.showtotal_income));
        assertEquals("0.00", text(d, R.id.selfBV));
        assertEquals("0.00", text(d, R.id.e_wallet));
    }

    @Test
    public void failedDashboardRequestClosesTheDialogAndSaysSo() {
        signIn("DC1001");
        // Each pair is a failure status for Server and the toast it must produce: 503 gives the
        // server-error text, while a failing reply with status 200 gives the network-error text.
        String[][] cases = {{"503", "Server error, please try again later"}, {"200", "Network error, check your connection"}};
        for (String[] c : cases) {
            Server.FAILING.put("_MemberDashboard", Integer.parseInt(c[0]));
            // Cleared for each case so the second case cannot pass on the first case's toast.
            ShadowToast.reset();
            int before = Server.SERVED.get();
            Robolectric.buildActivity(MemberDashboard.class).setup();
            // Two replies are awaited for each opening of the dashboard.
            waitForReplies(before, 2);

            assertFalse(c[0], ShadowDialog.getLatestDialog().isShowing());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
