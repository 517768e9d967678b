/*
 * Launches the platform speech recognizer and opens a screen chosen by keywords in what it heard.
 * Two animation views act as a toggle. Tapping the "off" view swaps their visibility and starts
 * recognition, while tapping the "on" view only swaps them back. onActivityResult turns all
 * suggestions into one string with toString() and tests it against keyword groups in a fixed
 * order, so the first group that matches wins. Most matches start an activity and finish this one,
 * while logout or close opens a confirmation dialog instead.
 */
package com.sellalin.dcollection.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

public class VoiceRecognisActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Identifies the recognizer's reply in onActivityResult; results carrying any other request
     * code are ignored.
     */
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;
    @BindView(R.id.voice_on)
    LottieAnimationView btn_on;
    @BindView(R.id.voice_off)
    LottieAnimationView btn_off;

    @BindView(R.id.text_query)
    TextView textView;

    @BindView(R.id.back)
    ImageView imageView;

    SharePref sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_recognis);
        ButterKnife.bind(this);
        sharePref=new SharePref(this);

        btn_on.setOnClickListener(this);
        btn_off.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Starts in the idle state, with only the "off" view visible.
        btn_off.setVisibility(View.VISIBLE);
        btn_on.setVisibility(View.GONE);
    }



    @Override
    public void onClick(View view) {
        // IDs not listed fall through the switch without effect.
        switch (view.getId()){
            case R.id.back:{
                finish();
                break;
            }
            case R.id.voice_on:{
                btn_off.setVisibility(View.VISIBLE);
                btn_on.setVisibility(View.GONE);
                break;
            }
            case  R.id.voice_off:{
                btn_on.setVisibility(View.VISIBLE);
                btn_off.setVisibility(View.GONE);
                startVoiceRecognitionActivity();
                break;
            }
        }
    }

    public void startVoiceRecognitionActivity() {
        // The free-form model requests open dictation rather than short search phrases; the prompt
        // is text for the recognizer's own UI.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");
        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition (resultCode other than RESULT_OK) leaves the screen
        // unchanged and shows no message.
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> suggestedWords =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top suggestion is shown, while the keyword tests below look at every
            // suggestion.
            Toast.makeText(this, suggestedWords.get(0), Toast.LENGTH_SHORT).show();
            // toString() renders the list as "[a, b]", so each contains() is a case-sensitive
            // substring test across all suggestions; for example ["show my profile", "show me
            // profile"] matches here through "profile", and "accounts" matches through "account".
            if (suggestedWords.toString().contains("account") || suggestedWords.toString().contains("profile")) {
                startActivity(new Intent(this,MemberProfile.class));
                finish();
            }else if(suggestedWords.toString().contains("income") || suggestedWords.toString().contains("bv") || suggestedWords.toString().contains("child")){
                startActivity(new Intent(this, MainActivity.class));
                finish();

            }else if(suggestedWords.toString().contains("direct") || suggestedWords.toString().contains("sale tree")){
                // Reached only when no earlier group matched; "direct sale tree" lands here
                // because this check comes before the broader "tree" test that leads to
                // BinaryTreeActivity.
                startActivity(new Intent(this, DirectSaleTree.class));
                finish();

            }else if(suggestedWords.toString().contains("binary") || suggestedWords.toString().contains("tree")){
                startActivity(new Intent(this, BinaryTreeActivity.class));
                finish();

            }else if(suggestedWords.toString().contains("company") || suggestedWords.toString().contains("about")){
                startActivity(new Intent(this, About.class));
                finish();
            }else if(suggestedWords.toString().contains("Contact") || suggestedWords.toString().contains("support") || suggestedWords.toString().contains("help")){
                startActivity(new Intent(this, ContactUs.class));
                finish();
            }else if(suggestedWords.toString().contains("downline")){
                startActivity(new Intent(this, DownlineActivity.class));
                finish();
            }else if(suggestedWords.toString().contains("request") || suggestedWords.toString().contains("epin")){
                startActivity(new Intent(this, RequestEpin.class));
                finish();
            }else if(suggestedWords.toString().contains("logout") || suggestedWords.toString().contains("close")){
               // Unlike the other matches, this one does not finish right away; the dialog decides
               // what happens.
               popupLogout();
            }else if(suggestedWords.toString().contains("password") || suggestedWords.toString().contains("change") ||suggestedWords.toString().contains("set new")){
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();

            }else if(suggestedWords.toString().contains("report") || suggestedWords.toString().contains("payout") || suggestedWords.toString().contains("E account") || suggestedWords.toString().contains("pay")){
                startActivity(new Intent(this, PayReportActivity.class));
                finish();

            }
            else if(suggestedWords.toString().contains("available") || suggestedWords.toString().contains("used") || suggestedWords.toString().contains("pin") || suggestedWords.toString().contains("pinlist")){
                // "epin" also contains "pin", but the request/epin group is tested earlier, so
                // "epin" goes to RequestEpin and never reaches this branch.
                startActivity(new Intent(this, PinListActivity.class));
                finish();

            }else if(suggestedWords.toString().contains("network") || suggestedWords.toString().contains("total")){
                startActivity(new Intent(this, NetworkOverview.class));
                finish();
            }

            else{
                // Reached when no keyword group matches; this activity stays open so the user can
                // try again.
                Toast.makeText(this, "No match Found", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * The dialog is cancelable, so tapping outside it or pressing "No" dismisses it without
     * touching stored preferences.
     */
    private void popupLogout() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you would like to logout?");
        alert.setCancelable(true);

        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Preferences are cleared before LoginActivity starts, and finish() keeps this
                // screen from being returned to with Back.
                logOut();
                finish();
                Intent i = new Intent(VoiceRecognisActivity.this, LoginActivity.class);
                startActivity(i);
                dialog.cancel();
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }
    /**
     * Removes every key from the private preferences file of this name in a single edit.
     */
    private void logOut() {
        // apply() writes the change in the background.
        getSharedPreferences("DulhanCollection_pref", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
