/*
 * Builds the Material 3 type scale from fixed base sizes multiplied by one factor, and picks that
 * factor from the current window width in dp. rememberResponsiveTypography reads the window's
 * container width in pixels, converts it with the current density, and rebuilds the scale only
 * when that width changes.
 */
package br.com.melvavia.ccontrole.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val Roboto = FontFamily.Default

// Tipografia base (tamanhos padrão)
private fun baseTypography(scale: Float = 1f): Typography {
    // These two values are also reused as line heights: 16*scale for labelMedium, and 20*scale for
    // bodyMedium and labelLarge, so at scale 1.1 those come to 17.6sp and 22sp.
    val bodyLargeSize = 16 * scale
    val titleLargeSize = 20 * scale

    // Styles not set here keep the Typography defaults, which the scale does not touch.
    return Typography(
        displayLarge = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = (32 * scale).sp,
            fontFamily = Roboto,
            lineHeight = (40 * scale).sp
        ),
        headlineLarge = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = (24 * scale).sp,
            fontFamily = Roboto,
            lineHeight = (32 * scale).sp
        ),
        titleLarge = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = (20 * scale).sp,
            fontFamily = Roboto,
            lineHeight = (28 * scale).sp
        ),
        titleMedium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = (18 * scale).sp,
            fontFamily = Roboto,
            lineHeight = (24 * scale).sp
        ),
        bodyLarge = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = bodyLargeSize.sp,
            fontFamily = Roboto,
            lineHeight = (24 * scale).sp
        ),
        bodyMedium = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = (14 * scale).sp,
            fontFamily = Roboto,
            lineHeight = titleLargeSize.sp
        ),
        labelLarge = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = (14 * scale).sp,
            fontFamily = Roboto,
            lineHeight = titleLargeSize.sp
        ),
        labelMedium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = (12 * scale).sp,
            fontFamily = Roboto,
            lineHeight = bodyLargeSize.sp
        )
    )
}

// Função composable para tipografia responsiva
@Composable
fun rememberResponsiveTypography(): Typography {
    val windowInfo = LocalWindowInfo.current
    val containerSize = windowInfo.containerSize
    val densityInfo = LocalDensity.current
    // containerSize is in pixels, so converting it to dp keeps the thresholds below independent of
    // density; for example, 1080 px at density 3 is 360 dp and falls in the middle band.
    val screenWidth = with(densityInfo) { containerSize.width.toDp() }
    
    // Keyed on the width, so the scale is rebuilt only when the width changes, such as on rotation
    // or resize.
    return remember(screenWidth) {
        when {
            // Both bounds are exclusive: exactly 360 dp or 600 dp still gets scale 1.
            screenWidth < 360.dp -> baseTypography(0.9f) // Tela pequena (90%)
            screenWidth > 600.dp -> baseTypography(1.1f) // Tela grande (10% maior)
            else -> baseTypography() // Tamanho médio
        }
    }
}
