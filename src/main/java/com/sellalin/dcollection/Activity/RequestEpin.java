/*
 * Lets the stored login user request e-pins for a kit by picking a kit, pin count, payment date,
 * payment mode and bank, then posting them to the server. onCreate starts two asynchronous loads,
 * the kit list (which also closes the progress dialog) and the bank list, and each fills a spinner
 * whose positions match the model list it came from. Choosing a kit stores its id in ktid and
 * fetches that kit's price into Kit_price, choosing a bank stores its name in banksName, and the
 * radio group sets paymode. The submit button reads all of this shared state, so the request
 * carries whatever was last chosen, and a non-null reply swaps the form for the success layout.
 */
package com.sellalin.dcollection.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.BankDetailModel;
import com.sellalin.dcollection.Model.EpinListModel;
import com.sellalin.dcollection.Model.TransferEpinModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestEpin extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.kit_Code)
    Spinner kit_list;

    @BindView(R.id.bank_list)
    Spinner bank_name;

    @BindView(R.id.kit_price)
    TextView Kit_price;

    @BindView(R.id.comment)
    EditText comments;

    @BindView(R.id.no_epin)
    EditText edt_pinNo;

    @BindView(R.id.payment_date)
    EditText pay_date;

    @BindView(R.id.pay_mode)
    RadioGroup radioGroup;

    @BindView(R.id.bankDetail_layout)
    LinearLayout linearLayout;

    @BindView(R.id.btn_transfer)
    Button btn_request;

    @BindView(R.id.back_icon)
    ImageView back_icon;

    @BindView(R.id.success_layout)
    RelativeLayout succeslayout;

    @BindView(R.id.epin_layout)
    RelativeLayout epinlayout;

    @BindView(R.id.gomain)
    ImageView imageView;

    /**
     * Opened in onCreate and again on each submit; every callback path of loadEpin and of the
     * transfer call dismisses it.
     */
    GlobalProgresBar globalProgresBar;

    /**
     * Starts as Cash to match the bank section hidden in onCreate, and changes only in
     * onCheckedChanged.
     */
    String paymode = "Cash";

    ArrayAdapter<String> adapter;

    ArrayAdapter<String> bankadapter;

    /**
     * Replaced wholesale by loadEpin; its positions match the kit_list entries, so a spinner index
     * picks the model directly.
     */
    ArrayList<EpinListModel> epinListModels = new ArrayList<>();

    ArrayList<TransferEpinModel.EpinPrice> prices = new ArrayList<>();

    /**
     * Replaced by loadBankDetail and kept in the same order as the bank spinner's entries.
     */
    ArrayList<BankDetailModel> bankDetail = new ArrayList<>();

    /**
     * Id of the kit currently selected; sent with the transfer and used by getkitPrice to drop
     * late answers.
     */
    int ktid;

    SharePref sharePref;

    /**
     * Empty until a bank is selected, and forced back to empty at submit when paymode is Cash.
     */
    String banksName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_epin);
        ButterKnife.bind(this);
        sharePref = new SharePref(this);
        globalProgresBar = new GlobalProgresBar();
        // Only the loadEpin callbacks close this dialog; the bank list load never touches it.
        globalProgresBar.ProgressDialogShow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // Hidden to match the default Cash mode, which needs no bank.
        linearLayout.setVisibility(View.GONE);
        // Both requests are enqueued at once, so either list may arrive first.
        loadEpin();
        loadBankDetail();
        radioGroup.setOnCheckedChangeListener(this);
        pay_date.setOnClickListener(this);
        btn_request.setOnClickListener(this);
        back_icon.setOnClickListener(this);
        imageView.setOnClickListener(this);

        bank_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Index i is valid in bankDetail because the spinner's array was built from that
                // same list in the same order.
                String bankName = bankDetail.get(i).getBankName();
                Log.d("response",String.valueOf(bankName));
                banksName = bankName;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        kit_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                // Same index alignment as the bank spinner: the kit code array was filled from
                // epinListModels in order.
                ktid = epinListModels.get(i).getKtid();
                Log.d("response",String.valueOf(ktid));
                // Every kit change issues a new price request. Kit_price shows only the answer for
                // the kit still selected.
                getkitPrice(ktid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadBankDetail() {
        ApiClient.getNetworkData().create(ApiInterface.class).getBankname().
                enqueue(new Callback<BankDetailModel.GetBankDetail>() {
                    @Override
                    public void onResponse(Call<BankDetailModel.GetBankDetail> call, Response<BankDetailModel.GetBankDetail> response) {
                        Log.d("response",response.toString());
                        try {
                            if (response.body() != null) {
                                // The field is replaced before the adapter is built, so the bank
                                // listener's indices refer to this new list.
                                bankDetail = response.body().getBankDetailM();
                                if (bankDetail != null) {
                                    // A null list leaves the spinner without entries; any
                                    // exception here is only logged.
                                    String banks[] = new String[bankDetail.size()];
                                    for (int i = 0; i < bankDetail.size(); i++) {
                                        banks[i] = bankDetail.get(i).getBankName();
                                    }
                                    bankadapter = new ArrayAdapter<String>(RequestEpin.this, android.R.layout.simple_list_item_1, banks);
                                    bank_name.setAdapter(bankadapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BankDetailModel.GetBankDetail> call, Throwable t) {
                        Log.d("response",t.toString());
                    }
                });

    }

    /**
     * The parameter ktid shadows the field, which lets the callback compare the kit it asked for
     * with the kit selected now.
     */
    private void getkitPrice(int ktid) {
        ApiClient.getNetworkData().create(ApiInterface.class).getpinPrice(ktid).enqueue(new Callback<ArrayList<TransferEpinModel.EpinPrice>>() {
            @Override
            public void onResponse(Call<ArrayList<TransferEpinModel.EpinPrice>> call, Response<ArrayList<TransferEpinModel.EpinPrice>> response) {
                try {
                    // Stale answers are dropped: if kit 5 and then kit 7 are chosen and the answer
                    // for 5 arrives last, 5 differs from 7 and it is ignored.
                    if (response.body() != null && ktid == RequestEpin.this.ktid) {
                        Log.d("response",response.toString());
                        prices = response.body();
                        // Only the first price entry is shown; an empty list throws inside the
                        // try, and Kit_price keeps its previous text.
                        Kit_price.setText(prices.get(0).getPrice());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure nothing changes, so Kit_price still shows whatever it showed before.
            @Override
            public void onFailure(Call<ArrayList<TransferEpinModel.EpinPrice>> call, Throwable t) {

            }
        });
    }

    private void loadEpin() {
        ApiClient.getNetworkData().create(ApiInterface.class).getPinlist().enqueue(new Callback<EpinListModel.GetEpinlist>() {
            @Override
            public void onResponse(Call<EpinListModel.GetEpinlist> call, Response<EpinListModel.GetEpinlist> response) {
                try {
                    if (response.body() != null) {
                        // The dialog is dismissed on every outcome of this call: a body, a null
                        // body, an exception or a failure.
                        globalProgresBar.dismissProgressDialog();
                        epinListModels = response.body().getEpinListModels();
                        if (epinListModels != null) {
                            String pin[] = new String[epinListModels.size()];
                            for (int i = 0; i < epinListModels.size(); i++) {
                                pin[i] = epinListModels.get(i).getKitcode();
                            }
                            // Setting the adapter makes the spinner select its first entry, which
                            // runs the kit listener and so loads that kit's price.
                            adapter = new ArrayAdapter<String>(RequestEpin.this, android.R.layout.simple_list_item_1, pin);
                            kit_list.setAdapter(adapter);
                        }
                    } else {
                        globalProgresBar.dismissProgressDialog();
                        // A null body, which Retrofit gives for a non-success HTTP status, leaves
                        // the spinner empty and shows a toast.
                        Toast.makeText(RequestEpin.this, "Server Error or Internet Issue", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    globalProgresBar.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<EpinListModel.GetEpinlist> call, Throwable t) {
               globalProgresBar.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_transfer:
                // The dialog is shown before validation, so the else branch below must close it
                // when validation fails.
                globalProgresBar.ProgressDialogShow(this);
                    // A bank picked earlier is discarded for cash payment, so the request sends an
                    // empty bank name.
                    if (paymode.equals("Cash")){
                        banksName="";
                    }
                    if (validateField()){
                        // The price sent is the text Kit_price shows at this moment, i.e. the last
                        // accepted price answer for the selected kit.
                        ApiClient.getNetworkData().create(ApiInterface.class).transferEpin(sharePref.getLoginUserID(),ktid,edt_pinNo.getText().toString(),pay_date.getText().toString(),banksName,comments.getText().toString(),Kit_price.getText().toString(),paymode).enqueue(new Callback<TransferEpinModel>() {
                            @Override
                            public void onResponse(Call<TransferEpinModel> call, Response<TransferEpinModel> response) {
                                Log.d("response_url",response.toString());
                                try {
                                    globalProgresBar.dismissProgressDialog();
                                    if (response.body()!=null){
                                        String sucess = response.body().getPinTransfered();
                                        // On any non-null response body the request form is
                                        // hidden and the success layout shown.
                                        epinlayout.setVisibility(View.GONE);
                                        succeslayout.setVisibility(View.VISIBLE);
                                        Log.d("Respomse--3",sucess);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    globalProgresBar.dismissProgressDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<TransferEpinModel> call, Throwable t) {
                                globalProgresBar.dismissProgressDialog();
                                Toast.makeText(RequestEpin.this, "Server Error or Internet Issue", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Validation failed; this closes the dialog opened above, since no request
                        // was sent.
                        globalProgresBar.dismissProgressDialog();
                    }
                break;
            case R.id.navBankDetail:
                startActivity(new Intent(RequestEpin.this, CompanyBankDetails.class));
                break;
            // The back icon and the success screen's icon both return to MainActivity.
            case R.id.back_icon:
                startActivity(new Intent(RequestEpin.this, MainActivity.class));
                break;
            case R.id.gomain:
                startActivity(new Intent(RequestEpin.this, MainActivity.class));
                break;

            case R.id.payment_date:
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so picking the third month gives month
                        // 2 and the text reads day/3/year.
                        pay_date.setText(dayOfMonth + "/" +(month+ 1) + "/" + year);
                    }
                };
                // The month argument is zero-based as well, so 0 opens the picker on the first
                // month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateSetListener, 2019, 0, 1);
                datePickerDialog.show();
        }
    }

    boolean isEmpty(EditText Text) {
        // Only a zero-length text counts as empty, so a field holding just spaces passes.
        return TextUtils.isEmpty(Text.getText().toString());
    }

    /**
     * Pin count is checked before payment date and only the first missing field is reported; kit,
     * bank and price are not checked here.
     */
    private boolean validateField() {
        if (isEmpty(edt_pinNo)) {
            edt_pinNo.setError("No of pin required");
            edt_pinNo.setFocusableInTouchMode(true);
            return false;
        }  else if (isEmpty(pay_date)) {
            Toast.makeText(this, "Select payment Date", Toast.LENGTH_SHORT).show();
            return false;
        }  else {
            return true;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The id i is the newly checked button's id, looked up inside the group.
        RadioButton radioButton = radioGroup.findViewById(i);
        // Modes are chosen by comparing the button's label. A label matching none of the three
        // leaves paymode and the bank section as they were.
        if (radioButton.getText().equals("Cash")) {
            paymode = "Cash";
            linearLayout.setVisibility(View.GONE);
        }
        if (radioButton.getText().equals("Cheque")) {
            paymode = "Cheque";
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (radioButton.getText().equals("Draft")) {
            paymode = "Draft";
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
