/*
 * Holds one employee record exchanged as JSON through Gson, with each SerializedName matching its
 * property's own spelling. Identity and login strings, an administrador flag, many app_ flags
 * (mostly booleans, with app_codmesa an Int), a discount ceiling and a BigDecimal balance sit
 * together in one mutable data class. It implements Serializable so an instance can go through
 * Java serialization, and nothing here validates or derives any value.
 */
package br.com.melvavia.ccontrole.model.funcionario

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Only updated_at and created_at are nullable, so every other field must be supplied when the
 * primary constructor is called.
 */
data class Funcionario(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,
    @SerializedName("codfuncionario")
    var codfuncionario: Int,
    @SerializedName("codvendedor")
    var codvendedor: Int,
    @SerializedName("nome")
    var nome: String,
    @SerializedName("usuario")
    var usuario: String,
    @SerializedName("senha")
    var senha: String,
    @SerializedName("administrador")
    var administrador: Boolean,
    @SerializedName("app_cardapio")
    var app_cardapio: Boolean,
    @SerializedName("app_codmesa")
    var app_codmesa: Int,
    @SerializedName("app_cliente")
    var app_cliente: Boolean,
    @SerializedName("app_consultaproduto")
    var app_consultaproduto: Boolean,
    @SerializedName("app_solicitacaoproduto")
    var app_solicitacaoproduto: Boolean,
    @SerializedName("app_coleta")
    var app_coleta: Boolean,
    @SerializedName("app_rep")
    var app_rep: Boolean,
    @SerializedName("app_conferenciaentrada")
    var app_conferenciaentrada: Boolean,
    @SerializedName("app_pedido")
    var app_pedido: Boolean,
    @SerializedName("app_pdv")
    var app_pdv: Boolean,
    @SerializedName("app_ficha")
    var app_ficha: Boolean,
    @SerializedName("app_mesa")
    var app_mesa: Boolean,
    @SerializedName("app_entrega")
    var app_entrega: Boolean,
    @SerializedName("app_balcao")
    var app_balcao: Boolean,
    @SerializedName("app_ingresso")
    var app_ingresso: Boolean,
    @SerializedName("app_ativo")
    var app_ativo: Boolean,
    @SerializedName("ultilizarmultiplosprecostabelapreco")
    var ultilizarmultiplosprecostabelapreco: Boolean,
    @SerializedName("valormaxdesconto")
    var valormaxdesconto: BigDecimal,
    @SerializedName("updated_at")
    var updated_at: Date?,
    @SerializedName("created_at")
    var created_at: Date?,
    @SerializedName("app_receber")
    var app_receber: Boolean,
    @SerializedName("usuario_id")
    var usuario_id: Int,
    @SerializedName("app_alterarquantidadeproduto")
    var app_alterarquantidadeproduto: Boolean,
    @SerializedName("app_validaficha_ingresso")
    var app_validaficha_ingresso: Boolean,
    @SerializedName("app_producao")
    var app_producao: Boolean,
    @SerializedName("app_alterar_produto_bloqueado")
    var app_alterar_produto_bloqueado: Boolean,
    @SerializedName("saldo_dc")
    var saldo_dc: BigDecimal,
    @SerializedName("entregador")
    var entregador: Boolean
) : Serializable {
    // Gives empty strings, zero ints, false flags, BigDecimal zero and null dates, and Gson uses a
    // no-argument constructor when one exists, so absent JSON keys keep these defaults. The 35
    // arguments are positional: app_codmesa is the 9th (the 0 on the second row) and usuario_id
    // the 29th, so adding a primary field needs a matching default here.
    constructor() : this("", 0, 0, "", "", "", false,
        false, 0, false, false, false, false,
        false, false, false, false, false, false,
        false, false, false, false, false, BigDecimal.valueOf(0L.toLong()),
        null, null, false, 0, false,
        false, false,false,  BigDecimal.valueOf(0L.toLong()), false)
}
