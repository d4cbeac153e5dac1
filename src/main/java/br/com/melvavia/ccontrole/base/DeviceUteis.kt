/*
 * Vibrates once for a given number of milliseconds at default strength, taking the vibrator from
 * VibratorManager from API level S on and from the older vibrator service before it.
 */
package br.com.melvavia.ccontrole.base

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object DeviceUteis {
    /** Vibrates for [ms] milliseconds, e.g. when a code is read. */
    fun vibrar(context: Context, ms: Int = 200) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        else
            @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(ms.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
