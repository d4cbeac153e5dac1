/*
 * Draws a barcode-scanner overlay in Compose, with a torch toggle at the top, a rounded-corner
 * frame centred on screen and a zoom card below the frame. ScannerUI holds no state of its own. It
 * takes the torch flag, zoom ratio and maximum zoom from the caller and passes them to the child
 * composables. The children never change these values themselves; they only report a requested
 * value through the callbacks, so the caller must store it and recompose with it before the icons,
 * colours or zoom label change. The zoom buttons work out the next value with decreaseZoom and
 * increaseZoom, which keep it between 1.0 and maxZoom.
 */
package br.com.melvavia.ccontrole.compose.scanner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.melvavia.ccontrole.ui.theme.LightBlue
import br.com.melvavia.ccontrole.ui.theme.MidnightBlue
import br.com.melvavia.ccontrole.ui.theme.White
import kotlin.math.roundToInt

/**
 * Because maxZoomRatio is 1f, both zoom buttons report 1.0 in the preview: 1.0 + 0.5 is capped at
 * 1.0, and 1.0 - 0.5 is raised back to 1.0.
 */
@Composable
@Preview(showSystemUi = true)
internal fun ScannerPreview() = ScannerUI(
    torchEnabled = false,
    onTorchEnabled = { },
    zoomRatio = 1f,
    zoomRatioOnChange = { },
    maxZoomRatio = 1f,
)

@Composable
internal fun ScannerUI(
    torchEnabled: Boolean,
    onTorchEnabled: (Boolean) -> Unit,
    zoomRatio: Float,
    zoomRatioOnChange: (Float) -> Unit,
    maxZoomRatio: Float,
) = ConstraintLayout(modifier = Modifier.fillMaxSize()) {
    // One reference per child; the zoom card's constraints depend on the frame reference.
    val (header, frame, zoom) = createRefs()

    // Top Header
    ScannerHeader(
        modifier = Modifier.constrainAs(header) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        torchEnabled = torchEnabled,
        onTorchEnabled = onTorchEnabled,
    )

    // Barcode Frame
    ScannerBarcodeFrame(
        modifier = Modifier.constrainAs(frame) {
            // Linking the frame to all four parent edges centres it both ways on screen.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    )

    // Zoom Adjuster
    ScannerZoomAdjuster(
        modifier = Modifier.constrainAs(zoom) {
            // The top is tied to the frame's bottom plus 30dp and the bottom to the parent, so the
            // card sits in the space left below the frame.
            top.linkTo(frame.bottom, margin = 30.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        },
        zoomRatio = zoomRatio,
        zoomRatioOnChange = zoomRatioOnChange,
        maxZoom = maxZoomRatio,
        color = LightBlue,
        contentColor = White
    )
}

@Composable
fun ScannerHeader(
    modifier: Modifier = Modifier,
    torchEnabled: Boolean,
    onTorchEnabled: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.padding(top = 40.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The click sends the opposite of the current flag and does not flip it locally, so the
        // colour and icon below only change once the caller passes the new torchEnabled back in.
        FilledIconButton(
            onClick = {
                if (torchEnabled.not()) {
                    onTorchEnabled(true)
                } else {
                    onTorchEnabled(false)
                }
            },
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = if (torchEnabled) MidnightBlue else LightBlue,
                contentColor = White
            )
        ) {
            Icon(
                imageVector = if (torchEnabled) Icons.Default.FlashOn
                else Icons.Default.FlashOff,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun ScannerBarcodeFrame(
    modifier: Modifier = Modifier,
    strokeWidth: Float = 5f,
    cornerRadius: Float = 24f,
) {
    // The frame is a fixed 260dp square, and the Canvas fills it, so width and height below are
    // that square in pixels.
    Box(modifier = modifier.size(260.dp), contentAlignment = Alignment.TopStart) {
        Canvas(modifier = modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height
            // strokeWidth and cornerRadius are taken as dp counts and turned into pixels here; the
            // default radius 24 gives a 48dp arcDiameter, so each corner is a quarter circle drawn
            // inside a 48dp square at that corner. Only these four arcs are drawn, with no
            // straight edges between them.
            val strokeWidthPx = strokeWidth.dp.toPx()
            val cornerRadiusPx = cornerRadius.dp.toPx()
            val arcDiameter = cornerRadiusPx * 2

            // Top-left corner
            drawArc(
                color = LightBlue,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = Size(arcDiameter, arcDiameter),
                style = Stroke(width = strokeWidthPx)
            )

            // Top-right corner
            drawArc(
                color = LightBlue,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(x = width - arcDiameter, y = 0f),
                size = Size(arcDiameter, arcDiameter),
                style = Stroke(width = strokeWidthPx)
            )

            // Bottom-left corner
            drawArc(
                color = LightBlue,
                startAngle = 90f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(x = 0f, y = height - arcDiameter),
                size = Size(arcDiameter, arcDiameter),
                style = Stroke(width = strokeWidthPx)
            )

            // Bottom-right corner
            drawArc(
                color = LightBlue,
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(x = width - arcDiameter, y = height - arcDiameter),
                size = Size(arcDiameter, arcDiameter),
                style = Stroke(width = strokeWidthPx)
            )
        }
    }
}

/**
 * Renders the current zoom between minus and plus buttons, each press reporting a value one
 * zoomStep away, clamped.
 */
@Composable
fun ScannerZoomAdjuster(
    modifier: Modifier = Modifier,
    zoomRatio: Float,
    zoomRatioOnChange: (Float) -> Unit,
    maxZoom: Float,
    zoomStep: Float = 0.5f,
    color: Color = Color(0xFF291544),
    contentColor: Color = Color.White
) {
    // The card's colours come from the parameters; the icons below are also tinted with
    // contentColor explicitly.
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = color,
            contentColor = contentColor
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ➖ Botão reduzir zoom
            IconButton(
                onClick = { decreaseZoom(zoomRatio, zoomStep, zoomRatioOnChange) }
            ) {
                Icon(
                    imageVector = Icons.Default.Remove,
                    contentDescription = "Zoom Out",
                    tint = contentColor
                )
            }

            // A Spacer padded 24dp on every side takes up 48dp each way. The label that follows
            // rounds to one decimal: 2.37 × 10 = 23.7, which rounds to 24, then 24 / 10.0 shows
            // "2.4×".
            Spacer(modifier = Modifier.padding(24.dp))

            // Valor de zoom
            Text(
                text = "${(zoomRatio * 10).roundToInt() / 10.0}×",
                modifier = Modifier.padding(horizontal = 8.dp)
            )

            Spacer(modifier = Modifier.padding(24.dp))

            // ➕ Botão aumentar zoom
            IconButton(
                onClick = { increaseZoom(zoomRatio, zoomStep, maxZoom, zoomRatioOnChange) }
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Zoom In",
                    tint = contentColor
                )
            }
        }
    }
}

/**
 * The floor is fixed at 1.0 and does not depend on maxZoom or the device: 1.3 - 0.5 = 0.8, which
 * is raised to 1.0. The callback fires even when the result equals currentZoom.
 */
private fun decreaseZoom(currentZoom: Float, zoomStep: Float, zoomRatioOnChange: (Float) -> Unit) {
    val minZoom = 1.0f
    val newZoom = (currentZoom - zoomStep).coerceAtLeast(minZoom)
    zoomRatioOnChange(newZoom)
}

/**
 * Capped only from above: with maxZoom 3.0, 2.8 + 0.5 = 3.3 becomes 3.0, and a currentZoom already
 * above maxZoom is pulled down to maxZoom.
 */
private fun increaseZoom(currentZoom: Float, zoomStep: Float, maxZoom: Float, zoomRatioOnChange: (Float) -> Unit) {
    val newZoom = (currentZoom + zoomStep).coerceAtMost(maxZoom)
    zoomRatioOnChange(newZoom)
}
