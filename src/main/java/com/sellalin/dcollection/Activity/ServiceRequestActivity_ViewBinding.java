/*
 * Connects ServiceRequestActivity's annotated fields to the views of its layout and later clears
 * them. The one-argument constructor searches the window's decor view, so it finds views only
 * after setContentView has run, as onCreate does before ButterKnife.bind. Each lookup finds a view
 * by id, casts it to the field's type and assigns it. The quoted field name goes into the error
 * raised when a required view is missing. unbind nulls every field and can run once per binding.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ServiceRequestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ServiceRequestActivity target;

  public ServiceRequestActivity_ViewBinding(ServiceRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks the views up under source, which may be any root view that holds the activity's layout.
   */
  public ServiceRequestActivity_ViewBinding(ServiceRequestActivity target, View source) {
    this.target = target;

    target.service_img = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'service_img'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.service_list = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'service_list'", Spinner.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'username'", EditText.class);
    target.mob = Utils.findRequiredViewAsType(source, R.id.user_nob, "field 'mob'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.submit_query = Utils.findRequiredViewAsType(source, R.id.submit_query, "field 'submit_query'", Button.class);
    target.show_request = Utils.findRequiredViewAsType(source, R.id.btn_show, "field 'show_request'", Button.class);
    target.req_view = Utils.findRequiredViewAsType(source, R.id.request_view, "field 'req_view'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.my_req_list = Utils.findRequiredViewAsType(source, R.id.req_service_list, "field 'my_req_list'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ServiceRequestActivity target = this.target;
    // A second call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.service_img = null;
    target.toolbar = null;
    target.service_list = null;
    target.username = null;
    target.mob = null;
    target.address = null;
    target.submit_query = null;
    target.show_request = null;
    target.req_view = null;
    target.rv_list = null;
    target.my_req_list = null;
  }
}
