/*
 * Holds a name, image resource, optional color resource, font size and an untyped payload.
 */
package br.com.melvavia.ccontrole.model.modulo

import br.com.melvavia.ccontrole.R

data class Modulo(
    var nome:String,
    var img_src:Int,
    var cor:Int? = R.color.light_blue,
    var tamanhoFonte:Float = 20F,
    var data:Any? = null
)
