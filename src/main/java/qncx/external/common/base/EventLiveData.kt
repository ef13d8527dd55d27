/*
 * Exposes a LiveData of mapped values: postEvent posts into a SingleLiveEvent source, an inner
 * mediator applies function to each input, and the result forwards every mapped value.
 */
package qncx.external.common.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

open class EventLiveData<in I, O> private constructor(private val eventLiveData: MutableLiveData<I>) :
    MediatorLiveData<O>() {


    companion object {
        @JvmStatic
        fun <I, Y> of(function: (input: I) -> Y): EventLiveData<I, Y> {
            val source = SingleLiveEvent<I>()
            val result = EventLiveData<I, Y>(source)
            val mediator = MediatorLiveData<Y>()
            mediator.addSource(source) { input ->
                mediator.value = function(input)
            }
            result.addSource(mediator) { finalValue ->
                result.value = finalValue
            }
            return result
        }
    }

    fun postEvent(value: I) {
        // postValue hands the value to the main thread, so this can be called from any thread.
        eventLiveData.postValue(value)
    }


}
