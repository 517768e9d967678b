/*
 * Wires the nine views of a shipping-address row into a GetAddressAdapter.MyVH: five text fields,
 * the delete icon, the radio button and two layouts. unbind sets all nine back to null. Every
 * lookup is required, so construction throws if an id is missing from the row or the view has
 * another type.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class GetAddressAdapter$MyVH_ViewBinding implements Unbinder {
  private GetAddressAdapter.MyVH target;

  public GetAddressAdapter$MyVH_ViewBinding(GetAddressAdapter.MyVH target, View source) {
    this.target = target;

    target.add_name = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'add_name'", TextView.class);
    target.add_phone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'add_phone'", TextView.class);
    target.add_houseno = Utils.findRequiredViewAsType(source, R.id.add_houseno, "field 'add_houseno'", TextView.class);
    target.add_landmark = Utils.findRequiredViewAsType(source, R.id.add_landmark, "field 'add_landmark'", TextView.class);
    target.add_area = Utils.findRequiredViewAsType(source, R.id.add_area, "field 'add_area'", TextView.class);
    target.delete_address = Utils.findRequiredViewAsType(source, R.id.delete_address, "field 'delete_address'", ImageView.class);
    // The field named radioButton comes from the id select_address, while the next line fills the
    // field named select_address from select_address_layut. The adapter's click switch tests
    // select_address_layut, so this mapping must stay paired with it.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'radioButton'", RadioButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.add_list, "field 'linearLayout'", LinearLayout.class);
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address_layut, "field 'select_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetAddressAdapter.MyVH target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_name = null;
    target.add_phone = null;
    target.add_houseno = null;
    target.add_landmark = null;
    target.add_area = null;
    target.delete_address = null;
    target.radioButton = null;
    target.linearLayout = null;
    target.select_address = null;
  }
}
