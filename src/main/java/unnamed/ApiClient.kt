/*
 * Builds the Retrofit instance for the payment gateway and the Gson used for its JSON bodies.
 * createRetrofit sets up an OkHttp client with 120-second timeouts and a TlsSocketFactory, points
 * Retrofit at PaymentUtils.baseUrl, stores the result in retrofit and returns it. createGson
 * supplies the converter, so Date fields go through DateSerializer.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit

internal class ApiClient {
    companion object {
        /**
         * Only createRetrofit sets this. PaymentUtils.getErrorMessage reads it, so reading it
         * before createRetrofit has run throws UninitializedPropertyAccessException.
         */
        lateinit var retrofit: Retrofit
        private val timeoutSeconds: Long = 120

        fun createRetrofit(): Retrofit {
            val httpClient = OkHttpClient.Builder()

            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.NONE)
            httpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            httpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            httpClient.writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            httpClient.addInterceptor(logging)

            // If TLS setup throws either exception, it is only printed, and the client keeps
            // OkHttp's default socket factory.
            try {
                httpClient.sslSocketFactory(TlsSocketFactory(),
                        TlsSocketFactory().createTrustManager())
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            val client = httpClient.build()

            retrofit = Retrofit.Builder()
                    .baseUrl(PaymentUtils.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(createGson()))
                    .client(client)
                    .build()
            return retrofit
        }

        fun createGson(): Gson {
            val builder = GsonBuilder()
            // Null fields are written as JSON null instead of being left out of the body.
            builder.serializeNulls()
            builder.registerTypeAdapter(Date::class.java, DateSerializer)
            return builder.create()
        }
    }
}
