/*
 * Connects the text views of an IncentiveAdapter.MyVH holder to the views inside its inflated row,
 * and can later detach them. ButterKnife.bind in the holder's constructor finds this class by name
 * and calls the constructor below. That constructor looks up each resource id under the row view
 * and stores the view in the matching holder field. unbind reverses this by nulling every field
 * and its own reference to the holder, so it can run only once per binding.
 */
package com.sellalin.dcollection.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class IncentiveAdapter$MyVH_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private IncentiveAdapter.MyVH target;

  @UiThread
  public IncentiveAdapter$MyVH_ViewBinding(IncentiveAdapter.MyVH target, View source) {
    this.target = target;

    // Every lookup is required. If an id is absent under source, or its view is not a TextView,
    // the library throws with the quoted field description in the message. The row layout must
    // therefore contain all twenty-five ids below.
    target.payid = Utils.findRequiredViewAsType(source, R.id.payId, "field 'payid'", TextView.class);
    target.lpv = Utils.findRequiredViewAsType(source, R.id.lpv, "field 'lpv'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", TextView.class);
    // Field names and ids do not always match: paid_pv reads R.id.match_sv and handle_ch reads
    // R.id.handle_Charge. These ids must stay in step with the @BindView annotations in MyVH.
    target.paid_pv = Utils.findRequiredViewAsType(source, R.id.match_sv, "field 'paid_pv'", TextView.class);
    target.binary_inc = Utils.findRequiredViewAsType(source, R.id.bin_income, "field 'binary_inc'", TextView.class);
    target.Dir_inc = Utils.findRequiredViewAsType(source, R.id.dir_income, "field 'Dir_inc'", TextView.class);
    target.total_inc = Utils.findRequiredViewAsType(source, R.id.total_income, "field 'total_inc'", TextView.class);
    target.tds = Utils.findRequiredViewAsType(source, R.id.tds, "field 'tds'", TextView.class);
    target.handle_ch = Utils.findRequiredViewAsType(source, R.id.handle_Charge, "field 'handle_ch'", TextView.class);
    target.net_inc = Utils.findRequiredViewAsType(source, R.id.net_income, "field 'net_inc'", TextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    target.tvMatchingBv = Utils.findRequiredViewAsType(source, R.id.tvMatchingBv, "field 'tvMatchingBv'", TextView.class);
    target.tvPerformanceBonus = Utils.findRequiredViewAsType(source, R.id.tvPerformanceBonus, "field 'tvPerformanceBonus'", TextView.class);
    target.tvTPoint = Utils.findRequiredViewAsType(source, R.id.tvTPoint, "field 'tvTPoint'", TextView.class);
    target.tvTurnoverBonus = Utils.findRequiredViewAsType(source, R.id.tvTurnoverBonus, "field 'tvTurnoverBonus'", TextView.class);
    target.tvTdPoint = Utils.findRequiredViewAsType(source, R.id.tvTdPoint, "field 'tvTdPoint'", TextView.class);
    target.tvDevelopmentBonus = Utils.findRequiredViewAsType(source, R.id.tvDevelopmentBonus, "field 'tvDevelopmentBonus'", TextView.class);
    target.tvGenerationPoint = Utils.findRequiredViewAsType(source, R.id.tvGenerationPoint, "field 'tvGenerationPoint'", TextView.class);
    target.tvGenerationBonus = Utils.findRequiredViewAsType(source, R.id.tvGenerationBonus, "field 'tvGenerationBonus'", TextView.class);
    target.tvCardFund = Utils.findRequiredViewAsType(source, R.id.tvCardFund, "field 'tvCardFund'", TextView.class);
    target.tvCardFundInc = Utils.findRequiredViewAsType(source, R.id.tvCardFundInc, "field 'tvCardFundInc'", TextView.class);
    target.tvHousePoint = Utils.findRequiredViewAsType(source, R.id.tvHousePoint, "field 'tvHousePoint'", TextView.class);
    target.tvHouseFundInc = Utils.findRequiredViewAsType(source, R.id.tvHouseFundInc, "field 'tvHouseFundInc'", TextView.class);
    target.tvLuxuryInc = Utils.findRequiredViewAsType(source, R.id.tvLuxuryInc, "field 'tvLuxuryInc'", TextView.class);
    target.tvLuxaryPoint = Utils.findRequiredViewAsType(source, R.id.tvLuxaryPoint, "field 'tvLuxaryPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentiveAdapter.MyVH target = this.target;
    // After the first unbind this.target is null, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its reference to the holder and the guard above trips on
    // any later call.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views. Any later use of
    // them through the holder throws a NullPointerException.
    target.payid = null;
    target.lpv = null;
    target.rpv = null;
    target.paid_pv = null;
    target.binary_inc = null;
    target.Dir_inc = null;
    target.total_inc = null;
    target.tds = null;
    target.handle_ch = null;
    target.net_inc = null;
    target.tvRankName = null;
    target.tvMatchingBv = null;
    target.tvPerformanceBonus = null;
    target.tvTPoint = null;
    target.tvTurnoverBonus = null;
    target.tvTdPoint = null;
    target.tvDevelopmentBonus = null;
    target.tvGenerationPoint = null;
    target.tvGenerationBonus = null;
    target.tvCardFund = null;
    target.tvCardFundInc = null;
    target.tvHousePoint = null;
    target.tvHouseFundInc = null;
    target.tvLuxuryInc = null;
    target.tvLuxaryPoint = null;
  }
}
