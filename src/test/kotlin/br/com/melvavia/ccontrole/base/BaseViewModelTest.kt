/*
 * Runs BaseViewModel's collectors on Resource flows of fixed values. The main looper is idled
 * after each call so the collected states reach the LiveData before they are asserted.
 */
package br.com.melvavia.ccontrole.base

import android.os.Looper
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How a screen's ViewModel hands a repository's Resource flow to the screen (loading, error, data). */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * An empty subclass gives the tests a BaseViewModel instance.
     */
    private class Vm : BaseViewModel()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anErrorGoesToErroAndTheHookNotToTheCallback() {
        val vm = Vm()
        var recebido: String? = null
        var hook = false
        vm.execute(flowOf<Resource<String>>(Resource.Loading(true), Resource.Error(message = "Sem conexão com o servidor")),
            onError = { hook = true }) { recebido = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sem conexão com o servidor", vm.erro.value)
        assertTrue(hook)
        assertNull(recebido)
        /**
         * The Error does not reset loading, which keeps the true from the Loading(true) before it.
         */
        assertEquals(true, vm.loading.value)
    }

    @Test
    fun withItsOwnErrorHandlerExecute2LeavesErroAlone() {
        val vm = Vm()
        var erro: String? = null
        var dado: Int? = null
        // execute2 is an extension declared in BaseViewModel, so it can only be called inside the
        // view model's scope.
        with(vm) {
            flowOf<Resource<Int>>(Resource.Success(7), Resource.Error(message = "falhou")).execute2(
                onSucesso = { dado = it }, onErro = { erro = it })
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, dado)
        assertEquals("falhou", erro)
        assertNull(vm.erro.value)
    }
}
