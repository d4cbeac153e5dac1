package br.com.melvavia.ccontrole.extensoes

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import br.com.melvavia.ccontrole.base.getPropriedade

object SpinnerExt {

    fun Spinner.selected(action: (plcarId: Int?) -> Unit) {
        this.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            // When nothing is selected, the callback gets null instead of a position.
            override fun onNothingSelected(parent: AdapterView<*>?) = action.invoke(null)
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                action.invoke(position)
            }
        }
    }

    /**
     * @nomeTitulo: nome da variável que será exibida no título da lista - Obrigatório
     * @nomeTitulo2: nome da variável que será exibida no subtítulo da lista - Opcional
     * @onItemSelected: função passando o objeto selecionado
     */
    fun <T> Spinner.configurar(
        listaDeItens: List<T>,
        nomeTitulo: String,
        nomeTitulo2: String = "",
        onItemSelected: (objSelecionado: T?) -> Unit
    ) {
        // The listener reads items from this same list the adapter was given, so a selected
        // position maps to the item shown there.
        val list = mutableListOf<T?>()
        list.addAll(listaDeItens)

        val adapter = SpinnerAdapter(context, list, nomeTitulo, nomeTitulo2)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        this.adapter = adapter
        this.selected {
            onItemSelected.invoke(if (it != null)list[it] else null)
        }
    }


    // @funcao serve para mudar a seleção do spinner em tempo de execução, sempre passando a lista atualizada
    fun <T> Spinner.setItemSelecionado(valorSelecionado: String, nomeTitulo: String, listaDeItens: List<T>)
    {
        // The property value is compared as text, so the caller passes valorSelecionado already
        // converted to a string.
        val indice = listaDeItens.indexOfFirst {
            val value = getPropriedade(it, nomeTitulo)
           return@indexOfFirst (value).toString().equals(valorSelecionado)
        }

        // A value missing from the list falls back to the first position.
        if (indice != -1)
            this.setSelection(indice)
        else//existe indice antigo, mas não existe mais na lista
            this.setSelection(0) //item padrao
    }

}
