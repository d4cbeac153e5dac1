package br.com.melvavia.ccontrole.extensoes

import android.graphics.Color
import android.widget.AutoCompleteTextView

object AutoCompleteTextViewExt {
    fun <T> AutoCompleteTextView.configurar(
        listaDeItens: List<T>,
        nomeTitulo: String,
        nomeTitulo2: String = "",
        onItemSelected: (T) -> Unit
    ) {
        // 1. Cria a instância do nosso adaptador
        val adapter = AutoCompleteTextViewAdapter(
            context = this.context, // Pegando o contexto automaticamente do AutoCompleteTextView
            items = listaDeItens,
            nomeTitulo = nomeTitulo,
            nomeTitulo2 = nomeTitulo2
        )

        // 2. Seta o adaptador
        this.setAdapter(adapter)

        // 3. Configura o clique usando o item da lista filtrada
        this.setOnItemClickListener { _, _, position, _ ->
            val selected = adapter.getItem(position)
            // Clears the field before running the callback.
            this.setText("") // Limpa o texto após selecionar
            @Suppress("UNCHECKED_CAST")
            onItemSelected(selected as T)
        }
        
        // Suggestions appear after the first typed character.
        this.setThreshold(1) // Começa a buscar após 1 caractere
        this.setTextColor(Color.BLACK)
    }
}
