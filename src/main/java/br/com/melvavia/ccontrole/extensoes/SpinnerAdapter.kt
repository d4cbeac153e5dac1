package br.com.melvavia.ccontrole.extensoes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import br.com.melvavia.ccontrole.base.getPropriedade

/**
 * Adaptador para Spinner que exibe um ou dois valores de um item.
 *
 * - Exibe "Um Valor - Outro Valor" quando nomeTitulo2 é informado
 *
 * Garanta que a entidade tenha a propriedade escolhida
 * Sob o nome de nomeTitulo ou em nomeTitulo2
 */
class SpinnerAdapter<T>(
    context: Context,
    items: List<T>,
    private val nomeTitulo: String,
    private val nomeTitulo2: String
) : ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, items) {

    /**
     * Sets the text after super.getView, replacing the toString text that ArrayAdapter wrote.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item: T? = getItem(position)

        // Relies on android.R.id.text1 being present in simple_spinner_item.
        val textView = view.findViewById<TextView>(android.R.id.text1)

        // item pode ser nulo; tratamos de forma segura
        if (item != null) {
            val primeiro = item.getPropriedade(nomeTitulo)?.toString() ?: ""
            // An empty nomeTitulo2 skips the second lookup, so only the first value is shown. For
            // example, "Ana" and "12" give "Ana - 12".
            val segundo  = if (nomeTitulo2 == "") "" else  item.getPropriedade(nomeTitulo2)?.toString() ?: ""
            if (segundo != "") textView.text = "$primeiro - $segundo"
            else
                textView.text = primeiro
        } else {
            // Mostra vazio quando não há item
            textView.text = ""
        }

        return view
    }

    /**
     * Same formatting as getView, applied to the rows of the open dropdown.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val item: T? = getItem(position)

        val textView = view.findViewById<TextView>(android.R.id.text1)

        if (item != null) {
            val primeiro = item.getPropriedade(nomeTitulo)?.toString() ?: ""
            val segundo  = if (nomeTitulo2 == "") "" else  item.getPropriedade(nomeTitulo2)?.toString() ?: ""
            if (segundo != "") textView.text = "$primeiro - $segundo"
            else
                textView.text = primeiro
        } else {
            textView.text = ""
        }

        return view
    }
}
