/*
 * Checks editing a profile. openUpdateFromTheProfile loads DC1002's profile, taps update and
 * builds the edit screen from the intent that tap started. The success case edits five fields,
 * expects the profile to be started again and reads the stored MemberService record. The failure
 * case expects the error toast and a closed dialog.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MemberService;
import stubs.Server;

public class UpdateProfileActivityTest extends StandInTest {

    @Test
    public void editedFieldsAreStoredAndTheProfileReopens() {
        UpdateProfileActivity activity = openUpdateFromTheProfile();
        EditText mobile = activity.findViewById(R.id.update_number);
        // The edit form starts filled with the stored mobile number.
        assertEquals("9810000003", mobile.getText().toString());

        ((EditText) activity.findViewById(R.id.update_name)).setText("Ravi K. Sharma");
        mobile.setText("9810000033");
        ((EditText) activity.findViewById(R.id.update_mail)).setText("ravi.k@mail.example");
        ((EditText) activity.findViewById(R.id.update_pincode)).setText("324005");
        ((EditText) activity.findViewById(R.id.update_add)).setText("10 New Colony");
        activity.findViewById(R.id.update_profile).performClick();
        Intent[] next = new Intent[1];
        waitFor("the profile", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(MemberProfile.class.getName(), next[0].getComponent().getClassName());
        // Member 3 is DC1002; the five fields are joined into one string so a mismatch shows every
        // value at once.
        JsonObject m = MemberService.member(3);
        assertEquals("Ravi K. Sharma 9810000033 ravi.k@mail.example 324005 10 New Colony", m.get("name").getAsString() + " "
                + m.get("mobile").getAsString() + " " + m.get("email").getAsString() + " " + m.get("pincode").getAsString()
                + " " + m.get("address").getAsString());
    }

    @Test
    public void aFailedUpdateSaysSoAndDropsTheDialog() {
        UpdateProfileActivity activity = openUpdateFromTheProfile();
        // Set only after the edit screen is open, so the profile load succeeds and just the update
        // request fails.
        Server.FAILING.put("updateprofile", 503);
        activity.findViewById(R.id.update_profile).performClick();
        waitFor("the error", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static UpdateProfileActivity openUpdateFromTheProfile() {
        MemberProfile profile = MemberProfileTest.openProfile("DC1002");
        profile.findViewById(R.id.update_profile).performClick();
        // Building from the started intent passes along any extras the profile put on it.
        return Robolectric.buildActivity(UpdateProfileActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
    }
}
