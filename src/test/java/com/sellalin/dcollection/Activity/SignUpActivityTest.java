/*
 * Drives the sign-up form against MemberService. form marks the registration as a distributor,
 * waits for the state list and fills the text fields by their resource names; check ticks a radio
 * button by its label. The main case picks a state and city, waits for the sponsor's name,
 * registers, then logs in with the stored password. Other cases expect an unknown sponsor, a taken
 * mobile number or a missing gender to add no member, and a failed state list to close the dialog.
 * The last fakes an install referrer carrying the sponsor id.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonObject;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MemberService;
import stubs.Server;

public class SignUpActivityTest extends StandInTest {

    /** A distributor's form, filled once the states have arrived. */
    private SignUpActivity form(String sponsor, String mobile) {
        // Set before the activity is built so the form starts in distributor mode.
        new SharePref(RuntimeEnvironment.getApplication()).setRegisterAs(1);
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Spinner states = a.findViewById(R.id.statelist_spinner);
        // The fields are filled only after the states have arrived.
        waitFor("the states", () -> states.getAdapter() != null);
        String[][] fields = {{"spponsorid", sponsor}, {"fname", "Neha"}, {"lastname", "Jain"}, {"mobile_no", mobile},
                {"email", "neha@mail.example"}, {"address", "7 Ring Road"}, {"pin_code", "302005"},
                {"u_pan", "ABCPJ1234N"}, {"u_nominee", "Raj Jain"}, {"u_nominee_relation", "Husband"}};
        // Ids are looked up by resource name, so renaming a layout id breaks the lookup here.
        for (String[] f : fields) {
            ((EditText) a.findViewById(a.getResources().getIdentifier(f[0], "id", a.getPackageName()))).setText(f[1]);
        }
        return a;
    }

    /**
     * Checks every button in the group whose text equals the label; with no match nothing is
     * checked, which the missing-gender case relies on.
     */
    private static void check(SignUpActivity a, int group, String label) {
        RadioGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (((RadioButton) g.getChildAt(i)).getText().equals(label)) {
                ((RadioButton) g.getChildAt(i)).setChecked(true);
            }
        }
    }

    @Test
    public void newMemberIsPlacedAtTheBottomOfTheLegAndCanLogIn() {
        SignUpActivity a = form("DC1001", "9820000010");
        Spinner states = a.findViewById(R.id.statelist_spinner);
        Spinner cities = a.findViewById(R.id.citylist_spinner);
        assertEquals("Select State", states.getAdapter().getItem(0));
        assertEquals("Gujarat", states.getAdapter().getItem(1));
        // Index 0 is the Select State prompt, so index 3 is the third real state; its city list
        // must hold 3 entries with Kota at index 2.
        states.setSelection(3);
        waitFor("the cities", () -> cities.getAdapter().getCount() == 3);
        assertEquals("Kota", cities.getAdapter().getItem(2));
        // Focus moves into and then out of the sponsor field before the sponsor's name is expected
        // to appear.
        a.findViewById(R.id.spponsorid).requestFocus();
        a.findViewById(R.id.fname).requestFocus();
        waitFor("the sponsor name", () -> ((TextView) a.findViewById(R.id.sponser_name)).getText().toString().equals("Asha Verma"));
        check(a, R.id.rbsex, "Female");
        check(a, R.id.sponsor_check, "Left");

        a.findViewById(R.id.sign_up).performClick();
        waitFor("the login id", () -> a.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);

        // The success panel must show the assigned login id, DC1026, which is then used to fetch
        // the stored record.
        assertEquals("LogIn Id : DC1026", ((TextView) a.findViewById(R.id.loginId)).getText().toString());
        JsonObject m = MemberService.memberByLogin("DC1026");
        assertEquals("Neha Jain", m.get("name").getAsString());
        // Sponsor 2 is DC1001's numeric id.
        assertEquals(2, m.get("sponsor").getAsInt());
        assertEquals(7, m.get("parent").getAsInt()); // DC1001 -> DC1003 -> DC1006 down the left leg
        assertEquals("L", m.get("side").getAsString());
        // Gender 2 is what gets stored for the Female button.
        assertEquals(2, m.get("gender").getAsInt());

        // The password is read from the stored record, so the new member must be able to log in
        // with it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.member_id)).setText("DC1026");
        ((EditText) login.findViewById(R.id.member_pass)).setText(m.get("password").getAsString());
        login.findViewById(R.id.member_login).performClick();
        Intent[] next = new Intent[1];
        waitFor("the hub", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void unknownSponsorIsRefused() {
        SignUpActivity a = form("DC9999", "9820000010");
        check(a, R.id.rbsex, "Male");
        // The member count is taken before the tap to prove afterwards that no row was added.
        int members = MemberService.table("members").size();
        int before = Server.SERVED.get();
        a.findViewById(R.id.sign_up).performClick();
        // One reply is awaited, so the sign-up request reaches Server and is rejected there.
        waitForReplies(before, 1);
        assertEquals(members, MemberService.table("members").size());
        assertEquals(View.GONE, a.findViewById(R.id.success_layout).getVisibility());

        // Leaving the sponsor field afterwards must raise the invalid-sponsor toast and clear the
        // field.
        a.findViewById(R.id.spponsorid).requestFocus();
        a.findViewById(R.id.fname).requestFocus();
        waitFor("the toast", () -> "Invalid Sponsor Id".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) a.findViewById(R.id.spponsorid)).getText().toString());
    }

    @Test
    public void registeredMobileIsRefused() {
        // 9810000003 is the mobile already on DC1002's record, as the update-profile test shows.
        SignUpActivity a = form("DC1001", "9810000003");
        check(a, R.id.rbsex, "Male");
        int members = MemberService.table("members").size();
        a.findViewById(R.id.sign_up).performClick();
        waitFor("the toast", () -> "Mobile number already registered".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(members, MemberService.table("members").size());
        assertEquals(View.GONE, a.findViewById(R.id.success_layout).getVisibility());
    }

    @Test
    public void formWithoutGenderIsRefused() {
        SignUpActivity a = form("DC1001", "9820000010");
        int members = MemberService.table("members").size();
        int before = Server.SERVED.get();
        a.findViewById(R.id.sign_up).performClick();
        // Zero replies expected: the missing gender must be caught before any request is sent.
        waitForReplies(before, 0);

        assertEquals("Select gender", ShadowToast.getTextOfLatestToast());
        assertEquals(members, MemberService.table("members").size());
    }

    @Test
    public void failedStateListClosesTheDialogAndSaysSo() {
        // A failing state list with status 200 must give the server-error text, unlike the status
        // 200 cases on the dashboard and profile.
        Server.FAILING.put("_State", 200);
        int before = Server.SERVED.get();
        Robolectric.buildActivity(SignUpActivity.class).setup();
        waitForReplies(before, 1);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Server error, please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referredInstallFillsTheSponsorAndLocksNo() {
        // The referrer service is faked in three parts: an installed store package, a resolve
        // entry for the bind intent, and the bound service object that answers it.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = service.getPackageName();
        resolved.serviceInfo.name = service.getClassName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, resolved);
        Bundle referrer = new Bundle();
        // The sponsor id is sent Base64-encoded under the install_referrer key; the form must end
        // up showing DC1001.
        referrer.putString("install_referrer", Base64.encodeToString("DC1001".getBytes(), Base64.NO_WRAP));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new IGetInstallReferrerService.Stub() {
                    // Answers every request with the same referrer bundle.
                    @Override
                    public Bundle c(Bundle request) {
                        return referrer;
                    }
                });

        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        EditText sponsor = a.findViewById(R.id.spponsorid);
        waitFor("the referred sponsor", () -> sponsor.getText().toString().equals("DC1001"));

        // A referred sponsor is locked: the field is disabled, and yes is checked while no is
        // disabled.
        assertFalse(sponsor.isEnabled());
        assertTrue(((RadioButton) a.findViewById(R.id.btn_yes)).isChecked());
        assertTrue(a.findViewById(R.id.btn_yes).isEnabled());
        assertFalse(a.findViewById(R.id.btn_no).isEnabled());
        // Called with the current count and zero expected, before checking that the referred
        // sponsor remained and its name was filled in.
        waitForReplies(Server.SERVED.get(), 0);
        assertEquals("DC1001", sponsor.getText().toString());
        assertEquals("Asha Verma", ((TextView) a.findViewById(R.id.sponser_name)).getText().toString());
    }
}
