/*
 * Lets the user pick a delivery person from a spinner in a reused dialog and passes the chosen
 * Funcionario to the callback on confirm. The list gets a placeholder entry with code 0 at its
 * head. The spinner's onItemSelected hook stores the current choice in funcionarioSelecionado, and
 * the confirm handler reads it from there.
 */
package br.com.melvavia.ccontrole.ui.entrega.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgProducaoSelecionaFuncionarioBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.model.funcionario.Funcionario

class DlgEntregaSelecionaFuncionario(private val context: Context) {
    private val dlg: DialogManager<DlgProducaoSelecionaFuncionarioBinding> by lazy {
        DialogManager(context, DlgProducaoSelecionaFuncionarioBinding::class.java)
    }
    /**
     * Reset to null on each selecionar call, so a choice from an earlier showing is not carried
     * over.
     */
    private var funcionarioSelecionado: Funcionario? = null

    fun selecionar(
        funcionarios: List<Funcionario>,
        callback: (Funcionario) -> Unit
    ) {
        val funcionariosIncluirSelecione: MutableList<Funcionario> = mutableListOf()

        // Placeholder at index 0 with codfuncionario 0, which confirm rejects because it accepts
        // only codes above 0.
        val funcionario = Funcionario().apply {
            codfuncionario = 0
            nome = "Selecione um funcionário"
        }
        funcionariosIncluirSelecione.add(funcionario)
        funcionariosIncluirSelecione.addAll(funcionarios)

        funcionarioSelecionado = null

        with(dlg) {
            bind.cabecalho.txtTexto = "SELECIONAR ENTREGADOR"


            bind.spfuncionario.configurar(
                listaDeItens = funcionariosIncluirSelecione,
                nomeTitulo = "nome",
                onItemSelected =  {
                    funcionarioSelecionado = it
                }
            )


            bind.btncancelar.setOnClickListener { dismiss() }

            // Does nothing while there is no selection or the placeholder is selected. For
            // example, selecting code 5 calls the callback and closes the dialog, while code 0
            // keeps the dialog open.
            bind.btnconfirmar.setOnClickListener {
                funcionarioSelecionado?.let {
                    if (it.codfuncionario > 0) {
                        callback(it)
                        dismiss()
                    }
                }
            }

            show()
        }


    }
}
