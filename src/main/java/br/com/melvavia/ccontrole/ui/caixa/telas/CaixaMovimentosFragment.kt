/*
 * Lists cash-register movements for a user-chosen date range and lets a tapped movement be printed
 * again. Picking either date updates that field and reruns the search, which sends a whole-day
 * filter to the activity-scoped view model; its movement list LiveData then refills the adapter. A
 * confirmed tap asks the view model for the closing report and hands it to the printing helper.
 */
package br.com.melvavia.ccontrole.ui.caixa.telas

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentCaixaMovimentosBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.ui.caixa.CaixaViewModel
import br.com.melvavia.ccontrole.ui.caixa.adapter.CaixaMovimentoAdapter
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import java.util.Date

class CaixaMovimentosFragment : BaseFragment<FragmentCaixaMovimentosBinding>(FragmentCaixaMovimentosBinding::class.java) {

    /**
     * Scoped to the activity rather than this fragment, so its data outlives this fragment's view.
     */
    private val caixaVM: CaixaViewModel by activityViewModel()

    private var dataInicial: Date = DateUtils.startOfTheDay()
    private var dataFinal: Date = DateUtils.startOfTheDay()
    private val movAdapter: CaixaMovimentoAdapter by lazy { CaixaMovimentoAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance can outlive its view, so the dates are reset here and each return
        // to this screen starts on today.
        dataInicial = DateUtils.startOfTheDay()
        dataFinal = DateUtils.startOfTheDay()

        bind.edtdatainicial.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), dataInicial) {
                dataInicial = it
                bind.edtdatainicial.setText(DateUtils.dataToString(dataInicial))
                pesquisa()
            }
        }

        bind.edtdatafinal.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), dataFinal) {
                dataFinal = it
                bind.edtdatafinal.setText(DateUtils.dataToString(dataFinal))
                pesquisa()
            }
        }

        configuraLista()
        exibirData()
        pesquisa()
        acaoVoltar()
    }

    private fun acaoVoltar() {
        with(ViewExt) {
            // Back presses are routed to navigating up instead of the default activity behaviour.
            requireActivity().acaoVoltar {
                navigateUp()
            }
        }
    }

    private fun pesquisa() {
        // Widens the range to cover whole days: with both dates on today, the filter spans from
        // today's start to today's end, not an empty instant.
        val data = FiltroData(
            DateUtils.startOfTheDay(dataInicial),
            DateUtils.endOfTheDay(dataFinal)
        )
        caixaVM.pesquisaMovimentos(data)
    }

    private fun configuraLista() {

        bind.listaMovimentos.setAdapter(movAdapter)

        movAdapter.onClick { mov ->
            showMensagem2("Deseja imprimir o movimento?", TipoMsg.Pergunta) { confirma ->
                if (confirma) {
                    reimprimir(mov)
                }
            }
        }

        // obtem lista do view model
        caixaVM.movimentoList.observe(viewLifecycleOwner) {
            // A null list is turned into an empty one, so the adapter is cleared instead of
            // keeping stale rows.
            movAdapter.update(it ?: listOf())
        }

    }

    private fun reimprimir(mov: MovimentoAcumulado) {
        // The report arrives through the callback and is printed using the activity as context.
        caixaVM.relFechamento(mov) {
            Impressao.fechamentoCaixa(requireActivity(), it)
        }
    }

    private fun exibirData() {
        bind.edtdatainicial.setText(DateUtils.dataToString(dataInicial))
        bind.edtdatafinal.setText(DateUtils.dataToString(dataFinal))
    }

}
