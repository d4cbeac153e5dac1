/*
 * Retrofit API that puts the given cnpj into the path cnpj/{cnpj} and suspends until the parsed
 * ConsultaCnpj arrives.
 */
package br.com.melvavia.ccontrole.model.consultacnpj

import retrofit2.http.GET
import retrofit2.http.Path

interface ConsultaCnpjService {

    @GET("cnpj/{cnpj}")
    suspend fun consultaCNPJ(
        @Path("cnpj") cnpj: String
    ): ConsultaCnpj
}
