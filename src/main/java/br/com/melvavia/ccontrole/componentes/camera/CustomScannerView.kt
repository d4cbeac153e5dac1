package br.com.melvavia.ccontrole.componentes.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import br.com.melvavia.ccontrole.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Componente customizado para escaneamento de códigos de barras utilizando CameraX.
 *
 * Este componente encapsula a pré-visualização da câmera, uma sobreposição visual para focar no
 * código de barras, e tratamento de toque para foco.
 *
 * **Ao usar este componente, certifique-se de que a aplicação possui a permissão `android.permission.CAMERA` declarada
 * no AndroidManifest.xml e que a permissão está concedida em tempo de execução. O componente depende desta permissão
 * para funcionar corretamente. Caso a permissão não seja concedida, a pré-visualização não irá funcionar e a escaneagem falhará.**
 *
 * @constructor Cria uma instância da CustomScannerView.
 * @param context O Contexto no qual a view está rodando, geralmente uma Activity.
 * @param attrs O AttributeSet para as constantes da view, como atributos definidos em XML.
 * @param defStyleAttr Um atributo de estilo padrão do tema atual para esta view.
 */
class CustomScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val previewView: PreviewView
    private val overlayView: ScannerOverlayView

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var internalBarcodeAnalyzer: InternalBarcodeAnalyzer? = null // Instância do analisador

    private lateinit var supportedFormats: List<BarcodeFormat>
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var onBarcodeScanned: ((String) -> Unit)? = null

    // Gerencia o estado de processamento de código de barras e início de foco para evitar sobreposições
    private val processingBarcode = AtomicBoolean(false)
    private var isCameraBound = false // Flag para garantir que bindCameraUseCases é chamado apenas uma vez por ciclo de vida

    init {
        LayoutInflater.from(context).inflate(R.layout.view_scanner, this, true)
        previewView = findViewById(R.id.previewView)
        overlayView = findViewById(R.id.overlayView)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomScannerView, defStyleAttr, 0)
            // The indexes are positions in the R.styleable.CustomScannerView array, so reordering
            // attributes there changes which value each line reads. Each current overlay value
            // serves as the default.
            overlayView.scanBoxWidth = typedArray.getDimensionPixelSize(5, overlayView.scanBoxWidth)
            overlayView.scanBoxHeight = typedArray.getDimensionPixelSize(4, overlayView.scanBoxHeight)
            overlayView.cornerRadius = typedArray.getDimension(3, overlayView.cornerRadius)
            overlayView.overlayColor = typedArray.getColor(2, overlayView.overlayColor)
            overlayView.borderColor = typedArray.getColor(0, overlayView.borderColor)
            overlayView.borderStrokeWidth = typedArray.getDimension(1, overlayView.borderStrokeWidth)
            overlayView.invalidate() // Redesenha a overlay com os novos atributos
            typedArray.recycle()
        }
        setupTapToFocusOnScanBox()
    }

    /**
     * Configura o listener para foco manual ao tocar na área de escaneamento.
     */
    private fun setupTapToFocusOnScanBox() {
        // Focus starts only on ACTION_DOWN. The event is consumed only when a camera is bound, and
        // otherwise it passes on to other handlers.
        previewView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                camera?.let {
                    focusOnScanBoxArea(it, isManualFocus = true)
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * Define um callback para ser invocado quando um código de barras é escaneado.
     * @param callback O lambda a ser executado, recebendo o valor do código de barras como String.
     */
    fun setOnBarcodeScanned(callback: (String) -> Unit) {
        onBarcodeScanned = callback
    }

    /**
     * Inicializa e inicia a câmera.
     * Esta função deve ser chamada no onResume do Fragment/Activity.
     * @param lifecycleOwner O LifecycleOwner para vincular a câmera (ciclo de vida).
     * @param formats Lista de formatos de código de barras a serem detectados.
     */
    fun startCamera(lifecycleOwner: LifecycleOwner, formats: List<BarcodeFormat>) {
        supportedFormats = formats
        // Both flags are reset so that a start following stopCamera() binds again and can deliver
        // a barcode, even if scanning had been paused or had already delivered one.
        processingBarcode.set(false)
        isCameraBound = false

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // The listener runs only after the future completes, so get() here does not block the
            // main thread.
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(lifecycleOwner)
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Pausa o processamento de código de barras.
     * Útil se a view ainda estiver ativa mas não deve escanear (ex: diálogo aberto).
     */
    fun pauseScanning() {
        processingBarcode.set(true)
    }

    /**
     * Resume o processamento de código de barras.
     */
    fun resumeScanning() {
        processingBarcode.set(false)
    }

    /**
     * Desvincula a câmera, sem alterar o estado de processamento, permitindo reinicialização limpa.
     * Esta função deve ser chamada no onPause do Fragment/Activity ou quando a view for desanexada.
     */
    fun stopCamera() {
        // Before the provider has arrived this does nothing. The processing flag is left as it is,
        // but startCamera() resets it anyway.
        cameraProvider?.unbindAll()
        isCameraBound = false
        Log.d("CustomScannerView", "Camera unbound and stopped.")
    }

    /**
     * Libera todos os recursos globais usados pela câmera de escaneamento.
     * Esta função deve ser chamada no onDestroy do Fragment/Activity.
     */
    fun releaseResources() {
        stopCamera()
        internalBarcodeAnalyzer?.close()
        if (!cameraExecutor.isShutdown) {
            // Once the executor is shut down it cannot run analysis again, so this call is
            // terminal for the instance.
            cameraExecutor.shutdown()
        }
    }

    /**
     * Vincula os casos de uso da câmera (Preview e ImageAnalysis) ao ciclo de vida do lifecycleOwner.
     * Se as views ainda não foram medidas, aguarda o layout antes de vincular.
     */
    private fun bindCameraUseCases(lifecycleOwner: LifecycleOwner) {
        if (isCameraBound) {
            Log.d("CustomScannerView", "Camera already bound. Skipping bind.")
            return
        }
        val localCameraProvider = cameraProvider ?: run {
            Log.e("CustomScannerView", "CameraProvider not available for binding.")
            return
        }

        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        // A fresh analyzer is built on every bind. It captures the formats and views that are
        // current at bind time; the one it replaces releases its scanner.
        internalBarcodeAnalyzer?.close()
        internalBarcodeAnalyzer = InternalBarcodeAnalyzer(
            supportedFormats,
            overlayView,
            previewView,
            { barcodeValue ->
                if (processingBarcode.compareAndSet(false, true)) {
                    onBarcodeScanned?.invoke(barcodeValue)
                }
            },
            { exception ->
                Log.e("CustomScannerView", "Barcode analysis error", exception)
                processingBarcode.set(false) // Reseta o estado em caso de erro
            }
        )

        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(Size(1280, 720))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                // The single-thread executor runs analyze calls one at a time.
                it.setAnalyzer(cameraExecutor, internalBarcodeAnalyzer!!)
            }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // O vínculo só ocorre depois que as views tiverem dimensões diferentes de zero.
        if (overlayView.width == 0 || overlayView.height == 0 || previewView.width == 0 || previewView.height == 0) {
            Log.w("CustomScannerView", "Views not measured yet. Waiting for layout before binding camera.")
            // Adiciona um listener para tentar novamente após a view ser medida.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (overlayView.width > 0 && overlayView.height > 0 && previewView.width > 0 && previewView.height > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        Log.d("CustomScannerView", "Views measured after waiting. Proceeding to bind camera.")
                        // Recursão segura: chamar o bind novamente. A verificação isCameraBound previne duplicatas.
                        if (!isCameraBound) {
                            bindCameraUseCases(lifecycleOwner)
                        }
                    }
                }
            })
            return
        }

        val scanBoxWidth = overlayView.scanBoxWidth
        val scanBoxHeight = overlayView.scanBoxHeight

        // The viewport takes the scan box's aspect ratio, so preview and analysis are cropped to
        // the same region. For example, a 600x300 px box gives 2:1, and FILL_CENTER keeps a
        // centred 2:1 area of the sensor.
        val viewPort = ViewPort.Builder(
            Rational(scanBoxWidth, scanBoxHeight),
            previewView.display.rotation
        )
            .setScaleType(ViewPort.FILL_CENTER)
            .build()

        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalyzer!!)
            .setViewPort(viewPort)
            .build()

        try {
            // This drops any use cases bound earlier, such as after a restart, before the new
            // group is bound, so only one group is ever attached to the provider.
            localCameraProvider.unbindAll()
            camera = localCameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, useCaseGroup
            )
            // The flag is set only after bindToLifecycle returns. The catch block leaves it false,
            // so a later call can retry the bind.
            isCameraBound = true
            Log.d("CustomScannerView", "Camera bound to lifecycle successfully.")

            camera?.let { focusOnScanBoxArea(it, isManualFocus = false) }
            // Scanning is re-enabled after every successful bind, even if the focus started above
            // paused it.
            processingBarcode.set(false)

        } catch (e: Exception) {
            isCameraBound = false
            Log.e("CustomScannerView", "Failed to bind camera use cases.", e)
        }
    }


    /**
     * Foca na área da caixa de escaneamento.
     */
    private fun focusOnScanBoxArea(currentCamera: Camera, isManualFocus: Boolean) {
        if (overlayView.width == 0 || overlayView.height == 0 || previewView.width == 0 || previewView.height == 0) {
            val viewType = if (isManualFocus) "manual" else "initial"
            Log.w("CustomScannerView", "Views not measured for $viewType scan box focus. Will attempt on next layout pass if $viewType.")
            // Only a manual focus is retried once layout completes. An initial focus that finds
            // unmeasured views is simply skipped.
            if (isManualFocus) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (overlayView.width > 0 && overlayView.height > 0 && previewView.width > 0 && previewView.height > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            Log.d("CustomScannerView", "Views measured for manual focus. Triggering now.")

                            val boxCenter = overlayView.boxRect
                            triggerFocusMetering(
                                currentCamera,
                                boxCenter.exactCenterX(),
                                boxCenter.exactCenterY(),
                                isManualFocus
                            )
                        }
                    }
                })
            }
            return
        }

        val boxCenter = overlayView.boxRect
        triggerFocusMetering(currentCamera, boxCenter.exactCenterX(), boxCenter.exactCenterY(), isManualFocus)
    }

    /**
     * Dispara a ação de foco no CameraControl.
     */
    private fun triggerFocusMetering(
        currentCamera: Camera,
        x: Float,
        y: Float,
        isManualFocus: Boolean
    ) {
        if (previewView.width == 0 || previewView.height == 0) {
            Log.e("CustomScannerView", "PreviewView is not ready for metering point creation (width or height is 0).")
            return
        }

        // The factory normalises x and y against the preview's size. For example, a box centre of
        // (540, 960) on a 1080x1920 preview becomes the point (0.5, 0.5).
        val factory = SurfaceOrientedMeteringPointFactory(
            previewView.width.toFloat(),
            previewView.height.toFloat()
        )
        val point = factory.createPoint(x, y)

        try {
            val builder = FocusMeteringAction.Builder(
                point,
                FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE
            )

            if (!isManualFocus) {
                // Only the automatic focus after binding expires, after 5 s. A tap-triggered focus
                // stays until another focus action replaces it.
                builder.setAutoCancelDuration(5, TimeUnit.SECONDS)
            }
            val focusMeteringAction = builder.build()

            // Suspende o processamento de código de barras durante o foco.
            val wasProcessing = processingBarcode.getAndSet(true)
            Log.d("CustomScannerView", "Focus action started. Pausing barcode processing.")

            val future = currentCamera.cameraControl.startFocusAndMetering(focusMeteringAction)
            future.addListener({
                try {
                    val result = future.get()
                    if (result.isFocusSuccessful) {
                        Log.d("CustomScannerView", "Focus Succeeded (manual: $isManualFocus)")
                    } else {
                        Log.w("CustomScannerView", "Focus FAILED or was CANCELLED (manual: $isManualFocus)")
                    }
                } catch (e: InterruptedException) {
                    // This restores the interrupt status that get() cleared.
                    Thread.currentThread().interrupt()
                    Log.e("CustomScannerView", "Focus future interrupted.", e)
                } catch (e: Exception) {
                    Log.e("CustomScannerView", "Error getting focus result (manual: $isManualFocus)", e)
                    if (e.cause is CameraControl.OperationCanceledException) {
                        Log.w("CustomScannerView", "Focus operation was likely cancelled (e.g., camera closed or new focus triggered).")
                    }
                } finally {
                    // Retoma o processamento apenas se ele não estava suspenso por outra chamada de pauseScanning.
                    if (!wasProcessing) {
                        processingBarcode.set(false)
                        Log.d("CustomScannerView", "Focus action finished. Resuming barcode processing if it was not paused externally.")
                    } else {
                        Log.d("CustomScannerView", "Focus action finished. Barcode processing remains paused due to external call to pauseScanning().")
                    }
                }
            }, ContextCompat.getMainExecutor(context))
            Log.d("CustomScannerView", "Focus and metering action dispatched (manual: $isManualFocus) for X: $x, Y: $y.")

        } catch (e: Exception) {
            Log.e("CustomScannerView", "Failed to build or start focus and metering action (manual: $isManualFocus).", e)
            // This clears the flag whatever its prior value was, so an earlier pauseScanning() is
            // also undone on this path.
            processingBarcode.set(false) // Garante que o processamento seja retomado em caso de erro
        }
    }

    /**
     * Obtém o estado atual da tocha (lanterna).
     * @return `true` se a tocha está ligada, `false` caso contrário.
     */
    fun isTorchOn(): Boolean {
        // The result is false when there is no camera or the torch state has not been published
        // yet.
        return camera?.cameraInfo?.torchState?.value == TorchState.ON
    }

    /**
     * Liga ou desliga a tocha (lanterna).
     */
    fun toggleTorch() {
        camera?.let {
            it.cameraControl.enableTorch(!isTorchOn())
        }
    }

    /**
     * Define o nível de zoom da câmera.
     * @param zoomRatio A razão de zoom, entre a mínima e a máxima suportadas pela câmera.
     */
    fun setZoomRatio(zoomRatio: Float) {
        // Without a bound camera this call has no effect.
        camera?.cameraControl?.setZoomRatio(zoomRatio)
    }

    /**
     * Obtém a razão de zoom mínima suportada pela câmera.
     */
    fun getMinZoomRatio(): Float {
        // This returns 1f when no camera is bound or no zoom state has been published yet.
        return camera?.cameraInfo?.zoomState?.value?.minZoomRatio ?: 1f
    }

    /**
     * Obtém a razão de zoom máxima suportada pela câmera.
     */
    fun getMaxZoomRatio(): Float {
        return camera?.cameraInfo?.zoomState?.value?.maxZoomRatio ?: 1f
    }
}
