/*
 * Holds one device's settings as an immutable record that kotlinx.serialization encodes and
 * decodes. Every property has a default, so any key missing from the input falls back to that
 * default, and @SerialName maps snake_case keys to the camelCase properties.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only codDispositivoTr and imeiTerminalRecebimento are nullable, and both default to null.
 * autoatendimentoDestino is the one string whose default is not empty: it is "PDV".
 */
@Serializable
data class DispositivoEntity(
    @SerialName("cnpj_emitente") val cnpjEmitente: String = "",
    val imei: String = "",
    val ativo: Boolean = false,
    val codmovimentoacumulado: Int = 0,
    val ns: String = "",
    val codmovimentoapp: Int = 0,
    val modalidadeapp: String = "",
    val codcaixa: Int = 0,
    val usaterminalrecebimento: Boolean = false,
    val imprimirnoterminalrecebimento: Boolean = false,
    @SerialName("coddispositivotr") val codDispositivoTr: Int? = null,
    @SerialName("imei_terminal_recebimento") val imeiTerminalRecebimento: String? = null,
    @SerialName("autoatendimento_modalidade") val autoatendimentoModalidade: String = "",
    @SerialName("autoatendimento_destino") val autoatendimentoDestino: String = "PDV",
    @SerialName("autoatendimento_pergunta_consumo") val autoatendimentoPerguntaConsumo: Boolean = false,
    @SerialName("autoatendimento_pede_cpf") val autoatendimentoPedeCpf: Boolean = false,
    @SerialName("app_cardapiodigital_modalidade") val appCardapiodigitalModalidade: String = ""
)
