/*
 * Retrofit GET that fetches and parses the address for a CEP.
 */
package br.com.melvavia.ccontrole.model.viacep

import retrofit2.http.GET
import retrofit2.http.Path

interface ViaCepService {
    @GET("/ws/{cep}/json/")
    suspend fun getAddress(@Path("cep") cep: String): ViaCep
}
