/*
 * Retrofit endpoint whose suspend get returns the employees stored by sinc.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import retrofit2.http.GET

interface RepFuncionarioService {

    @GET("rep/Funcionarios")
    suspend fun get(): MutableList<RepFuncionario>

}
