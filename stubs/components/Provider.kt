/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package components

interface Provider {
    fun provide(component: Registry): Any?
}

interface Registry {
    fun get(type: Class<*>): Any?
}
