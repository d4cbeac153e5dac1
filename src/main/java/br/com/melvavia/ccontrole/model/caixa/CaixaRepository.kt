/*
 * Keeps a CaixaService in a private field and declares no members.
 */
package br.com.melvavia.ccontrole.model.caixa

class CaixaRepository(
    private val api: CaixaService,
)
