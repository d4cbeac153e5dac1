/*
 * Retrofit API that fetches the whole payment-method list with GET.
 */
package br.com.melvavia.ccontrole.model.formapagamento

import retrofit2.http.GET

interface FormaPagamentoService {

    @GET("formapagamento")
    suspend fun get(): List<FormaPagamento>

}
