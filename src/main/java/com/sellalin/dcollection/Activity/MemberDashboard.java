/*
 * Shows a member's dashboard figures and offers voice and arrow navigation. On creation it hides
 * the content, shows a progress dialog and starts two asynchronous requests keyed by the stored
 * login user ID. The Retrofit request fills the income and reward text views from the first
 * element of its list and reveals the layout. The string request delivers a JSON array to
 * sucessApi, which fills the two wallet views, or a message to failApi. A microphone icon starts
 * speech recognition, and onActivityResult opens the first screen whose keywords appear in the
 * recognized text.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.Dashboard_Model;
import com.sellalin.dcollection.Model.NewsModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing ApiResponceInteface lets this activity be passed to StringRequestApi as the
 * receiver of sucessApi and failApi.
 */
public class MemberDashboard extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.personal_bv)
    TextView personalbv;
    @BindView(R.id.group_bv)
    TextView groupbv;
    @BindView(R.id.direct_member)
    TextView direct_member;
    @BindView(R.id.showtotal_income)
    TextView totalincome;
    @BindView(R.id.total_downline)
    TextView total_downline;
    @BindView(R.id.downline_purchase)
    TextView downline_purchase;

    @BindView(R.id.memberShipRewardPoint)
    TextView memberShipRewardPoint;
    @BindView(R.id.selfBV)
    TextView selfBV;
    @BindView(R.id.monthlyRewardPoint)
    TextView monthlyRewardPoint;

    @BindView(R.id.e_wallet)
    TextView e_wallet;
    @BindView(R.id.cash_wallet)
    TextView cash_wallet;
    @BindView(R.id.car_fund)
    TextView car_fund;
    @BindView(R.id.travel_fund)
    TextView travel_fund;
    @BindView(R.id.direct_bonus)
    TextView direct_bonus;
    @BindView(R.id.director_profit)
    TextView director_profit;
    @BindView(R.id.performance_bonus)
    TextView performance_bonus;
    @BindView(R.id.house_fund)
    TextView house_fund;
    @BindView(R.id.bg_main)
    RelativeLayout bgmain;
    @BindView(R.id.main_layoutq)
    LinearLayout main_layoutq;
    @BindView(R.id.img_mic)
    ImageView imagemic;
    /**
     * Shown in onCreate and dismissed in every outcome of the dashboard request: non-null body,
     * null body, caught exception and network failure; the wallet request never touches it.
     */
    GlobalProgresBar progressDialog;
    SharePref sharePref;
    /**
     * Holds the last dashboard response body; only element 0 is ever read.
     */
    public ArrayList<Dashboard_Model> arrayList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.l3)
    LinearLayout l3;
    @BindView(R.id.l4)
    LinearLayout l4;
    @BindView(R.id.img_next)
    ImageView next_dash;
    @BindView(R.id.img_pre)
    ImageView pre_dash;

    /**
     * Set by getnews from the news response.
     */
    ArrayList<NewsModel> newsModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView because it looks the views up in the
        // inflated content; any bound field read before bind is null.
        setContentView(R.layout.activity_member_dashboard);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharePref = new SharePref(MemberDashboard.this);

        progressDialog = new GlobalProgresBar();
        progressDialog.ProgressDialogShow(MemberDashboard.this);
        // The content stays hidden until the dashboard response arrives, and it is made visible
        // again only when that response has a non-null body.
        main_layoutq.setVisibility(View.GONE);
        bgmain.setVisibility(View.GONE);
        imagemic.setVisibility(View.GONE);
        // The stored user ID is an int and is converted to a string inside getDashboardDetails.
        getDashboardDetails(sharePref.getLoginUserID());
        // Runs alongside the dashboard request with no ordering between them, so the wallet views
        // may fill before or after the rest.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/_Wallet?mRegno=" + sharePref.getLoginUserID(), this);
        // Bounces the mic icon 20 more times at 4000 ms each, starting after a 2000 ms delay.
        YoYo.with(Techniques.Bounce).repeat(20).duration(4000).delay(2000).playOn(findViewById(R.id.img_mic));
        imagemic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVoiceRecognitionActivity();
            }
        });

        next_dash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNxtLayout();
            }
        });
        pre_dash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreLayout();
            }
        });

    }

    /**
     * Swaps to the second pair of panels, l3 and l4, and hides the next arrow; showPreLayout
     * mirrors this, so the two handlers always leave exactly one arrow visible.
     */
    private void showNxtLayout() {
        l1.setVisibility(View.GONE);
        l2.setVisibility(View.GONE);

        l3.setVisibility(View.VISIBLE);
        l4.setVisibility(View.VISIBLE);

        next_dash.setVisibility(View.GONE);
        pre_dash.setVisibility(View.VISIBLE);
    }

    private void showPreLayout() {
        l1.setVisibility(View.VISIBLE);
        l2.setVisibility(View.VISIBLE);

        l3.setVisibility(View.GONE);
        l4.setVisibility(View.GONE);
        pre_dash.setVisibility(View.GONE);
        next_dash.setVisibility(View.VISIBLE);
    }

    // Create an intent that can start the Speech Recognizer activity
    public void startVoiceRecognitionActivity() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition");
        startActivityForResult(intent, 1234);
    }

    // This callback is invoked when the Speech Recognizer returns.
    // This is where you process the intent and extract the speech text from the intent.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or cancelled ones, are dropped; on RESULT_OK the
        // data intent and its results list are assumed present.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String command = text.get(0);
            // Matching runs on the list's toString, which joins every recognition alternative, so
            // a keyword in any alternative counts; contains is case-sensitive. The first matching
            // branch wins, so order matters: "total income" passes the earlier branches, matches
            // "income" in the report branch and opens PayReportActivity before "total" reaches the
            // network branch.
            if (text.toString().contains("account") || text.toString().contains("profile")) {
                startActivity(new Intent(MemberDashboard.this, MemberProfile.class));
            } else if (text.toString().contains("direct") || text.toString().contains("sale tree")) {
                startActivity(new Intent(MemberDashboard.this, DirectSaleTree.class));
            } else if (text.toString().contains("binary") || text.toString().contains("tree")) {
                startActivity(new Intent(MemberDashboard.this, BinaryTreeActivity.class));
            } else if (text.toString().contains("company") || text.toString().contains("about")) {
                startActivity(new Intent(MemberDashboard.this, About.class));
            } else if (text.toString().contains("Contact") || text.toString().contains("support") || text.toString().contains("help")) {
                startActivity(new Intent(MemberDashboard.this, ContactUs.class));
            } else if (text.toString().contains("downline")) {
                startActivity(new Intent(MemberDashboard.this, DownlineActivity.class));
            } else if (text.toString().contains("request") || text.toString().contains("epin")) {
                startActivity(new Intent(MemberDashboard.this, RequestEpin.class));
            } else if (text.toString().contains("logout") || text.toString().contains("close")) {

            } else if (text.toString().contains("password") || text.toString().contains("change") || text.toString().contains("set new")) {
                startActivity(new Intent(MemberDashboard.this, ChangePasswordActivity.class));
            } else if (text.toString().contains("report") || text.toString().contains("payout") || text.toString().contains("E account") || text.toString().contains("pay") || text.toString().contains("income")) {
                startActivity(new Intent(MemberDashboard.this, PayReportActivity.class));
            } else if (text.toString().contains("available") || text.toString().contains("used") || text.toString().contains("pin") || text.toString().contains("pinlist")) {
                startActivity(new Intent(MemberDashboard.this, PinListActivity.class));
            } else if (text.toString().contains("network") || text.toString().contains("total") || text.toString().contains("child")) {
                startActivity(new Intent(MemberDashboard.this, NetworkOverview.class));
            }else {
                // No keyword from any branch appeared in the recognized text.
                Toast.makeText(MemberDashboard.this, "No match Found", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Requests the dashboard row for the given ID and, on success, copies the getter values of the
     * first row into the text views.
     */
    private void getDashboardDetails(int sponsorId) {
        Call<ArrayList<Dashboard_Model>> arrayListCall = ApiClient.getNetworkData().create(ApiInterface.class).getDetail(String.valueOf(sponsorId));
        arrayListCall.enqueue(new Callback<ArrayList<Dashboard_Model>>() {
            @Override
            public void onResponse(Call<ArrayList<Dashboard_Model>> call, Response<ArrayList<Dashboard_Model>> response) {
                try {
                    // Retrofit leaves the body null for unsuccessful HTTP responses, which leads
                    // to the server-error toast below.
                    if (response.body() != null) {
                        main_layoutq.setVisibility(View.VISIBLE);
                        bgmain.setVisibility(View.VISIBLE);
                        progressDialog.dismissProgressDialog();
                        arrayList = response.body();
                        // An empty list throws here and is caught below; the layout has already
                        // been made visible, so the views keep their layout text.
                        Dashboard_Model dashboard_model = arrayList.get(0);
                        personalbv.setText(dashboard_model.getPerformancebonus());
                        monthlyRewardPoint.setText(dashboard_model.getActReward());
                        groupbv.setText(dashboard_model.getCarfundIncome());
                        total_downline.setText(dashboard_model.getHousefundIncome());
                        direct_member.setText(dashboard_model.getTeamTurnoverBonus());
                        selfBV.setText(dashboard_model.getLuxaryfundIncome());
                        memberShipRewardPoint.setText(dashboard_model.getMSReward());
                        totalincome.setText(dashboard_model.getTotal_Income());
                        downline_purchase.setText(dashboard_model.getTeamDevelopmentBonus());
                        car_fund.setText(dashboard_model.getTotalIncome());
                        house_fund.setText(dashboard_model.getHouse_fund());
                        direct_bonus.setText(dashboard_model.getDirect_bonus());
                        travel_fund.setText(dashboard_model.getGenerationBonus());
                        performance_bonus.setText(dashboard_model.getPerformance_bonus());
                        // Plays the zoom-in once over 1000 ms on the content that was just
                        // revealed.
                        YoYo.with(Techniques.ZoomIn)
                                .repeat(0)
                                .duration(1000)
                                .playOn(findViewById(R.id.main_layoutq));
                    } else {
                        progressDialog.dismissProgressDialog();
                        Toast.makeText(MemberDashboard.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Dashboard_Model>> call, Throwable t) {
                // Called for transport failures such as no connection, not for HTTP error codes.
                progressDialog.dismissProgressDialog();
                Toast.makeText(MemberDashboard.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the news list, stores it in newsModels and logs the first item with its HTML
     * converted to text; errors are only logged.
     */
    private void getnews() {

        Call<NewsModel.FetchNews> arrayListCall = ApiClient.getNetworkData().create(ApiInterface.class).fetchNeews();
        arrayListCall.enqueue(new Callback<NewsModel.FetchNews>() {
            @Override
            public void onResponse(Call<NewsModel.FetchNews> call, Response<NewsModel.FetchNews> response) {
                try {
                    if (response.body() != null) {

                        newsModels = response.body().getNewsModels();
                        // An empty news list makes get(0) throw, which the catch below absorbs.
                        Log.d("news-", String.valueOf(Html.fromHtml(newsModels.get(0).getNews())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<NewsModel.FetchNews> call, Throwable t) {
                Log.d("errrort", t.getMessage());
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is handled as back navigation.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray jsonarray) {
        try {
            // Both wallets are read from the same "Ewallet" key: element 0 fills e_wallet and
            // element 1 fills cash_wallet. With only one element the second read throws after
            // e_wallet is already set, and the exception is only printed.
            e_wallet.setText(jsonarray.getJSONObject(0).getString("Ewallet"));
            cash_wallet.setText(jsonarray.getJSONObject(1).getString("Ewallet"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String message) {
        // Shows the message passed from StringRequestApi without any change.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
