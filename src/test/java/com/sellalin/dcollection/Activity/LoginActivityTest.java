/*
 * Drives the login screen against Server and checks what follows each attempt. typeAndLogin builds
 * the activity, fills the id and password fields and taps login. A good login must start the main
 * hub and store the member's ids, name and shipping-address value in SharePref. A wrong password,
 * a server failure or an empty field must start nothing and end with a toast. Tests that need the
 * reply note Server.SERVED before the tap and pass it to waitForReplies with the number of replies
 * expected.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Server;

public class LoginActivityTest extends StandInTest {

    /**
     * Each call builds a fresh activity through setup, so no field text or dialog carries over
     * from an earlier call.
     */
    private LoginActivity typeAndLogin(String id, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.member_id)).setText(id);
        ((EditText) activity.findViewById(R.id.member_pass)).setText(password);
        activity.findViewById(R.id.member_login).performClick();
        return activity;
    }

    @Test
    public void seededMemberLogsInAndReachesTheHub() {
        LoginActivity activity = typeAndLogin("DC1001", "asha@123");
        // A one-element array because the lambda can only write to an element of an effectively
        // final local, and the started intent is needed for the checks below.
        Intent[] next = new Intent[1];
        waitFor("the hub to open", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        SharePref pref = new SharePref(activity);
        assertEquals(true, pref.getLoginSuccess());
        // DC1001 has numeric user id 2; other tests read this member back as
        // MemberService.member(2).
        assertEquals(2, pref.getLoginUserID());
        assertEquals("DC1001", pref.getLoginId());
        assertEquals("Asha Verma", pref.getUserName());
        assertEquals(1, pref.getShipingAddress());
    }

    @Test
    public void wrongPasswordStoresNothingAndClosesTheDialog() {
        // The reply counter is read before the tap so waitForReplies can tell when exactly one new
        // reply has come back.
        int before = Server.SERVED.get();
        LoginActivity activity = typeAndLogin("DC1001", "wrong");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is already up straight after the tap, before any reply arrives.
        assertTrue(loading.isShowing());
        waitForReplies(before, 1);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new SharePref(activity).getLoginSuccess());
        // 0 is what SharePref reads back when no login was stored.
        assertEquals(0, new SharePref(activity).getLoginUserID());
        assertFalse(loading.isShowing());
        assertEquals("Login fail !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDialogAndAServerErrorSaysLoginFailed() {
        // Server answers the login endpoint with status 503 for this test.
        Server.FAILING.put("_login", 503);
        int before = Server.SERVED.get();
        typeAndLogin("DC1001", "asha@123");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Back is pressed while the request is still out; the late reply must still produce the
        // failure toast.
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        waitForReplies(before, 1);

        assertEquals("Login fail !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldIsRefused() {
        // No reply is awaited because the empty password is expected to be refused before any
        // request, so the toast is already there.
        LoginActivity activity = typeAndLogin("DC1001", "");

        assertEquals("fill all field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
