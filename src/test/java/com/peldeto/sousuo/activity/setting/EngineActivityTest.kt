/*
 * Checks that the engine settings list shows the stub server's engines, ticks the stored default,
 * and stores a new default when another row is tapped.
 */
package com.peldeto.sousuo.activity.setting

import android.os.Looper
import com.peldeto.sousuo.stub.LocalStubServer
import com.peldeto.sousuo.stub.awaitWithMainLooper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class EngineActivityTest {
    @Test
    fun theServersEnginesShowWithTheStoredOneTickedAndATapStoresAnother() {
        LocalStubServer.init()
        // The stored default is set before the screen starts. Position 2 is expected ticked, so
        // this engine is third in the stub's list.
        UserPreferences.defaultEngine = EngineInfo(searchEnginesId = "sogou", name = "搜狗")

        val activity = Robolectric.buildActivity(EngineActivity::class.java).setup().get()
        val list = activity.mBinding.engineRv
        val adapter = list.adapter as DefaultEngineAdapter
        // Polls until four engines have arrived, then drains the looper so the selection is
        // applied before it is read.
        awaitWithMainLooper { while (adapter.items.size < 4) delay(10) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.selectPosition)

        // Tapping row 1 writes both its id and its name to UserPreferences and moves
        // selectPosition to 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("bing", UserPreferences.defaultEngine.searchEnginesId)
        assertEquals("必应", UserPreferences.defaultEngine.name)
        assertEquals(1, adapter.selectPosition)
    }
}
