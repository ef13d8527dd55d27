/*
 * Runs UserViewModel against the local server started by LocalStubServer, whose base URL the
 * stored config values are checked against. Results arrive on the view model's channels. next()
 * waits for one value while the main looper keeps running, and each request here is matched with
 * exactly one next() call.
 */
package com.peldeto.sousuo.business.user

import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.business.user.EngineInfoUiState.EngineSuccess
import com.peldeto.sousuo.business.user.FeedbackUiState.FeedbackFail
import com.peldeto.sousuo.business.user.FeedbackUiState.FeedbackSuccess
import com.peldeto.sousuo.stub.LocalStubServer
import com.peldeto.sousuo.stub.awaitWithMainLooper
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {
    private lateinit var baseUrl: String
    private lateinit var viewModel: UserViewModel

    @Before
    fun setUp() {
        baseUrl = LocalStubServer.init().baseUrl()
        viewModel = UserViewModel(RuntimeEnvironment.getApplication())
    }

    /**
     * receive() suspends until the view model sends. awaitWithMainLooper runs it off the main
     * thread so main-thread callbacks can still deliver, and gives up after 10 s.
     */
    private fun <T> Channel<T>.next(): T = awaitWithMainLooper { receive() }

    @Test
    fun configFetchStoresTheFourValues() {
        // Seeds AD_SWITCH as true, and the read below defaults to true, so a false can only come
        // from the fetched config.
        SPUtils.getInstance().put("AD_SWITCH", true)
        viewModel.getConfig()
        assertEquals(FeedbackSuccess(), viewModel.feedbackReq.next())
        val sp = SPUtils.getInstance()
        assertFalse(sp.getBoolean("AD_SWITCH", true))
        assertEquals("$baseUrl/pages/share.html", sp.getString("SHARE_URL"))
        assertEquals("$baseUrl/pages/privacy.html", sp.getString("PRIVACY_URL"))
        assertEquals("$baseUrl/pages/agreement.html", sp.getString("PRIVACY_SERVICE"))
    }

    @Test
    fun engineListReachesEngineInfoUiState() {
        viewModel.getEngineInfo()
        // The cast fails the test if an error state arrives instead of EngineSuccess, and !! fails
        // it on null data.
        val engines = (viewModel.engineInfoUiState.next() as EngineSuccess).data!!
        assertEquals(listOf("百度", "必应", "搜狗", "360搜索"), engines.map { it.name })
        assertEquals("https://www.baidu.com/s?wd=", engines[0].homeUrl)
    }

    @Test
    fun feedbackIsStoredAndEmptyContentIsRefused() {
        viewModel.onFeedback("页面打不开", "13800000000")
        assertEquals(FeedbackSuccess(), viewModel.feedbackReq.next())
        val stored = LocalStubServer.server.feedbacks().last()
        assertEquals("页面打不开", stored.get("feedbackContent").asString)
        assertEquals("13800000000", stored.get("contactPhone").asString)

        val count = LocalStubServer.server.feedbacks().size
        // Empty content is refused: the FeedbackFail message arrives and the server's feedback
        // count stays the same.
        viewModel.onFeedback("", "13800000000")
        assertEquals(FeedbackFail("反馈内容不能为空"), viewModel.feedbackReq.next())
        assertTrue(LocalStubServer.server.feedbacks().size == count)
    }
}
