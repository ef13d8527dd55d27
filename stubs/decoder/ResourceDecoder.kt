/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package decoder

import options.Options
import source.Source

interface ResourceDecoder {
    fun decode(source: Source?, options: Options?)
}
