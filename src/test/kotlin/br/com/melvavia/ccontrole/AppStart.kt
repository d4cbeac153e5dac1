package br.com.melvavia.ccontrole

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, start.sh): starts the app as the launcher does, under Robolectric, with the server
 * setting pointing at this machine, writes a PNG of the screen to target/start/ and prints the texts on it.
 * Not part of the test suite (its name is no *Test); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        ipServidor = System.getProperty("start.servidor", "localhost")
        cnpj = System.getProperty("start.cnpj", "11222333000181")
        imei = System.getProperty("start.imei", "350000000000001")
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
            .asSubclass(android.app.Activity::class.java), launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/${activity.javaClass.simpleName}.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Screen: ${activity.javaClass.name} (${png.path})")
        textos(root).forEach { println("  $it") }
        stopKoin()
    }

    private fun textos(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(
            view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.let { "[$it]" })
        else -> emptyList()
    }
}
