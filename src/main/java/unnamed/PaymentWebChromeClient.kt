/*
 * Overrides `onJsAlert` only to call `WebChromeClient`'s own handling, so JavaScript alerts behave
 * as they would by default.
 */
package unnamed

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class PaymentWebChromeClient:WebChromeClient() {
    override fun onJsAlert(
        view: WebView, url: String, message: String, result: JsResult
    ): Boolean {
        return super.onJsAlert(view, url, message, result)
    }
}
