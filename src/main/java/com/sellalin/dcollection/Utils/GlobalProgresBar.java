package com.sellalin.dcollection.Utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A loading dialog; Back closes it. Dismissing is safe when nothing shows, twice, or after the screen died.
 */
public class GlobalProgresBar {

    private ProgressDialog dialog;

    public void ProgressDialogShow(Context context) {
        show(context, "Please wait...");
    }

    public void LoginProgressShow(Context context) {
        show(context, "Logging in...");
    }

    private void show(Context context, String message) {
        dismissProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // the window is already gone with its activity
        }
        dialog = null;
    }
}
