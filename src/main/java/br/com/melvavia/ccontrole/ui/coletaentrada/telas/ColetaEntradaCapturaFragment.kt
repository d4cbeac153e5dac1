/*
 * Screen that checks received items, driven by the view model's coletaState. The camera reads
 * EAN-13 or EAN-8 codes, or the search dialog finds a product, and each path first pauses
 * scanning. Idle resumes scanning, SelecionaProduto opens the dialog's selection, and
 * InformaQuantidade opens the quantity dialog. Confirming saves the item and reloads the
 * collection, and cancelling resets the capture state. The list redraws from itensColetaAtual.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.telas

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DeviceUteis
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat
import br.com.melvavia.ccontrole.databinding.FragmentColetaEntradaCapturaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaColetaState
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.adapter.ColetaEntradaCapturaItemAdapter
import br.com.melvavia.ccontrole.ui.coletaentrada.dlg.DlgColetaEntradaInformaQtd
import br.com.melvavia.ccontrole.ui.coletaentrada.dlg.DlgColetaEntradaPesquisaProduto
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Checks the items of the current receipt: a product is read by the camera or searched, its
 * quantity is entered, and the checked items are listed; quantity zero or Apagar removes one.
 */
class ColetaEntradaCapturaFragment :
    BaseFragment<FragmentColetaEntradaCapturaBinding>(FragmentColetaEntradaCapturaBinding::class.java) {
    /**
     * Scoped to the activity, so the screens of this flow share the current collection and its
     * items.
     */
    private val ceVM by activityViewModel<ColetaEntradaViewModel>()

    /**
     * The adapter and dialogs are lazy, so requireContext and requireActivity run only on first
     * use, once the fragment is attached.
     */
    private val itensAdapter by lazy { ColetaEntradaCapturaItemAdapter(requireContext()) }
    private val dlgPesquisa by lazy { DlgColetaEntradaPesquisaProduto(requireActivity(), ceVM) }
    private val dlgQuantidade by lazy { DlgColetaEntradaInformaQtd(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is empty when no collection is selected.
        bind.cabecalho.txtTexto = ceVM.coletaAtual?.nomecoleta ?: ""
        configuraLista()
        configuraCamera()
        bind.btnPesquisaProduto.setOnClickListener {
            // Pausing keeps a background read from starting a second capture while the dialog is
            // open, and scanning resumes only on Idle.
            bind.camera.pauseScanning()
            dlgPesquisa.pesquisa()
        }
        // Observed after the camera starts, so an Idle state can resume scanning on a running
        // camera.
        observeStateFlow(ceVM.coletaState) { trataEstado(it) }
        requireActivity().acaoVoltar {
            this.navigateUp()
        }
    }

    private fun configuraLista() {
        bind.listaItens.adapter = itensAdapter
        bind.listaItens.layoutManager = LinearLayoutManager(requireContext())
        // Deleting saves the item with quantity zero, the same path as a zero typed in the dialog,
        // and the empty callback leaves the redraw to itensColetaAtual.
        itensAdapter.apagar { item ->
            ceVM.salvaItem(item.apply { quantidade = BigDecimal.valueOf(0L) }) {}
        }
        observeStateFlow(ceVM.itensColetaAtual) {
            itensAdapter.update(it)
        }
    }

    private fun configuraCamera() {
        // Only these two EAN formats are decoded, and other barcodes are ignored.
        bind.camera.startCamera(this, listOf(BarcodeFormat.FORMAT_EAN_13, BarcodeFormat.FORMAT_EAN_8))
        bind.camera.setOnBarcodeScanned { codigo ->
            bind.camera.pauseScanning()
            DeviceUteis.vibrar(requireActivity())
            ceVM.tratarCodigoCapturado(codigo)
        }
    }

    private fun trataEstado(estado: ColetaEntradaColetaState) {
        when (estado) {
            is ColetaEntradaColetaState.Idle -> bind.camera.resumeScanning()
            is ColetaEntradaColetaState.SelecionaProduto -> dlgPesquisa.seleciona(estado.codigoDigitado, estado.produtos)
            is ColetaEntradaColetaState.InformaQuantidade ->
                dlgQuantidade.informaQuantidade(estado.item) { confirmou, quantidade ->
                    if (confirmou) {
                        // The saved item comes back with the collection's items reloaded.
                        ceVM.salvaItem(estado.item.apply { this.quantidade = quantidade }) {
                            // Reloads only when a collection is selected, and with coletaAtual
                            // null the list is not refreshed here.
                            ceVM.coletaAtual?.let { ceVM.carregaColeta(it) {} }
                        }
                    } else {
                        // This reset is the path back after a cancel, because the paused camera
                        // resumes only when coletaState becomes Idle.
                        ceVM.resetaStateCaptura()
                    }
                }
        }
    }
}
