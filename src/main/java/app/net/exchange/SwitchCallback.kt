/*
 * Implements several callback interfaces in one class, where kind picks the branch inside each
 * override and target and argument are cast to whatever that branch needs. A kind paired with
 * objects of the wrong types fails with ClassCastException at the cast. Z starts camera or zoom
 * work that will later finish through the given completer, and it returns a descriptive label.
 * apply turns a list of surfaces into a future, b forwards popup clicks to a fragment, and c
 * switches the renderer's format. onStartCrop and c ignore kind entirely.
 */
package app.net.exchange

import E.m0_2
import E.u0_2
import E.u_2
import E.v0_2
import E.v_2
import E.z0_2

import G.M_2
import G.N_2
import G.Y_2
import G.Z_2

import J.h_2
import J.k_2

import J5.m_2

import O.g_2
import O.q_2

import Q.f_2

import T.t_2

import Y.i_2
import Y.j_2

import a3.d0_2
import a3.t0_2

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.Surface
import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.activity.incognito.IncognitoFragment
import com.peldeto.sousuo.utils.ImageSelectUtils
import com.yalantis.ucrop.UCrop

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import x.J_2

/**
 * Each when treats any unlisted kind as its else branch; for example, kind 5 reaching Z runs the
 * zoom task.
 */
class SwitchCallback(val kind: Int, val target: Any?, val argument: Any?) : j_2, Y_2, u0_2,
    q2.j_2, CropFileEngine, J.a_2 {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        // Both casts accept null, which is passed through unchanged to ImageSelectUtils.startCrop.
        val options = target as UCrop.Options?
        val host = argument as androidx.fragment.app.M_2?
        ImageSelectUtils.startCrop(options, host, fragment, srcUri, destinationUri, dataSource, requestCode)
    }

    override fun Z(completer: i_2): Any {
        when (kind) {
            1 -> {
                val cameraX = target as v_2
                // The timestamp is taken before scheduling and travels with the completer into the
                // task.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = argument as Context?
                val executor = cameraX.d
                executor.execute(u_2(cameraX, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            3 -> {
                val request = target as v0_2
                (argument as AtomicReference<i_2>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            6 -> {
                val textureView = target as t_2
                d0_2.a("TextureViewImpl", "Surface set on Preview.")
                val request = textureView.h
                val executor = t0_2.a()
                val listener = q_2(2, completer)
                val surface = argument as Surface?
                request.a(surface, executor, listener)
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }
            7 -> {
                val provider = target as androidx.camera.lifecycle.d
                val cameraX = argument as v_2
                // The initialization future of provider.c is chained while holding provider.a's
                // lock.
                synchronized(provider.a) {
                    val initFuture = J.d.b(provider.c)
                    val initializer = F4.a_2(4, cameraX)
                    val transform = androidx.camera.lifecycle.c(initializer)
                    val transformExecutor = t0_2.a()
                    val chained = J.i_2.f(initFuture, transform, transformExecutor)
                    val callback = i1.a_2(16, completer, cameraX)
                    val callbackExecutor = t0_2.a()
                    // The callback is attached through h_2 and runs on the executor from t0_2.a().
                    chained.a(h_2(0, chained, callback), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            else -> {
                // This branch serves every kind other than 1, 3, 6 and 7.
                val zoomControl = target as m_2
                val zoomValue = argument as z0_2?
                val task = B.h_2(zoomControl, completer, zoomValue, 13)
                (zoomControl.c as Executor).execute(task)
                return "setZoomRatio"
            }
        }
    }

    /**
     * The observable parameter is unused; the branches differ only in the type target is cast to
     * before being forwarded to argument's a.
     */
    override fun a(observable: Z_2) {
        when (kind) {
            2 -> {
                val source = target as m0_2
                (argument as Y_2).a(source)
            }

            else -> {
                val source = target as B.c
                (argument as Y_2).a(source)
            }
        }
    }

    override fun apply(input: Any?): H3.a_2 {
        when (kind) {
            // Kind 11 ignores input and returns the session's l() after calling a() on the session
            // and the N_2.
            11 -> {
                val session = target as J_2
                session.a()
                (argument as N_2).a()
                return session.l()
            }
            else -> {
                val surfaces = input as List<*>
                val session = target as x.d0_2
                d0_2.a("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces)
                val future: k_2
                // An empty list yields a failed k_2, and a null entry yields one carrying the N_2
                // at the same index in argument; for surfaces [s0, null], indexOf returns 1 and
                // argument[1] is used, so both lists must align by index.
                if (surfaces.isEmpty()) {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    future = k_2(1, error)
                } else if (surfaces.contains(null)) {
                    val index = surfaces.indexOf(null)
                    val deferrableSurface = (argument as List<*>)[index] as N_2
                    val closed = M_2("Surface closed", deferrableSurface)
                    future = k_2(1, closed)
                } else {
                    future = J.i_2.c(surfaces)
                }
                return future
            }
        }
    }

    /**
     * Kind 8 goes to HomeFragment, and any other kind goes to IncognitoFragment.
     */
    override fun b(adapter: q2.m_2, view: View, position: Int) {
        when (kind) {
            8 -> {
                HomeFragment.onPopupItemClick(
                    target as HomeFragment?,
                    argument as PopupWindow?,
                    adapter,
                    view,
                    position
                )
            }

            else -> {
                IncognitoFragment.onPopupItemClick(
                    target as IncognitoFragment?,
                    argument as PopupWindow?,
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    override fun c(info: E.k_2) {
        val preview = target as O.e_2
        var format = f_2.DEFAULT
        // YUV is chosen only when both argument's c.a() and info.d are true; otherwise DEFAULT is
        // used.
        if ((argument as v0_2).c.a() && info.d) {
            format = f_2.YUV
        }
        val renderer: g_2 = preview.a
        // These two calls run on every invocation, before the format check.
        Q.i_2.d(renderer.a, true)
        Q.i_2.c(renderer.c)
        // renderer.k runs only when the format actually changes, so repeated calls with the same
        // format skip it.
        if (renderer.l != format) {
            renderer.l = format
            renderer.k(renderer.m)
        }
    }
}
