/*
 * Gson deserializer that turns a JSON string into a Date. It tries a date-time pattern first and
 * then a date-only one, both in strict mode. JSON null gives null, and a string matching neither
 * pattern raises JsonParseException.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MultiFormatDateAdapter : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {

        if (json == null || json.isJsonNull) return null

        // Trimming lets surrounding spaces pass; a non-string element reaches asString here.
        val dateStr = json.asString.trim()

        // Lista de formatos possíveis
        val formats = arrayOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )

        // Tenta cada formato
        for (pattern in formats) {
            // Order matters: parse(String) may stop before the end of the text, so the date-only
            // pattern would also accept a date-time string and drop its time.
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them into the next year.
                format.isLenient = false
                return format.parse(dateStr)
            } catch (ignored: Exception) {
                // Tenta o próximo formato
            }
        }

        // Se nenhum formato funcionar
        throw JsonParseException("Falha ao parsear data: '$dateStr'")
    }
}
