/*
 * Draws a translucent layer over the whole view with a rounded clear window centered in it, then
 * strokes only the window's four corners. Box size, radius, colors and stroke width come from XML
 * attributes, falling back to the property defaults. The paints take the colors and stroke width
 * once during init. boxRect is recomputed from the current view size on every read, and the
 * barcode analyzer reads it to choose which detected code lies in the window.
 */
package br.com.melvavia.ccontrole.componentes.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R

class ScannerOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Defaults are raw pixels; XML dimensions replace them after conversion to pixels.
     */
    var scanBoxWidth: Int = 600
    var scanBoxHeight: Int = 300
    var cornerRadius: Float = 32f
    var overlayColor: Int = Color.parseColor("#80000000")
    var borderColor: Int = ContextCompat.getColor(context, R.color.light_blue)
    var borderStrokeWidth: Float = 8f

    private val overlayPaint = Paint().apply { style = Paint.Style.FILL }
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE; isAntiAlias = true }

    /**
     * Centered with integer division: a 1080x1920 view and the default 600x300 box give Rect(240,
     * 810, 840, 1110). Before layout the width is 0, so left is -300 but the box keeps its full
     * size.
     */
    val boxRect: Rect
        get() {
            val left = width / 2 - scanBoxWidth / 2
            val top = height / 2 - scanBoxHeight / 2
            return Rect(left, top, left + scanBoxWidth, top + scanBoxHeight)
        }

    init {
        // The typed array is recycled in finally even if a lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ScannerOverlayView, 0, 0).apply {
            try {
                scanBoxWidth =
                    getDimensionPixelSize(R.styleable.ScannerOverlayView_scanBoxWidth, scanBoxWidth)
                scanBoxHeight =
                    getDimensionPixelSize(R.styleable.ScannerOverlayView_scanBoxHeight, scanBoxHeight)
                cornerRadius = getDimension(R.styleable.ScannerOverlayView_scanBoxCornerRadius, cornerRadius)
                overlayColor = getColor(R.styleable.ScannerOverlayView_overlayColor, overlayColor)
                borderColor = getColor(R.styleable.ScannerOverlayView_borderColor, borderColor)
                borderStrokeWidth = getDimension(R.styleable.ScannerOverlayView_borderStrokeWidth, borderStrokeWidth)
            } finally {
                recycle()
            }
        }
        overlayPaint.color = overlayColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderStrokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before the view has a size.
        if (width == 0 || height == 0) return

        val boxToDraw: Rect = boxRect

        // Dim everything except the rounded scan box
        val path = Path().apply {
            // The outer rectangle runs clockwise and the inner round rect counterclockwise, so
            // under the default winding fill rule they cancel inside the box and leave it
            // unfilled.
            this.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            this.addRoundRect(
                RectF(boxToDraw),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
            )
        }
        canvas.drawPath(path, overlayPaint)

        // Only the four rounded corners of the box are outlined
        val borderPath = Path()
        val borderRectF = RectF(boxToDraw)
        // Each corner is its own subpath started by moveTo, so no line joins them. quadTo, with
        // the box's corner point as control, bends from one edge to the next over cornerRadius,
        // approximating the window's rounding. This one is top-left.
        borderPath.moveTo(
            borderRectF.left,
            borderRectF.top + cornerRadius
        )
        borderPath.quadTo(
            borderRectF.left,
            borderRectF.top,
            borderRectF.left + cornerRadius,
            borderRectF.top
        )

        // Top-right corner, from the top edge down the right edge.
        borderPath.moveTo(
            borderRectF.right - cornerRadius,
            borderRectF.top
        )
        borderPath.quadTo(
            borderRectF.right,
            borderRectF.top,
            borderRectF.right,
            borderRectF.top + cornerRadius
        )

        // Bottom-right corner.
        borderPath.moveTo(
            borderRectF.right,
            borderRectF.bottom - cornerRadius
        )
        borderPath.quadTo(
            borderRectF.right,
            borderRectF.bottom,
            borderRectF.right - cornerRadius,
            borderRectF.bottom
        )

        // Bottom-left corner, ending on the left edge.
        borderPath.moveTo(
            borderRectF.left + cornerRadius,
            borderRectF.bottom
        )
        borderPath.quadTo(
            borderRectF.left,
            borderRectF.bottom,
            borderRectF.left,
            borderRectF.bottom - cornerRadius
        )
        canvas.drawPath(borderPath, borderPaint)
    }
}
