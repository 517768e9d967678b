/*
 * Reads the cart, the address id and the subtotal, tax and total texts from the starting intent,
 * and recomputes PV and buy total from the local CartList table. It then starts two independent
 * requests: one for the shipping address, which also fills the address object that online payment
 * needs, and one for the e-wallet balance, handled by this activity's own sucessApi and failApi.
 * Two listeners keep the payment choice exclusive. Checkout works out payMode and shows an
 * in-layout confirmation; Yes either starts the gateway, which calls placeOrder only after it
 * reports payment, or calls placeOrder directly.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ps.epay.interfaces.IListener;
import com.ps.epay.model.MerchantIntegrationOrderProduct;
import com.ps.epay.model.MerchantIntegrationOrderRequest;
import com.ps.epay.transaction.TransactionInitialization;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.PaymentFailed;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductDetailsModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checkout: the cart's totals and PV, the chosen shipping address and the e-wallet balance, and the
 * choice of payment: the e-wallet, online, or a manual mode (QR code, UPI, bank transfer) whose
 * details show and whose order waits for its receipt. After the confirmation the order is placed;
 * success empties the cart and opens SuccessOrderActivity, a refused payment opens PaymentFailed.
 */
public class PaymentOptionActivity extends AppCompatActivity implements ApiResponceInteface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cart_subtotal)
    TextView cart_subtotal;
    @BindView(R.id.tax_amount)
    TextView taxAmount;
    @BindView(R.id.buy_amt)
    TextView buy_amt;
    @BindView(R.id.e_wallet)
    TextView e_wallet;
    @BindView(R.id.cart_total)
    TextView cart_total;
    @BindView(R.id.llQrLayout)
    ImageView llQrLayout;
    @BindView(R.id.llUpiLayout)
    LinearLayout llUpiLayout;
    @BindView(R.id.llBankLayout)
    LinearLayout llBankLayout;
    @BindView(R.id.f_detail)
    CardView f_detail_layout;
    @BindView(R.id.btn_checkout)
    Button btn_checkout;
    @BindView(R.id.p_text)
    TextView dialog_text;
    @BindView(R.id.exit_dialog)
    LinearLayout check_dialog;
    @BindView(R.id.payment_layout)
    RelativeLayout payment_layout;
    @BindView(R.id.delete_address)
    ImageView delete_address;
    @BindView(R.id.add_name)
    TextView add_name;
    @BindView(R.id.add_phone)
    TextView add_phone;
    @BindView(R.id.total_pv)
    TextView total_pv;
    @BindView(R.id.add_houseno)
    TextView add_houseno;
    @BindView(R.id.add_landmark)
    TextView add_landmark;
    @BindView(R.id.add_area)
    TextView add_area;
    @BindView(R.id.select_address)
    RadioButton select_address;
    @BindView(R.id.pay_ewallet)
    RadioButton pay_wallte;
    @BindView(R.id.pay_online)
    RadioButton pay_online;
    @BindView(R.id.spinPayMode)
    Spinner spinPayMode;

    /**
     * Taken from the CART_LIST extra. It drives both the order's product string and the gateway's
     * product lines.
     */
    ArrayList<ProductDetailsModel> cartList;
    /**
     * Shipping address id, sent to the address lookup and again with the order as said.
     */
    String add_id;
    /**
     * Set on each checkout tap to "Ewallet", "Online", or the spinner's text for a manual mode.
     */
    String payMode;
    /** the online payment's reference (merchantRefNo) with the gateway; empty for other modes */
    String txn = "";
    /**
     * Filled only when the address request succeeds. While it is null, payOnline's setup throws
     * and ends in failed.
     */
    JSONObject address;
    SharePref sharePref;
    DatabaseHelper databaseHelper;
    GlobalProgresBar progresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharePref = new SharePref(this);
        databaseHelper = DatabaseHelper.getInstance(this);
        progresBar = new GlobalProgresBar();
        // This screen only displays the chosen address, so the card's selection radio and delete
        // icon are hidden.
        select_address.setVisibility(View.INVISIBLE);
        delete_address.setVisibility(View.INVISIBLE);

        Bundle extras = getIntent().getExtras();
        // The starting intent must carry CART_LIST as a serialized ArrayList of
        // ProductDetailsModel, plus add_id and the p_qty, tax_amt and total_amt texts, which are
        // shown as given.
        cartList = (ArrayList<ProductDetailsModel>) extras.getSerializable("CART_LIST");
        add_id = extras.getString("add_id");
        cart_subtotal.setText(extras.getString("p_qty"));
        taxAmount.setText(extras.getString("tax_amt"));
        cart_total.setText(extras.getString("total_amt"));
        // PV and buy total come from the CartList table, not from the passed list. Two rows with
        // product_pv 10 and 5 show "15.0", and one row with buy_price 100 and quantity 2 shows
        // "200.0".
        total_pv.setText("" + Constant.getCount(databaseHelper, "CartList"));
        buy_amt.setText("" + Constant.getCountBuyPrice(databaseHelper, "CartList"));

        getShipAdd();
        // Passes this activity as the listener, so the balance reply lands in the activity's own
        // sucessApi and failApi. This request and the address request run independently, and
        // either may finish first.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/GetAllbalance?mRegno=" + sharePref.getLoginUserID(), this);

        // A manual mode shows its details (QR code, UPI id or bank account) and clears the radios.
        spinPayMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the entry with no manual mode; positions 1, 2 and 3 show the QR
                // image, the UPI block and the bank block, so the spinner's entries must keep that
                // order.
                f_detail_layout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                llQrLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                llUpiLayout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                llBankLayout.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                // Unchecking the radios fires their listener with isChecked false, which does
                // nothing, so this does not loop with the reset below.
                if (position > 0) {
                    pay_wallte.setChecked(false);
                    pay_online.setChecked(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        CompoundButton.OnCheckedChangeListener radio = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check resets the spinner. If a manual mode was selected, setSelection(0)
                // then runs onItemSelected with position 0, which hides the detail card and leaves
                // the radios alone.
                if (isChecked) {
                    spinPayMode.setSelection(0);
                }
            }
        };
        pay_wallte.setOnCheckedChangeListener(radio);
        pay_online.setOnCheckedChangeListener(radio);

        btn_checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Radios take priority over the spinner: Ewallet first, then Online, then the text
                // of a manual mode. Spinner position 0 with no radio checked leaves payMode empty.
                payMode = pay_wallte.isChecked() ? "Ewallet" : pay_online.isChecked() ? "Online"
                        : spinPayMode.getSelectedItemPosition() > 0 ? spinPayMode.getSelectedItem().toString() : "";
                if (payMode.isEmpty()) {
                    Toast.makeText(PaymentOptionActivity.this, "Select a payment mode", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation is a panel inside the layout, not a dialog, so it stays visible
                // until No or Yes hides it.
                dialog_text.setText("Place the order of " + cart_total.getText() + " paying by " + payMode + "?");
                check_dialog.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_dialog.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_dialog.setVisibility(View.GONE);
                // Only online payment goes through the gateway first. E-wallet and manual modes
                // place the order at once, with txn still empty.
                if (pay_online.isChecked()) {
                    payOnline();
                } else {
                    placeOrder();
                }
            }
        });
    }

    private void getShipAdd() {
        // Takes the first object of the reply as the address and stores it in address before
        // reading any key. A missing key throws partway through, leaving the earlier fields
        // filled, the later ones blank, and address already set.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop-backend.example/api/MemberService/_ShipAddress?Regno=" + sharePref.getLoginUserID() + "&said=" + add_id, new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray result) {
                try {
                    JSONObject jsonObject = address = result.getJSONObject(0);
                    add_name.setText(jsonObject.getString("name"));
                    add_phone.setText("Ph: " + jsonObject.getString("mobile"));
                    add_houseno.setText(jsonObject.getString("house") + ", " + jsonObject.getString("street"));
                    add_landmark.setText(jsonObject.getString("landmark"));
                    add_area.setText(jsonObject.getString("address") + "," + jsonObject.getString("city") + "," + jsonObject.getString("state") + "," + jsonObject.getString("pincode"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failApi(String result) {
                Toast.makeText(PaymentOptionActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The e-wallet balance, [{"GetAllbalanceResult":[{"Ewallet":n}]}]. */
    @Override
    public void sucessApi(JSONArray jsonArray) {
        try {
            // The balance sits at [0].GetAllbalanceResult[0].Ewallet. getInt keeps only the
            // integer part of a numeric value, so 250.75 shows as 250.
            e_wallet.setText(String.valueOf(jsonArray.getJSONObject(0).getJSONArray("GetAllbalanceResult").getJSONObject(0).getInt("Ewallet")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Sends the cart's lines (product id and quantity) with the address and the pay mode. */
    private void placeOrder() {
        // Joins id:quantity pairs with commas. Products 12 (qty 2) and 7 (qty 1) give "12:2,7:1",
        // which Uri.encode sends as 12%3A2%2C7%3A1.
        StringBuilder products = new StringBuilder();
        for (ProductDetailsModel product : cartList) {
            products.append(products.length() == 0 ? "" : ",").append(product.getpId()).append(':').append(product.getQuantity());
        }
        progresBar.ProgressDialogShow(this);
        // txn is empty for e-wallet and manual modes, and holds the gateway reference after an
        // online payment.
        StringRequestApi.getInstance().getJsonValuePostType(this, "https://api.shop.example/api/MemberService/PlaceOrder?regno=" + sharePref.getLoginUserID()
                + "&said=" + add_id + "&paymode=" + Uri.encode(payMode) + "&products=" + Uri.encode(products.toString()) + "&txn=" + txn, new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray result) {
                progresBar.dismissProgressDialog();
                try {
                    JSONObject order = result.getJSONObject(0);
                    // Only the exact status "Done" counts as placed; any other Status text becomes
                    // the failure reason.
                    if (order.getString("Status").equals("Done")) {
                        // The cart table is cleared only after the server confirms the order, so a
                        // refused order leaves it intact.
                        databaseHelper.deleteAllValues("CartList");
                        // Posts a bare Boolean true on the default EventBus, delivered to any
                        // subscriber of Boolean events.
                        EventBus.getDefault().post(true);
                        Intent intent = new Intent(PaymentOptionActivity.this, SuccessOrderActivity.class);
                        intent.putExtra("order_id", order.getString("mPoid"));
                        startActivity(intent);
                        finish();
                    } else {
                        failed(order.getString("Status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failApi(String message) {
                progresBar.dismissProgressDialog();
                Toast.makeText(PaymentOptionActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pays the total online through the payment library with the shop's merchant account (app
     * settings); once the gateway reports it paid, the order is placed as paid.
     */
    private void payOnline() {
        // A new reference is built for each attempt from the member id and the current time in
        // milliseconds, so member 1001 at time 123456 gives DC1001_123456.
        txn = "DC" + sharePref.getLoginUserID() + "_" + System.currentTimeMillis();
        MerchantIntegrationOrderRequest order = new MerchantIntegrationOrderRequest();
        ArrayList<MerchantIntegrationOrderProduct> lines = new ArrayList<>();
        try {
            // The merchant id is parsed from a string resource. A non-numeric value throws
            // NumberFormatException, which the catch below routes to failed.
            order.setMerchantId(Long.parseLong(getString(R.string.shop_merchant_id)));
            order.setMerchantRefNo(txn);
            // The amount is the double "subtotal" extra, formatted in Locale.US so the decimal
            // separator is always a dot: 1499.5 becomes "1499.50", and a missing extra sends
            // "0.00".
            order.setAmount(String.format(Locale.US, "%.2f", getIntent().getDoubleExtra("subtotal", 0)));
            order.setDescription("Shop order " + txn);
            order.setResponseUrl(getString(R.string.shop_payment_return));
            order.setCustomerMobileNumber(address.getString("mobile"));
            order.setBillingContactName(address.getString("name"));
            // Combines the card's house and street text with the address field of the stored JSON.
            order.setBillingAddress(add_houseno.getText() + ", " + address.getString("address"));
            order.setBillingCity(address.getString("city"));
            order.setBillingState(address.getString("state"));
            order.setBillingPostalCode(address.getString("pincode"));
            // Shipping details are copied from billing, so both use the same address.
            order.setShippingContactName(order.getBillingContactName());
            order.setShippingAddress(order.getBillingAddress());
            order.setShippingCity(order.getBillingCity());
            order.setShippingState(order.getBillingState());
            order.setShippingPostalCode(order.getBillingPostalCode());
            for (ProductDetailsModel product : cartList) {
                MerchantIntegrationOrderProduct line = new MerchantIntegrationOrderProduct();
                line.productName = product.getpName();
                // Each line's amount is quantity times unit price: 3 at "49.99" gives "149.97". A
                // price that doesn't parse as a number throws and ends in failed.
                line.productAmount = String.format(Locale.US, "%.2f", product.getQuantity() * Double.parseDouble(product.getpPrice()));
                lines.add(line);
            }
            order.setProductsList(lines);
        } catch (Exception e) {
            failed(e.getMessage());
            return;
        }
        // The secret comes from resources. onSuccess places the order with txn already set, while
        // onFail and onError end in failed.
        new TransactionInitialization(this).startTransaction(order, getString(R.string.shop_merchant_secret), new IListener() {
            @Override
            public void onSuccess(Object paid) {
                placeOrder();
            }

            @Override
            public void onFail(Object unpaid) {
                failed("Payment not received");
            }

            @Override
            public void onError(String message) {
                failed(message);
            }
        });
    }

    /**
     * Shows the reason, opens PaymentFailed and finishes this screen so Back doesn't return to it.
     * The CartList table is not touched here.
     */
    private void failed(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, PaymentFailed.class));
        finish();
    }

    /**
     * Every menu item, including the Up arrow, is handled as a Back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
