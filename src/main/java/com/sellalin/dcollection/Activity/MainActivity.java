/*
 * Builds the hub at run time: a horizontal slider of banner images from a fixed list, a welcome
 * line, and one button per screen added to the hub_entries layout. Each button keeps its target
 * activity and a flag saying whether the screen needs a member. The login flag in SharePref is
 * read when a button is tapped, not when it is built. The welcome line, in contrast, is set only
 * when this activity is created.
 */
package com.sellalin.dcollection.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Activity.reports.autopool.AutoPoolReportActivity;
import com.sellalin.dcollection.Activity.reports.monthlygenration.MonthlyGenrationReportActivity;
import com.sellalin.dcollection.Activity.reports.monthlylevel.MonthlyLevelReportActivity;
import com.sellalin.dcollection.Activity.reports.repurchase.RepurchaseReportActivity;
import com.sellalin.dcollection.Activity.reports.repurchasegenration.RepurchaseGenrationReportActivity;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.SearchProductActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ShopMain;
import com.sellalin.dcollection.dcshop.ShopActivity.UploadRecieptActivity;
import com.sellalin.dcollection.dcshop.ShopAdapter.MainSliderAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher and hub: the banner slider and one entry for each screen that nothing else opens.
 * An entry that needs a member sends a guest to LoginActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shown in this order by MainSliderAdapter. The array is copied into a new ArrayList, so the
     * adapter never holds the constant itself.
     */
    private static final String[] BANNERS = {
            "https://images.example/banners/banner_1.png",
            "https://images.example/banners/banner_2.png",
            "https://images.example/banners/banner_3.png"};

    SharePref sharePref;
    LinearLayout hubEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharePref = new SharePref(this);

        RecyclerView slider = findViewById(R.id.main_slider);
        // Horizontal and not reversed, so the banners sit side by side, starting from the first.
        slider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        slider.setAdapter(new MainSliderAdapter(this, new ArrayList<>(Arrays.asList(BANNERS))));

        TextView welcome = findViewById(R.id.welcome);
        // Set only in onCreate, so a login made on another screen appears here only after this
        // activity is created again.
        welcome.setText(sharePref.getLoginSuccess() ? "Welcome, " + sharePref.getUserName() : "Welcome, guest");

        // Must be found before the first addEntry, which adds its button to this layout.
        hubEntries = findViewById(R.id.hub_entries);
        // Buttons appear in the order of these calls. A new screen needs one more call with its
        // title, class and member flag.
        addEntry("Login", LoginActivity.class, false);
        addEntry("Register", RegisterOptionActivity.class, false);
        addEntry("Shop", ShopMain.class, false);
        addEntry("Search Products", SearchProductActivity.class, false);
        addEntry("My Profile", MemberProfile.class, true);
        addEntry("Change Password", ChangePasswordActivity.class, true);
        addEntry("Voice Navigation", VoiceRecognisActivity.class, true);
        addEntry("Dashboard", MemberDashboard.class, true);
        addEntry("Binary Tree", BinaryTreeActivity.class, true);
        addEntry("Downline", DownlineActivity.class, true);
        addEntry("Direct Members", DirectSaleTree.class, true);
        addEntry("Network Overview", NetworkOverview.class, true);
        addEntry("Request E-Pin", RequestEpin.class, true);
        addEntry("E-Pin List", PinListActivity.class, true);
        addEntry("Top Up ID", RechargeActivity.class, true);
        addEntry("Upload Payment Receipt", UploadRecieptActivity.class, true);
        addEntry("Service Request", ServiceRequestActivity.class, true);
        addEntry("Payout Report", PayReportActivity.class, true);
        addEntry("Level Income", LevelReportActivity.class, true);
        addEntry("Auto Pool Income", AutoPoolReportActivity.class, true);
        addEntry("Monthly Generation Income", MonthlyGenrationReportActivity.class, true);
        addEntry("Monthly Level Income", MonthlyLevelReportActivity.class, true);
        addEntry("Repurchase Level Income", RepurchaseReportActivity.class, true);
        addEntry("Repurchase Generation Income", RepurchaseGenrationReportActivity.class, true);
        // These three entries, like Login, Register and the shop screens, are open to guests.
        addEntry("Business Plan", DrplPlan.class, false);
        addEntry("About Us", About.class, false);
        addEntry("Contact Us", ContactUs.class, false);
    }

    /**
     * screen and memberOnly are final so the click listener can use them.
     */
    private void addEntry(String title, final Class<? extends Activity> screen, final boolean memberOnly) {
        Button entry = new Button(this);
        entry.setText(title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a guest tapping "Dashboard" (memberOnly true, not logged in) gets
                // LoginActivity. The same guest tapping "Shop" (memberOnly false) gets ShopMain,
                // and a logged-in member always gets the listed screen.
                boolean guest = memberOnly && !sharePref.getLoginSuccess();
                startActivity(new Intent(MainActivity.this, guest ? LoginActivity.class : screen));
            }
        });
        hubEntries.addView(entry);
    }
}
