/*
 * Wraps one subject and a taskId in a Runnable, and run() casts the subject and dispatches to one
 * of thirty actions. Most actions are short UI or connection steps; a few are longer jobs: a
 * sequential queue drainer, a check that reads room_table_modification_log for invalidated tables
 * and notifies observers, a loop that cleans up cleared references, a websocket writer loop, and
 * an image download-and-cache job that reports through a Handler message. collectInvalidatedTables
 * and drainQueue are public, but each casts subject itself, so it only works on an instance whose
 * subject has the matching type. The reference and websocket loops block their thread until
 * interrupted.
 */
package ui

import core.Strings

import constants.EmptyTables

import slots.ResultSlot

import services.ClientConnection
import services.ConnectionManager
import services.ListenerHost
import services.ListenerRegistration
import services.SettleTask

import watch.ObservedFile

import sqlite.OpenHelper

import common.Closeables
import common.LogHelper
import common.SetBuilders

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.databinding.v_2
import androidx.room.j_2
import androidx.viewpager.widget.l

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.tencent.open.TDialog

import app.bridge.AppBridge
import app.result.MultiHolder
import app.wrapper.TaggedWrapper

import dispatch.SwitchCallback
import transport.UploadScheduler
import persistence.EventStore
import executor.PendingRunnable
import executor.SequentialQueue
import async.TrackedFuture
import support.ActivityHolder
import support.MessageHandler
import support.ReferenceCleaner
import resources.ResourceReference
import scheduling.DelayedDispatcher
import connection.ConnectionStatus
import sets.TableSet
import iteration.MapIterator
import work.WorkHolder
import work.WorkListener
import sync.Synchronizer
import report.ErrorReporter
import drawables.AnimatedDrawable
import share.AsyncImageLoader

import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.util.concurrent.locks.Lock

import appbar.ToolbarMenuHost

import menus.MenuStore

import hashing.Digests

import views.ForwardingView

class ExecutorTask(
    @JvmField val taskId: Int,
    @JvmField val subject: Any?,
) : Runnable {

    constructor(host: ListenerHost, registration: ListenerRegistration) : this(12, registration)

    override fun run() {
        // Any taskId outside 0 through 28 falls to the search-field action and casts subject to
        // SearchAutoComplete.
        when (taskId) {
            0 -> doMassage0(subject as DragHelper)
            1 -> doMassage1(subject as UploadScheduler)
            2 -> doMassage2(subject as TextInputLayout)
            3 -> doMassage3(subject as DelayedDispatcher)
            4 -> doMassage4(subject as SequentialQueue)
            5 -> doMassage5(subject as TrackedFuture)
            6 -> doMassage6(subject as ResultSlot)
            7 -> doMassage7(subject as ActivityHolder)
            8 -> doMassage8(subject as View)
            9 -> doMassage9(subject as ClientConnection)
            10 -> doMassage10(subject as TaggedWrapper)
            11 -> doMassage11(subject as ConnectionManager)
            12 -> doMassage12()
            13 -> doMassage13(subject as ObservedFile)
            14 -> doMassage14(subject as ObservedFile)
            15 -> doMassage15(subject as ReferenceCleaner)
            16 -> doMassage16(subject as v_2)
            17 -> doMassage17(subject as j_2)
            18 -> doMassage18(subject as l)
            19 -> doMassage19(subject as com.bumptech.glide.m_2)
            20 -> doMassage20(subject as WorkHolder)
            21 -> doMassage21(subject as Synchronizer)
            22 -> doMassage22(subject as TDialog)
            23 -> doMassage23(subject as ToolbarMenuHost)
            24 -> doMassage24(subject as SettleTask)
            25 -> doMassage25(subject as AnimatedDrawable)
            26 -> doMassage26(subject as AsyncImageLoader)
            27 -> doMassage27(subject as org.java_websocket.client.a_2)
            28 -> doMassage28(subject as ForwardingView)
            else -> doMassage29(subject as SearchView.SearchAutoComplete)
        }
    }

    private fun doMassage0(dragHelper: DragHelper) {
        dragHelper.setDragState(0)
    }

    private fun doMassage1(scheduler: UploadScheduler) {
        val guard = scheduler.guard
        // The callback is built with selector 3 and the scheduler, then run through the store's
        // runCritical.
        val callback = SwitchCallback(3, scheduler)
        (guard as EventStore).runCritical(callback)
    }

    private fun doMassage2(textInputRoot: TextInputLayout) {
        val textInputChildIconView: View = textInputRoot.c_2.g
        // jumpDrawablesToCurrentState right after the click ends the click's drawable animations
        // immediately.
        textInputChildIconView.performClick()
        textInputChildIconView.jumpDrawablesToCurrentState()
    }

    private fun doMassage3(dispatcher: DelayedDispatcher) {
        // getAndSet(null) clears the reference atomically, so only the caller that still finds a
        // non-null value removes the posted callback.
        if ((dispatcher.pendingTask as PendingRunnable).reference.getAndSet(null) != null) {
            (dispatcher.handler as Handler).removeCallbacks(dispatcher.pendingTask as PendingRunnable)
        }
    }

    /**
     * RuntimeExceptions are logged inside drainQueue; an Error escapes it, so state is set back to
     * 1 under the queue lock before rethrowing, otherwise later drainQueue calls would keep
     * returning early on state 4.
     */
    private fun doMassage4(delegate: SequentialQueue) {
        try {
            drainQueue()
        } catch (e: Error) {
            synchronized(delegate.queue) {
                delegate.state = 1
            }
            throw e
        }
    }

    private fun doMassage5(future: TrackedFuture) {
        future.cancel(true)
    }

    private fun doMassage6(entry: ResultSlot) {
        // Both references are dropped, so the slot no longer keeps request or listener reachable.
        entry.request = null
        entry.listener = null
    }

    private fun doMassage7(manager: ActivityHolder) {
        manager.activity.finish()
    }

    private fun doMassage8(view: View) {
        view.isEnabled = true
    }

    private fun doMassage9(connection: ClientConnection) {
        connection.handleDisconnect()
    }

    private fun doMassage10(wrapper: TaggedWrapper) {
        val client = (wrapper.payload as ClientConnection).client
        // The reason text uses the runtime class name, so a subclass reports its own name.
        client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
    }

    private fun doMassage11(manager: ConnectionManager) {
        manager.listener.deliverFailure(ConnectionStatus(4))
    }

    private fun doMassage12() {
        throw NullPointerException()
    }

    private fun doMassage13(observedFile: ObservedFile) {
        observedFile.refresh()
    }

    private fun doMassage14(observedFile: ObservedFile) {
        observedFile.refresh()
    }

    // Processes cleared references until interrupted; an interrupt restores the thread's flag and ends the loop.
    private fun doMassage15(cleaner: ReferenceCleaner) {
        while (true) {
            try {
                while (true) {
                    // remove() blocks until a reference is enqueued; any exception other than
                    // InterruptedException, a failed cast included, escapes both loops and ends
                    // the task.
                    cleaner.cleanup((cleaner.queue as ReferenceQueue<*>).remove() as ResourceReference)
                }
            } catch (ignored: InterruptedException) {
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    /**
     * Clears the pending-rebind flag first; a detached root gets the reattach listener, removed
     * before adding so it is never registered twice, and pending bindings are executed only while
     * the root is attached.
     */
    private fun doMassage16(binding: v_2) {
        synchronized(this) {
            binding.mPendingRebind = false
        }
        v_2.`_access$300`()
        if (!binding.mRoot.isAttachedToWindow) {
            binding.mRoot.removeOnAttachStateChangeListener(v_2.ROOT_REATTACHED_LISTENER)
            binding.mRoot.addOnAttachStateChangeListener(v_2.ROOT_REATTACHED_LISTENER)
            return
        }
        binding.executePendingBindings()
    }

    /**
     * Holds the database close lock for the whole check and returns early when tracker.a() is
     * false, when the compareAndSet fails, or inside a transaction; an IllegalStateException or
     * SQLiteException is logged and treated as no invalidated tables.
     */
    private fun doMassage17(tracker: j_2) {
        val closeLock: Lock = tracker.a.`getCloseLock$room_runtime_release`()
        closeLock.lock()
        val tables: Set<Int> = try {
            if (!tracker.a()) {
                // Returning inside the try still runs the finally, so the close lock is always
                // released.
                return
            }
            // Only a run that finds the flag true goes on, and it clears the flag, so two queued
            // runs for one setting produce one query.
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            if (tracker.a.inTransaction()) {
                return
            }
            val writableDb = (tracker.a.openHelper as OpenHelper).openWritable()
            // setTransactionSuccessful runs only after collection returns, so if collection
            // throws, endTransaction ends the transaction without marking it successful.
            writableDb.beginTransaction()
            try {
                val collected = collectInvalidatedTables()
                writableDb.setTransactionSuccessful()
                collected
            } finally {
                writableDb.endTransaction()
            }
        } catch (ex: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            EmptyTables.INSTANCE
        } catch (ex2: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2)
            EmptyTables.INSTANCE
        } finally {
            closeLock.unlock()
        }
        // For example, if rows for tables 2 and 5 are invalidated, tables is {2, 5} and every
        // entry's value in the iterated map receives that set under that map's lock; an empty set
        // notifies nobody.
        if (!tables.isEmpty()) {
            synchronized(tracker.i) {
                val iterator = tracker.i.iterator() as MapIterator
                while (iterator.hasNext()) {
                    ((iterator.next() as Map.Entry<*, *>).value as androidx.room.i_2).a(tables)
                }
            }
        }
    }

    /**
     * Collects the first column of every row with invalidated = 1 into a set, closes the cursor,
     * and, when the set is not empty, runs the update statement the tracker holds, which must be
     * non-null.
     */
    fun collectInvalidatedTables(): TableSet {
        val tracker = subject as j_2
        val hashSet = TableSet()
        val query = tracker.a.query(
            MultiHolder("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 10), null
        ) as Closeable
        try {
            val cursor: Cursor = query as Cursor
            while (cursor.moveToNext()) {
                // Duplicate ids collapse into one set entry.
                hashSet.add(cursor.getInt(0))
            }
        } catch (error: Throwable) {
            try {
                throw error
            } finally {
                // On failure the cursor is closed with the error attached and the error is
                // rethrown; otherwise it is closed once, below.
                Closeables.closeFinally(query, error)
            }
        }
        Closeables.closeFinally(query, null)
        val invalidated = SetBuilders.build(hashSet)
        if (!invalidated.backing.isEmpty()) {
            if (tracker.g == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = tracker.g ?: throw IllegalArgumentException("Required value was null.")
            statement.executeUpdate()
        }
        return invalidated
    }

    /**
     * Claims the queue on the first pass: state 4 means a drain is already running, so the call
     * returns at once; otherwise runCount is incremented and state set to 4. Each pass polls one
     * runnable under the lock and runs it outside the lock, so enqueuers don't wait on running
     * work; an empty queue sets state 1 and ends the drain.
     */
    fun drainQueue() {
        var started = false
        var interrupted = false
        try {
            while (true) {
                val delegate = subject as SequentialQueue
                val runnable: Runnable = synchronized(delegate.queue) {
                    if (!started) {
                        if (delegate.state == 4) {
                            return
                        }
                        delegate.runCount += 1L
                        delegate.state = 4
                        started = true
                    }
                    val next = delegate.queue.poll() as Runnable?
                    if (next == null) {
                        delegate.state = 1
                        return
                    }
                    next
                }
                // Thread.interrupted() clears the flag before each runnable, so one task's
                // interrupt doesn't reach the next; the accumulated flag is restored in the
                // finally.
                interrupted = interrupted or Thread.interrupted()
                try {
                    runnable.run()
                } catch (e: RuntimeException) {
                    // A RuntimeException only skips that runnable and draining goes on; Errors
                    // propagate to doMassage4.
                    LogHelper.warn("SequentialExecutor", "Exception while executing runnable $runnable", e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    private fun doMassage18(pager: l) {
        // The scroll state is reset to 0 before populate runs.
        pager.setScrollState(0)
        pager.populate()
    }

    private fun doMassage19(imageViewTarget: com.bumptech.glide.m_2) {
        imageViewTarget.c.b(imageViewTarget)
    }

    private fun doMassage20(holder: WorkHolder) {
        // The listener is read and notified under holder.lock; a null listener does nothing.
        synchronized(holder.lock) {
            val listener = holder.listener as WorkListener?
            listener?.notifyReady()
        }
    }

    private fun doMassage21(synchronizer: Synchronizer) {
        // Exceptions are reported and not rethrown, so the running thread continues; Errors still
        // propagate.
        try {
            Synchronizer.runSync(synchronizer)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    private fun doMassage22(dialog: TDialog) {
        val window: Window? = dialog.getWindow()
        if (window != null) {
            val decorView: View? = window.getDecorView()
            if (decorView != null) {
                // The decor view is cast to ViewGroup so its first child can be read; a missing
                // window, decor or child skips the padding change.
                val childAt: View? = (decorView as ViewGroup).getChildAt(0)
                if (childAt != null) {
                    childAt.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Rebuilds the panel menu with MenuStore updates suspended, so clearing and repopulating
     * happen as one change; if onCreatePanelMenu or onPreparePanel returns false, the menu is left
     * empty.
     */
    private fun doMassage23(host: ToolbarMenuHost) {
        val windowCallback: Window.Callback = host.windowCallback
        val menu: Menu = host.obtainMenu()
        val menuStore = menu.let { if (it is MenuStore) it else null }
        val hasStore = menuStore != null
        if (hasStore) {
            menuStore?.suspendUpdates()
        }

        try {
            menu.clear()
            if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                menu.clear()
            }
        } finally {
            // Resumes in finally, so updates restart even when a window callback throws.
            if (hasStore) {
                menuStore?.resumeUpdates()
            }
        }
    }

    private fun doMassage24(settle: SettleTask) {
        // posted is cleared first, so a new settle can be posted while this one runs.
        settle.posted = false
        val sheetBehavior = settle.behavior as BottomSheetBehavior<*>
        val dragHelper = sheetBehavior.M
        // A settling drag helper continues through settleTo; otherwise, only when the behavior's L
        // equals 2, the target state is passed to I.
        if (dragHelper != null && dragHelper.isSettling()) {
            settle.settleTo(settle.targetState)
        } else if (sheetBehavior.L == 2) {
            sheetBehavior.I(settle.targetState)
        }
    }

    private fun doMassage25(drawable: AnimatedDrawable) {
        // invalidateSelf after advancing makes the drawable redraw with its new state.
        drawable.advance(true)
        drawable.invalidateSelf()
    }

    /**
     * Names the cache file from a hash of the URL; an existing file is reported with arg1 0 and
     * its path, otherwise the image is downloaded, decoded and written as JPEG at quality 80. A
     * null bitmap or a failed write leaves arg1 1 with no path. The message is always sent, after
     * logging the time elapsed since startTime.
     */
    private fun doMassage26(loader: AsyncImageLoader) {
        AppBridge.logVerbose("AsynLoadImg", "saveFileRunnable:")
        val fname = acr.browser.lightning.download.a_2.l("share_qq_", Digests.hashOf(loader.imageUrl as String), ".jpg")
        val filePath = Strings.concat(StringBuilder(), AsyncImageLoader.cacheDir, fname)
        val file = File(filePath)
        val obtainMessage: Message = (loader.handler as MessageHandler).obtainMessage()
        val timeLabel: StringBuilder
        if (file.exists()) {
            obtainMessage.arg1 = 0
            obtainMessage.obj = filePath
            timeLabel = StringBuilder("file exists: time:")
        } else {
            val imagepath = loader.imageUrl as String
            AppBridge.logVerbose("AsynLoadImg", "getbitmap:$imagepath")
            // OutOfMemoryError and IOException both yield a null bitmap; decodeStream also returns
            // null for data it can't decode, which likewise ends with arg1 1.
            val bitmap: Bitmap? = try {
                val conn: URLConnection = URL(imagepath).openConnection() as HttpURLConnection
                conn.setDoInput(true)
                conn.connect()
                val fileInputStream: InputStream = conn.getInputStream()
                val decoded = try {
                    BitmapFactory.decodeStream(fileInputStream)
                } finally {
                    fileInputStream.close()
                }
                AppBridge.logVerbose("AsynLoadImg", "image download finished.$imagepath")
                decoded
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                AppBridge.logVerbose("AsynLoadImg", "getbitmap bmp fail---")
                null
            } catch (e2: IOException) {
                e2.printStackTrace()
                AppBridge.logVerbose("AsynLoadImg", "getbitmap bmp fail---")
                null
            }
            var saved = false
            if (bitmap != null) {
                val dirS: String = AsyncImageLoader.cacheDir
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    val dir = File(dirS)
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    // dirS + fname is the same path as filePath, so a later run finds this file
                    // through file.exists().
                    val sd_path: String = dirS + fname
                    AppBridge.logVerbose("AsynLoadImg", "saveFile:$fname")
                    val file2 = File(sd_path)
                    bufferedOutputStream = BufferedOutputStream(FileOutputStream(file2))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream)
                    bufferedOutputStream.flush()
                    saved = true
                } catch (e3: IOException) {
                    e3.printStackTrace()
                    AppBridge.logError("AsynLoadImg", "saveFile bmp fail---", e3)
                } catch (e5: Throwable) {
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close()
                        } catch (e6: IOException) {
                            e6.printStackTrace()
                        }
                    }
                    throw e5
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close()
                    } catch (e7: IOException) {
                        e7.printStackTrace()
                    }
                }
                // Only a completed write sets arg1 0 and the path; e.g. a JPEG compression that
                // throws IOException leaves saved false.
                if (saved) {
                    obtainMessage.arg1 = 0
                    obtainMessage.obj = filePath
                }
            } else {
                AppBridge.logVerbose("AsynLoadImg", "saveFileRunnable:get bmp fail---")
            }
            if (!saved) {
                obtainMessage.arg1 = 1
            }
            timeLabel = StringBuilder("file not exists: download time:")
        }
        AppBridge.logVerbose("AsynLoadImg", timeLabel.append(System.currentTimeMillis() - loader.startTime).toString())
        (loader.handler as MessageHandler).sendMessage(obtainMessage)
    }

    /**
     * Renames the thread, then takes buffers from the engine's queue, blocking while it is empty,
     * and writes bytes 0 to limit() of each buffer's array, flushing after each one. An
     * IOException calls client.engine.e(); an interrupt ends the loop, and Thread.interrupted()
     * clears the flag.
     */
    private fun doMassage27(client: org.java_websocket.client.a_2) {
        Thread.currentThread().name = "WebsocketWriteThread"
        try {
            while (!Thread.interrupted()) {
                val byteBuffer = client.engine.a.take() as ByteBuffer
                client.ostream.write(byteBuffer.array(), 0, byteBuffer.limit())
                client.ostream.flush()
            }
        } catch (e: IOException) {
            client.engine.e()
        } catch (e: InterruptedException) {
            // Interruption ends the writer loop.
        }
    }

    private fun doMassage28(view: ForwardingView) {
        // pendingRunnable is cleared before the state refresh, so a new runnable can be posted.
        view.pendingRunnable = null
        view.drawableStateChanged()
    }

    private fun doMassage29(searchText: SearchView.SearchAutoComplete) {
        // Runs only while b is set and clears b after requesting the soft keyboard, so one setting
        // leads to one request.
        if (searchText.b) {
            val imm = searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchText, 0)
            searchText.b = false
        }
    }

}
