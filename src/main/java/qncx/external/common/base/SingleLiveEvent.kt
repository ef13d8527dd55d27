package qncx.external.common.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import util.Logger

class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * setValue sets this flag, and the first wrapped observer that clears it consumes the value.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Observes this event; a value set through [setValue] is delivered only once,
     * so with several observers only one of them receives it.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only logs a warning, and the observer is still registered.
        if (hasActiveObservers()) {
            Logger.log(5, Logger.settings.current(), arrayOf<Any?>(TAG, "Multiple observers registered but only one will be notified of changes."))
        }

        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Observers receive null as a bare signal. This must run on the main thread, like setValue.
     */
    fun call() {
        value = null
    }

    /**
     * Sets the value and marks it as pending delivery. If there are any observers then it notifies them.
     */
    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }
}
