package com.peldeto.sousuo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowManagerGlobal
import com.peldeto.sousuo.stub.LocalStubServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test: `mvn test` leaves it out, `-Dtest=Start` runs it): the
 * host's part of starting the app under Robolectric. With the stand-in server up, it starts the
 * launcher activity, runs the app for 10 s, starting each activity that the app starts, then
 * draws the windows on screen to target/start.png and prints the activity that it reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        LocalStubServer.init()
        @Suppress("UNCHECKED_CAST")
        fun start(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val app = RuntimeEnvironment.getApplication()
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            shadowOf(activity).nextStartedActivity?.let { activity = start(it) }
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in WindowManagerGlobal.getInstance().windowViews) {
            // Robolectric leaves each window at the top left: a dialog goes to the centre, over a
            // dimmed screen, as on a device.
            if (window.width < bitmap.width || window.height < bitmap.height) canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - window.width) / 2f, (bitmap.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start: reached ${activity.javaClass.name}; screen in target/start.png")
    }
}
