package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.DateUtils.toDateTime
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Start time of a production order: "yyyy-MM-dd HH:mm:ss" text in JSON, epoch milliseconds in the
 * entity.
 */
object InicioSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InicioSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Long) =
        encoder.encodeString(Date(value).dateTimeToString(DateUtils.SQLITE_DATETIME_FORMAT))

    override fun deserialize(decoder: Decoder): Long =
        decoder.decodeString().toDateTime().time
}
