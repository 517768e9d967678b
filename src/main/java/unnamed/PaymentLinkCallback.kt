/*
 * Turns the payment-link reply into exactly one `IListener` call. A 2xx reply with a body and code
 * "00" goes to `onSuccess`. Any other code passes the whole response object to `onFail`, unlike
 * `CreateOrderCallback`, which sends a string to `onError`. Non-2xx, bodiless and null replies,
 * and transport failures, become `onError` strings built by `PaymentUtils` or from a string
 * resource.
 */
package unnamed

import android.app.Activity

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationPaymentLinkResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This callback keeps no result field, because the body is only held in a local within
 * `onResponse`.
 */
class PaymentLinkCallback (private val listener: IListener, private val activity: Activity):
    Callback<MerchantIntegrationPaymentLinkResponse> {

    override fun onFailure(call: Call<MerchantIntegrationPaymentLinkResponse>, t: Throwable) {
        listener.onError(
            PaymentUtils.getExceptionMessage(
                activity,
                t
            )
        )
    }

    override fun onResponse(
        call: Call<MerchantIntegrationPaymentLinkResponse>,
        response: Response<MerchantIntegrationPaymentLinkResponse>?
    ) {
        if (response != null) {
            val result: MerchantIntegrationPaymentLinkResponse
            if (response.isSuccessful && response.body() != null) {
                result = response.body() as MerchantIntegrationPaymentLinkResponse
                if ("00" == result.responseCode) {
                    listener.onSuccess(result)
                } else {
                    listener.onFail(result)
                }
                // Returns here so the error branches below only see non-2xx, bodiless or null responses.
                return
            }

        }
        val rspCode = response?.code()
        // The explicit null check makes this branch run only for a real 500 reply whose error body
        // exists. That error body is read as a string and parsed into the message.
        if (response != null && rspCode == 500 && response.errorBody() != null) {
            listener.onError(
                PaymentUtils.parseResponseMessage(
                    activity,
                    response.errorBody()?.string  ()
                )
            )
        } else if (response != null) {
            // Any remaining status, including a 2xx with a null body, is mapped from its number.
            // For example, 503 gives `getErrorMessage(activity, 503)`.
            listener.onError(
                PaymentUtils.getErrorMessage(
                    activity,
                    response.code()
                )
            )
        } else {
            // This is reached only when Retrofit hands over a null response.
            listener.onError(activity.resources.getString(R.string.something_went_wrong))
        }
    }
}
