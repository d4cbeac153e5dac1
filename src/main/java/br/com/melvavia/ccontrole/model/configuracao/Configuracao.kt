/*
 * Holds a flat set of settings that Gson reads from and writes to JSON, where each @SerializedName
 * pins a property to its JSON key. A no-argument constructor supplies defaults, and
 * verificaQuantidadeRestaurante combines two of the flags into one answer. The class is
 * Serializable, so an instance can be handled by Java serialization as a whole.
 */
package br.com.melvavia.ccontrole.model.configuracao

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Because each JSON key is fixed by its annotation, renaming a Kotlin property keeps the key it is
 * read from, but editing an annotation string changes which JSON field fills that property.
 */
data class Configuracao(
        @SerializedName("cnpj_emitente")
        var cnpj_emitente: String,
        @SerializedName("cancelamentotablet")
        var cancelamentotablet: Boolean,
        @SerializedName("utilizarlocalizacaorestaurante")
        var utilizarlocalizacaorestaurante: Boolean,
        @SerializedName("localizacaoobrigatoria")
        var localizacaoobrigatoria: Boolean,
        @SerializedName("limitelocalizacao")
        var limitelocalizacao: Int,
        @SerializedName("perguntaenviaproducao")
        var perguntaenviaproducao: Boolean,
        @SerializedName("permitegarcomalterarmesa")
        var permitegarcomalterarmesa: Boolean,
        @SerializedName("taxaentrega")
        var taxaentrega: BigDecimal,
        @SerializedName("tipomesa")
        var tipomesa: Boolean,
        @SerializedName("informaqtdpessoasmesa")
        var informaqtdpessoasmesa: Boolean,
        @SerializedName("fechamentoautomaticobalcao")
        var fechamentoautomaticobalcao: Boolean,
        @SerializedName("exibirestoquedispositivo")
        var exibirestoquedispositivo: Boolean,
        @SerializedName("clienteporvendedor")
        var clienteporvendedor: Boolean,
        @SerializedName("alterarprecoprodutodispositivo")
        var alterarprecoprodutodispositivo: Boolean,
        @SerializedName("utilizarvalormaxdescontoporvendedorapppedido")
        var utilizarvalormaxdescontoporvendedorapppedido: Boolean,
        @SerializedName("ultilizarestoquenegativodispositovos")
        var ultilizarestoquenegativodispositovos: Boolean,
        @SerializedName("abremesarapida")
        var abremesarapida: Boolean,
        @SerializedName("restcancelarmesacomsenha")
        var restcancelarmesacomsenha: Boolean,
        @SerializedName("motivocancelamentoobrigatorio")
        var motivocancelamentoobrigatorio: Boolean,
        @SerializedName("estoquenegativo")
        var estoquenegativo: Boolean,
        @SerializedName("utilizarbaixaestoquerestaurante")
        var utilizarbaixaestoquerestaurante: Boolean,
        @SerializedName("utilizarcampo1")
        var utilizarcampo1: Boolean,
        @SerializedName("utilizarcampo2")
        var utilizarcampo2: Boolean,
        @SerializedName("nomecampo1")
        var nomecampo1: String,
        @SerializedName("nomecampo2")
        var nomecampo2: String,
        @SerializedName("pdvutilizadescontocodbarras")
        var pdvutilizadescontocodbarras: Boolean
) : Serializable {
    // Arguments are positional and must match the primary constructor's order: "" for each String,
    // false for each Boolean, 0 for limitelocalizacao and a BigDecimal zero for taxaentrega. Since
    // Gson uses a no-argument constructor when one exists, JSON keys that are absent keep these
    // defaults.
    constructor() : this("", false, false,
            false, 0, false, false,
            BigDecimal.valueOf(0L), false, false,
            false, false, false,
            false, false, false, false,
            false, false, false, false,
            false, false, "", "",
            false
    )

    // Returns true only when estoquenegativo is false and utilizarbaixaestoquerestaurante is true.
    // For example, estoquenegativo=true returns false even if the other flag is true.
    fun verificaQuantidadeRestaurante(): Boolean {
        // estoquenegativo is checked first, so it overrides utilizarbaixaestoquerestaurante.
        if (estoquenegativo) {
            return false
        }
        if (!utilizarbaixaestoquerestaurante) {
            return false
        }
        return true
    }
}
