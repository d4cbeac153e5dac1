/*
 * A Retrofit interface whose four suspend calls POST form-encoded bodies to endpoints under adm/.
 * Each argument is text the caller has already serialized, and the reply is parsed into the
 * matching model. Because the calls suspend, they must run inside a coroutine, and a non-2xx reply
 * surfaces as a thrown HttpException instead of a returned value.
 */
package br.com.melvavia.ccontrole.model.adm

import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria
import br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sends what was recorded offline; each payload is JSON text in one form field.
 */
interface AdmService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("adm/enviaMovimento")
    @FormUrlEncoded
    suspend fun enviaMovimento(@Field("movimento") movimento: String): MovimentoAcumulado

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("adm/enviaSuprimento")
    @FormUrlEncoded
    suspend fun enviaSuprimento(@Field("suprimento") suprimento: String): Suprimento

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("adm/enviaSangria")
    @FormUrlEncoded
    suspend fun enviaSangria(@Field("sangria") sangria: String): Sangria

    /**
     * The delivery, its products and its payments travel as three fields of one request, so the
     * server receives them together in a single call.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("adm/enviaEntrega")
    @FormUrlEncoded
    suspend fun enviaEntrega(
        @Field("entrega") entrega: String,
        @Field("produtos") produtos: String,
        @Field("pagamentos") pagamentos: String
    ): Entrega
}
