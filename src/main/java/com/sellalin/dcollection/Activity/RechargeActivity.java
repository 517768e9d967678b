/*
 * Lets the user pick a kit from a spinner and submit a recharge for it. onCreate shows a progress
 * dialog and calls loadKitList, which fetches kits through Retrofit and fills the spinner with
 * their names. Selecting an item stores its kit id, clears the amount and calls loadKitAmount.
 * loadKitAmount fetches kitPrice and TaxkitPrice and writes them into tv_KitAmt and tv_Amt. The
 * proceed button sends the logged-in user ID, the kit id and the displayed tv_Amt value through
 * StringRequestApi. On success it opens MainActivity and finishes this screen.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.KitListModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeActivity extends AppCompatActivity {
    @BindView(R.id.tv_Amt)
    TextView tv_Amt;
    @BindView(R.id.tv_KitAmt)
    TextView tv_KitAmt;
    @BindView(R.id.tv_txtwallet)
    TextView tv_txtwallet;
    @BindView(R.id.kitlist_Spin)
    Spinner spinner;
    @BindView(R.id.btn_proceed)
    Button btn_proceed;
    private String kname;
    /**
     * Kit id of the current spinner selection. It is 0 until a kit is selected and is sent in both
     * the amount query and the recharge request.
     */
    private int kid;
    GlobalProgresBar globalProgresBar;
    /**
     * Set from the kit list response and stays null if the body is null. Spinner positions index
     * straight into it.
     */
    ArrayList<KitListModel> kitListModels;
    SharePref sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        sharePref=new SharePref(this);
        globalProgresBar = new GlobalProgresBar();
        // loadKitList's callback closes the dialog opened here, on both success and failure.
        globalProgresBar.ProgressDialogShow(RechargeActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_Amt is empty until a kit amount has loaded and is cleared on every new
                // selection. For example, right after a kit is picked and before its price
                // arrives, pressing proceed only toasts "Kit not selected".
                if (tv_Amt.getText().toString().isEmpty()) {
                    Toast.makeText(RechargeActivity.this, "Kit not selected", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    StringRequestApi.getInstance().getJsonValuePostType(RechargeActivity.this,
                            "https://api.shop.example/api/MemberService/RecTeansaction?toregno="+sharePref.getLoginUserID()+"&kid="+kid+"&kitAmount="+tv_Amt.getText().toString(), new ApiResponceInteface() {
                                @Override
                                public void sucessApi(JSONArray jsonArray) {
                                    try {
                                        // Expects the first array element to hold a
                                        // RecTeansactionResult string and shows it unchanged. A
                                        // missing key or an empty array throws, and that
                                        // exception's message is toasted instead of navigating.
                                        String value=jsonArray.getJSONObject(0).getString("RecTeansactionResult");
                                        Toast.makeText(RechargeActivity.this, ""+value, Toast.LENGTH_SHORT).show();
                                        // Navigation runs whatever the result string says.
                                        startActivity(new Intent(RechargeActivity.this,MainActivity.class));
                                        finish();
                                    }catch (Exception e){
                                        Toast.makeText(RechargeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void failApi(String string) {
                                    Toast.makeText(RechargeActivity.this, "" + string, Toast.LENGTH_SHORT).show();
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Child 0 is the view showing the selected item, and recoloring it marks the
                    // choice. Any exception in this block skips the kit update, leaving kid
                    // unchanged.
                    TextView textView=(TextView)adapterView.getChildAt(0);
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // Position i indexes kitListModels, which matches the order in which
                    // loadKitList built the names.
                    kid = kitListModels.get(i).getCkId();
                    kname = kitListModels.get(i).getkName();
                    // Clearing first makes the proceed check fail until the new price arrives.
                    tv_Amt.setText("");
                    loadKitAmount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(RechargeActivity.this, "State not selected", Toast.LENGTH_SHORT).show();
            }
        });

        loadKitList();
    }

    private void loadKitAmount() {
        StringRequestApi.getInstance().getJsonValue(RechargeActivity.this,
                "https://api.shop.example/api/MemberService/_KitAmount?KitID=" + kid, new ApiResponceInteface() {
                    @Override
                    public void sucessApi(JSONArray jsonArray) {
                        try {
                            // Reads only the first element. TaxkitPrice goes into tv_Amt, and that
                            // is the value proceed later submits.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            tv_KitAmt.setText(jsonObject.getString("kitPrice"));
                            tv_Amt.setText(jsonObject.getString("TaxkitPrice"));
                            globalProgresBar.dismissProgressDialog();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void failApi(String string) {
                        globalProgresBar.dismissProgressDialog();
                        Toast.makeText(RechargeActivity.this, string, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    private void loadKitList() {
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<KitListModel.GetKitList> call = apiInterface.getKit();
        call.enqueue(new Callback<KitListModel.GetKitList>() {
            @Override
            public void onResponse(Call<KitListModel.GetKitList> call, Response<KitListModel.GetKitList> response) {
                try {
                    // Closed before parsing, so an exception below cannot leave the dialog open.
                    globalProgresBar.dismissProgressDialog();
                    if (response.body() != null) {
                        kitListModels = response.body().getKitListModels();
                    }
                    if (kitListModels != null) {
                        // Names are built in list order, so spinner position i matches
                        // kitListModels.get(i). Setting the adapter selects position 0, which
                        // fires onItemSelected and loads the first kit's amount without user
                        // action.
                        String[] t = new String[kitListModels.size()];
                        for (int i = 0; i < kitListModels.size(); i++) {
                            t[i] = kitListModels.get(i).getkName();
                        }
                        ArrayAdapter<String> aa = new ArrayAdapter<String>(RechargeActivity.this, android.R.layout.simple_list_item_1, t);
                        spinner.setAdapter(aa);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<KitListModel.GetKitList> call, Throwable t) {
                // A failure closes the dialog with no message and leaves the spinner empty.
                globalProgresBar.dismissProgressDialog();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, the up arrow included, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
