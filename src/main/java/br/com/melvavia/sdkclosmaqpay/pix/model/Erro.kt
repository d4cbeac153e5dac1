/*
 * Models a PIX API error whose fields may all be null, plus a mutable Builder whose setters each
 * return the builder itself, so calls can be chained before build() turns the current values into
 * an Erro.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model

import com.google.gson.JsonObject
import java.util.Date

data class Erro(
    val title: String?,
    val detail: String?,
    val timestamp: Date?,
    val violacoes: List<Violacao>?,
    val camposAdicionais: JsonObject?
) {
    data class Builder(
        var title: String? = null,
        var detail: String? = null,
        var timestamp: Date? = null,
        var violacoes: List<Violacao>? = null,
        var camposAdicionais: JsonObject? = null
    ) {

        fun title(title: String?) = apply { this.title = title }

        fun detail(detail: String?) = apply { this.detail = detail }

        fun timestamp(timestamp: Date?) = apply { this.timestamp = timestamp }

        fun violacoes(violacoes: List<Violacao>?) = apply { this.violacoes = violacoes }

        fun camposAdicionais(camposAdicionais: JsonObject?) =
            apply { this.camposAdicionais = camposAdicionais }

        /**
         * Reads the fields as they are at call time, so fields never set stay null, and calling it
         * again after more setters gives a new, different Erro.
         */
        fun build() = Erro(title, detail, timestamp, violacoes, camposAdicionais)
    }
}
