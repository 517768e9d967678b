/*
 * Checks the two tabs of the payout report opened from the hub, comparing each list's rows as
 * pipe-joined strings built by IncomeReportsTest.rows. The first tab lists DC1001's payout rows.
 * Selecting the second tab must move the pager to page 1 and show the account statement rows in
 * the order asserted below.
 */
package com.sellalin.dcollection.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;

public class PayReportActivityTest extends StandInTest {

    /** The columns after the matching BV have no data in a payout row. */
    private static final String NO_DATA = "|".repeat(13);

    @Test
    public void payoutIncentiveTabListsThePayouts() {
        signIn("DC1001");
        PayReportActivity report = openFromHub("Payout Report");

        assertEquals("Payout Incentive", report.tabLayout.getTabAt(0).getText());
        // Columns are joined with |, so an empty column shows as two adjacent separators.
        assertEquals(asList("101|35|25|25|250.00||250.00|12.50|25.00|212.50|Silver|25" + NO_DATA,
                "102|20|40|20|200.00||200.00|10.00|20.00|170.00|Silver|20" + NO_DATA),
                IncomeReportsTest.rows(report, R.id.incentive_list));
    }

    @Test
    public void eAccountTabListsTheStatement() {
        signIn("DC1001");
        PayReportActivity report = openFromHub("Payout Report");
        // Selecting the tab must also move the pager, checked below.
        report.tabLayout.getTabAt(1).select();

        assertEquals("E-Account", report.tabLayout.getTabAt(1).getText());
        assertEquals(1, ((ViewPager) report.findViewById(R.id.report_pager)).getCurrentItem());
        assertEquals(asList("101|30/04/2020|212.50|0.00|Payout credited",
                "EP201|10/05/2020|0.00|1180.00|E-pin purchase: Silver Kit",
                "102|31/05/2020|170.00|0.00|Payout credited",
                "TR301|05/06/2020|500.00|0.00|Transfer from DCROOT"), IncomeReportsTest.rows(report, R.id.acc_statment));
    }
}
