/*
 * Checks that each id pinned in ResourceIds equals the generated one, with one entry for each
 * resource kind. It also checks that a layout inflated by a pinned id shows the views and text it
 * declares.
 */
package com.peldeto.sousuo

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun linkedIdsKeepTheOriginalValues() {
        assertEquals(ResourceIds.layout.empty_data, R.layout.empty_data)
        assertEquals(ResourceIds.anim.shake_anim, R.anim.shake_anim)
        assertEquals(ResourceIds.attr.waveWidth, R.attr.waveWidth)
        assertEquals(ResourceIds.color.white, R.color.white)
        assertEquals(ResourceIds.id.title, R.id.title)
        assertEquals(ResourceIds.mipmap.file_apk, R.mipmap.file_apk)
        assertEquals(ResourceIds.string.sp_skip, R.string.sp_skip)
        assertEquals(ResourceIds.array.user_agreement, R.array.user_agreement)
        // Styleable entries are int arrays, so they are compared as lists to check their contents
        // and not their references.
        assertEquals(ResourceIds.styleable.NumberProgressBar.toList(), R.styleable.NumberProgressBar.toList())
        // R.color.white must hold the same value in both packages.
        assertEquals(R.color.white, qncx.external.common.R.color.white)
    }

    @Test
    fun layoutInflatedByItsPinnedIdShowsItsViews() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(ResourceIds.layout.empty_data)
        assertNotNull(activity.findViewById<ImageView>(ResourceIds.id.img).drawable)
        // The image has a drawable and the title reads "暂无数据", so the layout's own contents were
        // inflated.
        assertEquals("暂无数据", activity.findViewById<TextView>(ResourceIds.id.title).text.toString())
    }
}
