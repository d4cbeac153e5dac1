/*
 * Shows a preview of the products stored in the shared MesaViewModel's lancados list for the
 * current mesa. The user can remove a product after a yes/no dialog, or pick one to add again.
 * Removing edits that shared list directly and then pushes it to the adapter again. Picking stores
 * the product in mesaVM.codProduto and navigates back, so the previous screen can read it from the
 * same view model.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.FragmentPreviaMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaPreviaAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class PreviaMesaFragment : BaseFragment<FragmentPreviaMesaBinding>(
    FragmentPreviaMesaBinding::class.java
) {

    /**
     * Scoped to the activity, so lancados and codProduto are shared with the other mesa screens.
     */
    private val mesaVM: MesaViewModel by activityViewModel()
    private val previaAdapter by lazy { MesaPreviaAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if mesaVM.mesa is still null when this screen opens.
        bind.lbnumeromesa.text = getTipoMesa(false) + " " + mesaVM.mesa!!.nome
        bind.listaproduto.adapter = previaAdapter
        bind.btnvoltar.setSafeClickListener { navigateUp() }
        requireActivity().acaoVoltar { navigateUp() }

        previaAdapter.cancelar {
            showMensagem2("Deseja apagar o Produto?", TipoMsg.Pergunta) { confirm ->
                if (confirm) cancelarProduto(it)
            }

        }

        previaAdapter.adicionar {
            mesaVM.codProduto = it
            navigateUp()
        }

        exibeProdutos()
    }

    private fun exibeProdutos() {
        previaAdapter.update(mesaVM.lancados)
    }

    private fun cancelarProduto(produtoMesa: ProdutoPedido) {
        // The list shown does not change until exibeProdutos passes lancados to the adapter again.
        mesaVM.lancados.remove(produtoMesa)
        exibeProdutos()
    }


}
