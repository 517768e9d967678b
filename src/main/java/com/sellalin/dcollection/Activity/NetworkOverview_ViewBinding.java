/*
 * Connects the view fields of a NetworkOverview screen to the widgets in its layout and later
 * releases them. The constructor looks up each widget by resource id under a root view, casts it
 * to the field's type and stores it into the target. unbind nulls the same fields and drops the
 * target reference. Both methods share the target field, so unbind must follow construction and
 * may run only once.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class NetworkOverview_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. The constructor sets it and unbind clears it to null, and
   * unbind uses that null to detect a second call.
   */
  private NetworkOverview target;

  /**
   * Searches from the window's decor view, so the layout must already be set with setContentView
   * before this runs; otherwise every lookup below fails.
   */
  public NetworkOverview_ViewBinding(NetworkOverview target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the widget is not of the requested class. The quoted
   * string names the field in that error message.
   */
  public NetworkOverview_ViewBinding(NetworkOverview target, View source) {
    this.target = target;

    target.LeftChild = Utils.findRequiredViewAsType(source, R.id.LeftChild, "field 'LeftChild'", TextView.class);
    target.LeftRightTotalUnpaidID = Utils.findRequiredViewAsType(source, R.id.LeftRightTotalUnpaidID, "field 'LeftRightTotalUnpaidID'", TextView.class);
    target.LeftTotalUnpaid = Utils.findRequiredViewAsType(source, R.id.LeftTotalUnpaid, "field 'LeftTotalUnpaid'", TextView.class);
    target.RightChild = Utils.findRequiredViewAsType(source, R.id.RightChild, "field 'RightChild'", TextView.class);
    target.RightTotalUnpaid = Utils.findRequiredViewAsType(source, R.id.RightTotalUnpaid, "field 'RightTotalUnpaid'", TextView.class);
    target.TotalDirect = Utils.findRequiredViewAsType(source, R.id.TotalDirect, "field 'TotalDirect'", TextView.class);
    target.TotalDirectPaid = Utils.findRequiredViewAsType(source, R.id.TotalDirectPaid, "field 'TotalDirectPaid'", TextView.class);
    target.TotalLeftBV = Utils.findRequiredViewAsType(source, R.id.TotalLeftBV, "field 'TotalLeftBV'", TextView.class);
    target.TotalLeftDirect = Utils.findRequiredViewAsType(source, R.id.TotalLeftDirect, "field 'TotalLeftDirect'", TextView.class);
    target.TotalLeftDirectPaid = Utils.findRequiredViewAsType(source, R.id.TotalLeftDirectPaid, "field 'TotalLeftDirectPaid'", TextView.class);
    target.TotalLeftRightChild = Utils.findRequiredViewAsType(source, R.id.TotalLeftRightChild, "field 'TotalLeftRightChild'", TextView.class);
    target.TotalLrftRightUpgradedID = Utils.findRequiredViewAsType(source, R.id.TotalLrftRightUpgradedID, "field 'TotalLrftRightUpgradedID'", TextView.class);
    target.TotalRightBV = Utils.findRequiredViewAsType(source, R.id.TotalRightBV, "field 'TotalRightBV'", TextView.class);
    target.TotalRightDirect = Utils.findRequiredViewAsType(source, R.id.TotalRightDirect, "field 'TotalRightDirect'", TextView.class);
    target.TotalRightDirectPaid = Utils.findRequiredViewAsType(source, R.id.TotalRightDirectPaid, "field 'TotalRightDirectPaid'", TextView.class);
    target.TotalUpgradedLeft = Utils.findRequiredViewAsType(source, R.id.TotalUpgradedLeft, "field 'TotalUpgradedLeft'", TextView.class);
    target.TotalUpgradedRight = Utils.findRequiredViewAsType(source, R.id.TotalUpgradedRight, "field 'TotalUpgradedRight'", TextView.class);
    target.total_repurchasebv = Utils.findRequiredViewAsType(source, R.id.total_repurchasebv, "field 'total_repurchasebv'", TextView.class);
    // Here the field names differ from the ids: imageView comes from imgtop, toolbarl from toolbar
    // and linearLayout from downlinetitle. Renaming one of these ids in the layout means editing
    // these lines, not the field names.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgtop, "field 'imageView'", ImageView.class);
    target.toolbarl = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarl'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.downlinetitle, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NetworkOverview target = this.target;
    // A second call arrives with target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the screen after this
    // returns.
    this.target = null;

    // Nulling each widget lets the views be collected even while the screen object lives on. Any
    // later use of these fields gets a NullPointerException.
    target.LeftChild = null;
    target.LeftRightTotalUnpaidID = null;
    target.LeftTotalUnpaid = null;
    target.RightChild = null;
    target.RightTotalUnpaid = null;
    target.TotalDirect = null;
    target.TotalDirectPaid = null;
    target.TotalLeftBV = null;
    target.TotalLeftDirect = null;
    target.TotalLeftDirectPaid = null;
    target.TotalLeftRightChild = null;
    target.TotalLrftRightUpgradedID = null;
    target.TotalRightBV = null;
    target.TotalRightDirect = null;
    target.TotalRightDirectPaid = null;
    target.TotalUpgradedLeft = null;
    target.TotalUpgradedRight = null;
    target.total_repurchasebv = null;
    target.imageView = null;
    target.toolbarl = null;
    target.linearLayout = null;
  }
}
