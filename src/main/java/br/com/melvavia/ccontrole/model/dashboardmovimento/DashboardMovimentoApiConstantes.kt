/*
 * Holds the dashboard API base address and access header name; BASE_URL always returns the release
 * value.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

object DashboardMovimentoApiConstantes {
    private const val BASE_URL_DEBUG = "http://192.168.1.42:8084/"
    private const val BASE_URL_RELEASE = "https://api.sample.example"
    const val ACCESS_TAG_HEADER = "apikeydashboard"

    val BASE_URL: String
        get() = BASE_URL_RELEASE
}
