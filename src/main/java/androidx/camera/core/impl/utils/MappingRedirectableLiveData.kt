package androidx.camera.core.impl.utils

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Provides value of the corresponding type with a [Function] mapping from the [LiveData]
 * set up via [redirectTo].
 *
 * If `value` is read before any corresponding [LiveData] is set via [redirectTo], the default
 * value is returned.
 */
public open class MappingRedirectableLiveData<I, O>(
    private val initialValue: O,
    private val mapFunction: Function<I, O>
) : MediatorLiveData<O>() {
    private var liveDataSource: LiveData<I>? = null

    /**
     * {@inheritDoc}
     *
     * The `value` of [MappingRedirectableLiveData] set up via this method is
     * generated through the corresponding mapping method, rather than listening to the
     * [LiveData]. if you want to listen to the value changes of source [LiveData],
     * use [redirectTo] instead.
     */
    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        // External sources are rejected, so redirectTo is the only way to attach a source.
        throw UnsupportedOperationException()
    }

    /**
     * {@inheritDoc}
     *
     * If `value` is read before any corresponding [LiveData] is set via [redirectTo],
     * the default value given upon construction of [MappingRedirectableLiveData]
     * is returned.
     */
    override fun getValue(): O? {
        // Before any redirect this returns initialValue. After one, every read maps the source's
        // current value, even if that source has never emitted.
        val liveData = liveDataSource ?: return initialValue
        @Suppress("UNCHECKED_CAST")
        return mapFunction.apply(liveData.value as I)
    }

    /**
     * Redirects the `value` of [MappingRedirectableLiveData] to the corresponding
     * [LiveData] set via this method.
     *
     * @param liveDataSource the [LiveData] from which the `value` of
     * [MappingRedirectableLiveData] is derived, where the `value` of the
     * [MappingRedirectableLiveData] is mapped from [mapFunction].
     */
    public fun redirectTo(liveDataSource: LiveData<I>) {
        // The field is swapped at once so getValue reads the new source on any thread. Observer
        // rewiring is posted to the main thread.
        val oldSource = this.liveDataSource
        this.liveDataSource = liveDataSource
        Threads.runOnMain {
            if (oldSource != null) {
                // super is needed because this class's addSource always throws.
                super.removeSource(oldSource)
            }
            super.addSource(liveDataSource) { i: I -> this.setValue(mapFunction.apply(i)) }
        }
    }
}
