/*
 * A press-and-hold voice button. It inflates a layout holding a wave animation and a button body,
 * then colors the stroke and text to match the theme and incognito setting. Pressing the body
 * shows and starts the wave, starts an AudioRecorderHelper and reports true to onRecordListener.
 * Lifting or cancelling the press stops the wave and the recorder, then reports false.
 */
package com.peldeto.sousuo.widget.voice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.peldeto.sousuo.R
import androidx.core.content.ContextCompat
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout
import qncx.external.common.widget.view.MediumBoldTextView

@SuppressLint("ClickableViewAccessibility")
class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var isRecording = false

    var onRecordListener: OnRecordListener? = null
    /**
     * Only this setter passes the callback to the recorder helper; assigning onRecordingCallback
     * directly only stores it.
     */
    fun setRecordingCallback(listener: RecordingCallback) {
        onRecordingCallback = listener
        audioRecorderHelper?.setCallback(listener)
    }

    var onRecordingCallback: RecordingCallback? = null

    private var audioRecorderHelper: AudioRecorderHelper? = null

    private val rippleEffect: WaveView
    private val voiceBody: ShapeLinearLayout

    init {
        inflate(context, R.layout.view_record_button, this)
        rippleEffect = findViewById(R.id.ripple_effect)
        voiceBody = findViewById(R.id.record_button)
        val imageView = findViewById<AppCompatImageView>(R.id.icon)
        val voiceTv = findViewById<MediumBoldTextView>(R.id.voiceTv)

        // Dark stroke and text are used only in a non-dark theme outside incognito; a dark theme
        // or incognito mode switches both to white.
        if (UserPreferences.useTheme() != AppTheme.DARK && !UserPreferences.incognitoMode) {
            voiceBody.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(context, R.color.color_222222))
                ?.into(voiceBody)
            voiceTv.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        } else {
            voiceBody.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(context, R.color.white))?.into(voiceBody)
            voiceTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // Incognito also swaps the microphone icon to its white version; otherwise the layout's
        // own icon stays.
        if (UserPreferences.incognitoMode) {
            imageView.setImageResource(R.drawable.ico_yuyin_white)
        }

        // The helper exists from construction, so setRecordingCallback can forward its listener at
        // any point after this.
        audioRecorderHelper = AudioRecorderHelper()

        // Returning true on ACTION_DOWN claims the gesture so the matching UP or CANCEL reaches
        // this listener; other actions such as MOVE return false.
        voiceBody.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startWaveEffect()
                    isRecording = true
                    audioRecorderHelper?.startRecording()
                    onRecordListener?.onRecordCompleted(isRecording)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopWaveEffect()
                    audioRecorderHelper?.stopRecording()
                    // The flag is cleared before notifying, so the listener receives false here
                    // and true on press.
                    isRecording=false
                    onRecordListener?.onRecordCompleted(isRecording)
                    true
                }

                else -> false
            }
        }
    }

    private fun startWaveEffect() {
        // The wave is made visible before animating, and hidden only after its loop is removed.
        rippleEffect.visibility=View.VISIBLE
        rippleEffect.startAnimation()
    }

    private fun stopWaveEffect() {
        rippleEffect.stopAnimation()
        rippleEffect.visibility=View.GONE
    }


    interface OnRecordListener {
        fun onRecordCompleted(record: Boolean)
    }
}
