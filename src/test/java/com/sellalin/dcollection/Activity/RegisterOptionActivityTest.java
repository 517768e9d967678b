/*
 * Checks the register choice screen opened from the hub. The distributor button stores register
 * type 1 and the user button stores 0, each then starting sign-up. The login link starts login and
 * finishes the choice screen.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;

public class RegisterOptionActivityTest extends StandInTest {

    @Test
    public void hubOpensTheChoiceThatSetsTheTypeAndOpensSignUp() {
        RegisterOptionActivity activity = openFromHub("Register");
        activity.findViewById(R.id.dist_register).performClick();
        assertEquals(1, new SharePref(activity).getRegisterAs());
        // Robolectric's getNextStartedActivity removes the intent it returns, so each later check
        // sees only what the following tap started.
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.user_register).performClick();
        assertEquals(0, new SharePref(activity).getRegisterAs());
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.login_here).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
