/*
 * Loads SDK settings from a properties file in the app's assets and exposes the outlet id,
 * currency code, locale and API version. load must run first. Until then, or when a key is absent,
 * the non-null getters throw, because getProperty returns null, while apiVersion simply returns
 * null.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.Properties

class SdkConfig {
    private val sdkConfig = Properties()

    private val configFileName = "epayconfig.properties"

    val outletId: String
        get() = sdkConfig.getProperty(outletIdKey)

    private val outletIdKey = "outletid"

    private val currencyCodeKey = "currency_code"

    private val localeKey = "locale"

    private val apiVersionKey = "api_version"

    val currencyCode: String
        get() = sdkConfig.getProperty(currencyCodeKey)

    val apiVersion: String?
        get() = sdkConfig.getProperty(apiVersionKey)

    val locale: String
        get() = sdkConfig.getProperty(localeKey)

    fun load(context: Context) {
        try {
            // use closes the stream whether or not loading succeeds. An IOException, such as a
            // missing file, is only printed and not rethrown.
            context.getAssets().open(configFileName).use { inputStream -> sdkConfig.load(inputStream) }

            val propertyNames = sdkConfig.stringPropertyNames()
            for (propertyKey in propertyNames) {
                val propertyValue = sdkConfig.getProperty(propertyKey)
                sdkConfig.setProperty(propertyKey, propertyValue)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
}
