/*
 * Turns the transaction-status reply into exactly one `IListener` call. Code "00" in a 2xx body
 * goes to `onSuccess`, and other codes send the whole response to `onFail`. A 500 reply with an
 * error body is parsed by `PaymentUtils`, other statuses are mapped from their number, and a null
 * reply gives the generic string resource. Transport failures become a message through
 * `getExceptionMessage`.
 */
package unnamed

import android.app.Activity

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationPaymentStatusResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionStatusCallback(private val listener: IListener, private val activity: Activity):
    Callback<MerchantIntegrationPaymentStatusResponse> {
    override fun onFailure(call: Call<MerchantIntegrationPaymentStatusResponse>, t: Throwable) {

        listener.onError(
            PaymentUtils.getExceptionMessage(
                activity,
                t
            )
        )
    }

    override fun onResponse(
        call: Call<MerchantIntegrationPaymentStatusResponse>,
        response: Response<MerchantIntegrationPaymentStatusResponse>?
    ) {
        if (response != null) {
            // This local is assigned once, and only on the 2xx-with-body path; the callback keeps
            // no result field.
            val result: MerchantIntegrationPaymentStatusResponse
            if (response.isSuccessful && response.body() != null) {
                result = response.body() as MerchantIntegrationPaymentStatusResponse
                if ("00" == result.responseCode) {
                    listener.onSuccess(result)
                } else {
                    listener.onFail(result)
                }
                // Returning here keeps a 2xx reply that has a body out of the error branches
                // below.
                return
            }

        }
        val rspCode = response?.code()
        // Checking `response` first means `rspCode` can only be 500 on a real reply. The error
        // body is then read as a string and parsed.
        if (response != null && rspCode == 500 && response.errorBody() != null) {
            listener.onError(
                PaymentUtils.parseResponseMessage(
                    activity,
                    response.errorBody()?.string()
                )
            )
        } else if (response != null) {
            // This covers every remaining status, for example a 200 with a null body or a 404,
            // each mapped by `getErrorMessage` from its code.
            listener.onError(
                PaymentUtils.getErrorMessage(
                    activity,
                    response.code()
                )
            )
        } else {
            // This is reached only when the response itself is null.
            listener.onError(activity.resources.getString(R.string.something_went_wrong))
        }
    }
}
