/*
 * Turns the transaction-details reply into exactly one `IListener` call. A 2xx reply with a body
 * and code "00" goes to `onSuccess`, and any other code sends the whole response to `onFail`. A
 * 500 reply with an error body is parsed by `PaymentUtils`. Other replies are mapped from their
 * status code, a null reply gives the generic string resource, and transport failures become a
 * message through `getExceptionMessage`.
 */
package unnamed

import android.app.Activity

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationPaymentResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `result` starts as the empty object passed in by `PaymentService` and is replaced by the body on
 * a 2xx reply.
 */
class TransactionDetailsCallback (var result: MerchantIntegrationPaymentResponse, private val listener: IListener, private val activity: Activity):
    Callback<MerchantIntegrationPaymentResponse> {
    override fun onFailure(call: Call<MerchantIntegrationPaymentResponse>, t: Throwable) {

        listener.onError(
            PaymentUtils.getExceptionMessage(
                activity,
                t
            )
        )
    }

    override fun onResponse(
        call: Call<MerchantIntegrationPaymentResponse>,
        response: Response<MerchantIntegrationPaymentResponse>?
    ) {
        if (response != null) {
            if (response.isSuccessful && response.body() != null) {
                result = response.body() as MerchantIntegrationPaymentResponse
                if ("00" == result.responseCode) {
                    listener.onSuccess(result)
                } else {
                    // Non-"00" codes pass the full response object rather than a string, so the
                    // listener can read the code and message itself.
                    listener.onFail(result)
                }
                // Stops here so a 2xx response with a body never reaches the error reporting below.
                return
            }

        }
        val rspCode = response?.code()
        // This needs status 500 and a non-null error body. The body is read once as a string and
        // parsed into the message.
        if (rspCode == 500 && response?.errorBody() != null) {
            listener.onError(
                PaymentUtils.parseResponseMessage(
                    activity,
                    response.errorBody()?.string()
                )
            )
        } else if (response != null) {
            // This covers a 2xx reply with a null body, or any non-500 error. For example, a 401
            // gives `getErrorMessage(activity, 401)`.
            listener.onError(
                PaymentUtils.getErrorMessage(
                    activity,
                    response.code()
                )
            )
        } else {
            listener.onError(activity.resources.getString(R.string.something_went_wrong))
        }
    }
}
