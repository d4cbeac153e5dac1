/*
 * Converts JSON text to and from the entity models' Long and Double fields. DateTimeLongSerializer
 * writes epoch milliseconds as formatted text and reads back either bare digits or that text.
 * DoubleSerializer reads an amount sent as a JSON number or as a string. Every other object here
 * delegates to one of these two, or to its nullable form, so a change to the two changes all the
 * named serializers.
 */
package br.com.melvavia.ccontrole.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kotlinx-serialization serializers of the *Entity models. The API writes a date as text in the
 * format of the app's Gson ("yyyy-MM-dd HH:mm:ss") and the models keep it as epoch milliseconds;
 * an amount is a JSON number, or its text.
 */
object DateTimeLongSerializer : KSerializer<Long> {
    /**
     * Second precision, so 1500 ms and 1000 ms write the same text, and the device's default time
     * zone is used both ways.
     */
    private const val FORMATO = "yyyy-MM-dd HH:mm:ss"

    override val descriptor = PrimitiveSerialDescriptor("br.com.melvavia.ccontrole.util.DateTimeLong", PrimitiveKind.STRING)

    /**
     * A new SimpleDateFormat is made per call because that class is not thread-safe and these
     * objects are shared.
     */
    override fun serialize(encoder: Encoder, value: Long) =
        encoder.encodeString(SimpleDateFormat(FORMATO, Locale.US).format(Date(value)))

    override fun deserialize(decoder: Decoder): Long {
        val texto = decoder.decodeString()
        // Text of digits only, such as "123", is taken as milliseconds directly, and any other
        // text must match FORMATO or parse throws ParseException.
        return texto.toLongOrNull() ?: SimpleDateFormat(FORMATO, Locale.US).parse(texto)!!.time
    }
}

object DoubleSerializer : KSerializer<Double> {
    /**
     * The descriptor says DOUBLE, but deserialize also accepts a JSON string.
     */
    override val descriptor = PrimitiveSerialDescriptor("br.com.melvavia.ccontrole.util.Double", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)

    /**
     * With JSON the primitive's content is the bare text of either form, so 12.5 and "12.5" both
     * give 12.5, and text that is not a number throws NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): Double =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content.toDouble()
        else decoder.decodeDouble()
}

// The names the entity files give the two serializers.
object DateLongSerializer : KSerializer<Long> by DateTimeLongSerializer
/**
 * Delegation forwards every member, descriptor included, so these objects share the target's
 * serial name and behaviour.
 */
object DateTimeSerializer : KSerializer<Long> by DateTimeLongSerializer
object DatetimeSerializer : KSerializer<Long> by DateTimeLongSerializer
/**
 * The nullable wrapper handles JSON null itself and calls the date serializer only for non-null
 * values.
 */
object NullableDatetimeSerializer : KSerializer<Long?> by DateTimeLongSerializer.nullable
object InicioSerializer : KSerializer<Long> by DateTimeLongSerializer
object InstantSerializer : KSerializer<Long> by DateTimeLongSerializer
object LongAsDateSerializer : KSerializer<Long> by DateTimeLongSerializer
object LongAsTimestampSerializer : KSerializer<Long> by DateTimeLongSerializer
object LongDateSerializer : KSerializer<Long> by DateTimeLongSerializer
object LongSerializer : KSerializer<Long> by DateTimeLongSerializer
object LongValueSerializer : KSerializer<Long> by DateTimeLongSerializer
object TimestampSerializer : KSerializer<Long> by DateTimeLongSerializer
object DoubleFieldSerializer : KSerializer<Double> by DoubleSerializer
object DoubleValueSerializer : KSerializer<Double> by DoubleSerializer
/**
 * Same nullable wrapping, around DoubleSerializer.
 */
object NullableDoubleValueSerializer : KSerializer<Double?> by DoubleSerializer.nullable
object NumericDoubleSerializer : KSerializer<Double> by DoubleSerializer
object TaxaEntregaSerializer : KSerializer<Double> by DoubleSerializer
