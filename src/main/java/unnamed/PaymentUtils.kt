/*
 * Turns network failures, HTTP error codes and gateway error bodies into text for the user, and
 * checks payment inputs before a request is built. Messages come from the Android string resources
 * of the Activity passed in, and error texts take the form "code:message". The validators throw a
 * plain Exception carrying a localized message, so callers catch one type and show its text.
 * formatAmount produces the 12-digit amount string that validateAmountPresent checks.
 */
package unnamed

import android.app.Activity
import com.google.gson.Gson
import com.ps.epay.R
import com.ps.epay.model.ErrorMessage
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import javax.net.ssl.SSLException

class PaymentUtils {
    companion object {

        val baseUrl: String
            get() = "https://secure.gateway.example"


        /**
         * Starts from the generic unknown-error text and replaces it only when the throwable's
         * type is recognised.
         */
        fun getExceptionMessage(context: Activity, t: Throwable): String {
            var message = context.resources.getString(R.string.service_unknown_exception)
            // SocketTimeoutException extends InterruptedIOException, so this check must stay
            // before the InterruptedIOException branch, or timeouts would get the interrupted-I/O
            // text.
            if (t is SocketTimeoutException || t is TimeoutException) {
                message = context.resources.getString(R.string.server_connection_timeout_exception)

            } else if (t is ConnectException) {
                // A refused connection shows the same text as a timeout.
                message = context.resources.getString(R.string.server_connection_timeout_exception)

            } else if (t is InterruptedIOException) {
                message = context.resources.getString(R.string.interrupted_io_exception)

            } else if (t is UnknownHostException) {
                message = context.resources.getString(R.string.service_io_exception)
            } else if (t is SSLException) {
                message = context.resources.getString(R.string.ssl_handshake_exception)
            }

            return message
        }

        @Throws(JSONException::class)
        fun parseResponseMessage(context: Activity, error :String?): String {

            // org.json throws JSONException, which propagates, if the body is not a JSON object or
            // if either key read below is missing.
            var responseObj = JSONObject(error)
            val errorMsg = responseObj.getString("responseMessage")
            val errorCode = responseObj.getString("responseCode")

            var errorMessage: String = ""
            if (errorCode != null && errorMsg != null) {
                // For example, {"responseCode":"E01","responseMessage":"Declined"} gives
                // "E01:Declined".
                errorMessage = errorCode + ":" + errorMsg
            } else {
                errorMessage = "500:" + context.resources.getString(R.string.SWW)
            }
            return errorMessage
        }

        fun getErrorMessage(context: Activity, statusCode: Int, errorBody: ResponseBody): String {
            var code500Message: String? = null

            // Only a 500 response is read from the body, and the text comes from ErrorMessage's
            // toString. Other codes go to the resource lookup in the overload below.
            if (statusCode == 500) {
                val gson = Gson()
                val errorMessage = gson.fromJson<ErrorMessage>(errorBody.charStream(), ErrorMessage::class.java)
                code500Message = errorMessage.toString()

                ApiClient.retrofit.responseBodyConverter<Error>(Error::class.java, arrayOf<Annotation>())

            } else {

                code500Message = getErrorMessage(context, statusCode)
            }
            return code500Message
        }

        /**
         * Provides a proper error message for the given statusCode (Android).
         *
         */
        fun getErrorMessage(context: Activity, statusCode: Int): String {
            // The resource name is "s" plus the code, so 404 looks up a string named s404. When no
            // such resource exists, the identifier is 0 and the generic text is used, still
            // prefixed with "404:".
            val error = "s$statusCode"
            var message: String? = null
            val resources = context.resources
            val identifier = resources.getIdentifier(error, "string", context.packageName)

            if (identifier != 0) {
                message = context.resources.getString(identifier)
            } else {
                message = context.resources.getString(R.string.SWW)
            }
            return statusCode.toString() + ":" + message

        }

        @Throws(Exception::class)
        fun formatAmount(context: Activity, amount: String?): String? {
            var amount = amount
            var amountMessage: String? = null
            try {
                // Takes the part after the first dot. "12.345" yields "345", whose length of 3
                // rejects the amount, while "12" yields null and counts as 0 decimals.
                val amountFormatted = amount?.split(".")?.getOrNull(1)

                if ((amountFormatted?.length ?: 0) > 2) {
                    throw Exception(context.resources.getString(R.string.amount_invalid))
                }

                // Formats to two decimals, so "12.5" becomes "12.50".
                amountMessage = String.format("%.2f", if (amount != null) java.lang.Double.parseDouble(amount) else null)

                // Strips the decimal separator and any sign, turning "12.50" into "1250".
                val leftPaddedAmount = amountMessage.replace("[^a-zA-Z0-9]".toRegex(), "")

                if (leftPaddedAmount != null) {
                    // Left-pads to 12 characters, so "1250" becomes "000000001250". A value
                    // already 12 characters or longer gets no padding, because padZeros returns an
                    // empty string for a count of zero or less.
                    amount = padZeros(12 - leftPaddedAmount!!.length) + leftPaddedAmount
                }

            } catch (ex: Exception) {
                // Any failure above, including a non-numeric string, surfaces as the same
                // amount_invalid message.
                throw Exception(context.resources.getString(R.string.amount_invalid))
            }

            return amount

        }

        /**
         * Builds a string of pad zeros. For a pad of zero or less, the loop does not run.
         */
        private fun padZeros(pad: Int): String {
            var padding = ""
            for (index in 0 until pad) {
                padding = padding + "0"
            }
            return padding
        }


        @Throws(Exception::class)
        fun validateAmountPresent(context: Activity, field: String?) {
            // "000000000000" is what formatAmount produces for a zero amount, so a zero amount
            // counts as missing, as does the literal text "null".
            if (field == null || field == "null" || field == "000000000000"
            ) {
                throw Exception(context.resources.getString(R.string.amount_null))
            }
        }

        @Throws(Exception::class)
        fun validateMobileNumber(context: Activity, field: String?) {
            if (field == null || field!!.length == 0 || field!!.length <= 0) {
                throw Exception(
                        context.resources.getString(R.string.customermobilenumber_null)
                )
            }

            // Matches one character from the bracket class followed by exactly nine digits. The
            // anchors make contains test the whole value, so it must be ten characters long.
            val strMobilRegex = "^[9,8,6,7]{1}[0-9]{9}$"

            if (!field!!.contains(strMobilRegex.toRegex())) {
                throw Exception(
                        context.resources.getString(R.string.customermobilenumber_invalid)
                )
            }
        }

        @Throws(Exception::class)
        fun validateMerchantRefNo(context: Activity, field: String?) {
            if (field == null || field!!.length == 0 || field!!.length <= 0) {
                throw Exception(context.resources.getString(R.string.merchantrefno_null))
            }

            // Allows only letters of either case, digits and underscores. The anchors make find
            // test the whole value, not a substring.
            val mrnPattern = Pattern
                    .compile("^[a-z0-9_]*$", Pattern.CASE_INSENSITIVE)

            if (!mrnPattern.matcher(field).find()) {
                throw Exception(context.resources.getString(R.string.merchantrefno_invalid))
            }
        }

        @Throws(Exception::class)
        fun validateEmail(context: Activity, field: String?) {
            // A null or empty email is accepted, and only a non-empty value must match the
            // pattern.
            if (field != null && field.length != 0 && field.length > 0) {

                val emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                if (!field!!.matches(emailRegex.toRegex())) {
                    throw Exception(context.resources.getString(R.string.email_invalid))
                }
            }
        }


        /**
         * Returns its argument unchanged.
         */
        fun identity(getexpiryDate: String): String {


            return getexpiryDate
        }

        @Throws(Exception::class)
        fun checkLong(context: Activity, value: Long) {
        }

        @Throws(Exception::class)
        fun checkAny(context: Activity, any: Any, primary: Int) {
        }

        @Throws(Exception::class)
        fun validateSecretKey(context: Activity, secretKey: String) {
            // Rejects an empty key or the literal text "null".
            if (secretKey.length == 0 || secretKey == "null" || secretKey.length == 0) {
                throw Exception(context.resources.getString(R.string.secretkey_null))
            }
        }

    }
}
