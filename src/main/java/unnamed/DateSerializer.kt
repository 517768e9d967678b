/*
 * Writes every Date as a JSON number of milliseconds since the epoch, so one second after the
 * epoch becomes 1000.
 */
package unnamed

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

internal object DateSerializer : JsonSerializer<Date> {
    override fun serialize(date: Date, typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonPrimitive {
        return JsonPrimitive(date.time)
    }
}
