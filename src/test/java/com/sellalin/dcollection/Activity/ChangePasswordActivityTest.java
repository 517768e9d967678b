/*
 * Drives the change-password screen under Robolectric as member DC1002 and checks the result
 * against the member record that MemberService holds. Every test goes through change(), which
 * signs in, builds the activity, picks the login or security radio button, fills the old, new and
 * confirm fields, and clicks the change button. Tests that need a server reply wait on a view or
 * on Server.SERVED before asserting. A success must show the success layout and write only the
 * chosen field, while refusals and failures must leave the stored login password unchanged.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MemberService;
import stubs.Server;

public class ChangePasswordActivityTest extends StandInTest {

    /**
     * The type argument is a radio button view id, either R.id.login_password or
     * R.id.security_password; the click happens inside, so callers only wait and assert.
     */
    private ChangePasswordActivity change(int type, String old, String fresh, String confirm) {
        signIn("DC1002");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((RadioButton) activity.findViewById(type)).setChecked(true);
        ((EditText) activity.findViewById(R.id.old_pass)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pass)).setText(fresh);
        ((EditText) activity.findViewById(R.id.conf_pass)).setText(confirm);
        activity.findViewById(R.id.btn_changePass).performClick();
        return activity;
    }

    private static String stored(String field) {
        // Index 3 is the record these DC1002 tests assert on; it is read fresh from MemberService
        // on each call, so it reflects writes made by the screen.
        return MemberService.member(3).get(field).getAsString();
    }

    @Test
    public void loginPasswordChanges() {
        ChangePasswordActivity activity = change(R.id.login_password, "ravi@123", "ravi@456", "ravi@456");
        waitFor("the success layout", () -> activity.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

        assertEquals("ravi@456", stored("password"));
    }

    @Test
    public void securityPasswordChanges() {
        ChangePasswordActivity activity = change(R.id.security_password, "ravisec1", "ravisec2", "ravisec2");
        waitFor("the success layout", () -> activity.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

        // A security change must write epassword and leave password untouched, which the next
        // assert checks.
        assertEquals("ravisec2", stored("epassword"));
        assertEquals("ravi@123", stored("password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        ChangePasswordActivity activity = change(R.id.login_password, "wrong", "ravi@456", "ravi@456");
        EditText old = activity.findViewById(R.id.old_pass);
        waitFor("the error", () -> old.getError() != null);

        assertEquals("Invalid Old Password", old.getError().toString());
        assertEquals("ravi@123", stored("password"));
    }

    @Test
    public void mismatchedConfirmationIsRefused() {
        // No wait is needed here, because the confirm error is already set when performClick
        // returns.
        ChangePasswordActivity activity = change(R.id.login_password, "ravi@123", "ravi@456", "ravi@789");

        assertEquals("Password not match", ((EditText) activity.findViewById(R.id.conf_pass)).getError().toString());
        assertEquals("ravi@123", stored("password"));
    }

    @Test
    public void failedChangeClosesTheDialogAndSaysSo() {
        // Each row holds the radio id, the request name put into Server.FAILING and the status;
        // the 200 row checks that a listed failure with status 200 gets the same closed dialog and
        // toast as 503.
        Object[][] cases = {{R.id.login_password, "ChangePass", 503}, {R.id.login_password, "ChangePass", 200},
                {R.id.security_password, "ChangeEPassword", 503}};
        for (Object[] c : cases) {
            // The map is cleared on each pass, so only this row's failure is active.
            Server.FAILING.clear();
            Server.FAILING.put((String) c[1], (Integer) c[2]);
            // The toast is reset so that the latest toast asserted below comes from this pass.
            ShadowToast.reset();
            int before = Server.SERVED.get();
            change((Integer) c[0], "ravi@123", "ravi@456", "ravi@456");
            // The count is read before the click, so waitForReplies(before, 1) waits for the reply
            // to this click's request.
            waitForReplies(before, 1);

            assertFalse(c[1] + " " + c[2], ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Server error or Internet issue", ShadowToast.getTextOfLatestToast());
        }
        // After all three failed attempts, the login password must still be the original one.
        assertEquals("ravi@123", stored("password"));
    }
}
