/*
 * Three label kinds, Normal, Oferta and BlackFriday, with no extra properties.
 */
package br.com.melvavia.ccontrole.base

enum class TipoEtiqueta {
    Normal,
    Oferta,
    BlackFriday
}
