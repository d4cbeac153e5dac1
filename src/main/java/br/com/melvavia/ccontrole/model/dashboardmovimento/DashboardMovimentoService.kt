package br.com.melvavia.ccontrole.model.dashboardmovimento

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Built on the dashboard Retrofit; the caller reads only the HTTP status.
 */
interface DashboardMovimentoService {
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("movimento")
    @FormUrlEncoded
    suspend fun enviarMovimento(@Field("movimento") json: String): Response<Unit>
}
