/*
 * Dropdown adapter for an AutoCompleteTextView that shows each item as one or two properties read
 * by name through getPropriedade. The filter lowercases the typed text in the default locale and
 * keeps items whose first or second property contains it. publishResults swaps in the filtered
 * list, and getCount, getItem and getView all read that list rather than items, so a clicked
 * position refers to the current filtered rows.
 */
package br.com.melvavia.ccontrole.extensoes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import br.com.melvavia.ccontrole.base.getPropriedade
import java.util.Locale

class AutoCompleteTextViewAdapter<T>(
    context: Context,
    private val items: List<T>,
    private val nomeTitulo: String,
    private val nomeTitulo2: String
) : ArrayAdapter<T>(
    context,
    android.R.layout.simple_dropdown_item_1line,
    items
), Filterable {

    // Lista interna de itens filtrados
    private var mFilteredItems: List<T> = items

    override fun getCount(): Int = mFilteredItems.size

    /**
     * Returns null for a position outside the filtered list instead of throwing.
     */
    override fun getItem(position: Int): T? = mFilteredItems.getOrNull(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView only when it is already a TextView; otherwise it inflates the
        // platform one-line layout and casts its root to TextView.
        val view = (convertView as? TextView) ?: LayoutInflater.from(context).inflate(
            android.R.layout.simple_dropdown_item_1line,
            parent,
            false
        ) as TextView

        view.text = formatItemText(position)
        return view
    }

    private fun formatItemText(position: Int): String {
        val item = mFilteredItems[position]
        val titulo1 = item.getPropriedade(nomeTitulo)?.toString().orEmpty()
        // The second title is skipped when nomeTitulo2 is blank; for example "Ana" and "12" render
        // as "Ana - 12", while "Ana" and "" render as just "Ana".
        val titulo2 = if (nomeTitulo2.isNotBlank()) {
            item.getPropriedade(nomeTitulo2)?.toString().orEmpty()
        } else ""

        return if (titulo2.isNotBlank()) "$titulo1 - $titulo2" else titulo1
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchStr = constraint?.toString()?.lowercase(Locale.getDefault())
                val results = FilterResults()

                // A null or empty constraint restores the full list.
                results.values = if (searchStr.isNullOrEmpty()) {
                    items
                } else {
                    items.filter { item ->
                        val val1 = item.getPropriedade(nomeTitulo)?.toString()?.lowercase(Locale.getDefault()) ?: ""
                        // A missing value on either field becomes an empty string; for example,
                        // the search "an" matches "Ana" through its first field.
                        val val2 = item.getPropriedade(nomeTitulo2)?.toString()?.lowercase(Locale.getDefault()) ?: ""
                        val1.contains(searchStr) || val2.contains(searchStr)
                    }
                }
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Results that are missing or not a list leave the dropdown empty.
                mFilteredItems = (results?.values as? List<T>) ?: emptyList()
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged() // Atualiza a UI
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
