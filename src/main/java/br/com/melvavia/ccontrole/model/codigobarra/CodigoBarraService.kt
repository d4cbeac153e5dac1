/*
 * A Retrofit interface with one suspend call: it posts a product code to
 * codigobarra/getByCodproduto and parses the reply into a list of CodigoBarra.
 */
package br.com.melvavia.ccontrole.model.codigobarra

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CodigoBarraService {

    @FormUrlEncoded
    @POST("codigobarra/getByCodproduto")
    suspend fun getByCodproduto(@Field("codproduto") codproduto: Int): List<CodigoBarra>
}
