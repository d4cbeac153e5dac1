/*
 * Draws a full-width Material 3 button whose fill is a vertical gradient from the given color to a
 * 90% opaque copy of it, with white semibold text. The button's own container is made transparent
 * so the gradient drawn by the background modifier stays visible; two previews render it in blue
 * and red.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.sdp.ssp

@Composable
fun ClButton(
    onClick: () -> Unit,
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 13.ssp,
) {
    // --- Variáveis ---
    val shape = RoundedCornerShape(8.dp)
    // Both stops share the hue and only alpha differs, so Color.Red runs from fully opaque at the
    // top to alpha 0.9 at the bottom.
    val gradientColors = listOf(color, color.copy(alpha = 0.9f))
    val blushBrush = Brush.verticalGradient(colors = gradientColors)

    // A transparent container keeps Button from painting over the gradient, and the content is
    // white whatever color is passed.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = Color.White
    )

    // The caller's modifier comes first, and padding is applied before background, so the gradient
    // is inset by 4.sdp on every side.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(4.sdp)
            .background(
                blushBrush,
                shape = RoundedCornerShape(8.sdp)
            ),
        shape = shape,
        colors = buttonColors
    ) {
        Text(
            text = text,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// --- Funções de Preview ---
@Preview(showSystemUi = true)
@Composable
fun ClButtonPreviewBlue() {
    ClButton(
        onClick = {},
        text = "Botão Azul",
        color = Color.Blue
    )
}

@Preview(showSystemUi = true)
@Composable
fun ClButtonPreviewRed() {
    // Neither preview passes fontSize, so both use the 13.ssp default.
    ClButton(
        onClick = {},
        text = "Botão Vermelho",
        color = Color.Red,
    )
}
