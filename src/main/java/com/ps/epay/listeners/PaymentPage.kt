/*
 * Hosts a payment web page in a WebView and verifies the transaction status afterwards. onCreate
 * reads the order response, order request, secret key and merchant reference from intent extras,
 * then posts to the response's redirect URL. sendServiceRequest signs a status request with the
 * secret key and enqueues it through Retrofit. ServiceListener relays the result to the shared
 * PaymentGatewayListener, and a success is passed on only after checkResponse re-signs the
 * response and matches its secureHash. Both checkResponse branches and ServiceListener's fail and
 * error paths end with finish(), and secretKey must be set by onCreate before anything is signed.
 */
package com.ps.epay.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationOrderResponse
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusResponse

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.util.TreeMap

import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility
import org.codehaus.jackson.annotate.JsonMethod
import org.codehaus.jackson.map.ObjectMapper

import retrofit2.Call

import unnamed.ApiClient
import unnamed.ApiInterface
import unnamed.CancelTransactionClickListener
import unnamed.CloseDialogClickListener
import unnamed.HashGenerator
import unnamed.PaymentWebChromeClient
import unnamed.PaymentWebViewClient
import unnamed.TransactionStatusCallback

class PaymentPage : Activity() {

    /**
     * Read from the "redirectionURL" extra; only its redirectUrl is used, as the page onCreate
     * posts to.
     */
    private lateinit var responseVO: MerchantIntegrationOrderResponse
    private lateinit var dialog: Dialog
    /**
     * The same key signs the outgoing status request and checks the incoming response signature.
     */
    private lateinit var secretKey: String
    private lateinit var merchantRef: String
    /**
     * Supplies merchantId and merchantRefNo, the only values copied into the status request.
     */
    lateinit var orderRequestVO: MerchantIntegrationOrderRequest
    /**
     * When true, ServiceListener reports the cancel message instead of forwarding the fail or
     * error payload.
     */
    var isTransCanceled: Boolean = false

    private lateinit var webView: WebView
    var context: Context? = null
    /**
     * Rebuilt and re-signed by setStatusRequestdata on every sendServiceRequest call.
     */
    private lateinit var merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest
    lateinit var layout: LinearLayout

    /**
     * Builds the exit confirmation dialog in code on every call and replaces the dialog field.
     * Because it is not cancelable, the user must press one of its two buttons: Yes is handled by
     * CancelTransactionClickListener and No by CloseDialogClickListener, each given this activity.
     */
    private fun alertdialog() {
        dialog = Dialog(this@PaymentPage)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dlayout = LinearLayout(this@PaymentPage)
        dlayout.setBackgroundColor(Color.WHITE)
        dlayout.orientation = LinearLayout.VERTICAL
        val rlparam = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT)
        dialog.setContentView(dlayout, rlparam)
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Width is 90% of the visible frame, so a frame 1080 px wide gives (0.9F * 1080).toInt() =
        // 972 px; the height wraps the content.
        dialog.window!!.setLayout((0.9F * rect.width()).toInt(),
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        val rll = RelativeLayout(this@PaymentPage)
        rll.setBackgroundColor(Color.parseColor("#333333"))
        val rlparamInput = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val titleAlert = TextView(this@PaymentPage)
        titleAlert.text = resources.getString(R.string.alert)
        titleAlert.textSize = 20F
        titleAlert.setTextColor(Color.WHITE)
        val titleParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL)
        titleParams.topMargin = 5
        titleParams.bottomMargin = 5
        titleParams.rightMargin = 5
        titleParams.leftMargin = 5
        titleAlert.layoutParams = titleParams
        val icon = ImageView(this@PaymentPage)
        val iconParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        iconParams.topMargin = 5
        iconParams.bottomMargin = 5
        iconParams.rightMargin = 20
        iconParams.leftMargin = 5
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        icon.setBackgroundResource(android.R.drawable.ic_dialog_alert)
        icon.layoutParams = iconParams
        rll.addView(icon)
        rll.addView(titleAlert)
        dlayout.addView(rll, rlparamInput)
        val businessMessage = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        businessMessage.bottomMargin = 20
        businessMessage.topMargin = 20
        businessMessage.gravity = Gravity.CENTER_HORIZONTAL
        val tv = TextView(this@PaymentPage)
        tv.text = resources.getString(R.string.exit_message)
        tv.setTextColor(Color.parseColor("#222222"))
        tv.textSize = 20F
        tv.layoutParams = businessMessage
        dlayout.addView(tv)
        val buttonBarParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        buttonBarParams.gravity = Gravity.CENTER_HORIZONTAL
        val buttonBar = LinearLayout(this@PaymentPage)
        buttonBar.layoutParams = buttonBarParams
        val ok = Button(this@PaymentPage)
        // LayoutParams sizes are raw pixels, so the buttons are 130 x 50 px on every screen
        // density.
        val okParams = LinearLayout.LayoutParams(130, 50)
        okParams.bottomMargin = 20
        ok.text = resources.getString(R.string.yes)
        ok.setPadding(0, 0, 0, 0)
        ok.setBackgroundColor(Color.parseColor("#0072bc"))
        ok.setTextColor(Color.WHITE)
        ok.layoutParams = okParams
        ok.setOnClickListener(CancelTransactionClickListener(this))
        val no = Button(this@PaymentPage)
        val noParams = LinearLayout.LayoutParams(130, 50)
        noParams.leftMargin = 20
        noParams.bottomMargin = 20
        no.setBackgroundColor(Color.parseColor("#0072bc"))
        no.text = resources.getString(R.string.no)
        no.setPadding(0, 0, 0, 0)
        no.setTextColor(Color.WHITE)
        no.layoutParams = noParams
        buttonBar.addView(ok)
        no.setOnClickListener(CloseDialogClickListener(this))
        buttonBar.addView(no)
        dlayout.addView(buttonBar)
        dialog.show()
    }

    /**
     * Converts the response's fields into a TreeMap, so the keys are sorted and reach
     * HashGenerator.sign in a fixed order. It then strips secureHash and signs the remaining
     * values with secretKey. A missing or different received hash is reported as a data mismatch.
     */
    private fun checkResponse(x: Any?) {
        // A value of any other type throws ClassCastException here; this method does not catch it.
        val paymentStatusResponseVO = x as MerchantIntegrationPaymentStatusResponse
        // Fields, not getters: an unset lateinit getter throws, an unset field signs as empty.
        val objectMapper = ObjectMapper().setVisibility(JsonMethod.ALL, Visibility.NONE).setVisibility(JsonMethod.FIELD, Visibility.ANY)
        val map = objectMapper.convertValue(paymentStatusResponseVO, TreeMap<String, Any>().javaClass)
        // The received hash is removed before signing so that it is not part of its own input.
        val inputResponseSignature = map.remove("secureHash") as String?
        val responseSignature: String = HashGenerator.sign(map, secretKey)

        if (inputResponseSignature != null && inputResponseSignature == responseSignature) {
            PaymentGatewayListener.getListener().onSuccess(paymentStatusResponseVO)
            finish()
        } else {
            PaymentGatewayListener.getListener().onError(getString(R.string.data_mismatch))
            finish()
        }
    }

    /**
     * super is not called, so Back never closes the activity; it only opens the confirmation
     * dialog.
     */
    override fun onBackPressed() {
        setFocusToWebView()
        alertdialog()
    }

    /**
     * Dismisses the dialog only if it is showing. If alertdialog has never run, reading the unset
     * lateinit throws, and the catch swallows that exception.
     */
    fun closeDialogBox() {
        try {
            if (dialog != null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Runs asynchronously: TransactionStatusCallback receives the ServiceListener and this
     * activity. A null call goes to ServiceListener.onError, so it still ends with finish(). Any
     * exception, including the rethrown signing failures from setStatusRequestdata, goes straight
     * to the shared listener, and the activity finishes.
     */
    fun sendServiceRequest() {
        try {
            setStatusRequestdata()
            val listener: IListener = ServiceListener()
            val call: Call<MerchantIntegrationPaymentStatusResponse>? = ApiClient.createRetrofit().create(ApiInterface::class.java)
                .transactionStatus(merchantIntegrationPaymentStatusRequest)
            if (call != null) {
                call.enqueue(TransactionStatusCallback(listener, this@PaymentPage))
            } else {
                listener.onError(resources.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            PaymentGatewayListener.getListener().onError(e.message)
            finish()
        }
    }

    /**
     * Focus is moved to the WebView before the dialog is shown.
     */
    private fun setFocusToWebView() {
        webView.isFocusableInTouchMode = true
        webView.requestFocus()
    }

    /**
     * All four intent extras must be present: a null from any of the casts below throws outside
     * the try block, before the page loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this@PaymentPage)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        layout = LinearLayout(this@PaymentPage)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.FILL_PARENT
        )
        layout.orientation = LinearLayout.VERTICAL

        webView = WebView(this@PaymentPage)
        val mparam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Height 0 with weight 1 makes the WebView take all the vertical space the layout has
        // left.
        val lparam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1f)
        webView.layoutParams = lparam
        layout.addView(webView)
        setContentView(layout)
        context = this@PaymentPage
        responseVO = intent.getSerializableExtra("redirectionURL") as MerchantIntegrationOrderResponse
        orderRequestVO = intent.getSerializableExtra("orderrequest") as MerchantIntegrationOrderRequest
        secretKey = intent.getStringExtra("secretKey") as String
        merchantRef = intent.getStringExtra("merchantRef") as String
        // History and cache are cleared and caching is turned off, so the page is always fetched
        // fresh from the network.
        webView.clearHistory()
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true //enabling javascript
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true

        // Exposes HtmlInterface to page scripts as the global HTMLOUT, so the page can call
        // processHTML.
        webView.addJavascriptInterface(HtmlInterface(), "HTMLOUT")
        webView.webChromeClient = PaymentWebChromeClient()
        // The client receives this activity.
        webView.webViewClient = PaymentWebViewClient(this)
        try
        {
            // Sends a POST with an empty body; a failure is reported to the shared listener and
            // the activity finishes.
            webView.postUrl(responseVO.redirectUrl, ByteArray(0))
        }
        catch (e: java.lang.Exception) {
            PaymentGatewayListener.getListener().onError(e. message)
            finish()
        }
    }
    /**
     * Connects the status call to the shared PaymentGatewayListener. Success is verified before it
     * is forwarded; fail and error are forwarded directly, or replaced by the cancel message when
     * isTransCanceled is set.
     */
    inner class ServiceListener() : IListener {
        override fun onSuccess(x: Any) {
            checkResponse(x)
        }

        override fun onFail(x: Any) {
            if (isTransCanceled) {
                PaymentGatewayListener.getListener().onError(getString(R.string.trnscancel))
            } else {
                PaymentGatewayListener.getListener().onFail(x)
            }
            finish()
        }

        override fun onError(x: String?) {
            if (isTransCanceled) {
                PaymentGatewayListener.getListener().onError(getString(R.string.trnscancel))
            } else {
                // Concatenation turns a null message into the text "null" rather than passing null
                // on.
                PaymentGatewayListener.getListener().onError("" + x)
            }
            finish()
        }
    }

    /**
     * Only merchantId and merchantRefNo are set on a fresh request. secureHash is removed from the
     * map so it stays out of the signed input, and is then filled with the result. The two checked
     * exceptions are rewrapped as a plain Exception carrying the same message, which
     * sendServiceRequest catches.
     */
    private fun setStatusRequestdata() {
        try {
            merchantIntegrationPaymentStatusRequest = MerchantIntegrationPaymentStatusRequest()
            merchantIntegrationPaymentStatusRequest.merchantId = orderRequestVO.merchantId
            merchantIntegrationPaymentStatusRequest.merchantRefNo = orderRequestVO.merchantRefNo
            val objectMapper = ObjectMapper().setVisibility(JsonMethod.ALL, Visibility.NONE).setVisibility(JsonMethod.FIELD, Visibility.ANY)
            val map = objectMapper.convertValue(merchantIntegrationPaymentStatusRequest, TreeMap<String, Any>().javaClass)
            map.remove("secureHash")
            val requestSignature: String =  HashGenerator.sign(map,secretKey)
            merchantIntegrationPaymentStatusRequest.secureHash = requestSignature
        } catch (e: NoSuchAlgorithmException) {
            throw Exception(e.message)
        } catch (e: UnsupportedEncodingException) {
            throw Exception(e.message)
        }
    }

    internal inner class HtmlInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            // The page markers are only looked up; no action is taken on the result.
            if (html.indexOf("Failure") == -1 && html.indexOf("Success") == -1) {
                html.indexOf("Aborted")
            }
        }
    }
}
