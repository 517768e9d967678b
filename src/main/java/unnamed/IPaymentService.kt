/*
 * Defines the service layer without a secret parameter. `PaymentService` implements it by
 * enqueuing one Retrofit call per operation, with a callback that reports to the given
 * `IListener`.
 */
package unnamed

import android.app.Activity

import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest

interface IPaymentService {
    fun createOrder(context: Activity, merchantIntegrationOrderRequest: MerchantIntegrationOrderRequest, serviceResponseCatch: IListener)

    fun transactionDetails(context: Activity, merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest, serviceResponseCatch: IListener)

    /**
     * This is named `createPaymentLink` here, but `paymentLink` in `IPaymentGateway`.
     */
    fun createPaymentLink(
        context: Activity,
        merchantIntegrationPaymentLinkRequest: MerchantIntegrationPaymentLinkRequest,
        serviceResponseCatch: IListener
    )

    fun transactionStatus(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        serviceResponseCatch: IListener
    )
}
