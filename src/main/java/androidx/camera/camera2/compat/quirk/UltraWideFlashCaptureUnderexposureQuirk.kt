/*
 * Reports whether the torch-as-flash workaround applies to a camera. It applies only when the
 * lowercased device model starts with one of the listed prefixes and the camera's metadata says
 * its lens faces back. Both checks must pass, and metadata with no lens-facing value fails the
 * comparison.
 */
package androidx.camera.camera2.compat.quirk

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.pipe.CameraMetadata
import java.util.Locale

/**
 * Uses the torch as flash on back-facing cameras of the models listed in [BUILD_MODEL_PREFIXES],
 * where flash captures come out underexposed.
 */
@SuppressLint("CameraXQuirksClassDetector")
public class UltraWideFlashCaptureUnderexposureQuirk : UseTorchAsFlashQuirk {
    public companion object {
        public fun isEnabled(cameraMetadata: CameraMetadata): Boolean {
            return buildModelHasPrefix() &&
                    cameraMetadata.isBackFacing()
        }

        private fun buildModelHasPrefix() =
            Build.MODEL.lowercase(Locale.ROOT).let { model ->
                BUILD_MODEL_PREFIXES.any {
                    // ignoreCase is false, so each prefix must already be lowercase to match the
                    // lowercased model.
                    model.startsWith(prefix = it, ignoreCase = false)
                }
            }

        private fun CameraMetadata.isBackFacing(): Boolean {
            return get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }

        public val BUILD_MODEL_PREFIXES: List<String> = listOf("sm-s921")
    }
}
