/*
 * Fetches the company's bank accounts from the member service as a JSON array and writes them into
 * one text view, one block per account. A progress dialog covers the wait and both callbacks
 * dismiss it. A failure shows the service's message as a toast.
 */
package com.sellalin.dcollection.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The company's bank accounts, into which members deposit the payment for their e-pins.
 */
public class CompanyBankDetails extends AppCompatActivity {

    GlobalProgresBar globalProgresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_bank_details);
        globalProgresBar = new GlobalProgresBar();
        findViewById(R.id.back_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // final so the anonymous callback can write to it.
        final TextView details = findViewById(R.id.company_bank);
        globalProgresBar.ProgressDialogShow(this);
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/CompanyBankDetails", new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {
                globalProgresBar.dismissProgressDialog();
                // Each account adds five labelled lines and then a blank line. trim drops the last
                // one, so two accounts come out as two blocks with one blank line between them.
                StringBuilder text = new StringBuilder();
                // A missing key makes getString throw and ends the loop. The text is set after the
                // catch, so the accounts already appended are still shown, and an empty array
                // leaves the view empty.
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject account = jsonArray.getJSONObject(i);
                        text.append("Bank: ").append(account.getString("BankName"))
                                .append("\nAccount Name: ").append(account.getString("AccountName"))
                                .append("\nAccount No: ").append(account.getString("AccountNo"))
                                .append("\nIFSC: ").append(account.getString("IFSC"))
                                .append("\nBranch: ").append(account.getString("Branch")).append("\n\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                details.setText(text.toString().trim());
            }

            @Override
            public void failApi(String message) {
                globalProgresBar.dismissProgressDialog();
                Toast.makeText(CompanyBankDetails.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
