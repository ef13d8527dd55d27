/*
 * Packs one target and two arguments into a Runnable so that a single class can carry fifteen
 * different deferred actions. run() picks an action by taskId and casts the three fields to the
 * types that action expects, so a mismatched argument fails with ClassCastException only when the
 * task runs. The actions include removing a finished future from a tracker, swapping an observer,
 * choosing between two runnables by a flag, handing a surface request to a preview, delivering
 * HTTP results, starting a font load, fragment view and transition callbacks, registering camera
 * session callbacks and starting a metering action.
 */
package app.compat

import core.CameraStateException
import core.MeteringAction
import core.SurfaceRequestHandle

import pipeline.SessionCallback
import pipeline.StateObserver

import preview.SurfacePreview

import http.HttpCall
import http.HttpCallback
import http.HttpResponse

import common.FontProviders
import common.LoadCallback
import common.LogHelper

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.B0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.G0_2
import androidx.fragment.app.p_2
import androidx.fragment.app.u0_2
import androidx.lifecycle.C_2
import androidx.lifecycle.F_2

import java.io.IOException
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import control.CameraControlHandle
import control.FocusHandler
import control.ZoomStateHolder

import zoom.ZoomController
import futures.Completer
import values.ZoomSnapshot
import async.TrackedFuture
import holders.PairHolder
import observe.ConditionalScheduler
import observe.ObserverWrapper
import observe.SurfaceListener
import scheduling.DelayedDispatcher
import concurrent.ConditionalExecutor
import emoji.FontLoaderConfig
import capture.StateCallbackAdapter

class DispatchTask(
    @JvmField val subject: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val taskId: Int,
) : Runnable {
    override fun run() {
        // Any taskId outside 0 through 13, negatives included, falls to the surface-prepared
        // forwarding and casts its fields to that action's types.
        when (taskId) {
            0 -> do_massgae_0(subject as RequestTracker, primary as RequestListener?, secondary as TrackedFuture?)
            1 -> do_massgae_1(subject as PairHolder, primary as StateObserver?, secondary as StateObserver)
            2 -> do_massgae_2(subject as ConditionalScheduler, primary, secondary)
            3 -> do_massgae_3(subject as DelayedDispatcher, primary as ObserverWrapper?, secondary as Map.Entry<*, *>?)
            4 -> do_massgae_4(subject as ConditionalExecutor, primary, secondary)
            5 -> do_massgae_5(subject as SurfacePreview, primary, secondary)
            6 -> do_massgae_6(subject as PairHolder, primary, secondary)
            7 -> do_massgae_7(subject as PairHolder, primary as HttpCallback, secondary as Throwable?)
            8 -> do_massgae_8(subject as FontLoaderConfig, primary as LoadCallback, secondary as ThreadPoolExecutor)
            9 -> do_massgae_9(subject as ViewGroup, primary as View?, secondary as androidx.fragment.app.e_2)
            10 -> do_massgae_10(subject as G0_2, primary as G0_2, secondary as p_2)
            // Case 11 never reads subject, so any value may be stored there.
            11 -> do_massgae_11(primary as View?, secondary as Rect)
            12 -> do_massgae_12(subject as CameraControlHandle, primary as Executor?, secondary as SessionCallback?)
            13 -> do_massgae_13(subject as ZoomController, primary as Completer, secondary as MeteringAction)
            else -> do_massgae_14(subject as StateCallbackAdapter, primary as CameraCaptureSession?, secondary as Surface?)
        }
    }

    /**
     * remove uses equals and drops only the first matching entry; a null future removes a null
     * entry if one exists, and a missing one changes nothing.
     */
    private fun do_massgae_0(tracker: RequestTracker, listener: RequestListener?, future: TrackedFuture?) {
        Log.d("RequestMonitor", "RequestListener $listener done $tracker")
        (tracker.pending as MutableList<Any?>).remove(future)
    }

    /**
     * The observable in holder.first loses previous before gaining next, so it never holds both;
     * observeForever takes no owner, so next stays attached until a later swap removes it.
     */
    private fun do_massgae_1(holder: PairHolder, previous: StateObserver?, next: StateObserver) {
        val liveData: C_2<Any?> = holder.first as F_2<Any?>
        if (previous != null) {
            liveData.removeObserver(previous)
        }
        liveData.observeForever(next)
    }

    /**
     * The flag is read once and exactly one of the two arguments runs on the calling thread; the
     * chosen one must be a Runnable.
     */
    private fun do_massgae_2(scheduler: ConditionalScheduler, whenEnabled: Any?, otherwise: Any?) {
        ((if (scheduler.enabled) whenEnabled else otherwise) as Runnable).run()
    }

    private fun do_massgae_3(dispatcher: DelayedDispatcher, wrapper: ObserverWrapper?, entry: Map.Entry<*, *>?) {
        dispatcher.dispatch(wrapper, entry)
    }

    private fun do_massgae_4(executor: ConditionalExecutor, whenEnabled: Any?, otherwise: Any?) {
        ((if (executor.enabled) whenEnabled else otherwise) as Runnable).run()
    }

    /**
     * Closes the previous surface state first; a pending release consumes the incoming request as
     * unused and completes surfaceReleased with null, otherwise the request becomes the current
     * one.
     */
    private fun do_massgae_5(preview: SurfacePreview, requestArg: Any?, listenerArg: Any?) {
        val state = preview.surfaceState
        state.closePrevious()
        val pendingRelease = state.pendingRelease
        val request = requestArg as SurfaceRequestHandle
        // The flag is cleared here, so one pending release rejects exactly one incoming request.
        if (pendingRelease) {
            state.pendingRelease = false
            request.markUnused()
            request.surfaceReleased.set(null)
        } else {
            state.surfaceRequest = request
            state.surfaceListener = listenerArg as SurfaceListener
            val size: Size = request.resolution
            state.targetSize = size
            // Cleared before tryToComplete, so the new request starts as not yet provided.
            state.surfaceProvided = false
            if (!state.tryToComplete()) {
                LogHelper.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                // When completion can't happen yet, the holder is sized to the request, e.g. a
                // 1920x1080 resolution calls setFixedSize(1920, 1080), and completion waits for
                // the new surface.
                state.owner.surfaceView.holder.setFixedSize(size.width, size.height)
            }
        }
    }

    /**
     * Cancellation is checked at delivery time, so a call canceled after its response arrived
     * reports IOException("Canceled") and the response is never handed to the callback.
     */
    private fun do_massgae_6(holder: PairHolder, callbackArg: Any?, responseArg: Any?) {
        val call = holder.second as HttpCall
        val canceled = call.transmitter.isCanceled()
        val callback = callbackArg as HttpCallback
        if (canceled) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, responseArg as HttpResponse)
        }
    }

    /**
     * The error reaches onFailure unchanged, including when it is null.
     */
    private fun do_massgae_7(holder: PairHolder, callback: HttpCallback, error: Throwable?) {
        val call = holder.second as HttpCall
        callback.onFailure(call, error)
    }

    /**
     * A missing provider is turned into a RuntimeException so the same catch reports it; any
     * Throwable from setup or from starting the load goes to onFailed and shuts the executor down.
     */
    private fun do_massgae_8(config: FontLoaderConfig, callback: LoadCallback, executor: ThreadPoolExecutor) {
        try {
            val provider = FontProviders.find(config.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val loader = provider.a as androidx.emoji2.text.q_2
            synchronized(loader.d) {
                // The executor is assigned while holding the loader's lock object, before the load
                // starts.
                loader.f = executor
            }
            provider.a.a(androidx.emoji2.text.l(callback, executor))
        } catch (e: Throwable) {
            callback.onFailed(e)
            executor.shutdown()
        }
    }

    private fun do_massgae_9(container: ViewGroup, view: View?, controller: androidx.fragment.app.e_2) {
        // The container's pending transition for view ends before the controller callback chain
        // runs.
        container.endViewTransition(view)
        controller.c.a.c(controller)
    }

    private fun do_massgae_10(inState: G0_2, outState: G0_2, controller: p_2) {
        val inFragment: Fragment = inState.c
        val outFragment: Fragment = outState.c
        val transitionImpl = u0_2.a
        // The outgoing fragment is used when controller.o is set, the incoming one otherwise.
        if (controller.o) {
            outFragment.getEnterTransitionCallback()
        } else {
            inFragment.getEnterTransitionCallback()
        }
    }

    private fun do_massgae_11(view: View?, epicenter: Rect) {
        B0_2.j(view, epicenter)
    }

    /**
     * callbacks is a set and executors a map keyed by callback, so registering the same callback
     * twice keeps one entry and the later executor replaces the earlier.
     */
    private fun do_massgae_12(control: CameraControlHandle, executor: Executor?, callback: SessionCallback?) {
        val registry = control.callbackRegistry
        val callbacks = registry.callbacks as HashSet<Any?>
        callbacks.add(callback)
        (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
    }

    /**
     * An inactive controller resets the zoom ratio to 1.0, publishes that state and fails the
     * completer; an active one starts focusing on the action's metering points and then asks
     * camera control to update the session.
     */
    private fun do_massgae_13(controller: ZoomController, completer: Completer, action: MeteringAction) {
        if (!controller.active) {
            val zoomState = controller.zoomState as ZoomStateHolder
            // The snapshot is taken inside the same lock as the reset, so the published state
            // shows ratio 1.0.
            val snapshot = synchronized(zoomState) {
                zoomState.setRatio(1.0f)
                ZoomSnapshot.of(zoomState)
            }
            controller.publishState(snapshot)
            completer.setException(CameraStateException("Camera is not active."))
        } else {
            (controller.focusHandler as FocusHandler).startFocus(action.meteringPoints(), completer)
            (controller.cameraControl as CameraControlHandle).updateSession()
        }
    }

    private fun do_massgae_14(adapter: StateCallbackAdapter, session: CameraCaptureSession?, surface: Surface?) {
        adapter.callback.onSurfacePrepared(session, surface)
    }
}
