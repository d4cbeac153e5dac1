/*
 * Shows a spinner dialog for choosing an employee from the view model's funcionarioList. A
 * placeholder entry with code 0 sits at the top of the list. The spinner's selection is stored in
 * funcionarioSelecionado. Confirm invokes the callback and dismisses only when the selection has a
 * positive codfuncionario.
 */
package br.com.melvavia.ccontrole.ui.producao.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgProducaoSelecionaFuncionarioBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.ui.producao.ProducaoViewModel

class DlgProducaoSelecionaFuncionario(private val context: Context, private val producaoVm: ProducaoViewModel) {

    private val respDlg by lazy {
        DialogManager(context, DlgProducaoSelecionaFuncionarioBinding::class.java)
    }

    private var funcionarioSelecionado: Funcionario? = null

    fun selecionar(callback: ((Funcionario) -> Unit)){
        val list = mutableListOf<Funcionario>()

        // The placeholder uses codfuncionario 0, which the confirm check rejects, so picking it
        // cannot reach the callback.
        list.add(Funcionario().apply {
            this.codfuncionario = 0
            nome = "Selecione um funcionário"
        })
        // If the LiveData holds null, orEmpty leaves the placeholder as the only option, and
        // confirming then never succeeds.
        list.addAll(producaoVm.funcionarioList.value.orEmpty())

        with(SpinnerExt) {
            respDlg.bind.spfuncionario.configurar(list, "nome", "") {
                funcionarioSelecionado = it
            }
        }

        respDlg.bind.btncancelar.setOnClickListener { respDlg.dismiss() }
        respDlg.bind.btnconfirmar.setOnClickListener {
            // When there is no selection, or the placeholder is selected, the click does nothing
            // and the dialog stays open.
            if(funcionarioSelecionado != null && funcionarioSelecionado!!.codfuncionario > 0){
                callback.invoke(funcionarioSelecionado!!)
                respDlg.dismiss()
            }
        }

        respDlg.show()
    }
}
