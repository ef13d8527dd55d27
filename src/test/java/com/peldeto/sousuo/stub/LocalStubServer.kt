package com.peldeto.sousuo.stub

import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import qncx.external.common.network.RetrofitManager

/**
 * Test helper: one stand-in server per test sandbox on 127.0.0.1, on the port of the app's setting
 * (the build reserves a free one; without the setting, any free port, which it then sets). [init]
 * starts it and runs RetrofitManager.init(), so no test reaches the fixed address.
 */
object LocalStubServer {
    val server: StubServer by lazy {
        StubServer(System.getProperty(RetrofitManager.BASE_URL_PROPERTY)?.substringAfterLast(':')?.toInt() ?: 0).also {
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, it.start())
        }
    }

    fun init(): StubServer {
        val url = server.baseUrl()
        RetrofitManager.init()
        assertEquals("RetrofitManager was started before the stand-in", url, RetrofitManager.BASE_URL)
        return server
    }
}

/**
 * Runs [block] off the main thread while the test thread keeps the main looper going, as the app's
 * withContext(Dispatchers.Main) and viewModelScope callbacks need; gives up after 10 s.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> awaitWithMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    val end = System.currentTimeMillis() + 10_000
    while (!result.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.getCompleted()
}
