/*
 * Drives a single client form that works in one of three modes (new, edit or read-only), chosen
 * from the shared ClienteViewModel's cliente and alterarCliente flag. configuraTela clears the
 * form, fills it from the view model when the client already exists, and wires the buttons. City
 * search and the CNPJ and CEP lookups write straight into clienteVM.cliente and then copy the
 * results back into the fields. The other typed fields reach cliente only in salvar, after an
 * asynchronous duplicate check through cnpjExiste; a successful save navigates back.
 */
package br.com.melvavia.ccontrole.ui.cliente.telas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.formataCnpjCpf
import br.com.melvavia.ccontrole.base.formatarCep
import br.com.melvavia.ccontrole.base.formatarTelefone
import br.com.melvavia.ccontrole.databinding.FragmentClienteCadastroBinding
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.selected
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.setItemSelecionado
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.ui.cliente.ClienteViewModel
import br.com.melvavia.ccontrole.ui.cliente.dlg.DlgCidade

class ClienteCadastroFragment :
    BaseFragment<FragmentClienteCadastroBinding>(FragmentClienteCadastroBinding::class.java) {

    /**
     * Activity-scoped, so cliente, config, funcionario and alterarCliente are shared with the
     * other screens of the same activity; this screen reads its mode from them and writes the form
     * into the same cliente object.
     */
    private val clienteVM by activityViewModels<ClienteViewModel>()
    /**
     * Lazy, so requireActivity is first called on the first city search, when the fragment is
     * already attached.
     */
    private val dlgCidade by lazy { DlgCidade(requireActivity(), clienteVM) }
    /**
     * Document number the client had when editing began; it stays "" for a new client, so in that
     * case any existing match in salvar is treated as a duplicate.
     */
    private var cpfCnpjInicio = ""

    /**
     * Key and title are identical, so the text shown in the spinner is exactly what ends up in
     * cliente.tipopreco.
     */
    private val tipoPreco: ArrayList<KeyValue> = arrayListOf(
        KeyValue("Normal", "Normal"), KeyValue("Novo", "Novo"),
        KeyValue("Promocional", "Promocional"), KeyValue("Região", "Região"),
        KeyValue("Vendedor", "Vendedor")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().acaoVoltar { }
        configuraTela()
    }


    /**
     * Validates, checks for a duplicate document in the view model, then copies the form into
     * cliente and saves; everything after the checks runs in the cnpjExiste callback.
     */
    private fun salvar() {
        // City is required, but its field is always disabled, so it can only be filled by the city
        // search, the CNPJ or CEP lookup, or a loaded client.
        if (bind.edtCnpj.toStringTrim() == "" ||
            bind.edtRazao.toStringTrim() == ""
            || bind.edtCidade.toStringTrim() == ""
        ) {
            showMensagem("Informe os campos obrigatórios", TipoMsg.Erro)
            return
        }
        val cpfCnpj = bind.edtCnpj.toStringTrim()
        if (cpfCnpj == "") {
            showMensagem("CNPJ / CPF inválido", TipoMsg.Erro)
            return
        }
        clienteVM.cnpjExiste(cpfCnpj) {
            // An existing document is accepted only when it equals the one the client started
            // with, e.g. editing a client without changing its document passes even though
            // cnpjExiste reports true.
            if (it && cpfCnpjInicio != cpfCnpj) {
                showMensagem("CNPJ / CPF já cadastrado", TipoMsg.Erro)
            } else {
                // The vendor is assigned only when the config flag is on and the logged employee
                // has a positive vendor code; otherwise codvendedor keeps its current value.
                if (clienteVM.config.clienteporvendedor && clienteVM.funcionario.codvendedor > 0) {
                    clienteVM.cliente.codvendedor = clienteVM.funcionario.codvendedor
                }
                // Names and address text are upper-cased, while email and IE are stored as typed;
                // the city codes are not copied here because the search and lookups already put
                // them in cliente.
                clienteVM.cliente.cnpjcpf = formataCnpjCpf(cpfCnpj)
                clienteVM.cliente.razaosocialnome = bind.edtRazao.toStringTrim().uppercase()
                clienteVM.cliente.nomefantasia =
                    bind.edtFantasia.toStringTrim().uppercase()
                clienteVM.cliente.inscricaoestadualrg = bind.edtIe.toStringTrim()
                clienteVM.cliente.contato = bind.edtNome.toStringTrim().uppercase()
                clienteVM.cliente.telefone =
                    formatarTelefone(bind.edtTelefone.toStringTrim())
                clienteVM.cliente.celular =
                    formatarTelefone(bind.edtCelular.toStringTrim())
                clienteVM.cliente.fax = formatarTelefone(bind.edtFax.toStringTrim())
                clienteVM.cliente.email = bind.edtEmail.toStringTrim()
                clienteVM.cliente.cep = formatarCep(bind.edtCep.toStringTrim())
                clienteVM.cliente.logradouro =
                    bind.edtLogradouro.toStringTrim().uppercase()
                clienteVM.cliente.numero = bind.edtNumero.toStringTrim().uppercase()
                clienteVM.cliente.complemento =
                    bind.edtComplemento.toStringTrim().uppercase()
                clienteVM.cliente.bairro = bind.edtBairro.toStringTrim().uppercase()
                // On a false result the screen stays open with the data the user entered.
                clienteVM.salva {
                    if (it)
                        navigateUp()
                }
            }
        }
    }

    /**
     * Order matters: fields are cleared first, then the spinner is bound, then the mode branch
     * fills fields and wires the confirm button, and the remaining listeners come last.
     */
    private fun configuraTela() {
        limpaCampos()
        // The adapter and the selection listener both index into this copy, so a position maps to
        // the same KeyValue in both.
        val lista: MutableList<KeyValue> = ArrayList()
        lista.addAll(tipoPreco)
        val adapter = SpinnerAdapter(bind.spTipoPreco.context, lista, "titulo", "")
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bind.spTipoPreco.adapter = adapter
        // A null or out-of-range position stores "" as the price type.
        bind.spTipoPreco.selected { posicao ->
            val value = posicao?.let { lista.getOrNull(it) }
            clienteVM.cliente.tipopreco = value?.titulo ?: ""
        }
        // A client counts as new only when both codcliente and idapp are 0 or less and editing is
        // off; e.g. codcliente 0 with idapp 5 is treated as existing.
        if (clienteVM.cliente.codcliente <= 0 && clienteVM.cliente.idapp <= 0
            && !clienteVM.alterarCliente
        ) {
            bind.cabecalho.txtTexto = "NOVO CLIENTE"
            bind.btncancelar.visibility = View.VISIBLE
            bind.btnconfirmar.text = "Confirmar"
            habilitaCampos(true)
            bind.btnconfirmar.setOnClickListener { salvar() }
        } else {
            // Selects the entry whose titulo matches the stored price type.
            bind.spTipoPreco.setItemSelecionado(clienteVM.cliente.tipopreco, "titulo", tipoPreco)
            bind.edtCnpj.setText(clienteVM.cliente.cnpjcpf)
            bind.edtRazao.setText(clienteVM.cliente.razaosocialnome)
            bind.edtFantasia.setText(clienteVM.cliente.nomefantasia)
            bind.edtIe.setText(clienteVM.cliente.inscricaoestadualrg)
            bind.edtNome.setText(clienteVM.cliente.contato)
            bind.edtTelefone.setText(clienteVM.cliente.telefone)
            bind.edtCelular.setText(clienteVM.cliente.celular)
            bind.edtFax.setText(clienteVM.cliente.fax)
            bind.edtEmail.setText(clienteVM.cliente.email)
            bind.edtCep.setText(clienteVM.cliente.cep)
            // City is shown as name and state joined by " - ", e.g. "CAMPINAS - SP"; the same
            // format is used after every lookup.
            bind.edtCidade.setText(clienteVM.cliente.nomecidade + " - " + clienteVM.cliente.uf)
            bind.edtLogradouro.setText(clienteVM.cliente.logradouro)
            bind.edtNumero.setText(clienteVM.cliente.numero)
            bind.edtComplemento.setText(clienteVM.cliente.complemento)
            bind.edtBairro.setText(clienteVM.cliente.bairro)
            if (clienteVM.alterarCliente) {
                // Recorded so that salvar lets this client keep its own document.
                cpfCnpjInicio = clienteVM.cliente.cnpjcpf
                bind.cabecalho.txtTexto = "ALTERAR CLIENTE"
                bind.btncancelar.visibility = View.VISIBLE
                bind.btnconfirmar.text = "Confirmar"
                bind.btnconfirmar.setOnClickListener { salvar() }
                habilitaCampos(true)
            } else {
                // Read-only view: the confirm button is relabelled and only navigates back, and
                // every input is disabled.
                bind.cabecalho.txtTexto = "CLIENTE"
                bind.btncancelar.visibility = View.GONE
                bind.btnconfirmar.text = "Voltar"
                bind.btnconfirmar.setOnClickListener { navigateUp() }
                habilitaCampos(false)
            }
        }

        // These listeners are set in every mode; in read-only mode the search buttons are disabled
        // by habilitaCampos, so they cannot be pressed.
        bind.btnPesquisaCidade.setOnClickListener {
            hideKeyboard()
            pesquisaCidade()
        }
        bind.btncancelar.setOnClickListener { navigateUp() }
        bind.btnPesquisaCEP.setOnClickListener {
            hideKeyboard()
            consultaCep(bind.edtCep.toStringTrim())
        }
        bind.btnPesquisaCnpj.setOnClickListener {
            hideKeyboard()
            // Mask characters are dropped before the lookup, e.g. "12.345.678/0001-90" becomes 14
            // digits.
            consultaCnpj(bind.edtCnpj.toStringTrim().filter { it.isDigit() })
        }
        // Formats the fields when they lose focus
        bind.edtTelefone.setOnFocusChangeListener { _, temFoco ->
            if (!temFoco) {
                bind.edtTelefone.setText(
                    formatarTelefone(
                        bind.edtTelefone.toStringTrim()
                    )
                )
            }
        }
        bind.edtCelular.setOnFocusChangeListener { _, temFoco ->
            if (!temFoco) {
                bind.edtCelular.setText(
                    formatarTelefone(bind.edtCelular.toStringTrim())
                )
            }
        }
        bind.edtFax.setOnFocusChangeListener { _, temFoco ->
            if (!temFoco) {
                bind.edtFax.setText(
                    formatarTelefone(
                        bind.edtFax.toStringTrim()
                    )
                )
            }
        }
        bind.edtCep.setOnFocusChangeListener { _, temFoco ->
            if (!temFoco) {
                bind.edtCep.setText(formatarCep(bind.edtCep.toStringTrim()))
            }
        }
        bind.edtCnpj.setOnFocusChangeListener { _, temFoco ->
            if (!temFoco) {
                // The same formatter is applied again in salvar, so text that never lost focus is
                // still stored formatted.
                bind.edtCnpj.setText(formataCnpjCpf(bind.edtCnpj.toStringTrim()))
            }
        }

    }

    /**
     * The selected city is written into cliente immediately, not at save time, and codigomunicipio
     * is stored as text.
     */
    private fun pesquisaCidade() {
        dlgCidade.pesquisa {
            clienteVM.cliente.codcidade = it.codcidade
            clienteVM.cliente.nomecidade = it.nomecidade
            clienteVM.cliente.codigomunicipio = it.codigomunicipio.toString()
            clienteVM.cliente.uf = it.uf
            bind.edtCidade.setText(clienteVM.cliente.nomecidade + " - " + clienteVM.cliente.uf)
        }
    }

    /**
     * Only 14-digit numbers pass, so an 11-digit CPF gets the invalid-CNPJ alert and is never
     * looked up.
     */
    private fun consultaCnpj(cpfCnpj: String) {
        when {
            cpfCnpj == "" -> {
                showMensagem("Informe o CNPJ", TipoMsg.Alerta)
                return
            }
            cpfCnpj.length != 14 -> {
                showMensagem("CNPJ inválido", TipoMsg.Alerta)
                return
            }
        }
        // On success the view model has already filled cliente; the fields it returns overwrite
        // what the user typed, while IE, contact, mobile and fax are left untouched.
        clienteVM.consultaCnpj(cpfCnpj) {
            if (it) {
                bind.edtCnpj.setText(clienteVM.cliente.cnpjcpf)
                bind.edtRazao.setText(clienteVM.cliente.razaosocialnome)
                bind.edtFantasia.setText(clienteVM.cliente.nomefantasia)
                bind.edtLogradouro.setText(clienteVM.cliente.logradouro)
                bind.edtNumero.setText(clienteVM.cliente.numero)
                bind.edtComplemento.setText(clienteVM.cliente.complemento)
                bind.edtCidade.setText(clienteVM.cliente.nomecidade + " - " + clienteVM.cliente.uf)
                bind.edtBairro.setText(clienteVM.cliente.bairro)
                bind.edtCep.setText(clienteVM.cliente.cep)
                bind.edtEmail.setText(clienteVM.cliente.email)
                bind.edtTelefone.setText(clienteVM.cliente.telefone)
            }
        }
    }

    /**
     * The CEP is passed as typed, with or without mask; only an empty value is rejected here.
     */
    private fun consultaCep(cep: String) {
        if (cep == "") {
            showMensagem("Informe o CEP", TipoMsg.Alerta)
            return
        }
        // Only city, street, district and CEP are refreshed; number and complement keep their
        // typed values.
        clienteVM.consultaCep(cep) {
            if (it) {
                bind.edtCidade.setText(clienteVM.cliente.nomecidade + " - " + clienteVM.cliente.uf)
                bind.edtLogradouro.setText(clienteVM.cliente.logradouro)
                bind.edtBairro.setText(clienteVM.cliente.bairro)
                bind.edtCep.setText(clienteVM.cliente.cep)
            }
        }
    }

    /**
     * Clears only the text fields; the spinner and cliente itself are left unchanged.
     */
    private fun limpaCampos() {
        bind.edtCnpj.setText("")
        bind.edtRazao.setText("")
        bind.edtFantasia.setText("")
        bind.edtIe.setText("")
        bind.edtNome.setText("")
        bind.edtTelefone.setText("")
        bind.edtCelular.setText("")
        bind.edtFax.setText("")
        bind.edtEmail.setText("")
        bind.edtCep.setText("")
        bind.edtCidade.setText("")
        bind.edtLogradouro.setText("")
        bind.edtNumero.setText("")
        bind.edtComplemento.setText("")
        bind.edtBairro.setText("")
    }

    private fun habilitaCampos(habilita: Boolean) {
        bind.btnPesquisaCnpj.isEnabled = habilita
        bind.btnPesquisaCEP.isEnabled = habilita
        bind.btnPesquisaCidade.isEnabled = habilita
        bind.spTipoPreco.isEnabled = habilita
        bind.edtCnpj.isEnabled = habilita
        bind.edtRazao.isEnabled = habilita
        bind.edtFantasia.isEnabled = habilita
        bind.edtIe.isEnabled = habilita
        bind.edtNome.isEnabled = habilita
        bind.edtTelefone.isEnabled = habilita
        bind.edtCelular.isEnabled = habilita
        bind.edtFax.isEnabled = habilita
        bind.edtEmail.isEnabled = habilita
        bind.edtCep.isEnabled = habilita
        // City is always disabled, whatever the mode, so it changes only through the search button
        // and the lookups.
        bind.edtCidade.isEnabled = false
        bind.edtLogradouro.isEnabled = habilita
        bind.edtNumero.isEnabled = habilita
        bind.edtComplemento.isEnabled = habilita
        bind.edtBairro.isEnabled = habilita
    }
}
