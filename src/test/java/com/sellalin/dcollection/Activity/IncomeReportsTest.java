/*
 * Checks the income report screens opened from the hub. Each report shows its level rows in
 * rv_lvl, and rows() reads them as cells joined by "|". drill() taps a row's member count to open
 * the member list for that level, which rows() reads from the same id. Members with no income must
 * get a hidden or empty report or a "No Data Found" toast. The auto pool test also checks the kit
 * spinner, a change of kit and a failed kit request.
 */
package com.sellalin.dcollection.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.Server;

public class IncomeReportsTest extends StandInTest {

    /** The texts of each shown row of a list, cells joined by "|", once the reply has filled it. */
    static List<String> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // The test waits until an adapter is set and at least one row is laid out. Only attached
        // children are read, and every cell is cast to TextView, so a row with another kind of
        // child would throw.
        waitFor("rows", () -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                // The separator goes before every cell but the first, so a level row reads like
                // "1|Level 1|2|350.00", that is index, level, member count and amount.
                text.append(c > 0 ? "|" : "").append(((TextView) row.getChildAt(c)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** Taps the member count of a report row and returns the detail screen it opens. */
    static Activity drill(Activity report, int row) {
        // row is an index among the list's current children, not an adapter position; the screen
        // that startNext returns for the report is what gets read next.
        RecyclerView list = report.findViewById(R.id.rv_lvl);
        list.getChildAt(row).findViewById(R.id.total_member).performClick();
        return startNext(report);
    }

    @Test
    public void levelIncome() {
        signIn("DCROOT");
        Activity report = openFromHub("Level Income");
        // Drilling into row 1, Level 2, must list two members, matching that row's member count of
        // 2.
        assertEquals(asList("1|Level 1|2|350.00", "2|Level 2|2|175.00", "3|Level 3|1|20.00"), rows(report, R.id.rv_lvl));
        assertEquals(asList("1|Meena Shah|9810000004|DC1003|DC1001|50.00", "2|Sunita Rao|9810000006|DC1005|DC1002|125.00"),
                rows(drill(report, 1), R.id.rv_lvl));
    }

    @Test
    public void autoPoolIncomePerKit() {
        signIn("DCROOT");
        Activity report = openFromHub("Auto Pool Income");
        assertEquals(asList("1|Level 1|2|80.00", "2|Level 2|1|20.00"), rows(report, R.id.rv_lvl));
        Spinner kits = report.findViewById(R.id.kit_Code);
        assertEquals(asList("Silver Kit", "Gold Kit"), asList(kits.getItemAtPosition(0), kits.getItemAtPosition(1)));
        assertEquals(asList("1|Ravi Kumar|9810000003|DC1002|DCROOT|40.00", "2|Meena Shah|9810000004|DC1003|DC1001|40.00"),
                rows(drill(report, 0), R.id.rv_lvl));

        kits.setSelection(1);
        // After the kit changes, the list refills from a new reply, so the test polls rows() until
        // the Gold Kit levels replace the old rows.
        waitFor("the Gold Kit levels", () -> rows(report, R.id.rv_lvl).equals(asList("1|Level 1|2|200.00")));
    }

    @Test
    public void monthlyGenerationIncome() {
        signIn("DC1001");
        Activity report = openFromHub("Monthly Generation Income");
        assertEquals(asList("1|Level 1|1|60.00", "2|Level 2|1|15.00"), rows(report, R.id.rv_lvl));
        assertEquals(asList("1|Meena Shah|9810000004|DC1003|DC1001|60.00"), rows(drill(report, 0), R.id.rv_lvl));
    }

    @Test
    public void monthlyLevelIncome() {
        signIn("DC1001");
        Activity report = openFromHub("Monthly Level Income");
        assertEquals(asList("1|Level 1|1|25.00", "2|Level 2|1|25.00"), rows(report, R.id.rv_lvl));
        assertEquals(asList("1|Arjun Das|9810000007|DC1006|DC1003|25.00"), rows(drill(report, 1), R.id.rv_lvl));
    }

    @Test
    public void repurchaseLevelIncome() {
        signIn("DC1001");
        Activity report = openFromHub("Repurchase Level Income");
        assertEquals(asList("1|Level 1|2|20.00", "2|Level 2|1|5.00"), rows(report, R.id.rv_lvl));
        assertEquals(asList("1|Vikram Singh|9810000005|DC1004|DC1001|12.50", "2|Kavita Nair|9810000008|DC1007|DC1001|7.50"),
                rows(drill(report, 0), R.id.rv_lvl));
    }

    @Test
    public void repurchaseGenerationIncome() {
        signIn("DC1001");
        Activity report = openFromHub("Repurchase Generation Income");
        assertEquals(asList("1|Level 1|1|18.00", "2|Level 2|1|9.00"), rows(report, R.id.rv_lvl));
        assertEquals(asList("1|Arjun Das|9810000007|DC1006|DC1003|9.00"), rows(drill(report, 1), R.id.rv_lvl));
    }

    @Test
    public void memberWithoutIncomeGetsAnEmptyReport() {
        // The count is read before sign-in, and the asserts run once a reply has come after that
        // point.
        int before = Server.SERVED.get();
        signIn("DC1006");
        Activity report = openFromHub("Level Income");
        waitForReplies(before, 1);

        assertEquals(View.GONE, report.findViewById(R.id.level_layout).getVisibility());
        // A null adapter means the list was never filled for a member without income.
        assertNull(((RecyclerView) report.findViewById(R.id.rv_lvl)).getAdapter());
    }

    @Test
    public void monthlyGenerationReportWithoutIncomeSaysSo() {
        signIn("DC1006");
        openFromHub("Monthly Generation Income");
        waitFor("the message", () -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void autoPoolWithoutKitsOrWithAFailedKitListSaysSo() {
        signIn("DC1006");
        openFromHub("Auto Pool Income");
        waitFor("the message", () -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same test signs in again as DCROOT and fails ApoolDetails, so the dialog must also
        // close when a request fails, not only on an empty result.
        signIn("DCROOT");
        Server.FAILING.put("ApoolDetails", 503);
        openFromHub("Auto Pool Income");
        waitFor("the error", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
