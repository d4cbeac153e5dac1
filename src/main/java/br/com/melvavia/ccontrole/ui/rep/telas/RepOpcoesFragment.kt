/*
 * Shows the emitente's razaosocial and cnpjcpf, then builds the option list from the current
 * funcionario's flags and wires taps by option name. carregaModulos clears and refills the
 * moduloList field, then hands it to the lazily created adapter. acoesModulos matches on the same
 * display strings used when the list is built, so renaming one side breaks the match.
 */
package br.com.melvavia.ccontrole.ui.rep.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.databinding.FragmentRepOpcoesBinding
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.ui.rep.RepViewModel
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RepOpcoesFragment : BaseFragment<FragmentRepOpcoesBinding>(FragmentRepOpcoesBinding::class.java) {

    private val repVM: RepViewModel by activityViewModel()
    private val moduloAdapter by lazy { ModuloAdapter(requireActivity()) }
    private val moduloList = arrayListOf<Modulo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val emit = emitente
        bind.lbrazao.text = emit.razaosocial
        bind.lbcnpj.text = emit.cnpjcpf

        carregaModulos()
        acoesModulos()
    }

    private fun acoesModulos() {
        moduloAdapter.onClick {
            when (it.nome) {
                "Bater Ponto" -> {}
                "Enviar" -> {}
            }
        }
    }

    private fun carregaModulos() {
        moduloList.clear()
        val func = funcionario
        // The flags are nullable, so only an explicit true adds an option. Null or false leaves it
        // out, and with both off the list is empty.
        if (func.app_cliente == true) {
            moduloList.add(Modulo("Bater Ponto", R.drawable.ic_bater_ponto))
        }

        if (func.app_consultaproduto == true) {
            moduloList.add(Modulo("Enviar", R.drawable.ic_enviar_ponto))
        }

        bind.listaModulos.adapter = moduloAdapter
        moduloAdapter.update(moduloList)
    }
}
