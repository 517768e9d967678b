/*
 * On click, only closes the page's dialog: it neither sets the cancel flag nor sends a request.
 */
package unnamed

import android.view.View

import com.ps.epay.listeners.PaymentPage

class CloseDialogClickListener(private val page: PaymentPage):View.OnClickListener {
    override fun onClick(v: View?) {
        page.closeDialogBox()
    }
}
