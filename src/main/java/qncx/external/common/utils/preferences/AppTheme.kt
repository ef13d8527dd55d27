package qncx.external.common.utils.preferences

/** The stored theme; value is the stored number and equals the position in entries. */
enum class AppTheme(val value: Int) {
    LIGHT(0),
    DARK(1)
}
