/*
 * Declares the calls around an accumulated movement: fetching one by employee or by its own key,
 * opening and closing it for an operator, saving suprimentos and sangrias, reading a closing
 * report and searching. Each is a form POST with an explicit UTF-8 Content-Type header, and
 * replies decode into MovimentoAcumulado, Suprimento, Sangria or RelatorioFechamento objects.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Movements, suprimentos and sangrias travel as JSON text in one form field.
 */
interface MovimentoAcumuladoService {
    /**
     * Looks up by employee key, unlike getMovimento, which takes the movement key itself.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/getMovimentoCControleOnline")
    @FormUrlEncoded
    suspend fun getMovimentoCControleOnline(@Field("codfuncionario") codfuncionario: Int): MovimentoAcumulado

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/getMovimento")
    @FormUrlEncoded
    suspend fun getMovimento(@Field("codmovimentoacumulado") codmovimentoacumulado: Int): MovimentoAcumulado

    /**
     * abrirOperador and fecharOperador both send the whole movement in the same movimento field;
     * only the path tells them apart.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/abrirOperador")
    @FormUrlEncoded
    suspend fun abrirOperador(@Field("movimento") movimento: String): MovimentoAcumulado

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/salvaSuprimento")
    @FormUrlEncoded
    suspend fun salvaSuprimento(@Field("suprimento") suprimento: String): Suprimento

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/salvaSangria")
    @FormUrlEncoded
    suspend fun salvaSangria(@Field("sangria") sangria: String): Sangria

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/fecharOperador")
    @FormUrlEncoded
    suspend fun fecharOperador(@Field("movimento") movimento: String): MovimentoAcumulado

    /**
     * Takes the movement key and decodes the reply as a RelatorioFechamento rather than a
     * movement.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/relFechamento")
    @FormUrlEncoded
    suspend fun relFechamento(@Field("codmovimentoacumulado") codmovimentoacumulado: Int): RelatorioFechamento

    /**
     * Both filters go as text fields; the reply decodes to a list of MovimentoAcumulado.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimentoacumulado/pesquisaMovimentos")
    @FormUrlEncoded
    suspend fun pesquisaMovimentos(
        @Field("filtroData") filtroData: String,
        @Field("imei") imei: String
    ): List<MovimentoAcumulado>
}
