package br.com.melvavia.ccontrole.model.venda

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Classe de modelo de [Venda].
 */
data class Venda(

    @SerializedName("codvenda")
    var codvenda: Int = 0,

    @SerializedName("codmodeloserie")
    var codmodeloserie: Int = 0,

    @SerializedName("codvendedor")
    var codvendedor: Int = 0,

    @SerializedName("codcliente")
    var codcliente: Int = 0,

    @SerializedName("numeronf")
    var  numeronf: Int = 0,

    @SerializedName("dataemisao")
    var dataemisao: Date? = null,

    @SerializedName("horasaida")
    var horasaida: String = "",

    @SerializedName("descontoacrescimoproduto")
    var descontoacrescimoproduto: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("valortotalproduto")
    var valortotalproduto: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("valortotalnf")
    var valortotalnf: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("informacaocomplementaradicional")
    var informacaocomplementaradicional: String = "",

    @SerializedName("ecf")
    var ecf: String = "",

    @SerializedName("cnpjcpf")
    var cnpjcpf: String = "",

    @SerializedName("nome")
    var nome: String = "",

    @SerializedName("codcaixa")
    var codcaixa: Int = 0,

    @SerializedName("entrega")
    var entrega: Boolean = false,

    @SerializedName("cnfe")
    var cnfe: Int = 0,

    @SerializedName("codoperador")
    var codoperador: Int = 0,

    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int = 0,

    @SerializedName("dfe_status")
    var dfe_status: String = "",

    @SerializedName("acrescimoitens")
    var acrescimoitens: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("descontoitens")
    var descontoitens: BigDecimal = BigDecimal.valueOf(0),

    @SerializedName("cli_razaosocialnome")
    var cli_razaosocialnome: String = "",

    @SerializedName("cli_cnpjcpf")
    var cli_cnpjcpf: String = "",

    @SerializedName("cli_email")
    var cli_email: String = "",

    @SerializedName("cli_telefone")
    var cli_telefone: String = ""

) : Serializable
