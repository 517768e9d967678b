/*
 * Defines the gateway contract that `TransactionInitialization` calls through
 * `PaymentGatewayListener`. Each of the four operations takes the Activity, a request model, a
 * secret string and an `IListener`, and returns nothing, so results can only travel through the
 * listener. Unlike `IPaymentService`, it carries the secret and names the link operation
 * `paymentLink`.
 */
package unnamed

import android.app.Activity

import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest

interface IPaymentGateway {
    fun createOrder(
        context: Activity, merchantIntegrationOrderRequest: MerchantIntegrationOrderRequest,
        secret: String, serviceResponseCatch: IListener
    )

    fun transactionDetails(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        secret: String,
        serviceResponseCatch: IListener
    )

    fun paymentLink(
        context: Activity,
        merchantIntegrationPaymentLinkRequest: MerchantIntegrationPaymentLinkRequest,
        secret: String,
        serviceResponseCatch: IListener
    )

    fun transactionStatus(
        context: Activity,
        merchantIntegrationPaymentStatusRequest: MerchantIntegrationPaymentStatusRequest,
        secret: String,
        serviceResponseCatch: IListener
    )
}
