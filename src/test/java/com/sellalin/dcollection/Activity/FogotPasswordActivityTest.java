/*
 * Tests the forgot-password screen, where reset() builds it, enters a mobile number and clicks
 * reset. A registered number must show the success layout and leave an sms record for that mobile,
 * whose text holds the member's stored password. An unknown number gets a toast naming it, and an
 * empty field is refused at once.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.MemberService;

public class FogotPasswordActivityTest extends StandInTest {

    private FogotPasswordActivity reset(String mobile) {
        FogotPasswordActivity activity = Robolectric.buildActivity(FogotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.reset_id)).setText(mobile);
        activity.findViewById(R.id.btn_reset).performClick();
        return activity;
    }

    @Test
    public void registeredMobileGetsItsPasswordSent() {
        FogotPasswordActivity activity = reset("9810000002");
        waitFor("the success layout", () -> activity.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

        assertTrue(((TextView) activity.findViewById(R.id.success_result)).getText().toString().contains("Password has been sent to your"));
        // find returns the sms table row whose mobile field matches, so the check reads what the
        // server sent to that number.
        assertTrue(MemberService.find("sms", "mobile", "9810000002").get("text").getAsString().contains("asha@123"));
    }

    @Test
    public void unknownMobileIsToasted() {
        FogotPasswordActivity activity = reset("9999999999");
        waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Mobile number 9999999999 is not registered", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.success_layout).getVisibility());
    }

    @Test
    public void emptyMobileIsRefused() {
        // No wait is needed: the empty-field toast is shown during the click.
        reset("");

        assertEquals("Enter MobileNo to reset", ShadowToast.getTextOfLatestToast());
    }
}
