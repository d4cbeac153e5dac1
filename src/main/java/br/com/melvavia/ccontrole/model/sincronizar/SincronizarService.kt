/*
 * Declares the Retrofit calls of the download sync. Single-record calls fetch the emitente, device
 * and the two configurations, and the employee list comes whole. Each table then comes through a
 * paged call that posts its request as text in the json field and gets one page of typed rows
 * back. The config path has two overloads, and getDeletados lists the records removed on the
 * server for one table.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.config.Config
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.marca.Marca
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.registrodeletado.RegistroDeletado
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedor
import java.util.Date
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Download side of the sync. Each paged table takes an AtualizacaoApp request as the JSON field
 * "json" and answers one AtualizacaoApp page of its rows.
 */
interface SincronizarService {

    /**
     * The CNPJ goes as form text, and the reply is one Emitente, not a page.
     */
    @FormUrlEncoded
    @POST("sincronizar/emitente")
    suspend fun emitente(@Field("cnpj") cnpj: String): Emitente

    /**
     * A GET with no parameters whose reply is one Dispositivos object.
     */
    @GET("sincronizar/dispositivo")
    suspend fun dispositivo(): Dispositivos

    /**
     * Two callers, two forms on one path: SincronizarRepository.config(data) sends the start
     * date alone and ignores the reply; configFlow sends the paged request and stores the rows.
     */
    @FormUrlEncoded
    @POST("sincronizar/config")
    suspend fun config(@Field("data") data: Date)

    /**
     * Shares its path with the Date overload, and Kotlin tells them apart by parameter type. This
     * one sends text the caller already built, while the other converts its Date through
     * Retrofit's form-field string conversion.
     */
    @FormUrlEncoded
    @POST("sincronizar/config")
    suspend fun config(@Field("json") json: String): AtualizacaoApp<Config>

    /**
     * Configuracao and Configuracao2 each come as a single object from their own path.
     */
    @GET("sincronizar/configuracao")
    suspend fun configuracao(): Configuracao

    @GET("sincronizar/configuracao2")
    suspend fun configuracao2(): Configuracao2

    /**
     * Not paged, so the whole employee list arrives in one reply.
     */
    @GET("sincronizar/funcionario")
    suspend fun funcionario(): List<Funcionario>

    /**
     * The request is serialized by the caller into json, and the reply holds one page typed by the
     * table's model.
     */
    @FormUrlEncoded
    @POST("sincronizar/grupo")
    suspend fun grupo(@Field("json") json: String): AtualizacaoApp<Grupo>

    @FormUrlEncoded
    @POST("sincronizar/marca")
    suspend fun marca(@Field("json") json: String): AtualizacaoApp<Marca>

    @FormUrlEncoded
    @POST("sincronizar/formaPagamento")
    suspend fun formaPagamento(@Field("json") json: String): AtualizacaoApp<FormaPagamento>

    @FormUrlEncoded
    @POST("sincronizar/cidade")
    suspend fun cidade(@Field("json") json: String): AtualizacaoApp<Cidade>

    @FormUrlEncoded
    @POST("sincronizar/produto")
    suspend fun produto(@Field("json") json: String): AtualizacaoApp<Produto>

    /**
     * The page holds ProdutoQuantidadeInativoSyncPayload rows, a type of its own, not Produto.
     */
    @FormUrlEncoded
    @POST("sincronizar/produtoQuantidadeInativo")
    suspend fun produtoQuantidadeInativo(
        @Field("json") json: String
    ): AtualizacaoApp<ProdutoQuantidadeInativoSyncPayload>

    @FormUrlEncoded
    @POST("sincronizar/cliente")
    suspend fun cliente(@Field("json") json: String): AtualizacaoApp<Cliente>

    @FormUrlEncoded
    @POST("sincronizar/historicoPedidoVenda")
    suspend fun historicoPedidoVenda(@Field("json") json: String): AtualizacaoApp<HistoricoPedidoVenda>

    /**
     * TabelaPreco and TabelaPrecoVendedor come from separate paths, each paged the same way.
     */
    @FormUrlEncoded
    @POST("sincronizar/tabelaPreco")
    suspend fun tabelaPreco(@Field("json") json: String): AtualizacaoApp<TabelaPreco>

    @FormUrlEncoded
    @POST("sincronizar/tabelaPrecoVendedor")
    suspend fun tabelaPrecoVendedor(@Field("json") json: String): AtualizacaoApp<TabelaPrecoVendedor>

    @FormUrlEncoded
    @POST("sincronizar/contasaReceber")
    suspend fun contasaReceber(@Field("json") json: String): AtualizacaoApp<ContasaReceber>

    @FormUrlEncoded
    @POST("sincronizar/codigoBarra")
    suspend fun codigoBarra(@Field("json") json: String): AtualizacaoApp<CodigoBarra>

    /**
     * Records of one table deleted on the server since ultimaData.
     */
    @FormUrlEncoded
    @POST("sincronizar/getDeletados")
    suspend fun getDeletados(
        @Field("tabela") tabela: String,
        @Field("ultimaData") ultimaData: String
    ): List<RegistroDeletado>?
}
