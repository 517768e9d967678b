package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ps.epay.listeners.PaymentPage

/**
 * When the gateway sends the page back to the order's responseUrl, the payment is over: the page
 * then asks the gateway for the status, once.
 */
class PaymentWebViewClient(private val page: PaymentPage) : WebViewClient() {
    private var returned = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (!returned && url.startsWith(page.orderRequestVO.responseUrl)) {
            returned = true
            page.sendServiceRequest()
        }
    }
}
