/*
 * Shows the failed-payment layout; onClick sends the user to the shop cart list and closes this
 * screen.
 */
package com.sellalin.dcollection.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.CartListShop;

public class PaymentFailed extends AppCompatActivity {
    @BindView(R.id.btn_click)
    Button btn_click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failed);
    }

    public void onClick(View view) {
        startActivity(new Intent(PaymentFailed.this, CartListShop.class));
      // Finishing after startActivity drops this screen from the back stack, so Back from the cart
      // skips it.
      finish();
    }
}
