/*
 * Reads the order id once and offers two exits, and each one finishes this screen so Back doesn't
 * return to it. The button opens the order list, and the detail link opens OrderDetailsActivity
 * with that id and an "activity" extra set to "success".
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;

/**
 * Shown after an order is placed ("order_id" extra): leads to the order list or to this order's
 * details.
 */
public class SuccessOrderActivity extends AppCompatActivity {

    @BindView(R.id.see_order)
    Button button;
    @BindView(R.id.see_detail)
    TextView see_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_order);
        ButterKnife.bind(this);
        // Final so the click listener below can capture it; null if the starting intent has no
        // order_id.
        final String orderId = getIntent().getStringExtra("order_id");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SuccessOrderActivity.this, OrderListActivity.class));
                finish();
            }
        });
        see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same order_id extra it received, together with the "activity"
                // extra the details screen can read.
                Intent intent = new Intent(SuccessOrderActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("activity", "success");
                startActivity(intent);
                finish();
            }
        });
    }
}
