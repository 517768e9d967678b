/*
 * Each method builds a Retrofit instance through `ApiClient.createRetrofit`, creates the
 * `ApiInterface` proxy, builds the `Call` and enqueues it with a callback for that operation. Each
 * callback holds the `IListener` and the Activity. The methods return as soon as the call is
 * enqueued, and the outcome reaches the listener later through the callback's `onResponse` or
 * `onFailure`. No Retrofit instance or proxy is kept between calls, so every request sets these up
 * again.
 */
package unnamed

import android.app.Activity

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationOrderResponse
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentResponse
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest

class PaymentService: IPaymentService {
    override fun createOrder(context: Activity, merchantIntegrationOrderRequest: MerchantIntegrationOrderRequest, serviceResponseCatch: IListener) {
        // `CreateOrderCallback` receives this empty response object and replaces its own copy once
        // a body arrives. The local is not read again.
        var result = MerchantIntegrationOrderResponse()
        val service = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        val serviceCall = service.createOrder(merchantIntegrationOrderRequest)
        // With a null `Call`, the safe call skips enqueuing and no listener method runs here.
        serviceCall?.enqueue(CreateOrderCallback(result, serviceResponseCatch, context))
    }

    override fun createPaymentLink(
        context: Activity,
        merchantIntegrationPaymentLinkRequest: MerchantIntegrationPaymentLinkRequest,
        serviceResponseCatch: IListener
    ) {
        val service = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        val serviceCall = service.createPaymentLink(merchantIntegrationPaymentLinkRequest)
        // A null `Call` is reported at once through `onError` with the generic "something went
        // wrong" string, without going through a callback.
        if (serviceCall != null) {
            serviceCall.enqueue(
                PaymentLinkCallback(
                    serviceResponseCatch,
                    context
                )
            )
        } else {
            serviceResponseCatch.onError(context.resources.getString(R.string.something_went_wrong))
        }
    }

    override fun transactionStatus(context: Activity, merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest, serviceResponseCatch: IListener) {
        val service = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        // This sends the same request type as `transactionDetails`, but to the `txn-status`
        // endpoint, and it reports through `TransactionStatusCallback`.
        val serviceCall = service.transactionStatus(merchantIntegrationPaymentStatusRequest)
        if (serviceCall != null) {
            serviceCall.enqueue(
                TransactionStatusCallback(
                    serviceResponseCatch,
                    context
                )
            )
        } else {
            serviceResponseCatch.onError(context.resources.getString(R.string.something_went_wrong))
        }
    }

    override fun transactionDetails(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        serviceResponseCatch: IListener
    ) {
        // As with `createOrder`, the callback is given an empty response object that it overwrites
        // on a successful reply.
        val result = MerchantIntegrationPaymentResponse()
        val service = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        val serviceCall = service.transactionDetails(merchantIntegrationPaymentStatusRequest)
        // Here too, a null `Call` means nothing is enqueued and the listener is not called.
        serviceCall?.enqueue(TransactionDetailsCallback(result, serviceResponseCatch, context))
    }
}
