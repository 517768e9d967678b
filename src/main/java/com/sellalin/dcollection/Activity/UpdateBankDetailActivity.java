/*
 * Loads bank names with Retrofit into the spinner as soon as the screen is created, and on the
 * update button posts the selected bank, account number and IFSC for the logged-in member through
 * StringRequestApi. The button works before the list arrives, and in that case the bank name is
 * sent empty. The server's reply text is shown as a toast, and it also decides whether the screen
 * closes.
 */
package com.sellalin.dcollection.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.BankDetailModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import org.json.JSONArray;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the member set the bank account the company pays into: bank, account number and IFSC,
 * stored on the member's profile.
 */
public class UpdateBankDetailActivity extends AppCompatActivity {

    Spinner bank_list;
    EditText account_no;
    EditText ifsc_code;
    /**
     * One dialog holder for this screen: loadBanks shows it, and each Retrofit callback dismisses
     * it.
     */
    GlobalProgresBar globalProgresBar;
    SharePref sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bank_detail);
        sharePref = new SharePref(this);
        globalProgresBar = new GlobalProgresBar();
        bank_list = findViewById(R.id.bank_list);
        account_no = findViewById(R.id.account_no);
        ifsc_code = findViewById(R.id.ifsc_code);
        findViewById(R.id.back_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_update_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBank();
            }
        });
        loadBanks();
    }

    /**
     * Builds the spinner from the bank names in the order the server returns them. A null body or
     * a null list leaves the spinner as it was and shows no message; only a network-level failure
     * shows the toast.
     */
    private void loadBanks() {
        globalProgresBar.ProgressDialogShow(this);
        ApiClient.getNetworkData().create(ApiInterface.class).getBankname().enqueue(new Callback<BankDetailModel.GetBankDetail>() {
            @Override
            public void onResponse(Call<BankDetailModel.GetBankDetail> call, Response<BankDetailModel.GetBankDetail> response) {
                globalProgresBar.dismissProgressDialog();
                if (response.body() != null && response.body().getBankDetailM() != null) {
                    ArrayList<String> banks = new ArrayList<>();
                    for (BankDetailModel bank : response.body().getBankDetailM()) {
                        banks.add(bank.getBankName());
                    }
                    // With no separate drop-down resource set, ArrayAdapter uses
                    // simple_list_item_1 for both the closed spinner and its drop-down rows.
                    bank_list.setAdapter(new ArrayAdapter<String>(UpdateBankDetailActivity.this, android.R.layout.simple_list_item_1, banks));
                }
            }

            @Override
            public void onFailure(Call<BankDetailModel.GetBankDetail> call, Throwable t) {
                globalProgresBar.dismissProgressDialog();
                Toast.makeText(UpdateBankDetailActivity.this, "Server Error or Internet Issue", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateBank() {
        // getSelectedItem is null while the spinner has no adapter or no items, so the bank name
        // falls back to an empty string instead of throwing.
        String bank = bank_list.getSelectedItem() == null ? "" : bank_list.getSelectedItem().toString();
        // The bank, account number and IFSC go through Uri.encode, so spaces or ampersands in them
        // stay inside their own query parameter.
        StringRequestApi.getInstance().getJsonValuePostType(this, "https://api.shop.example/api/MemberService/UpdateBankDetail?mRegno="
                + sharePref.getLoginUserID() + "&BankName=" + Uri.encode(bank) + "&AccountNo=" + Uri.encode(account_no.getText().toString())
                + "&IFSC=" + Uri.encode(ifsc_code.getText().toString()), new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {
                try {
                    // Expects an array whose first object holds UpdateBankDetailResult. Any other
                    // shape throws here and is only printed, so the member sees no message.
                    String value = jsonArray.getJSONObject(0).getString("UpdateBankDetailResult");
                    Toast.makeText(UpdateBankDetailActivity.this, value, Toast.LENGTH_SHORT).show();
                    // Success is recognised by the case-sensitive word "successfully" in the
                    // server's message. Any other message leaves the form open with its values, so
                    // the member can change them and retry.
                    if (value.contains("successfully")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failApi(String message) {
                Toast.makeText(UpdateBankDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
