package br.com.melvavia.ccontrole.model.producao

/**
 * Status of a production order, matched by value against OrdemProducaoEntity.status.
 */
enum class StatusOrdem(val value: String) {
    TODAS("Todas"), INICIADA("Iniciada"), FECHADA("Fechada"), CANCELADA("Cancelada")
}
