/*
 * Shows a customer search screen whose state lives in the activity-scoped ClienteViewModel, so it
 * survives navigation to the customer form. A radio group picks the search mode, and city mode
 * swaps the text field for a city autocomplete. Searches store their term in ultimaPesquisa, so a
 * later change of sort order can rerun them. Results come back through the clienteList LiveData
 * and go into the adapter, whose callbacks either open the customer form or return a chosen
 * customer to PesquisaClienteManager and close the activity.
 */
package br.com.melvavia.ccontrole.ui.cliente.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentClientePesquisaBinding
import br.com.melvavia.ccontrole.extensoes.AutoCompleteTextViewExt.configurar
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.ui.cliente.ClienteViewModel
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.cliente.adapter.ClienteAdapter

class ClientePesquisaFragment :
	BaseFragment<FragmentClientePesquisaBinding>(
		FragmentClientePesquisaBinding::class.java
	) {
	private val clienteVM: ClienteViewModel by activityViewModels()

	private val clienteAdapter by lazy {
		ClienteAdapter(clienteVM.emitente, clienteVM.funcionario)
	}
	/**
	 * Each entry pairs a label shown in the spinner with the value copied into
	 * clienteVM.ordenacao.
	 */
	private val ordenacao = arrayListOf(
		KeyValue("Razão Social", "razaosocialnome"),
		KeyValue("Nome Fantasia", "nomefantasia"),
		KeyValue("Cidade", "nomecidade")
	)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		configuraOrdenacao()

		trataTipoPesquisa()
		// The block given to acaoVoltar finishes the host activity instead of returning to an
		// earlier screen.
		requireActivity().acaoVoltar {
			requireActivity().finish()
		}
	}

	override fun onResume() {
		super.onResume()
		// These run on every resume, including the return from the customer form. configuraTela
		// re-checks Razão Social, which fires the radio listener if another mode was checked and
		// clears the typed term.
		configuraListaCliente()
		configuraTela()
	}

	private fun configuraOrdenacao() {
		bind.spordenacao.configurar(ordenacao, "titulo") { ordenacao ->
			when (ordenacao != null) {
				// A null selection falls back to a Razão Social ordering built here rather than
				// taken from the list.
				true -> setaOrdenacao(ordenacao)
				else -> setaOrdenacao(KeyValue("Razão Social", "razaosocial"))
			}
		}
	}

	private fun configuraTela() {
		bind.cabecalho.txtTexto = "PESQUISA CLIENTE"

		bind.rgtipopesquisa.check(bind.opRazaoSocial.id)
		ocultaCidade()

		bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				hideKeyboard()
				pesquisar()
			}
			// Returning true consumes every editor action, not only search.
			true
		}

		bind.btnPesquisa.setOnClickListener {
			pesquisar()
		}

		bind.btnAddCliente.visibility = if (PesquisaClienteManager.podeCadastrar) View.VISIBLE else View.GONE
		bind.btnAddCliente.setOnClickListener {
			// Clearing the last term keeps a later sort change from rerunning an old search when
			// the user comes back from the form.
			clienteVM.ultimaPesquisa = ""
			bind.edtPesquisa.setText("")
			// The new customer starts with idapp and codcliente at zero and carries the app
			// sequence, imei and emitter cnpj.
			clienteVM.cliente = Cliente()
			clienteVM.cliente.sequenciaapp = sequenciaApp
			clienteVM.cliente.idapp = 0
			clienteVM.cliente.codcliente = 0
			clienteVM.cliente.imei = imei
			clienteVM.cliente.cnpj_emitente = cnpj
			navTo(R.id.action_cliente_cadastro)
		}

	}

	private fun exibeCidade() {
		bind.edtPesquisa.visibility = View.GONE
		bind.acCidade.visibility = View.VISIBLE

		clienteVM.getCidadeClientes {
			bind.acCidade.configurar(it, "nomecidade", "uf") { cidade ->
				if (cidade != null && cidade.codigomunicipio > 0) {
					clienteVM.ultimaPesquisa = cidade.codigomunicipio.toString()
					clienteVM.pesquisa(cidade.codigomunicipio.toString())
				}
			}
		}
	}

	private fun ocultaCidade() {
		bind.acCidade.visibility = View.GONE
		bind.edtPesquisa.visibility = View.VISIBLE
	}

	private fun setaOrdenacao(ordenacao: KeyValue) {
		clienteVM.ordenacao = ordenacao.valor.toString()
		// An empty term means nothing has been searched yet, so only the ordering is stored.
		if (clienteVM.ultimaPesquisa == "") return
		clienteVM.pesquisa(clienteVM.ultimaPesquisa)
	}

	private fun pesquisar() {
		clienteVM.ultimaPesquisa = ""
		clienteVM.ultimaPesquisa = bind.edtPesquisa.text.toString()
		bind.edtPesquisa.clearFocus()
		clienteVM.pesquisa(clienteVM.ultimaPesquisa)
	}

	private fun trataTipoPesquisa() {
		bind.rgtipopesquisa.setOnCheckedChangeListener { _, checkedId ->
			bind.edtPesquisa.setText("")
			when (checkedId) {
				bind.opRazaoSocial.id -> { //Razão Social
					clienteVM.ultimaPesquisa = ""
					clienteVM.tipoPesquisa = PesqCliente.RazaoSocial
					bind.edtPesquisa.hint = "Razão Social"
					bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
					ocultaCidade()
				}
				bind.opNomeFantasia.id -> { //Nome Fantasia
					clienteVM.ultimaPesquisa = ""
					clienteVM.tipoPesquisa = PesqCliente.NomeFantasia
					bind.edtPesquisa.hint = "Nome Fantasia"
					bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
					ocultaCidade()
				}
				bind.opCidade.id -> { //Cidade
					clienteVM.ultimaPesquisa = ""
					clienteVM.tipoPesquisa = PesqCliente.Cidade
					bind.edtPesquisa.hint = "Cidade"
					bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
					exibeCidade()
				}
				bind.opRota.id -> { //Rota
					clienteVM.ultimaPesquisa = ""
					clienteVM.tipoPesquisa = PesqCliente.Rota
					bind.edtPesquisa.hint = "Rota"
					bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
					ocultaCidade()
				}
			}
		}
	}

	private fun configuraListaCliente() {
		bind.listaCliente.adapter = clienteAdapter

		// Observers are removed first because this runs on each resume, and observing again would
		// add another callback each time.
		clienteVM.clienteList.removeObservers(viewLifecycleOwner)
		clienteVM.clienteList.observe(viewLifecycleOwner) {
			exibeCliente()
		}

		clienteAdapter.alterar {
			alterarCliente(it)
		}
		clienteAdapter.visualizar {
			visualizar(it)
		}
		clienteAdapter.selecionado {
			selecionaCliente(it)
		}
	}

	private fun alterarCliente(cliente: Cliente) {
		clienteVM.cliente = cliente
		clienteVM.alterarCliente = true
		navTo(R.id.action_cliente_cadastro)
	}

	private fun selecionaCliente(cliente: Cliente) {
		// A tap selects only when a caller registered a callback; otherwise it does nothing.
		if (PesquisaClienteManager.callback != null) {
			PesquisaClienteManager.clienteSelecionado(cliente)
			requireActivity().finish()
		}
	}

	private fun visualizar(cliente: Cliente) {
		clienteVM.cliente = cliente
		clienteVM.alterarCliente = false
		navTo(R.id.action_cliente_cadastro)
	}

	private fun exibeCliente() {
		// A null list value is shown as an empty list.
		clienteAdapter.update(clienteVM.clienteList.value ?: listOf())
	}
}
