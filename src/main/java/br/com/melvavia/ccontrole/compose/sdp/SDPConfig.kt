/*
 * Holds the observable base that sdp and ssp sizes divide the screen's smaller side by.
 */
package br.com.melvavia.ccontrole.compose.sdp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.setValue

object SDPConfig {

    private var baseRatio by mutableDoubleStateOf(300.0)

    fun setScalingRatio(ratio: Double) {
        // Non-positive ratios are ignored.
        if (ratio > 0) {
            baseRatio = ratio
        }
    }

    internal fun getScalingRatio(): Double = baseRatio
}
