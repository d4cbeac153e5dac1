/*
 * Lets the user look up a delivery client by name or phone, pick one from the results to continue
 * to the product search, or go to client registration. Search text goes to the activity-scoped
 * EntregaViewModel, and its clienteList LiveData feeds the adapter. The chosen client and search
 * type stay in that shared view model for later screens. The radio group drives
 * configuraTipoPesquisa, which sets the view model's search type and saves the choice for the next
 * visit. Back and cancel both go through voltarFluxoEntrega.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.getUltimaPesquisaClienteEntrega
import br.com.melvavia.ccontrole.base.setUltimaPesquisaClienteEntrega
import br.com.melvavia.ccontrole.databinding.FragmentEntregaPesquisaClienteBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.entrega.adapter.ClienteEntregaAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaPesquisaClienteFragment : BaseFragment<FragmentEntregaPesquisaClienteBinding>(
    FragmentEntregaPesquisaClienteBinding::class.java
) {
    /**
     * Scoped to the activity, so the other delivery screens share the same client, type and search
     * state.
     */
    private val entregaVM by activityViewModel<EntregaViewModel>()
    private val clienteAdapter by lazy { ClienteEntregaAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the saved search type, passing the phone option's id; this runs before
        // trataTipoPesquisa installs the change listener, so restoring does not clear the field.
        bind.rgtipopesquisa.check(getUltimaPesquisaClienteEntrega(bind.opTelefone.id))
        trataTipoPesquisa()
        configuraTipoPesquisa()
        configuraTela()
        configuraListaCliente()
        observePesquisa()
    }

    private fun configuraTela() {
        bind.btnCadastrar.setOnClickListener {
            // The list observer is tied to this view. Remove it before leaving,
            // so it stops feeding this adapter; another is added when the screen returns.
            entregaVM.clienteList.removeObservers(viewLifecycleOwner)
            navTo(R.id.action_entrega_cadastro_cliente)
        }
        bind.btnCancelar.setOnClickListener { voltarFluxoEntrega() }
        // Returns true for every action, consuming it; only the search action hides the keyboard
        // and runs the lookup.
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar()
            }
            true
        }
        bind.btnpesquisa.setOnClickListener { pesquisar() }

        requireActivity().acaoVoltar { voltarFluxoEntrega() }
    }

    private fun pesquisar() {
        // Syncs the view model's search type with the radio group before searching.
        configuraTipoPesquisa()
        // Length is checked on the raw text: "ab" (2 characters) shows the toast and nothing is
        // sent.
        if (bind.edtPesquisa.text.toString().length < 3) {
            showToast("Informe ao menos 3 números para pesquisar.")
            return
        }
        bind.edtPesquisa.clearFocus()
        entregaVM.pesquisaCliente(bind.edtPesquisa.toStringTrim())
    }

    private fun trataTipoPesquisa() {
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, _ ->
            bind.edtPesquisa.setText("")
            configuraTipoPesquisa()
        }
    }

    private fun configuraTipoPesquisa() {
        val checked = bind.rgtipopesquisa.checkedRadioButtonId
        setUltimaPesquisaClienteEntrega(checked)
        // If neither option matches, such as -1 when nothing is checked, the view model type, hint
        // and input type keep their previous values.
        when (checked) {
            bind.opNome.id -> {
                entregaVM.tipoPesquisaCliente = PesqClienteEntrega.Nome
                bind.edtPesquisa.hint = "Nome"
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }

            bind.opTelefone.id -> {
                entregaVM.tipoPesquisaCliente = PesqClienteEntrega.Telefone
                bind.edtPesquisa.hint = "Telefone"
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    private fun observePesquisa() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; each
        // emitted list is handed to the adapter.
        entregaVM.clienteList.observe(viewLifecycleOwner, { clienteAdapter.update(it) })
    }

    private fun configuraListaCliente() {
        bind.listacliente.adapter = clienteAdapter
        clienteAdapter.setClickListener {
            entregaVM.cliente = it
            // The client is set before nova runs; navigation to the product search happens only
            // when its callback reports true.
            entregaVM.nova {
                if (it) navTo(R.id.action_entrega_pesq_cliente_to_pesq_produto)
            }
        }
    }

    private fun voltarFluxoEntrega() {
        // For Entrega and Balcao, pops back to the delivery list and keeps it; if that list is not
        // on the back stack, popBackStack returns false, and the activity is finished, as for
        // every other type.
        if ((entregaVM.tipo == TipoEntrega.Entrega || entregaVM.tipo == TipoEntrega.Balcao)
            && findNavController().popBackStack(R.id.entregaListaFragment, false)
        ) return
        activity?.finish()
    }
}
