/*
 * Drives the voice-navigation screen opened from the hub. The say helper taps the microphone,
 * checks that a speech-recognition intent was started and hands the given phrases back as that
 * request's result. Each test then checks which screen the activity started. Both tests first
 * store a seeded member as logged in through signIn. The logout test also confirms the dialog and
 * then reads the stored login flag and user id back.
 */
package com.sellalin.dcollection.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.StandInTest;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Test;
import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class VoiceRecognisActivityTest extends StandInTest {

    /** Taps the microphone and hands back what the host's recogniser heard. */
    private static void say(VoiceRecognisActivity voice, String... heard) {
        // The click must start the recogniser; getNextStartedActivity returns that intent so the
        // reply below can be matched to the same request.
        voice.findViewById(R.id.voice_off).performClick();
        Intent asked = shadowOf(voice).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Recognised phrases travel as a string list under EXTRA_RESULTS, so several alternatives
        // can be passed in one call.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard)));
        // receiveResult feeds the reply to the activity's result handling with RESULT_OK, the way
        // the host does once recognition ends.
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, result);
    }

    @Test
    public void spokenKeywordOpensItsScreen() {
        signIn("DC1001");
        VoiceRecognisActivity voice = openFromHub("Voice Navigation");
        say(voice, "show my binary tree");

        assertEquals(BinaryTreeActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes after routing, so the second phrase needs a fresh instance opened
        // from the hub.
        assertTrue(voice.isFinishing());

        VoiceRecognisActivity again = openFromHub("Voice Navigation");
        say(again, "open direct sale tree");
        assertEquals(DirectSaleTree.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheMemberAndOpensLogin() {
        SharePref pref = signIn("DC1001");
        VoiceRecognisActivity voice = openFromHub("Voice Navigation");
        say(voice, "logout");

        // A spoken logout acts only after confirmation; the dialog it raises is the latest one
        // shown.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the started screen and the
        // stored values are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pref.getLoginSuccess());
        // After logout the stored user id is expected back at 0.
        assertEquals(0, pref.getLoginUserID());
    }
}
