/*
 * Reads barcodes with the camera, sends each one to the view model for validation and shows a
 * dialog for the outcome. Scanning pauses on every read, so only one code is checked at a time. It
 * resumes when uiState returns to Idle or when a failed request's error is closed. Each outcome
 * dialog calls resetarEstado when it closes, which lets the next scan start.
 */
package br.com.melvavia.ccontrole.ui.validaticket

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat
import br.com.melvavia.ccontrole.databinding.ActivityValidaTicketBinding
import br.com.melvavia.ccontrole.ui.validaticket.dlg.ValidaTicketDlg

class ValidaTicketActivity : BaseActivity<ActivityValidaTicketBinding>(ActivityValidaTicketBinding::class.java){

    private val validaVm : ValidaTicketViewlModel by activityViewModel()
    private val validaDlg by lazy { ValidaTicketDlg(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A request that fails shows its error, and closing it lets the paused camera read again.
        observeCarregamento(validaVm.loading, validaVm.erro, onErro = { bind.camera.resumeScanning() })

        // Accepts every barcode format the camera component supports.
        bind.camera.startCamera(this, listOf(BarcodeFormat.FORMAT_ALL_FORMATS))

        // Pausing first keeps the camera from sending more reads while this code is still being
        // validated.
        bind.camera.setOnBarcodeScanned { codigo ->
            bind.camera.pauseScanning()
            validaVm.validarCodigo(codigo)

        }

        observaState()
    }


    private fun observaState(){
        observeStateFlow(validaVm.uiState) { ui ->
            when(ui){
                is ValidaTicketUiState.Idle -> bind.camera.resumeScanning()
                is ValidaTicketUiState.Erro -> {
                    // All four outcome dialogs end the same way; scanning restarts only after the
                    // state that follows is Idle.
                    validaDlg.erro(ui.resposta){
                        validaVm.resetarEstado()
                    }
                }
                is ValidaTicketUiState.JaUtilizado -> {
                    validaDlg.jaUtilizado(ui.resposta){
                        validaVm.resetarEstado()
                    }
                }
                is ValidaTicketUiState.Expirado -> {
                    validaDlg.expirado(ui.resposta){
                        validaVm.resetarEstado()
                    }
                }
                is ValidaTicketUiState.Sucesso -> {
                    validaDlg.sucesso(ui.resposta){
                        validaVm.resetarEstado()
                    }
                }
            }
        }
    }
}
