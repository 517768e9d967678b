/*
 * Connects the nine @BindView fields of ChangePasswordActivity to their layout views by id and
 * releases them on unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument form accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view is not the requested
 * class, and puts the quoted field name in its message.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity changePasswordActivity) {
        this(changePasswordActivity, changePasswordActivity.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity changePasswordActivity, View view) {
        // target is set first so that unbind can tell whether the bindings are still live.
        this.target = changePasswordActivity;
        changePasswordActivity.radioGroup = Utils.findRequiredViewAsType(view, R.id.change_pass, "field 'radioGroup'", RadioGroup.class);
        changePasswordActivity.edt_oldPass = Utils.findRequiredViewAsType(view, R.id.old_pass, "field 'edt_oldPass'", EditText.class);
        changePasswordActivity.edt_newPass = Utils.findRequiredViewAsType(view, R.id.new_pass, "field 'edt_newPass'", EditText.class);
        changePasswordActivity.edt_confPass = Utils.findRequiredViewAsType(view, R.id.conf_pass, "field 'edt_confPass'", EditText.class);
        changePasswordActivity.button = Utils.findRequiredViewAsType(view, R.id.btn_changePass, "field 'button'", Button.class);
        changePasswordActivity.backpress = Utils.findRequiredViewAsType(view, R.id.back, "field 'backpress'", ImageView.class);
        changePasswordActivity.passlayout = Utils.findRequiredViewAsType(view, R.id.password_layout, "field 'passlayout'", RelativeLayout.class);
        changePasswordActivity.successlayout = Utils.findRequiredViewAsType(view, R.id.success_layout, "field 'successlayout'", RelativeLayout.class);
        changePasswordActivity.gotomain = Utils.findRequiredViewAsType(view, R.id.gotomain, "field 'gotomain'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChangePasswordActivity changePasswordActivity = this.target;
        // Calling unbind twice throws, since the first call already nulled target.
        if (changePasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target and each view reference means neither this binder nor the activity keeps
        // the old views alive.
        this.target = null;
        changePasswordActivity.radioGroup = null;
        changePasswordActivity.edt_oldPass = null;
        changePasswordActivity.edt_newPass = null;
        changePasswordActivity.edt_confPass = null;
        changePasswordActivity.button = null;
        changePasswordActivity.backpress = null;
        changePasswordActivity.passlayout = null;
        changePasswordActivity.successlayout = null;
        changePasswordActivity.gotomain = null;
    }
}
