/*
 * Collects a new client's data from a form, checks it, and registers it through the shared
 * EntregaViewModel. Confirming runs validaDados first and then salvar builds a Cliente from the
 * trimmed inputs. It passes the client to novoCliente and leaves the screen only when the callback
 * reports true.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.databinding.FragmentEntregaCadastroClienteBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaCadastroClienteFragment : BaseFragment<FragmentEntregaCadastroClienteBinding>(FragmentEntregaCadastroClienteBinding::class.java) {

    /**
     * Activity-scoped, so the client is sent through the same EntregaViewModel instance the other
     * delivery screens of this activity use.
     */
    private val entregaVM by activityViewModel<EntregaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.btncancelar.setOnClickListener { navigateUp() }
        bind.btnconfirmar.setOnClickListener { salvar() }
    }

    private fun salvar() {

        // Nothing is built or sent when validation fails, because validaDados has already shown
        // the alert.
        if (!validaDados()) return

        val cliente = Cliente().apply {
            // Every client built here gets code 0 and the emitente's CNPJ/CPF, and all text fields
            // are read trimmed from their inputs.
            codcliente = 0
            cnpj_emitente = emitente.cnpjcpf
            razaosocialnome = bind.edtnome.toStringTrim()
            logradouro = bind.edtlogradouro.toStringTrim()
            numero = bind.edtnumero.toStringTrim()
            complemento = bind.edtcomplemento.toStringTrim()
            bairro = bind.edtbairro.toStringTrim()
            telefone = bind.edttelefone.toStringTrim()
            celular = bind.edtcelular.toStringTrim()
            nascimento = bind.edtdatanascimento.toStringTrim()
        }
        // On a false result the screen stays open with its input kept, so the user can correct it
        // and confirm again.
        entregaVM.novoCliente(cliente) { if (it) navigateUp() }
    }

    private fun validaDados(): Boolean {
        // Name, street, number and district are required, while complemento, phones and birth date
        // may be blank. Because the text is trimmed first, a field holding only spaces counts as
        // empty.
        if (bind.edtnome.toStringTrim() == "" ||
            bind.edtlogradouro.toStringTrim() == "" ||
            bind.edtnumero.toStringTrim() == "" ||
            bind.edtbairro.toStringTrim() == ""
        ) {
            showMensagem("Preencha os campos obrigatórios.", TipoMsg.Alerta)
            return false
        }

        // Data de nascimento é opcional, mas se informada precisa ser válida
        if (bind.edtdatanascimento.text.toString().trim() != "" && !DateUtils.dataValida(bind.edtdatanascimento.text.toString())
        ) {
            showMensagem("Data de nascimento inválida", TipoMsg.Alerta)
            return false
        }
        return true
    }
}
