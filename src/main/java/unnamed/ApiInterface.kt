/*
 * Declares the Retrofit service used by `PaymentService`. Each method POSTs its request object as
 * the body and returns a `Call` that the caller must enqueue or execute. The status and details
 * operations take the same request type but use different endpoints and response types.
 */
package unnamed

import com.ps.epay.model.MerchantIntegrationOrderRequest
import com.ps.epay.model.MerchantIntegrationOrderResponse
import com.ps.epay.model.MerchantIntegrationPaymentLinkRequest
import com.ps.epay.model.MerchantIntegrationPaymentLinkResponse
import com.ps.epay.model.MerchantIntegrationPaymentResponse
import com.ps.epay.model.MerchantIntegrationPaymentStatusRequest
import com.ps.epay.model.MerchantIntegrationPaymentStatusResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

    @POST("/pgapp/integrations/pgmi/create-order")
    fun createOrder(@Body request: MerchantIntegrationOrderRequest): Call<MerchantIntegrationOrderResponse>

    /**
     * This path sits under `/order-info` rather than `/pgapp/integrations`. Because of the leading
     * slash, Retrofit resolves it against the base URL's host and drops any path in the base URL.
     */
    @POST("/order-info/orders/pgmi/create-payment-link")
    fun createPaymentLink(@Body request: MerchantIntegrationPaymentLinkRequest): Call<MerchantIntegrationPaymentLinkResponse>

    @POST("/pgapp/integrations/pgmi/txn-status")
    fun transactionStatus(@Body request: MerchantIntegrationPaymentStatusRequest): Call<MerchantIntegrationPaymentStatusResponse>

    @POST("/pgapp/integrations/pgmi/txn-details")
    fun transactionDetails(@Body request: MerchantIntegrationPaymentStatusRequest): Call<MerchantIntegrationPaymentResponse>

}
