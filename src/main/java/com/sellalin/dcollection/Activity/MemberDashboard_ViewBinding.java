/*
 * Connects MemberDashboard's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each ID under a root view, checks its type and assigns it to the
 * matching field on the activity. unbind clears the stored target first and then nulls every field
 * it assigned. The error string given with each lookup names the field, so a missing or mistyped
 * view reports which field failed.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class MemberDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private MemberDashboard target;

  public MemberDashboard_ViewBinding(MemberDashboard target) {
    // The decor view is the window's root, so it covers the content view and the toolbar;
    // setContentView must already have run, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberDashboard_ViewBinding(MemberDashboard target, View source) {
    this.target = target;

    // Throws if the ID is missing under source or the view is not a TextView; the quoted field
    // name appears in that error.
    target.personalbv = Utils.findRequiredViewAsType(source, R.id.personal_bv, "field 'personalbv'", TextView.class);
    target.groupbv = Utils.findRequiredViewAsType(source, R.id.group_bv, "field 'groupbv'", TextView.class);
    target.direct_member = Utils.findRequiredViewAsType(source, R.id.direct_member, "field 'direct_member'", TextView.class);
    target.totalincome = Utils.findRequiredViewAsType(source, R.id.showtotal_income, "field 'totalincome'", TextView.class);
    target.total_downline = Utils.findRequiredViewAsType(source, R.id.total_downline, "field 'total_downline'", TextView.class);
    target.downline_purchase = Utils.findRequiredViewAsType(source, R.id.downline_purchase, "field 'downline_purchase'", TextView.class);
    target.memberShipRewardPoint = Utils.findRequiredViewAsType(source, R.id.memberShipRewardPoint, "field 'memberShipRewardPoint'", TextView.class);
    target.selfBV = Utils.findRequiredViewAsType(source, R.id.selfBV, "field 'selfBV'", TextView.class);
    target.monthlyRewardPoint = Utils.findRequiredViewAsType(source, R.id.monthlyRewardPoint, "field 'monthlyRewardPoint'", TextView.class);
    target.e_wallet = Utils.findRequiredViewAsType(source, R.id.e_wallet, "field 'e_wallet'", TextView.class);
    target.cash_wallet = Utils.findRequiredViewAsType(source, R.id.cash_wallet, "field 'cash_wallet'", TextView.class);
    target.car_fund = Utils.findRequiredViewAsType(source, R.id.car_fund, "field 'car_fund'", TextView.class);
    target.travel_fund = Utils.findRequiredViewAsType(source, R.id.travel_fund, "field 'travel_fund'", TextView.class);
    target.direct_bonus = Utils.findRequiredViewAsType(source, R.id.direct_bonus, "field 'direct_bonus'", TextView.class);
    target.director_profit = Utils.findRequiredViewAsType(source, R.id.director_profit, "field 'director_profit'", TextView.class);
    target.performance_bonus = Utils.findRequiredViewAsType(source, R.id.performance_bonus, "field 'performance_bonus'", TextView.class);
    target.house_fund = Utils.findRequiredViewAsType(source, R.id.house_fund, "field 'house_fund'", TextView.class);
    // The same lookup and type check also serve the RelativeLayout, LinearLayout, ImageView and
    // Toolbar fields.
    target.bgmain = Utils.findRequiredViewAsType(source, R.id.bg_main, "field 'bgmain'", RelativeLayout.class);
    target.main_layoutq = Utils.findRequiredViewAsType(source, R.id.main_layoutq, "field 'main_layoutq'", LinearLayout.class);
    target.imagemic = Utils.findRequiredViewAsType(source, R.id.img_mic, "field 'imagemic'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.l4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'l4'", LinearLayout.class);
    target.next_dash = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'next_dash'", ImageView.class);
    target.pre_dash = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'pre_dash'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MemberDashboard target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any code that reads them
    // after this point gets null.
    target.personalbv = null;
    target.groupbv = null;
    target.direct_member = null;
    target.totalincome = null;
    target.total_downline = null;
    target.downline_purchase = null;
    target.memberShipRewardPoint = null;
    target.selfBV = null;
    target.monthlyRewardPoint = null;
    target.e_wallet = null;
    target.cash_wallet = null;
    target.car_fund = null;
    target.travel_fund = null;
    target.direct_bonus = null;
    target.director_profit = null;
    target.performance_bonus = null;
    target.house_fund = null;
    target.bgmain = null;
    target.main_layoutq = null;
    target.imagemic = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
    target.next_dash = null;
    target.pre_dash = null;
    target.toolbar = null;
  }
}
