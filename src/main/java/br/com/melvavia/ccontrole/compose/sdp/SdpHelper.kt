/*
 * Scales sizes in proportion to the device's smaller screen dimension: sdp gives Dp, and ssp
 * converts that Dp to sp through the current density. Each getter is composable because it reads
 * LocalConfiguration, LocalDensity and the Compose state in SDPConfig.
 */
package br.com.melvavia.ccontrole.compose.sdp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.min

@Stable
val Int.sdp: Dp
    @Composable get() = this.scaledSdp()

@Stable
val Float.sdp: Dp
    @Composable get() = this.scaledSdp()

@Stable
val Double.sdp: Dp
    @Composable get() = this.scaledSdp()

@Stable
val Int.ssp: TextUnit
    @Composable get() = this.scaledSsp()

@Stable
val Float.ssp: TextUnit
    @Composable get() = this.scaledSsp()

@Stable
val Double.ssp: TextUnit
    @Composable get() = this.scaledSsp()

@Composable
private fun Number.scaledSdp(): Dp {
    val smallestScreenDimension = min(getScreenWidth().value, getScreenHeight().value)
    // With a screen 360 dp wide and 640 dp tall and the default ratio of 300, the factor is 1.2,
    // so 10.sdp gives 12 dp.
    val scalingRatio = smallestScreenDimension / SDPConfig.getScalingRatio()
    return (this.toDouble() * scalingRatio).toFloat().dp
}

@Composable
private fun Number.scaledSsp(): TextUnit {
    val density = LocalDensity.current
    return with(density) {
        // Text uses the same factor as sdp, and toSp then converts it through the current density.
        val scaledSize = this@scaledSsp.scaledSdp()
        scaledSize.toSp()
    }
}

@Composable
@Stable
fun getScreenWidth(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.dp
}

@Composable
@Stable
fun getScreenHeight(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenHeightDp.dp
}
