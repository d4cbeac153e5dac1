/*
 * Lets the user get an invoice access key, either by scanning a CODE_128 barcode with the embedded
 * camera or by typing the data in a dialog, and shows the parsed fields. On confirmation it starts
 * the entry collection in the activity-scoped view model. Camera reads go through trataChaveLida,
 * and dialog results go straight to exibeDadosNF. The screen switches between a reading state
 * (message and manual-entry button) and a review state (data panel, new-read and continue
 * buttons). Scanning is paused whenever data is shown.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.telas

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DeviceUteis
import br.com.melvavia.ccontrole.base.formataCnpjCpf
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat
import br.com.melvavia.ccontrole.databinding.FragmentColetaEntradaIniciarColetaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.coleta.DadosChaveAcesso
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.dlg.DlgColetaEntradaInformarNFManual

class ColetaEntradaIniciarColetaFragment :
    BaseFragment<FragmentColetaEntradaIniciarColetaBinding>(FragmentColetaEntradaIniciarColetaBinding::class.java) {
    /**
     * Scoped to the activity, so the collection started here is shared with the next screen in the
     * same activity.
     */
    private val ceVM by activityViewModel<ColetaEntradaViewModel>()

    /**
     * Lazy, so the dialog is built once, on first use, when the activity is already attached.
     */
    private val dlgDifitarNFe by lazy { DlgColetaEntradaInformarNFManual(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuraCamera()
        configuraAcoes()
        // The screen always opens in reading state.
        ocultaDadosNF()
        requireActivity().acaoVoltar {
            this.navigateUp()
        }
    }

    private fun configuraAcoes() {
        bind.btnNovaLeitura.setOnClickListener {
            // An empty string has length 0, not 44, so this only resets the panels to reading
            // state before the camera resumes.
            trataChaveLida("")
            bind.camera.resumeScanning()
        }


        bind.btnDigitarDadosNFE.setOnClickListener {
            bind.camera.pauseScanning()
            dlgDifitarNFe.informaNF { dados ->
                if(dados == null) {
                    // A null result means the dialog gave no data, so return to reading and resume
                    // the camera paused above.
                    ocultaDadosNF()
                    bind.camera.resumeScanning()
                } else {
                    exibeDadosNF(dados)
                }
            }
        }
    }

    fun configuraCamera() {
        bind.camera.startCamera(
            this,
            listOf(
                BarcodeFormat.FORMAT_CODE_128
            )
        )
        // Each read pauses the camera first, so one barcode is not handled again while its result
        // is being processed.
        bind.camera.setOnBarcodeScanned { barcode ->
            bind.camera.pauseScanning()
            DeviceUteis.vibrar(requireActivity())
            trataChaveLida(barcode)
        }
    }

    private fun ocultaDadosNF() {
        bind.pnDadosNF.visibility = View.GONE
        bind.btnNovaLeitura.visibility = View.GONE
        bind.btnContinuar.visibility = View.GONE
        bind.tvMensagemLeitura.visibility = View.VISIBLE
        bind.btnDigitarDadosNFE.visibility = View.VISIBLE
    }

    private fun exibeDadosNF(dados: DadosChaveAcesso) {
        // Pausing here also covers the manual-entry path, which does not go through the scan
        // callback.
        bind.camera.pauseScanning()
        bind.pnDadosNF.visibility = View.VISIBLE
        bind.btnNovaLeitura.visibility = View.VISIBLE
        bind.btnContinuar.visibility = View.VISIBLE
        bind.tvMensagemLeitura.visibility = View.GONE
        bind.btnDigitarDadosNFE.visibility = View.GONE

        bind.tvChaveCompleta.setText(dados.chaveCompleta)
        bind.tvUf.setText(dados.uf)
        bind.tvMes.setText(dados.mes)
        bind.tvAno.setText(dados.ano)
        bind.tvCnpjEmitente.setText(dados.cnpjEmitente.formataCnpjCpf())
        bind.tvModelo.text = "Modelo: ${dados.modelo}"
        bind.tvSerie.text = "Série: ${dados.serie}"
        bind.tvNumeroNota.text = "Número NF: ${dados.numeroNota}"

        // The listener is replaced on each call, so Continue always uses the most recent dados.
        bind.btnContinuar.setOnClickListener {
            // Navigation happens only when the callback reports success; otherwise the review
            // state stays on screen.
            ceVM.iniciarColeta(dados){ sucesso ->
                if(sucesso){
                    navTo(R.id.action_coletaEntradaIniciarColetaFragment_to_coletaEntradaCapturaFragment)
                }
            }
        }
    }

    fun trataChaveLida(chave: String) {
        // Resetting first means data from a previous key never stays visible after a new read.
        ocultaDadosNF()
        // chave de acesso completa da NF tem 44 dígitos
        if(chave.length == 44 ) {
            // Only a 44-character key is parsed and shown; an input of any other length, including
            // empty, leaves the reading state.
            val dados = DadosChaveAcesso()
            dados.parseChave(chave)
            exibeDadosNF(dados)
        }
    }
}
