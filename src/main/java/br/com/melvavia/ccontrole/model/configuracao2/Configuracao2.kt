/*
 * Holds one flat set of settings that Gson fills from JSON and that can be passed around as a
 * java.io.Serializable object. Each property carries a @SerializedName whose value is the same as
 * the property name. So JSON keys and Kotlin names line up one to one, and renaming a property in
 * Kotlin would not change the key it reads. Most settings are Boolean flags, with some Ints, one
 * BigDecimal amount and a few Strings; six Int properties are nullable. The no-argument
 * constructor gives a value for every one of the 66 parameters, and that is what any key missing
 * from the JSON leaves in place.
 */
package br.com.melvavia.ccontrole.model.configuracao2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode, toString and copy are built from all 66 constructor
 * properties, so two instances compare equal only when every setting matches. Every property is a
 * var, so any code holding an instance can change a setting after it is built. Adding a property
 * means adding a parameter here and a value at the same position in the secondary constructor
 * below.
 */
data class Configuracao2(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,
    @SerializedName("informarnomeaoabrirmesa")
    var informarnomeaoabrirmesa: Boolean,
    @SerializedName("restaurantealteratotalmobile")
    var restaurantealteratotalmobile: Boolean,
    @SerializedName("rest_supsang_motivo_obrigatorio")
    var rest_supsang_motivo_obrigatorio: Boolean,
    @SerializedName("permitirgarcomjuntarmesa")
    var permitirgarcomjuntarmesa: Boolean,
    @SerializedName("appprodutocomfoto")
    var appprodutocomfoto: Boolean,
    @SerializedName("localizacaoficha")
    var localizacaoficha: Boolean,
    @SerializedName("ficasomenteqtdpositiva")
    var ficasomenteqtdpositiva: Boolean,
    @SerializedName("app_naosaidamesaaosalvaritens")
    var app_naosaidamesaaosalvaritens: Boolean,
    @SerializedName("casasdecimaisquantidadeapp")
    var casasdecimaisquantidadeapp: Int,
    @SerializedName("apppedidoexibeoutrosest")
    var apppedidoexibeoutrosest: Boolean,
    @SerializedName("appusapedidocontagem")
    var appusapedidocontagem: Boolean,
    @SerializedName("appexibirenviarparast")
    var appexibirenviarparast: Boolean,
    @SerializedName("appcoletorusaleitormanual")
    var appcoletorusaleitormanual: Boolean,
    @SerializedName("appcoletornaodigitarquantidadeaolercodigo")
    var appcoletornaodigitarquantidadeaolercodigo: Boolean,
    @SerializedName("app_logo_relatorio")
    var app_logo_relatorio: String,
    @SerializedName("appalternativopesquisanumerica")
    var appalternativopesquisanumerica: Boolean,
    @SerializedName("app_pedido_nao_valida_preco_alterado")
    var app_pedido_nao_valida_preco_alterado: Boolean,
    @SerializedName("app_pedido_excluir_ao_cancelar")
    var app_pedido_excluir_ao_cancelar: Boolean,
    @SerializedName("app_pedido_permite_excluir_nao_exportado")
    var app_pedido_permite_excluir_nao_exportado: Boolean,
    @SerializedName("app_pedido_permite_liberar_para_importar_novamente")
    var app_pedido_permite_liberar_para_importar_novamente: Boolean,
    @SerializedName("app_pedido_exibir_marca")
    var app_pedido_exibir_marca: Boolean,
    @SerializedName("app_pedido_produto_com_foto")
    var app_pedido_produto_com_foto: Boolean,
    @SerializedName("app_codcliente_padrao")
    var app_codcliente_padrao: Int?,
    @SerializedName("app_pedido_exporta_fiscal")
    var app_pedido_exporta_fiscal: Boolean,
    @SerializedName("app_pedido_exibir_preco")
    var app_pedido_exibir_preco: Boolean,
    @SerializedName("app_pedido_exibir_preco_revenda")
    var app_pedido_exibir_preco_revenda: Boolean,
    @SerializedName("app_pedido_exibir_preco_pmc")
    var app_pedido_exibir_preco_pmc: Boolean,
    @SerializedName("appexibirapenasmesapesquisada")
    var appexibirapenasmesapesquisada: Boolean,
    @SerializedName("app_habilita_cancelar_mesa")
    var app_habilita_cancelar_mesa: Boolean,
    @SerializedName("app_pedido_formapagamento_inicio")
    var app_pedido_formapagamento_inicio: Boolean,
    @SerializedName("app_restaurante_nomeaberturamesa")
    var app_restaurante_nomeaberturamesa: Boolean,
    @SerializedName("app_pedido_exibircodalternativo_rel")
    var app_pedido_exibircodalternativo_rel: Boolean,
    @SerializedName("app_pedido_exibir_bonificacao_item")
    var app_pedido_exibir_bonificacao_item: Boolean,
    @SerializedName("app_valorminimopedido")
    var app_valorminimopedido: BigDecimal,
    @SerializedName("app_exportarpedidoautomaticamente")
    var app_exportarpedidoautomaticamente: Boolean,
    @SerializedName("app_minutosdestacarmesaultimopedido")
    var app_minutosdestacarmesaultimopedido: Int,
    @SerializedName("app_informartelefoneclienteaberturamesa")
    var app_informartelefoneclienteaberturamesa: Boolean,
    @SerializedName("app_perguntaretiquetafundopreto")
    var app_perguntaretiquetafundopreto: Boolean,
    @SerializedName("app_terminal_img_aguardando_pos")
    var app_terminal_img_aguardando_pos: String,
    @SerializedName("app_terminal_img_pagamento_iniciado")
    var app_terminal_img_pagamento_iniciado: String,
    @SerializedName("app_terminal_img_aguardadno_pdv")
    var app_terminal_img_aguardadno_pdv: String,
    @SerializedName("app_usa_acrescimofp_pedido")
    var app_usa_acrescimofp_pedido: Boolean,
    @SerializedName("app_pedido_naoexibircodigo_rel")
    var app_pedido_naoexibircodigo_rel: Boolean,
    @SerializedName("app_ficha_iniciaselecionadoprimeirogrupo")
    var app_ficha_iniciaselecionadoprimeirogrupo: Boolean,
    @SerializedName("app_ps_dinheiro")
    var app_ps_dinheiro: Int?,
    @SerializedName("app_ps_credito")
    var app_ps_credito: Int?,
    @SerializedName("app_ps_debito")
    var app_ps_debito: Int?,
    @SerializedName("app_ps_pix")
    var app_ps_pix: Int?,
    @SerializedName("app_pedido_sincronizaprodutoiniciopedido")
    var app_pedido_sincronizaprodutoiniciopedido: Boolean,
    @SerializedName("app_pedido_validaquantidade")
    var app_pedido_validaquantidade: Boolean,
    @SerializedName("app_pedido_validaquantidade_antesdeexportarpedido")
    var app_pedido_validaquantidade_antesdeexportarpedido: Boolean,
    @SerializedName("app_horas_validade_ficha")
    var app_horas_validade_ficha: Int,
    @SerializedName("app_imprimir_qrcode_fichar")
    var app_imprimir_qrcode_fichar: Boolean,
    @SerializedName("app_imprimir_qrcode_ingresso")
    var app_imprimir_qrcode_ingresso: Boolean,
    @SerializedName("app_pedidovenda_exibeobsitem_pdf")
    var app_pedidovenda_exibeobsitem_pdf: Boolean,
    @SerializedName("app_pdv_iniciargrupoaberto")
    var app_pdv_iniciargrupoaberto: Boolean,
    @SerializedName("app_pedido_exibirparcelas_abertas_iniciopedido")
    var app_pedido_exibirparcelas_abertas_iniciopedido: Boolean,
    @SerializedName("app_pedido_diasbloquear_parcelasvencidas")
    var app_pedido_diasbloquear_parcelasvencidas: Int,
    @SerializedName("app_codformapagamento_destaquedesconto_addprodutopedido")
    var app_codformapagamento_destaquedesconto_addprodutopedido: Int?,
    @SerializedName("app_pedido_usar_debito_credito")
    var app_pedido_usar_debito_credito: Boolean,
    @SerializedName("app_ingresso_solicitaobs")
    var app_ingresso_solicitaobs: Boolean,
    @SerializedName("app_ingresso_filtrardata_ficha")
    var app_ingresso_filtrardata_ficha: Boolean,
    @SerializedName("app_ingresso_vender_umaunidade")
    var app_ingresso_vender_umaunidade: Boolean,
    @SerializedName("app_solicita_troca_bobina_apos_cm")
    var app_solicita_troca_bobina_apos_cm: Int,
    @SerializedName("apikeydashboard")
    var apikeydashboard: String,
) : Serializable {
    // Gson calls a no-argument constructor when a class has one, so these values are the starting
    // state that JSON keys then overwrite; without it, absent keys would leave fields at JVM
    // defaults (false, 0, null) rather than these. Arguments are positional in primary-constructor
    // order. For example, the tenth value 3 goes to casasdecimaisquantidadeapp, and true goes to
    // app_pedido_exibir_marca, app_pedido_exibir_preco, app_pedido_exibir_preco_revenda,
    // app_pedido_exibir_preco_pmc, app_perguntaretiquetafundopreto and app_imprimir_qrcode_fichar.
    // Inserting a parameter without a matching value here can silently shift later values when
    // neighbouring types match.
    constructor() : this("", false, false, false, false, false, false, false, false,
        3, false, false, false, false, false, "", false,
        false, false, false, false, true, false,
        null, false, true, true, true, false, false,
        false, false, false, false, BigDecimal.valueOf(0L),
        false, 0, false, true, "", "",
        "", false, false, false, null,
        null, null, null, false, false,
        false, 0, true, false, false, false, false, 0, null,
        false, false, false, false, 0, "")
}
