/*
 * Binds the five TextView fields of a SponserLostAdapter.MySL holder to the views with matching
 * ids inside a row, and later clears them. The constructor fills the fields, and unbind sets them
 * back to null. Unbind also drops the holder reference, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.sellalin.dcollection.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SponserLostAdapter$MySL_ViewBinding implements Unbinder {
  private SponserLostAdapter.MySL target;

  public SponserLostAdapter$MySL_ViewBinding(SponserLostAdapter.MySL target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or is not a TextView, so the
    // row layout must contain all five ids.
    target.loginid = Utils.findRequiredViewAsType(source, R.id.clogin_id, "field 'loginid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.cname, "field 'name'", TextView.class);
    target.sidside = Utils.findRequiredViewAsType(source, R.id.spidside, "field 'sidside'", TextView.class);
    target.joindate = Utils.findRequiredViewAsType(source, R.id.joingDetail, "field 'joindate'", TextView.class);
    target.serialno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'serialno'", TextView.class);
  }

  @Override
  public void unbind() {
    SponserLostAdapter.MySL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginid = null;
    target.name = null;
    target.sidside = null;
    target.joindate = null;
    target.serialno = null;
  }
}
