/*
 * Exercises the tree and list screens reached from the hub: the binary tree, the downline with its
 * paged detail list, the direct members list and the network overview. Small helpers read a text
 * view, the drawable resource an image was made from, and a list adapter's item count, so waits
 * can poll screens that are still loading. Members are identified by seeded login ids. The green,
 * red and silver icons are compared by resource id. Paging and the overview failure also check
 * toasts, the loading dialog and which navigation controls are visible.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.Server;

public class MemberNetworkTest extends StandInTest {

    /**
     * Returns null instead of throwing when the id is not in the current layout, so a wait
     * condition stays false rather than failing.
     */
    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static int icon(Activity a, int id) {
        // Gives the drawable resource id the image was created from, compared below with
        // R.drawable.green, red or silver.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // -1 stands for a list with no adapter set yet, kept apart from an adapter holding 0
        // items.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps a page link and lets its two-second delay pass. */
    private static void page(Activity a, int link) {
        a.findViewById(link).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void binaryTreeShowsLegsAndReloadsFromATappedChild() {
        signIn("DC1001");
        BinaryTreeActivity tree = openFromHub("Binary Tree");
        // The left child's login id is the last value awaited before the whole tree is read.
        waitFor("the tree", () -> "DC1003".equals(text(tree, R.id.lloginId)));

        assertEquals("DC1001", text(tree, R.id.rootLoginId));
        assertEquals(R.drawable.green, icon(tree, R.id.root_img));
        // Opening the tree is also expected to store the kit price in SharePref as a two-decimal
        // string.
        assertEquals("2500.00", new SharePref(tree).getPKITPRICE());
        assertEquals("LCount: 20", text(tree, R.id.lcount));
        assertEquals("LBV: 2550", text(tree, R.id.lbv));
        assertEquals(R.drawable.green, icon(tree, R.id.lchild_image));
        assertEquals("Vikram Singh", text(tree, R.id.rchild));
        assertEquals(R.drawable.red, icon(tree, R.id.rchild_image));

        // Tapping a filled child reloads the same activity with that child as root; no new screen
        // is opened.
        tree.findViewById(R.id.lchild_image).performClick();
        waitFor("Meena's tree", () -> "DC1003".equals(text(tree, R.id.rootLoginId)));
        assertEquals("Kavita Nair", text(tree, R.id.rchild));
        assertEquals(R.drawable.red, icon(tree, R.id.rchild_image));

        // Back returns the tree to the signed-in member's own root.
        tree.findViewById(R.id.btn_back).performClick();
        waitFor("the own tree again", () -> "DC1001".equals(text(tree, R.id.rootLoginId)));
    }

    @Test
    public void emptyLegIsSilverAndOpensNothing() {
        signIn("DC1002");
        BinaryTreeActivity tree = openFromHub("Binary Tree");
        waitFor("the tree", () -> "DC1005".equals(text(tree, R.id.lloginId)));
        // DC1002 has nobody on the right, shown by the silver icon and a zero count, and tapping
        // that child only raises a toast.
        assertEquals(R.drawable.silver, icon(tree, R.id.rchild_image));
        assertEquals("RCount: 0", text(tree, R.id.rCount));
        tree.findViewById(R.id.rchild_image).performClick();
        assertEquals("No More Child", ShadowToast.getTextOfLatestToast());

        // The downline screen shows the same empty right leg with its own wording and must start
        // no activity.
        DownlineActivity downline = openFromHub("Downline");
        waitFor("the downline", () -> "Right : 0".equals(text(downline, R.id.rCount)));
        downline.findViewById(R.id.rchild_image).performClick();
        assertEquals("No Child Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(downline).getNextStartedActivity());
    }

    @Test
    public void downlineOpensThePagedListBelowAChild() {
        signIn("DC1003");
        DownlineActivity downline = openFromHub("Downline");
        waitFor("the downline", () -> "Right : 18".equals(text(downline, R.id.rCount)));
        assertEquals("DC1003", text(downline, R.id.rootLoginId));
        assertEquals("Arjun Das", text(downline, R.id.lchild));
        assertEquals("Left : 1", text(downline, R.id.lcount));

        downline.findViewById(R.id.rchild_image).performClick();
        // Tapping the right child starts the detail list, passing the child's numeric id as the
        // ChildId string extra.
        Downline_detail detail = startNext(downline);
        assertEquals("8", detail.getIntent().getStringExtra("ChildId"));
        // The page size is 15; a full first page shows next and hides previous.
        waitFor("the first page", () -> rows(detail, R.id.rv_downline) == 15);
        assertEquals("DC1009", text(detail, R.id.clogin_id));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.next_page).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.previous_page).getVisibility());
    }

    @Test
    public void downlineDetailReachesTheLastPageAndGoesBack() {
        // The detail list is built directly with the same ChildId extra, without signing in first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Downline_detail.class).putExtra("ChildId", "8");
        Downline_detail detail = Robolectric.buildActivity(Downline_detail.class, intent).setup().get();
        waitFor("the first page", () -> rows(detail, R.id.rv_downline) == 15);

        page(detail, R.id.next_page);
        // The second page holds the remaining 2 rows, 17 in all below child 8; the short page
        // raises the no-more-data toast and hides next.
        waitFor("the last page", () -> rows(detail, R.id.rv_downline) == 2);
        assertEquals("DC1024", text(detail, R.id.clogin_id));
        assertEquals("No More Data to Load", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.next_page).getVisibility());

        // Going back reloads the full first page and shows next again.
        page(detail, R.id.previous_page);
        waitFor("the first page again", () -> rows(detail, R.id.rv_downline) == 15);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.next_page).getVisibility());
    }

    @Test
    public void directMembersListsWhomTheMemberSponsored() {
        signIn("DC1001");
        DirectSaleTree direct = openFromHub("Direct Members");
        // DC1001 sponsored three members; the text helper finds the first matching view, which is
        // DC1003's row.
        waitFor("the list", () -> rows(direct, R.id.sponsor_list) == 3);
        assertEquals("DC1003", text(direct, R.id.clogin_id));
        assertEquals("Meena Shah", text(direct, R.id.cname));
    }

    @Test
    public void networkOverviewShowsTotalsOfBothLegs() {
        signIn("DC1001");
        NetworkOverview overview = openFromHub("Network Overview");
        // The title becoming visible marks the totals as loaded.
        waitFor("the totals", () -> overview.findViewById(R.id.downlinetitle).getVisibility() == View.VISIBLE);
        assertEquals("2", text(overview, R.id.TotalLeftDirect));
        assertEquals("1", text(overview, R.id.TotalLeftDirectPaid));
        assertEquals("0", text(overview, R.id.TotalRightDirectPaid));
        assertEquals("21", text(overview, R.id.TotalLeftRightChild));
        assertEquals("8", text(overview, R.id.LeftRightTotalUnpaidID));
        assertEquals("13", text(overview, R.id.TotalUpgradedLeft));
        assertEquals("2550", text(overview, R.id.TotalLeftBV));
    }

    @Test
    public void failedNetworkOverviewClosesTheDialogAndSaysSo() {
        signIn("DC1001");
        // The failure key must match the endpoint name exactly; this one has no leading
        // underscore.
        Server.FAILING.put("MemberDetails", 503);
        int before = Server.SERVED.get();
        NetworkOverview overview = Robolectric.buildActivity(NetworkOverview.class).setup().get();
        waitForReplies(before, 1);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Server problem or internet issue", ShadowToast.getTextOfLatestToast());
        // After the failure the totals block stays hidden.
        assertEquals(View.GONE, overview.findViewById(R.id.downlinetitle).getVisibility());
    }
}
