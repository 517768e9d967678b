/*
 * Binds each view field of a PaymentOptionActivity to the widget with the matching resource id
 * under a root view, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, so it has to run after the activity has set its content view.
 * The two-argument constructor does all lookups in field order. unbind nulls every bound field and
 * may be called only once per binding instance.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class PaymentOptionActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private PaymentOptionActivity target;

  /**
   * Uses the decor view as the search root, which contains the whole layout given to
   * setContentView.
   */
  public PaymentOptionActivity_ViewBinding(PaymentOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent under source or the view is not of the requested
   * class, and the quoted text names the field in that error. A throw partway through leaves the
   * earlier fields already assigned.
   */
  public PaymentOptionActivity_ViewBinding(PaymentOptionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cart_subtotal = Utils.findRequiredViewAsType(source, R.id.cart_subtotal, "field 'cart_subtotal'", TextView.class);
    target.taxAmount = Utils.findRequiredViewAsType(source, R.id.tax_amount, "field 'taxAmount'", TextView.class);
    target.buy_amt = Utils.findRequiredViewAsType(source, R.id.buy_amt, "field 'buy_amt'", TextView.class);
    target.e_wallet = Utils.findRequiredViewAsType(source, R.id.e_wallet, "field 'e_wallet'", TextView.class);
    target.cart_total = Utils.findRequiredViewAsType(source, R.id.cart_total, "field 'cart_total'", TextView.class);
    // llQrLayout receives an ImageView, so its declared type in the activity has to accept one.
    target.llQrLayout = Utils.findRequiredViewAsType(source, R.id.llQrLayout, "field 'llQrLayout'", ImageView.class);
    target.llUpiLayout = Utils.findRequiredViewAsType(source, R.id.llUpiLayout, "field 'llUpiLayout'", LinearLayout.class);
    target.llBankLayout = Utils.findRequiredViewAsType(source, R.id.llBankLayout, "field 'llBankLayout'", LinearLayout.class);
    // Several field names differ from their ids: f_detail_layout comes from f_detail, dialog_text
    // from p_text, check_dialog from exit_dialog and pay_wallte from pay_ewallet, so renaming one
    // side means checking the pair.
    target.f_detail_layout = Utils.findRequiredViewAsType(source, R.id.f_detail, "field 'f_detail_layout'", CardView.class);
    target.btn_checkout = Utils.findRequiredViewAsType(source, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
    target.dialog_text = Utils.findRequiredViewAsType(source, R.id.p_text, "field 'dialog_text'", TextView.class);
    target.check_dialog = Utils.findRequiredViewAsType(source, R.id.exit_dialog, "field 'check_dialog'", LinearLayout.class);
    target.payment_layout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'payment_layout'", RelativeLayout.class);
    target.delete_address = Utils.findRequiredViewAsType(source, R.id.delete_address, "field 'delete_address'", ImageView.class);
    target.add_name = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'add_name'", TextView.class);
    target.add_phone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'add_phone'", TextView.class);
    target.total_pv = Utils.findRequiredViewAsType(source, R.id.total_pv, "field 'total_pv'", TextView.class);
    target.add_houseno = Utils.findRequiredViewAsType(source, R.id.add_houseno, "field 'add_houseno'", TextView.class);
    target.add_landmark = Utils.findRequiredViewAsType(source, R.id.add_landmark, "field 'add_landmark'", TextView.class);
    target.add_area = Utils.findRequiredViewAsType(source, R.id.add_area, "field 'add_area'", TextView.class);
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", RadioButton.class);
    target.pay_wallte = Utils.findRequiredViewAsType(source, R.id.pay_ewallet, "field 'pay_wallte'", RadioButton.class);
    target.pay_online = Utils.findRequiredViewAsType(source, R.id.pay_online, "field 'pay_online'", RadioButton.class);
    target.spinPayMode = Utils.findRequiredViewAsType(source, R.id.spinPayMode, "field 'spinPayMode'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and fails with IllegalStateException on a second call, then
    // clears the member before touching the views.
    PaymentOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.toolbar = null;
    target.cart_subtotal = null;
    target.taxAmount = null;
    target.buy_amt = null;
    target.e_wallet = null;
    target.cart_total = null;
    target.llQrLayout = null;
    target.llUpiLayout = null;
    target.llBankLayout = null;
    target.f_detail_layout = null;
    target.btn_checkout = null;
    target.dialog_text = null;
    target.check_dialog = null;
    target.payment_layout = null;
    target.delete_address = null;
    target.add_name = null;
    target.add_phone = null;
    target.total_pv = null;
    target.add_houseno = null;
    target.add_landmark = null;
    target.add_area = null;
    target.select_address = null;
    target.pay_wallte = null;
    target.pay_online = null;
    target.spinPayMode = null;
  }
}
