/*
 * Declares the remote receivables service type that ContasaReceberRepository receives as api.
 */
package br.com.melvavia.ccontrole.model.contasareceber

interface ContasaReceberService {

}
