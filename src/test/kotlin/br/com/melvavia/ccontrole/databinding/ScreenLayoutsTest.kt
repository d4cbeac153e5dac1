package br.com.melvavia.ccontrole.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavInflater
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screens' layouts (activity_, fragment_, c_, carregando, msg_, view_): each inflates through its
 * binding, which throws on a missing view or a view of another type; a host's NavHostFragment reaches
 * the start destination of its graph; and every graph's start and action targets are its own nodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenLayoutsTest {

    /** Hands NavHostFragment on and records the other fragments asked for, standing in a plain one for each. */
    private class RecordingFactory : FragmentFactory() {
        val requested = mutableListOf<String>()
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            if (className == NavHostFragment::class.java.name) return super.instantiate(classLoader, className)
            requested += className
            return Fragment()
        }
    }

    @Test
    fun everyScreenLayoutInflatesThroughItsBinding() {
        val layouts = R.layout::class.java.fields.map { it.name }
            .filter { Regex("^(activity|fragment|c|msg|view)_.*|^carregando.*").matches(it) }
        assertTrue(layouts.size >= 80)
        for (layout in layouts) {
            val bindingName = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val bindingClass = Class.forName("br.com.melvavia.ccontrole.databinding.$bindingName")
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
            val factory = RecordingFactory()
            activity.supportFragmentManager.fragmentFactory = factory
            val inflater = LayoutInflater.from(activity)
                .cloneInContext(ContextThemeWrapper(activity, R.style.Theme_CControle))
            // A <merge> layout's binding inflates into a parent only.
            val attaching = bindingClass.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            val binding = (attaching?.invoke(null, inflater, null, false)
                ?: bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))) as ViewBinding
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(layout, binding.root)
            // A host's NavHostFragment read its graph and asked for the start destination's fragment, a class of the app.
            assertEquals(layout, if (layout in HOSTS) 1 else 0, factory.requested.size)
            factory.requested.forEach { assertTrue(it, Fragment::class.java.isAssignableFrom(Class.forName(it))) }
        }
    }

    @Test
    fun everyNavGraphHasItsStartAndActionTargets() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val actionIds = R.id::class.java.fields.filter { it.name.startsWith("action_") || it.name.startsWith("acao_") }
            .map { it.getInt(null) }
        for (field in R.navigation::class.java.fields) {
            val graph: NavGraph = NavInflater(activity, provider).inflate(field.getInt(null))
            assertNotNull(field.name, graph.findNode(graph.startDestinationId))
            for (node in graph) for (id in actionIds) {
                val action = node.getAction(id) ?: continue
                assertNotNull("${field.name} ${node.displayName}", graph.findNode(action.destinationId))
            }
        }
    }

    private companion object {
        val HOSTS = setOf(
            "activity_caixa", "activity_cliente", "activity_coleta", "activity_coleta_entrada", "activity_entrega",
            "activity_mesa", "activity_pdv", "activity_pedido_venda", "activity_producao", "activity_rep"
        )
    }
}
