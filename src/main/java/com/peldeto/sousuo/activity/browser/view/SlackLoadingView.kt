/*
 * Six 250 ms value animators run in sequence in one AnimatorSet, each with an update listener
 * given its step index 0 to 5. After a round ends, the same set is started again 100 ms later.
 * Each step moves the segment's ends, update stores them and redraws, and onDraw strokes a line
 * between them. reset cancels the set, drops it and clears the segment, and is also run when the
 * view leaves the window.
 */
package com.peldeto.sousuo.activity.browser.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.peldeto.sousuo.R

/**
 * The page-loading bar: a segment that runs across the view in six steps (its end runs out, its
 * start follows, then the same back), repeated from start() until reset().
 */
class SlackLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Round caps give the bar rounded ends.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        strokeCap = Paint.Cap.ROUND
    }

    /** The segment's ends, as fractions of the width. */
    private var segmentStart = 0f
    private var segmentEnd = 0f
    private var animatorSet: AnimatorSet? = null

    fun start() {
        // Resetting first keeps a second start from leaving an older set running.
        reset()
        val steps = (0..5).map { kind ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 250
                addUpdateListener(SlackLoadingUpdateListener(this@SlackLoadingView, kind))
            }
        }
        animatorSet = AnimatorSet().apply {
            playSequentially(steps)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The next round starts on a later frame, so it never loops in this one.
                    if (animatorSet === animation) postDelayed(restart, PAUSE)
                }
            })
            start()
        }
    }

    /**
     * Restarts the same set rather than building a new one.
     */
    private val restart = Runnable { animatorSet?.start() }

    fun reset() {
        removeCallbacks(restart)
        // The field is cleared before cancel, because a cancelled set still reports its end to the
        // listener, and the identity check then sees it is stale.
        val running = animatorSet
        animatorSet = null
        running?.cancel()
        segmentStart = 0f
        segmentEnd = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        reset()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // An empty segment, such as 0 to 0 after reset, draws nothing.
        if (segmentEnd <= segmentStart) return
        // The stroke fills the view's height. With width 1000 and ends at 0.25 and 0.75, the line
        // runs from x 250 to x 750.
        paint.strokeWidth = height.toFloat()
        val y = height / 2f
        canvas.drawLine(width * segmentStart, y, width * segmentEnd, y, paint)
    }

    private fun update(start: Float, end: Float) {
        segmentStart = start
        segmentEnd = end
        invalidate()
    }

    companion object {
        private const val PAUSE = 100L

        private fun ValueAnimator.fraction() = animatedValue as Float

        @JvmStatic
        fun onFirstStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(0f, animator.fraction() / 2)

        @JvmStatic
        fun onSecondStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(0f, 0.5f + animator.fraction() / 2)

        @JvmStatic
        fun onThirdStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(animator.fraction(), 1f)

        @JvmStatic
        fun onFourthStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(1f - animator.fraction() / 2, 1f)

        @JvmStatic
        fun onFifthStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(0.5f - animator.fraction() / 2, 1f)

        @JvmStatic
        fun onSixthStepUpdate(view: SlackLoadingView, animator: ValueAnimator) = view.update(0f, 1f - animator.fraction())
    }
}
