package unnamed

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TreeMap

class HashGenerator {

    companion object {
        /**
         * Lower-case hex SHA-512 of the key followed by each value in key order,
         * every value prefixed with '|' (null or empty values add only the '|').
         */
        @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
        fun sign(dataMap: Map<String, Any?>, key: String): String {
            // Copying into a TreeMap sorts by key, so the values are joined in key order whatever
            // map is passed.
            val sortedMap: MutableMap<String?, Any?> = TreeMap(dataMap)

            val hashString = StringBuilder()
            hashString.append(key)

            for (entry in sortedMap) {
                val value = entry.value
                // A null value and an empty string both add only a bare "|".
                if (value != null && value != "") {
                    // Example: key "k" with {a="1", b=null, c="x"} builds "k|1||x".
                    hashString.append("|$value")
                } else {
                    hashString.append("|")
                }
            }

            val digest = MessageDigest.getInstance("SHA-512")
            digest.update(hashString.toString().toByteArray(charset("UTF-8")))
            val hexString = StringBuffer()
            for (hash in digest.digest()) {
                // Masking turns a signed byte into 0 to 255; for example, byte -1 becomes 255,
                // giving "ff".
                val hexValue = 0xff and hash.toInt()
                val hex = Integer.toHexString(hexValue)
                // Pads single digits, so byte 10 gives "0a"; this keeps the output at 128 hex
                // characters for SHA-512's 64 bytes.
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }
            return hexString.toString().lowercase(Locale.getDefault())
        }

    }
}
