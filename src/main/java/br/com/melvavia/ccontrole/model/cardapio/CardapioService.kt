/*
 * A Retrofit interface for table (mesa) calls under cardapio/. Each suspend call posts form fields
 * and parses the reply into a Mesa. Boolean and Int arguments are sent in their text form, for
 * example produtos=true, while enviaItens takes produtos as text the caller has already
 * serialized.
 */
package br.com.melvavia.ccontrole.model.cardapio

import br.com.melvavia.ccontrole.model.mesa.Mesa
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CardapioService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("cardapio/getMesa")
    @FormUrlEncoded
    suspend fun getMesa(@Field("produtos") produtos: Boolean, @Field("codmesa") codmesa: Int): Mesa

    /**
     * This call has the same fields as getMesa plus codfuncionario, and all three are sent in one
     * form body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("cardapio/getConta")
    @FormUrlEncoded
    suspend fun getConta(
        @Field("codfuncionario") codfuncionario: Int,
        @Field("produtos") produtos: Boolean,
        @Field("codmesa") codmesa: Int
    ): Mesa

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("cardapio/enviaItens")
    @FormUrlEncoded
    suspend fun enviaItens(@Field("codmesa") codmesa: Int, @Field("produtos") produtos: String): Mesa
}
