/*
 * Carries four payment calls to PaymentService: creating an order, creating a payment link, and
 * asking for a transaction's details or status. Each call runs PaymentUtils checks on its request,
 * then stores in secureHash a hash of the request's fields keyed by the secret. An exception from
 * those steps stops the call before anything is sent. Only createOrder goes beyond the service
 * call: on success it starts PaymentPage with the response, the request, the secret and the
 * reference as extras, and it keeps the caller's listener in the companion object, where
 * getListener returns it.
 */
package com.ps.epay.listeners

import android.app.Activity
import android.content.Intent

import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationOrderResponse
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest

import java.util.TreeMap

import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility
import org.codehaus.jackson.annotate.JsonMethod
import org.codehaus.jackson.map.ObjectMapper

import unnamed.HashGenerator
import unnamed.IPaymentGateway
import unnamed.PaymentService
import unnamed.PaymentUtils
import unnamed.RequestKeys
import unnamed.SdkConfig

/**
 * Checks each request, signs it with the merchant secret and hands it to PaymentService; a created
 * order opens PaymentPage. Any check that fails goes to the caller's onError with its message.
 */
class PaymentGatewayListener : IPaymentGateway {

    override fun createOrder(
        context: Activity, merchantIntegrationOrderRequest: MerchantIntegrationOrderRequest,
        secret: String, serviceResponseCatch: IListener
    ) {
        // PaymentPage reports the outcome of the payment to this listener.
        current = serviceResponseCatch
        // vo is the caller's own object, so the amount, the configuration values and the hash set
        // below are written into the caller's request.
        val vo = merchantIntegrationOrderRequest
        // All steps up to the signature share one try, so the first failing check skips the rest
        // and no request is sent.
        try {
            // Read through the fields, so a value the caller left unset is checked as null.
            val fields = fieldsOf(vo)
            PaymentUtils.validateSecretKey(context, secret)
            // A key that is missing from the map, or that holds null, reads as null; a value that
            // is not a String makes the cast throw, and the catch reports that too.
            PaymentUtils.validateMerchantRefNo(context, fields["merchantRefNo"] as String?)
            // The formatted amount replaces the caller's value before the presence check, so both
            // the check and the hash see the formatted form.
            vo.amount = PaymentUtils.formatAmount(context, vo.amount)
            PaymentUtils.validateAmountPresent(context, vo.amount)
            PaymentUtils.validateMobileNumber(context, fields["customerMobileNumber"] as String?)
            PaymentUtils.validateEmail(context, fields["billingEmail"] as String?)
            PaymentUtils.validateEmail(context, fields["shippingEmail"] as String?)
            // Outlet, currency, locale and API version come from the SDK configuration loaded from
            // the context, overwriting whatever the caller put in those fields.
            val config = SdkConfig()
            config.load(context)
            vo.outletId = config.outletId.toInt()
            vo.currencyCode = config.currencyCode
            vo.locale = config.locale
            vo.apiVersion = config.apiVersion
            // Signing comes last so the hash covers the formatted amount and the configuration
            // values; a field changed after this line would no longer match the hash.
            vo.secureHash = sign(vo, secret)
        } catch (e: Exception) {
            serviceResponseCatch.onError(e.message)
            return
        }
        // The service call is outside the try, so an exception it throws reaches the caller of
        // createOrder instead of onError.
        PaymentService().createOrder(context, vo, object : IListener {
            // The caller's onSuccess is not called here; PaymentPage gets the response and the
            // request as extras.
            override fun onSuccess(x: Any) {
                val intent = Intent(context, PaymentPage::class.java)
                // The as cast throws ClassCastException if the service passes anything other than
                // a MerchantIntegrationOrderResponse.
                intent.putExtra("redirectionURL", x as MerchantIntegrationOrderResponse)
                intent.putExtra("orderrequest", vo)
                intent.putExtra("secretKey", secret)
                intent.putExtra("merchantRef", vo.merchantRefNo)
                context.startActivity(intent)
            }

            override fun onFail(x: Any) {
                serviceResponseCatch.onFail(x)
            }

            override fun onError(x: String?) {
                serviceResponseCatch.onError(x)
            }
        })
    }

    override fun paymentLink(
        context: Activity,
        merchantIntegrationPaymentLinkRequest: MerchantIntegrationPaymentLinkRequest,
        secret: String,
        serviceResponseCatch: IListener
    ) {
        val req = merchantIntegrationPaymentLinkRequest
        try {
            PaymentUtils.validateSecretKey(context, secret)
            PaymentUtils.validateMerchantRefNo(context, req.merchantRefNo)
            req.amount = PaymentUtils.formatAmount(context, req.amount)
            PaymentUtils.validateAmountPresent(context, req.amount)
            PaymentUtils.validateMobileNumber(context, req.customerMobileNumber)
            PaymentUtils.validateEmail(context, req.customerEmail)
            req.secureHash = sign(req, secret)
        } catch (e: Exception) {
            serviceResponseCatch.onError(e.message)
            return
        }
        // Unlike createOrder, the caller's listener goes straight to the service, so it receives
        // the success result itself and no page opens.
        PaymentService().createPaymentLink(context, req, serviceResponseCatch)
    }

    override fun transactionDetails(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        secret: String,
        serviceResponseCatch: IListener
    ) {
        // The two status calls share their checks and signing; the service is reached only when
        // signStatusRequest returns true.
        if (signStatusRequest(context, merchantIntegrationPaymentStatusRequest, secret, serviceResponseCatch)) {
            PaymentService().transactionDetails(context, merchantIntegrationPaymentStatusRequest, serviceResponseCatch)
        }
    }

    override fun transactionStatus(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        secret: String,
        serviceResponseCatch: IListener
    ) {
        if (signStatusRequest(context, merchantIntegrationPaymentStatusRequest, secret, serviceResponseCatch)) {
            PaymentService().transactionStatus(context, merchantIntegrationPaymentStatusRequest, serviceResponseCatch)
        }
    }

    /**
     * False (and onError told) when the secret or the merchant reference is missing.
     */
    private fun signStatusRequest(
        context: Activity, req: MerchantIntegrationPaymentStatusRequest, secret: String, l: IListener
    ): Boolean {
        // Only the secret and the reference are checked; on success the request's secureHash has
        // been overwritten.
        try {
            PaymentUtils.validateSecretKey(context, secret)
            PaymentUtils.validateMerchantRefNo(context, req.merchantRefNo)
            req.secureHash = sign(req, secret)
            return true
        } catch (e: Exception) {
            l.onError(e.message)
            return false
        }
    }

    /**
     * The request's fields by name, read as PaymentPage reads them for signing (unset ones null).
     */
    private fun fieldsOf(request: Any): TreeMap<String, Any?> {
        // All accessors are hidden and fields of any visibility are shown, so Jackson reads the
        // fields themselves, private ones included, and ignores getters. The TreeMap keeps its
        // keys sorted, so the order of the entries depends only on the field names.
        val objectMapper = ObjectMapper().setVisibility(JsonMethod.ALL, Visibility.NONE).setVisibility(JsonMethod.FIELD, Visibility.ANY)
        return objectMapper.convertValue(request, TreeMap<String, Any?>().javaClass)
    }

    /**
     * Signs the request's fields as PaymentPage does, without the hash itself and the product list.
     */
    private fun sign(request: Any, secret: String): String {
        // fieldsOf builds a new map on each call, so the removals below leave the request itself
        // untouched.
        val map = fieldsOf(request)
        // Dropping the hash field keeps an old hash on a reused request out of the new one.
        map.remove(RequestKeys.fieldNames.secureHashKey)
        map.remove(RequestKeys.fieldNames.productsListKey)
        return HashGenerator.sign(map, secret)
    }

    companion object {
        /**
         * One slot shared by all instances: a second createOrder replaces the listener of the
         * first.
         */
        private var current: IListener? = null

        /**
         * The listener of the transaction started last.
         */
        fun getListener(): IListener = current!!
    }
}
