/*
 * Shows entry collections filtered by a date range and lets the user start, alter, export, release
 * for re-export or delete each one. Filter dates, the collection list and error messages live in a
 * view model scoped to the activity, so other screens reached by navTo see the same state. Setup
 * runs in order: list wiring, action callbacks, date reset, then the filter fields. Each adapter
 * action asks for confirmation, checks the collection's flags and then hands off to the view
 * model.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.telas

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentColetaEntradaListaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.adapter.ColetaEntradaAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class ColetaEntradaListaFragment :
    BaseFragment<FragmentColetaEntradaListaBinding>(FragmentColetaEntradaListaBinding::class.java) {

    /**
     * Activity-scoped, so the selected collection loaded by carregaColeta is still available to
     * the alter screen after navigation.
     */
    private val ceVM: ColetaEntradaViewModel by activityViewModel()

    /**
     * Created once per fragment instance, and it is the same object that receives the action
     * callbacks and the list updates.
     */
    private val listaColetaAdapter by lazy {
        ColetaEntradaAdapter(offLine)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuraLista()
        configuraAcoes()
        // Resets the filter to the current day each time the view is created, because the
        // activity-scoped view model would otherwise keep the previous range. It comes before
        // configuraFiltro, so the date fields show the range the list is filtered by.
        ceVM.dtInicial = DateUtils.startOfTheDay()
        ceVM.dtFinal = DateUtils.endOfTheDay()
        configuraFiltro()

        // Back from this list finishes the whole host activity instead of returning to an earlier
        // screen.
        requireActivity().acaoVoltar {
            requireActivity().finish()
        }
    }

    /**
     * The start picker stores the start of the chosen day and the end picker stores the end of the
     * chosen day. Picking the same date in both therefore covers that whole day. The text field
     * shows only the date, and every pick reloads the list at once.
     */
    private fun configuraFiltro() {
        bind.edtDtInicio.setText(DateUtils.dateToString(ceVM.dtInicial))
        bind.edtDtFim.setText(DateUtils.dateToString(ceVM.dtFinal))
        bind.edtDtInicio.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), ceVM.dtInicial) {
                ceVM.dtInicial = DateUtils.startOfTheDay(it)
                bind.edtDtInicio.setText(DateUtils.dateToString(it))
                ceVM.buscarColetas()
            }
        }

        bind.edtDtFim.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), ceVM.dtFinal) {
                ceVM.dtFinal = DateUtils.endOfTheDay(it)
                bind.edtDtFim.setText(DateUtils.dateToString(it))
                ceVM.buscarColetas()
            }
        }
    }

    /**
     * Reloads every time the screen comes back into view, so changes made on the start or alter
     * screens show up. On first display this runs after onViewCreated, so it uses the reset range.
     */
    override fun onResume() {
        super.onResume()
        ceVM.buscarColetas()
    }

    private fun configuraAcoes() {
        bind.btnIniciaColeta.setOnClickListener {
            navTo(R.id.action_coletaEntradaListaFragment_to_coletaEntradaIniciarColetaFragment)
        }

        // Each action runs only when the user answers yes to the question dialog.
        listaColetaAdapter.alterar { coleta ->
            showMensagem2("Deseja alterar a coleta ${coleta.getCodColeta()}?", TipoMsg.Pergunta) {
                if (it) alterar(coleta)
            }

        }
        listaColetaAdapter.enviar { coleta ->
            showMensagem2("Deseja exportar a coleta ${coleta.getCodColeta()}?", TipoMsg.Pergunta) {
                if (it) exportarColeta(coleta)
            }
        }
        listaColetaAdapter.liberaExportar { coleta ->
            showMensagem2("Deseja liberar a coleta ${coleta.getCodColeta()} para exportar novamente?", TipoMsg.Pergunta) {
                if (it) liberarExportar(coleta)
            }
        }
        listaColetaAdapter.apagar { coleta ->
            showMensagem2("Deseja apagar a coleta ${coleta.getCodColeta()}?", TipoMsg.Pergunta) {
                if (it) apagarColeta(coleta)
            }
        }
    }

    /**
     * Unlike the other actions, this one checks no flags before calling the view model.
     */
    private fun liberarExportar(coleta: Coleta) {
        ceVM.liberarExportar(coleta.idapp)
    }

    /**
     * A collection that is already exported is reported through erro instead of being sent again.
     */
    private fun exportarColeta(coleta: Coleta) {
        if (coleta.exportado) {
            ceVM.erro.value = "Coleta já exportada"
            return
        }
        ceVM.enviarColeta(coleta.idapp)
    }

    /**
     * The closed check comes first, so a collection that is both closed and exported gets the
     * closed message. Navigation happens only in the carregaColeta callback, after the collection
     * has been loaded.
     */
    private fun alterar(coleta: Coleta) {

        if (coleta.fechada) {
            ceVM.erro.value = "Coleta fechada, não pode ser alterada"
            return
        }

        if (coleta.exportado) {
            ceVM.erro.value = "Coleta já exportada"
            return
        }

        ceVM.carregaColeta(coleta) {
            navTo(R.id.acao_alterar_coleta_entrada)
        }
    }

    /**
     * Applies the same closed and exported guards as alterar. The whole object goes to
     * apagaColeta, while the other actions pass only idapp.
     */
    private fun apagarColeta(coleta: Coleta) {

        if (coleta.fechada) {
            ceVM.erro.value = "Coleta fechada, não pode ser apagada"
            return
        }

        if (coleta.exportado) {
            ceVM.erro.value = "Coleta já exportada"
            return
        }

        ceVM.apagaColeta(coleta)
    }

    /**
     * Each new list emitted by listaColeta, such as one produced by buscarColetas, is handed to
     * adapter.update.
     */
    private fun configuraLista() {
        bind.listaColeta.adapter = listaColetaAdapter
        bind.listaColeta.layoutManager = LinearLayoutManager(requireContext())
        observeStateFlow(ceVM.listaColeta) {
            listaColetaAdapter.update(it)
        }
    }

}
