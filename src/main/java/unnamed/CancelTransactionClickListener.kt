/*
 * On click, marks the page's transaction as canceled, sends the page's service request and then
 * closes the dialog, in that order.
 */
package unnamed

import android.view.View

import com.ps.epay.listeners.PaymentPage

class CancelTransactionClickListener(private val page: PaymentPage):View.OnClickListener {
    override fun onClick(v: View?) {
        page.isTransCanceled = true
        page.sendServiceRequest()
        page.closeDialogBox()
    }
}
