/*
 * Attaches the thirteen views of the e-pin request screen to the matching fields of a RequestEpin,
 * and later releases them. The one-argument constructor takes the window's decor view as the
 * search root and passes it to the two-argument form, which finds each view by id and casts it to
 * the field's type. The string given with each lookup names the field in the error raised when a
 * view is missing or of another type. unbind clears the stored target first and then nulls every
 * field, so the activity no longer holds the views.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RequestEpin_ViewBinding implements Unbinder {
  private RequestEpin target;

  public RequestEpin_ViewBinding(RequestEpin target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is set, since each lookup is required and fails if its id is not
   * under source.
   */
  public RequestEpin_ViewBinding(RequestEpin target, View source) {
    this.target = target;

    target.kit_list = Utils.findRequiredViewAsType(source, R.id.kit_Code, "field 'kit_list'", Spinner.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bank_name'", Spinner.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comments'", EditText.class);
    target.edt_pinNo = Utils.findRequiredViewAsType(source, R.id.no_epin, "field 'edt_pinNo'", EditText.class);
    target.pay_date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'pay_date'", EditText.class);
    target.Kit_price = Utils.findRequiredViewAsType(source, R.id.kit_price, "field 'Kit_price'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pay_mode, "field 'radioGroup'", RadioGroup.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.bankDetail_layout, "field 'linearLayout'", LinearLayout.class);
    target.btn_request = Utils.findRequiredViewAsType(source, R.id.btn_transfer, "field 'btn_request'", Button.class);
    target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
    target.succeslayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'succeslayout'", RelativeLayout.class);
    target.epinlayout = Utils.findRequiredViewAsType(source, R.id.epin_layout, "field 'epinlayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.gomain, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestEpin target = this.target;
    // Binding is single use: a second call finds target already null and throws rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kit_list = null;
    target.bank_name = null;
    target.comments = null;
    target.edt_pinNo = null;
    target.pay_date = null;
    target.Kit_price = null;
    target.radioGroup = null;
    target.linearLayout = null;
    target.btn_request = null;
    target.back_icon = null;
    target.succeslayout = null;
    target.epinlayout = null;
    target.imageView = null;
  }
}
