// Stand-in for the browser engine's optional value type (acr.browser.lightning is served by no
// registry): lets "no value" pass through an Rx stream, which cannot carry null.
package acr.browser.lightning.utils

sealed class Option<out T> {
    data class Some<out T>(val some: T) : Option<T>()
    object None : Option<Nothing>()
}

fun <T> Option<T>.value(): T? = (this as? Option.Some<T>)?.some
