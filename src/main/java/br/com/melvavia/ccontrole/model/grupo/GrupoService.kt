/*
 * Retrofit interface: each suspend function sends a GET to a fixed relative path and parses the
 * response body into a list of Grupo.
 */
package br.com.melvavia.ccontrole.model.grupo

import retrofit2.http.GET

interface GrupoService {


    @GET("produto/GrupoEntrega")
    suspend fun grupoEntrega(): List<Grupo>

    @GET("produto/GrupoPdv")
    suspend fun grupoPdv(): List<Grupo>

    @GET("produto/GrupoPedido")
    suspend fun grupoPedido(): List<Grupo>

    @GET("grupo")
    suspend fun get(): List<Grupo>

    @GET("cardapio/grupos")
    suspend fun getGrupoCardapio(): List<Grupo>
}
