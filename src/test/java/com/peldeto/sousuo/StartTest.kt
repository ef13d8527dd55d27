package com.peldeto.sousuo

import com.peldeto.sousuo.Launcher.mainScreen
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.stub.LocalStubServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        LocalStubServer.init()
    }

    @Test
    fun laterStartReachesTheHomePage() {
        val main = mainScreen()
        Launcher.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("fragment:0") is HomeFragment)
    }
}
