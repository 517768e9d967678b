package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterOptionActivityTest extends StandInTest {

    @Test
    public void hubOpensTheChoiceThatSetsTheTypeAndOpensSignUp() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = hub.findViewById(R.id.hub_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals("Register")) {
                entries.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(RegisterOptionActivity.class.getName(), next.getComponent().getClassName());

        RegisterOptionActivity activity = Robolectric.buildActivity(RegisterOptionActivity.class, next).setup().get();
        activity.findViewById(R.id.dist_register).performClick();
        assertEquals(1, new SharePref(activity).getRegisterAs());
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.user_register).performClick();
        assertEquals(0, new SharePref(activity).getRegisterAs());
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.login_here).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
