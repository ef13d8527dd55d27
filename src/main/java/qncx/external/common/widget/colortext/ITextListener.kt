package qncx.external.common.widget.colortext

/** Receives the url of a tapped link in a SpannableText. */
interface ITextListener {
    fun onClickText(url: String)
}
