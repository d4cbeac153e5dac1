/*
 * Holds one set of configuration settings that is read from and written to JSON with
 * kotlinx.serialization. Each property is bound to a fixed JSON key through its SerialName, and
 * every property has a default value. So a payload may leave out any key, and decoding will fall
 * back to an empty string, false, 0 or 0.0. Only the delivery fee goes through the custom
 * TaxaEntregaSerializer; every other field uses the built-in serializer for its type.
 */
package br.com.melvavia.ccontrole.model.configuracao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.TaxaEntregaSerializer

/**
 * The SerialName strings, not the Kotlin property names, must match the payload keys character for
 * character. Renaming a property is therefore safe, but editing a SerialName changes the wire
 * format. All fields are val, so a changed setting is made with copy(), for example
 * copy(taxaentrega = 5.0). When encoding with default Json settings, a property still equal to its
 * default, such as limitelocalizacao = 0, is left out of the output.
 */
@Serializable
data class ConfiguracaoEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente:String = "",

    @SerialName("cancelamentotablet")
    val cancelamentotablet:Boolean = false,

    @SerialName("calculacomissao")
    val calculacomissao:Boolean = false,

    @SerialName("utilizarlocalizacaorestaurante")
    val utilizarlocalizacaorestaurante:Boolean = false,

    @SerialName("localizacaoobrigatoria")
    val localizacaoobrigatoria:Boolean = false,

    @SerialName("limitelocalizacao")
    val limitelocalizacao: Int = 0,

    @SerialName("perguntaenviaproducao")
    val perguntaenviaproducao: Boolean = false,

    @SerialName("permitegarcomalterarmesa")
    val permitegarcomalterarmesa: Boolean = false,

    @SerialName("taxaentrega")
    @Serializable(with = TaxaEntregaSerializer::class)
    val taxaentrega: Double = 0.0,

    @SerialName("comissaopedido")
    val comissaopedido: Double = 0.0,

    @SerialName("tipomesa")
    val tipomesa: Boolean = false,

    @SerialName("informaqtdpessoasmesa")
    val informaqtdpessoasmesa: Boolean = false,

    @SerialName("fechamentoautomaticobalcao")
    val fechamentoautomaticobalcao: Boolean = false,

    @SerialName("exibirestoquedispositivo")
    val exibirestoquedispositivo: Boolean = false,

    @SerialName("clienteporvendedor")
    val clienteporvendedor: Boolean = false,

    @SerialName("alterarprecoprodutodispositivo")
    val alterarprecoprodutodispositivo: Boolean = false,

    @SerialName("utilizarvalormaxdescontoporvendedorapppedido")
    val utilizarvalormaxdescontoporvendedorapppedido: Boolean = false,

    @SerialName("ultilizarestoquenegativodispositovos")
    val ultilizarestoquenegativodispositovos: Boolean = false,

    @SerialName("abremesarapida")
    val abremesarapida: Boolean = false,

    @SerialName("restcancelarmesacomsenha")
    val restcancelarmesacomsenha: Boolean = false,

    @SerialName("motivocancelamentoobrigatorio")
    val motivocancelamentoobrigatorio:Boolean = false,

    @SerialName("estoquenegativo")
    val estoquenegativo: Boolean = false,

    @SerialName("utilizarbaixaestoquerestaurante")
    val utilizarbaixaestoquerestaurante: Boolean = false,

    @SerialName("utilizarcampo1")
    val utilizarcampo1: Boolean = false,

    @SerialName("utilizarcampo2")
    val utilizarcampo2: Boolean = false,

    @SerialName("nomecampo1")
    val nomecampo1: String = "",

    @SerialName("nomecampo2")
    val nomecampo2: String = "",

    @SerialName("pdvutilizadescontocodbarras")
    val pdvutilizadescontocodbarras: Boolean = false,

    @SerialName("produtoagrupadotablet")
    val produtoagrupadotablet: Boolean = false,

    @SerialName("pdvcodbarrabalancapreco")
    val pdvcodbarrabalancapreco: Boolean = false,

    @SerialName("pdvcodbarrabalancaseisdigitospreco")
    val pdvcodbarrabalancaseisdigitospreco: Boolean = false

)
