/*
 * Forwards four payment operations to a `PaymentGatewayListener`, which is built fresh for each
 * call. Each method passes along the held Activity, the request model, the secret key and the
 * caller's `IListener`. None of them returns a value, so the caller must watch the `IListener` for
 * the result.
 */
package com.ps.epay.transaction

import android.app.Activity

import com.ps.epay.interfaces.IListener
import com.ps.epay.listeners.PaymentGatewayListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest

class TransactionInitialization(activity: Activity) {

    /**
     * This is a public var, so replacing it changes which Activity every later call passes to the
     * gateway.
     */
    var context = activity;
    fun startTransaction(
        vo: MerchantIntegrationOrderRequest, secretKey: String, iListener: IListener
    ) {
        PaymentGatewayListener().createOrder(context, vo, secretKey, iListener)
    }

    /**
     * This calls the listener's `paymentLink` method, so this method name and the gateway's method
     * name differ.
     */
    fun createpaymentLink(
        merchantIntegrationPaymentLinkRequest: MerchantIntegrationPaymentLinkRequest,
        secretKey: String,
        iListener: IListener
    ) {
        PaymentGatewayListener().paymentLink(
            context,
            merchantIntegrationPaymentLinkRequest,
            secretKey,
            iListener
        )

    }

    fun fetchTransactionDetails(
        vo: MerchantIntegrationPaymentStatusRequest, secretKey: String, iListener: IListener
    ) {
        PaymentGatewayListener().transactionDetails(context, vo, secretKey, iListener)
    }

    /**
     * It takes the same request type as `fetchTransactionDetails` but goes to the gateway's
     * `transactionStatus` rather than `transactionDetails`.
     */
    fun initiateTransactionStatus(
        vo: MerchantIntegrationPaymentStatusRequest, secretKey: String, iListener: IListener
    ) {
        PaymentGatewayListener().transactionStatus(context, vo, secretKey, iListener)
    }


}
