/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package protocol

enum class Protocol(val protocol: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2")
}
