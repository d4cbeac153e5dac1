/*
 * Declares the employee calls: a form POST login and a lookup by key, both with an explicit UTF-8
 * form Content-Type, plus three parameterless GETs that return employee lists.
 */
package br.com.melvavia.ccontrole.model.funcionario

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface FuncionarioService {
    /**
     * usuario and senha go URL-encoded in the request body, not in the URL.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("funcionario/login")
    @FormUrlEncoded
    suspend fun login(@Field("usuario") usuario: String, @Field("senha") senha: String): Funcionario

    @GET("funcionario/getFuncionariosADM")
    suspend fun getFuncionariosADM(): List<Funcionario>

    @GET("funcionario/getFuncionarioEntregador")
    suspend fun getFuncionarioEntregador(): List<Funcionario>

    @GET("funcionario/getAtendenteMesa")
    suspend fun getAtendenteMesa(): List<Funcionario>

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("funcionario/getFuncionario")
    @FormUrlEncoded
    suspend fun getFuncionario(@Field("codFuncionario") codFuncionario: Int): Funcionario
}
