/*
 * Checks the retry button of EmptyActivity: with the default Robolectric network it starts
 * MainActivity, and with no active network it starts nothing and shows a toast.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EmptyActivityTest extends StandInTest {

    @Test
    public void retryWithNetworkOpensTheHub() {
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        activity.findViewById(R.id.retry).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void retryOfflineStaysAndSaysSo() {
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        // Setting the active network info to null on the shadow ConnectivityManager makes the
        // screen see no connection; the first test keeps the default network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.retry).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Internet Found", ShadowToast.getTextOfLatestToast());
    }
}
