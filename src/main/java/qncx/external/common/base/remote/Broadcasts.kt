package qncx.external.common.base.remote

/** The observers of the start-activity broadcast; Remote hands each broadcast to all of them. */
class Broadcasts {
    interface Observer {
        fun onStartActivity(type: String?, params: String?)
    }

    private val observers = LinkedHashSet<Observer>()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun dispatchStartActivity(type: String?, params: String?) {
        observers.toList().forEach { it.onStartActivity(type, params) }
    }
}
