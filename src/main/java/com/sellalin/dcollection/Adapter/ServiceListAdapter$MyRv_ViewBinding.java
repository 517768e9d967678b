/*
 * Connects ServiceListAdapter.MyRv's five text views to a service request row, and can later
 * release them. ButterKnife.bind in the holder's constructor reaches the constructor below. It
 * throws with the quoted field description if an id is missing under source or its view is not a
 * TextView. unbind nulls each field and its holder reference, so a second call throws
 * IllegalStateException.
 */
package com.sellalin.dcollection.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ServiceListAdapter$MyRv_ViewBinding implements Unbinder {
  private ServiceListAdapter.MyRv target;

  @UiThread
  public ServiceListAdapter$MyRv_ViewBinding(ServiceListAdapter.MyRv target, View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.request_for = Utils.findRequiredViewAsType(source, R.id.request_for, "field 'request_for'", TextView.class);
    target.req_date = Utils.findRequiredViewAsType(source, R.id.req_date, "field 'req_date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.req_address = Utils.findRequiredViewAsType(source, R.id.req_address, "field 'req_address'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceListAdapter.MyRv target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
    target.request_for = null;
    target.req_date = null;
    target.status = null;
    target.req_address = null;
  }
}
