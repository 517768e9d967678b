/*
 * Checks the member profile screen. openProfile signs a member in, builds the profile and waits
 * until the name is filled; the update-profile tests reuse it. One case compares every shown field
 * with the seeded data. Another picks a photo through the chooser, follows it into the
 * MemberService record and back onto a reopened profile. The last expects the loading dialog to
 * close with a matching toast when the profile request fails.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.MemberService;
import stubs.Server;

public class MemberProfileTest extends StandInTest {

    /**
     * Package-private and static so other test classes can open a loaded profile; a non-empty name
     * is taken as the sign that the reply has been applied.
     */
    static MemberProfile openProfile(String loginId) {
        signIn(loginId);
        MemberProfile activity = Robolectric.buildActivity(MemberProfile.class).setup().get();
        waitFor("the profile", () -> ((TextView) activity.findViewById(R.id.member_name)).getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheStoredProfileWithSponsorAndPackage() {
        MemberProfile activity = openProfile("DC1001");
        // Pairs of view id and expected text; only the login id line carries its label, the other
        // fields are bare values.
        Object[][] shown = {{R.id.Login_id, "Login Id : DC1001"}, {R.id.member_name, "Asha Verma"}, {R.id.member_package, "Gold Kit"},
                {R.id.member_mail, "asha@mail.example"}, {R.id.memberdesign, "Gold Leader"}, {R.id.member_mob, "9810000002"},
                {R.id.addres, "12 Lake View"}, {R.id.city, "Jaipur"}, {R.id.state, "Rajasthan"}, {R.id.pin_code, "302004"},
                {R.id.sname, "D Collection"}, {R.id.scode, "DCROOT"}, {R.id.panCard, "ABCPV1234K"}, {R.id.aadharCard, "222233334444"},
                {R.id.accountNo, "20000002"}, {R.id.ifscCode, "CNRB0000002"}, {R.id.bankName, "Canara Bank"}};
        for (Object[] field : shown) {
            assertEquals(field[1], ((TextView) activity.findViewById((Integer) field[0])).getText().toString());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsStoredAndShownAtItsUrl() throws Exception {
        MemberProfile activity = openProfile("DC1001");
        ImageView shown = activity.findViewById(R.id.user_img);
        shown.performClick();
        // Tapping the photo must start a chooser for a result; its intent is needed to deliver the
        // result back.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content URI is backed by the PNG read from the working directory, so the activity
        // can open the picked image.
        shadowOf(activity.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/image.png"))));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The bitmap shown right after picking is kept to recognise the same image once it comes
        // back from the stored URL.
        Bitmap chosen = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Member 2 is DC1001; the upload counts as done once its record has a photo field.
        waitFor("the stored photo", () -> MemberService.member(2).has("photo"));

        String url = MemberService.member(2).get("photo").getAsString();
        SharePref pref = new SharePref(activity);
        // A second profile is opened so the image must come from the stored URL rather than from
        // the local pick.
        ImageView photo = openProfile("DC1001").findViewById(R.id.user_img);
        waitFor("the new photo url", () -> url.equals(pref.getUserImage()));
        // Picasso hands decoded images over in batches 200 ms apart, on the looper clock.
        waitFor("the chosen photo, not the placeholder", () -> idleFor(200) && photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == chosen.getWidth());
    }

    @Test
    public void failedProfileRequestClosesTheDialogAndSaysSo() {
        signIn("DC1001");
        // The same failure statuses and toasts as on the dashboard: 503 gives the server-error
        // text, and a failing 200 gives the network-error text.
        String[][] cases = {{"503", "Server error, please try again later"}, {"200", "Network error, check your connection"}};
        for (String[] c : cases) {
            Server.FAILING.put("_userprofile", Integer.parseInt(c[0]));
            int before = Server.SERVED.get();
            Robolectric.buildActivity(MemberProfile.class).setup();
            // One reply is awaited per opening; the toast is not reset because the two cases
            // expect different texts, so a stale toast cannot pass.
            waitForReplies(before, 1);

            assertFalse(c[0], ShadowDialog.getLatestDialog().isShowing());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Advances the main looper clock and returns true so the call can head a condition chain.
     */
    private static boolean idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return true;
    }
}
