/*
 * Turns the create-order reply into exactly one `IListener` call. A 2xx reply with a body goes to
 * `onSuccess` when its `responseCode` is "00", and otherwise to `onError` as a "code:message"
 * string. A 500 reply with an error body, any other reply, and a null reply each end in `onError`
 * with a message from `PaymentUtils` or a string resource. Transport failures are also turned into
 * a message by `PaymentUtils`.
 */
package unnamed

import android.app.Activity

import com.ps.epay.R
import com.ps.epay.interfaces.IListener
import com.ps.epay.model.MerchantIntegrationOrderResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `result` is overwritten with the body on a 2xx reply. The value passed in is never read.
 */
class CreateOrderCallback(var result: MerchantIntegrationOrderResponse, private val listener: IListener, private val activity: Activity):
    Callback<MerchantIntegrationOrderResponse> {

    override fun onFailure(call: Call<MerchantIntegrationOrderResponse>, t: Throwable) {

        listener.onError(
            PaymentUtils.getExceptionMessage(
                activity,
                t
            )
        )
    }

    override fun onResponse(
        call: Call<MerchantIntegrationOrderResponse>,
        response: Response<MerchantIntegrationOrderResponse>?
    ) {

        if (response != null) {
            if (response.isSuccessful && response.body() != null) {
                result = response.body() as MerchantIntegrationOrderResponse
                if ("00" == result.responseCode) {
                    listener.onSuccess(result)
                } else {
                    // Unlike the other callbacks, a non-"00" code goes to `onError` rather than
                    // `onFail`. For example, code "01" with message "Failed" gives "01:Failed".
                    listener.onError(result.responseCode + ":" + result.responseMessage)
                }
                // Stops here so a 2xx response with a body never falls into the error branches below.
                return
            }

        }
        val rspCode = response?.code()
        // This branch needs both a 500 status and an error body. A 500 without an error body falls
        // through to `getErrorMessage` below.
        if (rspCode == 500 && response?.errorBody() != null) {
            listener.onError(
                PaymentUtils.parseResponseMessage(
                    activity,
                    response.errorBody()?.string()
                )
            )
        } else if (response != null) {
            // This covers any other status. For example, a 404, or a 200 with a null body, reaches
            // `getErrorMessage` with that code.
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
