/*
 * An interceptor for dashboard calls. It adds basic auth, the device imei, an empty CNPJ header
 * and the dashboard API key from configuracao2, then forwards the request. Unlike AuthInterceptor,
 * it keeps the request's own host and returns the response unchanged.
 */
package br.com.melvavia.ccontrole.api

import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.imei
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class DashboardInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val basicUser = "<BASIC_AUTH_USER>"
        val basicPass = "<BASIC_AUTH_PASSWORD>"
        val basicAuth = Credentials.basic(
            basicUser,
            basicPass
        )

        val request = chain.request()
        // Trimming means a key of only spaces is sent as an empty header value.
        var apikey = configuracao2.apikeydashboard.trim()
        val newRequestBuilder= request.newBuilder()

        newRequestBuilder
            .header("Authorization", basicAuth)
            .header("imei", imei)
            .header("cnpj_emitente", "")
            .header("dados_emitente", "dados_emitente")
            .header("apikeydashboard", apikey)


        if (apikey.isNotEmpty()){
            val newUrl = request.url.newBuilder().build()
            newRequestBuilder.url(newUrl)
        }

        val reqBuild = newRequestBuilder.build()
        return chain.proceed(reqBuild)
    }
}
