/*
 * Fills a report header with data from the global emitente and a logo loaded by its cnpjcpf. One
 * overload takes loose views, where phone and email are optional. The other takes a header binding
 * and sets only name, CNPJ and logo.
 */
package br.com.melvavia.ccontrole.base

import android.widget.ImageView
import android.widget.TextView
import br.com.melvavia.ccontrole.databinding.ImpDadosEmitenteBinding

fun carregaCabecalho(
    imgLogo: ImageView,
    lbRazaoEmitente: TextView,
    lbCnpjEmitente: TextView,
    lbTelefoneEmitente: TextView? = null,
    lbEmailEmitente: TextView? = null
) {
    // Reading emitente once into a local means every field below comes from the same object.
    val emitente = emitente
    val logo = carregarLogo(emitente.cnpjcpf)

    lbRazaoEmitente.text = emitente.razaosocial
    lbCnpjEmitente.text = emitente.cnpjcpf
    // A null view is skipped, so headers without phone or email fields still work.
    if (lbTelefoneEmitente != null) lbTelefoneEmitente.text = emitente.telefone
    if (lbEmailEmitente != null) lbEmailEmitente.text = emitente.email

    // When no logo is found, a null drawable clears any image the view showed before.
    if (logo != null)
        imgLogo.setImageBitmap(logo)
    else
        imgLogo.setImageDrawable(null)
}

fun carregaCabecalho(
    cabecalho: ImpDadosEmitenteBinding
) {
    val emitente = emitente
    val logo = carregarLogo(emitente.cnpjcpf)

    cabecalho.lbRazaoEmitente.text = emitente.razaosocial
    cabecalho.lbCnpjEmitente.text = emitente.cnpjcpf

    if (logo != null)
        cabecalho.imgLogo.setImageBitmap(logo)
    else
        cabecalho.imgLogo.setImageDrawable(null)
}
