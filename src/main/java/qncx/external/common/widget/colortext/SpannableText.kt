/*
 * Turns a string into coloured, clickable links. setParam stores the text together with the words
 * to mark and their urls, setTargetStyle sets the link colour and underline, and setTextView
 * builds the spans and installs them. setTextView uses whatever the setters left behind, so they
 * should run first; until setTargetStyle is called, the colour int is 0.
 */
package qncx.external.common.widget.colortext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A text whose target words are coloured links. setParam(text, targets..., urls...): the first half
 * of the strings are the words to find in the text, the second half their urls, in the same order.
 */
class SpannableText(private val context: Context, private val listener: ITextListener) {
    private var text: String = ""
    private var targets: List<String> = emptyList()
    private var urls: List<String> = emptyList()
    private var color: Int = 0
    private var underline = false

    fun setParam(text: String, vararg params: String) {
        this.text = text
        // An odd count drops the last string. With five params, half is 2: the targets are the
        // first two strings, the urls the next two, and the fifth is ignored.
        val half = params.size / 2
        targets = params.take(half)
        urls = params.drop(half).take(half)
    }

    fun setTargetStyle(@ColorRes colorRes: Int, underline: Boolean) {
        color = ContextCompat.getColor(context, colorRes)
        this.underline = underline
    }

    fun setTextView(textView: TextView) {
        val spannable = SpannableString(text)
        targets.forEachIndexed { i, target ->
            var start = text.indexOf(target)
            // Every occurrence of a target is marked, not only the first. An empty target is
            // skipped, because its indexOf would never move forward and the loop would not end.
            while (target.isNotEmpty() && start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    // urls[i] pairs the i-th target with the i-th url.
                    override fun onClick(widget: View) = listener.onClickText(urls[i])

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = underline
                    }
                }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes just after the current match, so overlapping occurrences are
                // not marked.
                start = text.indexOf(target, start + target.length)
            }
        }
        textView.text = spannable
        // LinkMovementMethod is what routes taps on ClickableSpan ranges to their onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
