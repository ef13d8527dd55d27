/*
 * Drives FeedbackActivity's submit button against the local stub server for three outcomes:
 * accepted feedback, text too short to send, and a refusal from the server. submit fills in the
 * content and a fixed phone number, then clicks. waitFor polls until the button text shows the
 * outcome, then drains the main looper so any follow-up dialog is showing before it is inspected.
 */
package com.peldeto.sousuo.activity.setting

import android.os.Looper
import android.widget.TextView
import com.peldeto.sousuo.R
import com.peldeto.sousuo.stub.LocalStubServer
import com.peldeto.sousuo.stub.awaitWithMainLooper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var activity: FeedbackActivity

    @Before
    fun setUp() {
        LocalStubServer.init()
        activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    }

    private fun submit(content: String) {
        activity.mBinding.content.setText(content)
        // The phone number stays the same in every case, so only the content decides the outcome.
        activity.mBinding.phone.setText("13800000000")
        activity.mBinding.submitBtn.performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        awaitWithMainLooper { while (!condition()) delay(10) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedbackIsSentThenThanksCloseTheScreen() {
        submit("搜索结果页面打不开了")
        waitFor { activity.mBinding.submitBtn.text == "提交成功" }
        // The stub keeps each feedback body it receives, and the last one carries the content
        // exactly as typed.
        assertEquals("搜索结果页面打不开了", LocalStubServer.server.feedbacks().last().get("feedbackContent").asString)

        val prompt = activity.mPromptDialog.dialog!!
        assertEquals("感谢您的反馈，我们将尽快处理！", prompt.findViewById<TextView>(R.id.prompt_msg).text)
        // Confirming the thank-you prompt finishes the activity once the looper has run.
        prompt.findViewById<TextView>(R.id.prompt_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortTextShakesAndSendsNothing() {
        // The count is taken first, so earlier submissions cannot affect the comparison.
        val count = LocalStubServer.server.feedbacks().size
        submit("打不开")
        // A shake animation on the content field marks the rejection, and the button stays enabled
        // for another try.
        assertNotNull(activity.mBinding.content.animation)
        assertTrue(activity.mBinding.submitBtn.isEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, LocalStubServer.server.feedbacks().size)
    }

    @Test
    fun aServerRefusalShowsItsMessage() {
        // Twelve spaces pass the local check that the three-character text above fails, so they
        // reach the server. The server rejects them as empty, and the tips dialog shows its
        // message.
        submit(" ".repeat(12))
        waitFor { activity.mBinding.submitBtn.text == "提交失败" }
        val tips = ShadowDialog.getLatestDialog()
        assertEquals("反馈内容不能为空", tips.findViewById<TextView>(qncx.external.common.R.id.tv_tips_message).text)
    }
}
