package br.com.melvavia.ccontrole.componentes

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

class CMenu(bind: View, private val menuRes: Int) {

    private var popupMenu: PopupMenu = PopupMenu(bind.context, bind)
    /**
     * Stays null until setOnMenuItemClick runs, so clicks before that do nothing.
     */
    private var onMenuItemClickListener: ((Int) -> Unit)? = null

    init {
        // Inicializa o menu ao instanciar a classe
        inflateMenu()
    }

    // Método privado que configura o menu
    private fun inflateMenu() {
        popupMenu.inflate(menuRes)

        // Configura o listener de clique para o menu
        popupMenu.setOnMenuItemClickListener { menuItem ->
            // Retorna o ID do item de menu clicado através do listener
            onMenuItemClickListener?.invoke(menuItem.itemId)
            // The click counts as handled even when no listener has been set.
            true // Retorna true para indicar que o clique foi tratado
        }
    }

    // Método para procurar um item pelo ID
    fun findItem(id: Int): MenuItem? {
        return popupMenu.menu.findItem(id)
    }

    // Método que permite definir a ação quando um item do menu é clicado
    fun setOnMenuItemClick(listener: (Int) -> Unit) {
        onMenuItemClickListener = listener
    }

    // Método que exibe o PopupMenu
    fun show() {
        popupMenu.show()
    }

    fun itemVisivel(id:Int, visivel:Boolean) {
        // Throws if id is not in the menu inflated from menuRes.
        findItem(id)!!.isVisible = visivel
    }

}
