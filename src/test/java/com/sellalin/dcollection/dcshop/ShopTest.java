package com.sellalin.dcollection.dcshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The shop's tests: a fresh local cart and wishlist for each, and short ways to read screens. */
public abstract class ShopTest extends StandInTest {

    protected DatabaseHelper db;

    /**
     * Fresh tables, a fresh Picasso (its loader thread does not outlive a test) and a fresh EventBus
     * (screens an earlier test left open would still hear this one's posts).
     */
    @Before
    public void freshCartAndWishlist() throws Exception {
        for (Field single : new Field[]{DatabaseHelper.class.getDeclaredField("sInstance"), Picasso.class.getDeclaredField("singleton"),
                EventBus.class.getDeclaredField("defaultInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).open();
    }

    /** A CartList or WishList row as the product page stores it. */
    protected void row(String table, int pid, String name, int price, int qty, int pv, int buy) {
        ContentValues v = new ContentValues();
        v.put("productId", String.valueOf(pid));
        v.put("pName", name);
        v.put("product_code", "DC" + pid);
        v.put("price", String.valueOf(price));
        v.put("mrp_price", String.valueOf(price));
        v.put("product_image_url", "https://images.shop.example/products/" + pid + "_1.png");
        v.put("quantity", qty);
        v.put("product_pv", String.valueOf(pv * qty));
        v.put("product_total_pv", String.valueOf(pv));
        v.put("buy_price", String.valueOf(buy));
        db.insertValues(table, v);
    }

    protected int count(String table, int pid) {
        return Constant.getCount(db, table, String.valueOf(pid));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The class name of the screen this one started last (and forgets it). */
    protected static String started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void waitForRows(RecyclerView list, int rows) {
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /** The laid-out row at a position of a list, scrolled into view. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
