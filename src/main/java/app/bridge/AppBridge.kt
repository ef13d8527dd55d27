/*
 * Gathers many unrelated callback and adapter roles into one class: an integer kind, fixed by the
 * constructor, picks the role, and target holds the object that role works on. Each interface
 * method casts target to the single type it expects, so an instance must be built with the
 * matching kind or target before its role's methods are called, and a wrong type makes the cast
 * throw. The companion object lazily creates one kind-0 instance whose target is a file tracer.
 * Its static log helpers route through writeLog, which always writes to logcat and writes selected
 * levels to that file.
 */
package app.bridge

import acr.browser.lightning.download.Strings
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import binder.ParcelCodec
import bridge.JsCallback
import callbacks.DismissListener
import cameraconfig.ConfigAccess
import cameraconfig.ConfigKey
import cameraconfig.ConfigListener
import cameraconfig.ConfigStore
import cameraconfig.PriorityLevel
import com.alipay.sdk.app.PayTask
import concurrent.PendingResult
import configs.ConfigDefaults
import connection.ConnectionPoolImpl
import coroutines.CancellableSuspension
import coroutines.Suspension
import fonts.ProviderQuery
import futurecalls.FutureBridge
import futures.AsyncTransform
import futures.FutureUtils
import gmsservice.ResultCallback
import gmsservice.ServiceApi
import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import gmsservice.ServiceRequest
import holders.ValueHolder
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import imageload.DataEncoder
import imageload.KeyUpdater
import imageload.LoadOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.net.URLDecoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.concurrent.CompletableFuture
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jsapi.JsHandler
import jsimpl.ScriptHandler
import loaders.DelegatingLoader
import loaders.Loader
import loaders.LoaderConfig
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.ResourceLoader
import mapping.Mapper
import menus.MenuCallback
import menus.MenuTree
import options.OptionVisitor
import pager.PageListener
import panels.CompatDelegate
import panels.PanelState
import pools.ByteArrayPool
import prefs.SettingsStore
import quirks.DeviceQuirkStore
import remote.RemoteTask
import scanning.BarcodeSource
import shared.BarcodeData
import util.Logger
import shared.ResultFactory
import shared.SdkGlobal
import shared.StorageChecker
import taskapi.TaskHandle
import taskapi.TaskSource
import tasks.TaskScheduler
import threading.NamedThreadFactory
import util.ValueConsumer
import views.ViewController
import web.SdkWebView

class AppBridge : ConfigAccess, ConfigListener, AsyncTransform, RemoteTask, HttpCallback, LoaderFactory, DataEncoder,
  BarcodeSource, DismissListener, KeyUpdater, MenuCallback, ProviderQuery, PageListener {

  // 决定此实例承担的角色
  @JvmField
  val kind: Int

  // 各角色共用的状态对象
  @JvmField
  var target: Any? = null

  /**
   * Kinds 1 and 2 look up device quirks and leave target null when the quirk is absent. Kinds 13,
   * 18, 19 and 22 create fresh holders. Every other kind, including the 0 used by getInstance,
   * builds the file tracer with its own handler thread.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      1 -> target = DeviceQuirkStore.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
      2 -> {
        val quirk = DeviceQuirkStore.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
        target = quirk
      }
      13 -> target = LoaderConfig(7)
      // Eight bytes hold exactly one long, which is what updateKey writes into it.
      18 -> target = ByteBuffer.allocate(8)
      19 -> target = ValueHolder(23)
      22 -> target = ArrayList<Any?>()
      else -> {
        val logFileName = LogConstants.logFileName
        var file: File? = null
        try {
          val storageInfo = StorageChecker.getStorageInfo()
          // External storage is used only when the reported free size exceeds the minimum.
          // Otherwise the file goes in the app's files directory, taken from SdkGlobal.context.
          if (storageInfo != null && storageInfo.availableSize > LogConstants.minStorageSize) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            file = File(externalStorageDirectory, logFileName)
          } else {
            val context = SdkGlobal.context
            val filesDir = context?.filesDir
            file = File(filesDir, logFileName)
          }
        } catch (e: Throwable) {
          LogcatTracer.instance.trace(16, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", "getLogFilePath:", e)
        }
        val bufferSize = LogConstants.bufferSize
        val config = TracerConfig()
        config.logFile = file
        config.bufferSize = bufferSize
        config.threadName = "OpenSDK.Client.File.Tracer"
        config.threadPriority = 10
        val tracer = FileTracer()
        tracer.flushing = false
        tracer.config = config
        // The write and read slots start on two different buffers, and the char buffer takes the
        // same configured size.
        tracer.bufferA = TraceBuffer()
        tracer.bufferB = TraceBuffer()
        tracer.writeBuffer = tracer.bufferA
        tracer.readBuffer = tracer.bufferB
        tracer.charBuffer = CharArray(config.bufferSize)
        val threadName = config.threadName
        val threadPriority = config.threadPriority
        val thread = HandlerThread(threadName, threadPriority)
        tracer.thread = thread
        thread.start()
        // The handler is assigned only when the thread is running and has a looper.
        if (thread.isAlive && thread.looper != null) {
          val looper = thread.looper
          // The tracer itself is the Handler.Callback, so messages sent to this handler reach it
          // on the tracer thread.
          tracer.handler = Handler(looper, tracer)
        }
        target = tracer
      }
    }
  }

  /**
   * Kind 26 passes the idle-connection limits straight to a pool scheduled on the shared
   * TaskScheduler.
   */
  constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) {
    kind = 26
    val pool = ConnectionPoolImpl(TaskScheduler.shared, maxIdleConnections, keepAliveDuration, timeUnit)
    target = pool
  }

  /**
   * Used for roles whose state the caller already holds, such as BarcodeData, CompatDelegate,
   * Mapper or a CompletableFuture.
   */
  constructor(kind: Int, target: Any?) {
    this.kind = kind
    this.target = target
  }

  /**
   * Target stays null here until a caller assigns the public field.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Only the request is kept; accept later writes it into the outgoing parcel.
   */
  constructor(api: ServiceApi, request: ServiceRequest) {
    kind = 9
    target = request
  }

  constructor(context: Context) {
    kind = 10
    val store = SettingsStore(context)
    target = store
  }

  /**
   * Kind 27 may get a null client when no provider matches the uri; query and close both check for
   * that.
   */
  constructor(context: Context, uri: Uri) {
    kind = 27
    target = context.contentResolver.acquireUnstableContentProviderClient(uri)
  }

  /**
   * No core threads, an unbounded maximum and a SynchronousQueue mean each task goes straight to
   * an idle thread or a new one. Idle threads end after 60 seconds.
   */
  constructor(threadFactory: NamedThreadFactory) {
    kind = 29
    target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
  }

  companion object {
    /**
     * Created by getInstance with kind 0, so its target is the FileTracer that writeLog casts.
     */
    @JvmField
    var instance: AppBridge? = null

    /**
     * Set when the singleton is created and cleared after writeLog writes the device header, so
     * the header goes out once rather than on every call.
     */
    @JvmField
    var debugEnabled = false

    /**
     * Level 2 fails the file mask in writeLog, so debug lines, like verbose ones at level 1, reach
     * only logcat.
     */
    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
      getInstance().writeLog(2, tag, msg, null)
    }

    /**
     * Level 16 passes the file mask, so error messages reach both logcat and the file.
     */
    @JvmStatic
    fun logErrorMessage(tag: String?, msg: String?) {
      getInstance().writeLog(16, tag, msg, null)
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?, t: Throwable?) {
      getInstance().writeLog(16, tag, msg, t)
    }

    /**
     * Creating the instance also arms debugEnabled, so the first writeLog call writes the device
     * header first.
     */
    @JvmStatic
    fun getInstance(): AppBridge {
      if (instance == null) {
        synchronized(AppBridge::class.java) {
          if (instance == null) {
            instance = AppBridge(0)
            debugEnabled = true
          }
        }
      }
      return instance!!
    }

    /**
     * Level 4 is the lowest level used here that writeLog also sends to the file.
     */
    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
      getInstance().writeLog(4, tag, msg, null)
    }

    @JvmStatic
    fun logVerbose(tag: String?, msg: String?) {
      getInstance().writeLog(1, tag, msg, null)
    }
  }

  /**
   * These config methods all hand this object to ConfigDefaults, which reaches the store through
   * getConfig, which returns target cast to ConfigStore.
   */
  override fun resolveSet(option: ConfigKey): Set<*> {
    return ConfigDefaults.resolveSet(this, option)
  }

  /**
   * The barcode accessors read straight from target, which must be a BarcodeData.
   */
  override fun getRawValue(): String? {
    return (target as BarcodeData).rawValue
  }

  /**
   * Copies the stream to the file through a 64 KiB buffer borrowed from the ByteArrayPool. It
   * returns true after a full copy and false on any IOException, and the finally block returns the
   * buffer to the pool either way.
   */
  override fun encodeStream(data: Any, file: File, options: LoadOptions): Boolean {
    val stream = data as InputStream
    val pool = target as ByteArrayPool
    val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
    var output: OutputStream? = null
    try {
      output = FileOutputStream(file)
      while (true) {
        val read = stream.read(buffer)
        if (read == -1) break
        output.write(buffer, 0, read)
      }
      // Closing inside the try lets a failed final write surface as an IOException and give false;
      // the second close in finally then has nothing left to do.
      output.close()
      return true
    } catch (e: IOException) {
      // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this tag.
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
      }
      return false
    } finally {
      if (output != null) {
        try {
          output.close()
        } catch (ignored: IOException) {
        }
      }
      pool.put(buffer)
    }
  }

  override fun resolveOptional(option: ConfigKey): PriorityLevel {
    return ConfigDefaults.resolveOptional(this, option)
  }

  override fun onScrolled(position: Int, offset: Float) {}

  override fun getValueType(): Int {
    return (target as BarcodeData).valueType
  }

  /**
   * Kind 13 wraps the LoaderConfig made by the kind constructor. Any other kind needs target to be
   * Resources and layers a ResourceLoader over the factory's Uri-to-InputStream loader.
   */
  override fun build(factory: MultiLoaderFactory): Loader {
    when (kind) {
      13 -> {
        val config = target as LoaderConfig
        return DelegatingLoader(1, config)
      }
      else -> {
        val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
        val resources = target as Resources
        return ResourceLoader(resources, uriLoader)
      }
    }
  }

  override fun getCornerPoints(): Array<Point>? {
    return (target as BarcodeData).cornerPoints
  }

  override fun resolveValue(option: ConfigKey, priority: PriorityLevel): Any? {
    return ConfigDefaults.resolveValue(this, option, priority)
  }

  /**
   * Passes each emitted value to the ValueConsumer held in target.
   */
  override fun onNext(value: Any?) {
    (target as ValueConsumer).accept(value)
  }

  /**
   * Logcat always gets the entry; the file tracer gets it only when the level passes the mask
   * below.
   */
  fun writeLog(level: Int, tag: String?, msg: String?, t: Throwable?) {
    // 首次写日志时先写入设备信息头
    if (debugEnabled) {
      val info = SdkGlobal.deviceInfo()
      if (!TextUtils.isEmpty(info)) {
        val header = Strings.concat(info, " SDK_VERSION:3.5.3.lite")
        // The header goes to logcat and the file at level 32, the highest bit in the file mask.
        if ((target as FileTracer?) == null) {
          return
        }
        LogcatTracer.instance.trace(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", header, null)
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        (target as FileTracer).trace(32, thread, currentTimeMillis, "openSDK_LOG", header, null)
        // Cleared only after the header is written; empty device info leaves it set, so a later
        // call tries again.
        debugEnabled = false
      }
    }

    LogcatTracer.instance.trace(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, t)

    val logFileName = LogConstants.logFileName
    // 仅 4~32 级别（info 及以上）写入文件
    if (level == (0x3c and level)) {
      // Returns without writing when this instance holds no tracer.
      val fileTracer: Tracer = target as FileTracer? ?: return
      fileTracer.trace(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, t)
    }
  }

  override fun getKeys(): Set<*> {
    return ConfigDefaults.getKeys(this)
  }

  // 解析 jsbridge://.../对象名/方法名/参数... 并反射调用对应方法
  fun canHandleUrl(view: SdkWebView, url: String?): Boolean {
    logVerbose("openSDK_LOG.JsBridge", "-->canHandleUrl---url = " + url)
    if (url == null) {
      return false
    }
    if (Uri.parse(url).scheme != "jsbridge") {
      return false
    }
    val parts = url.plus("/#").split("/").toTypedArray()
    val list = ArrayList(Arrays.asList(*parts))
    if (list.size < 6) {
      return false
    }
    val objName = list[2]
    val methodName = list[3]
    // subList is a view of list, so the decoded strings written into args below replace the
    // entries in place.
    val args = list.subList(4, list.size - 1)
    val callback = JsCallback(3)
    callback.webViewRef = WeakReference(view)
    callback.callbackId = 4L
    view.url
    logVerbose("openSDK_LOG.JsBridge", "getResult---objName = " + objName + " methodName = " + methodName)
    val size = args.size
    for (i in 0 until size) {
      try {
        args[i] = URLDecoder.decode(args[i], "UTF-8")
      } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
      }
    }
    // Target must be a map from object name to handler here.
    val handler = (target as HashMap<*, *>)[objName] as JsHandler?
    if (handler != null) {
      logDebug("openSDK_LOG.JsBridge", "call----")
      val declaredMethods = handler.javaClass.declaredMethods
      var method: Method? = null
      // Methods match by name and argument count only, and the first declared match wins. Every
      // argument is passed as a decoded String, so a parameter of another type makes invoke throw,
      // which ends in onNoMatchMethod.
      for (candidate in declaredMethods) {
        if (candidate.name == methodName && candidate.parameterTypes.size == args.size) {
          method = candidate
          break
        }
      }
      if (method != null) {
        try {
          val argCount = args.size
          val result: Any? = when (argCount) {
            0 -> method.invoke(handler)
            1 -> method.invoke(handler, args[0])
            2 -> method.invoke(handler, args[0], args[1])
            3 -> method.invoke(handler, args[0], args[1], args[2])
            4 -> method.invoke(handler, args[0], args[1], args[2], args[3])
            5 -> method.invoke(handler, args[0], args[1], args[2], args[3], args[4])
            else -> method.invoke(handler, args[0], args[1], args[2], args[3], args[4], args[5])
          }
          val returnType = method.returnType
          logDebug("openSDK_LOG.JsBridge", "-->call, result: " + result + " | ReturnType: " + returnType.name)
          // A non-void result is sent back only for a ScriptHandler whose WebView is still
          // referenced, as a javascript: URL built from toString; a null result becomes
          // "javascript:null". Void methods instead call onComplete.
          if ("void" != returnType.name && returnType != Void::class.java) {
            if (handler is ScriptHandler) {
              val script = result?.toString()
              val webView = (callback.webViewRef as WeakReference<*>).get() as WebView?
              if (webView != null) {
                webView.loadUrl("javascript:" + script)
                return true
              }
            }
            return true
          }
          callback.onComplete()
          return true
        } catch (e: Exception) {
          logError("openSDK_LOG.JsBridge", "-->handler call mehtod ex. targetMethod: " + method, e)
        }
      }
      // Reached both when no method matches and when the call throws; the URL still counts as
      // handled.
      callback.onNoMatchMethod()
      return true
    }
    logDebug("openSDK_LOG.JsBridge", "not call----objName NOT FIND")
    callback.onNoMatchMethod()
    return true
  }

  /**
   * Clears by setting a null result on the TaskHandle stored as the ValueHolder's value.
   */
  fun clearResult() {
    ((target as ValueHolder).value as TaskHandle).setResult(null)
  }

  override fun registerListener(listener: OptionVisitor) {
    getConfig().registerListener(listener)
  }

  /**
   * Only the root menu is reported, and only while the delegate has an action bar, a window
   * callback and is not destroyed; the method returns true in every case.
   */
  override fun onOpenSubMenu(menu: MenuTree): Boolean {
    if (menu === menu.getRootMenu()) {
      val delegate = target as CompatDelegate
      if (delegate.hasActionBar) {
        val callback = delegate.window.callback
        if (callback != null && !delegate.destroyed) {
          callback.onMenuOpened(108, menu)
        }
      }
    }
    return true
  }

  override fun dismiss() {
    (target as PayTask).dismissLoading()
  }

  /**
   * Writes the interface token, then a binder for the ResultCallback wrapping the TaskSource, then
   * the stored ServiceRequest, and sends them as a one-way transaction with code 1. The receiving
   * side reads fields in write order, so this order must not change.
   */
  override fun accept(client: Any?, taskSource: Any?) {
    val serviceClient = client as ServiceClient
    val source = taskSource as TaskSource
    val callback = ResultCallback(source, 0)
    val proxy = serviceClient.getService() as ServiceProxy
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(proxy.descriptor)
    ParcelCodec.writeBinder(parcel, callback)
    ParcelCodec.writeParcelable(parcel, target as ServiceRequest)
    proxy.transactOneWay(parcel, 1)
  }

  /**
   * Maps synchronously and wraps the value in an already-completed result, so an exception from
   * map reaches the caller rather than the result.
   */
  override fun apply(input: Any?): PendingResult {
    return FutureUtils.immediate((target as Mapper).map(input))
  }

  /**
   * For a submenu, the search is done by the root menu and the matching panel is notified, then
   * closed with true. For a root menu, the caller's allMenusAreClosing is passed on. Null panels
   * count as empty, and nothing happens when no panel holds the menu.
   */
  override fun onCloseMenu(menu: MenuTree, allMenusAreClosing: Boolean) {
    var closedMenu: MenuTree? = menu
    val rootMenu = menu.getRootMenu()
    var index = 0
    val isSubMenu = rootMenu !== menu
    if (isSubMenu) {
      closedMenu = rootMenu
    }
    val delegate = target as CompatDelegate
    val panels = delegate.panels
    val count = panels?.size ?: 0
    var panel: PanelState? = null
    while (index < count) {
      val candidate = panels[index]
      if (candidate != null && candidate.menu === closedMenu) {
        panel = candidate
        break
      }
      index++
    }
    if (panel != null) {
      if (isSubMenu) {
        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
        delegate.closePanel(panel, true)
      } else {
        delegate.closePanel(panel, allMenusAreClosing)
      }
    }
  }

  /**
   * The selection is fixed to "query = ?", so selectionArgs supplies the query value; a null
   * client or a RemoteException gives null.
   */
  override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
    val client = target as ContentProviderClient? ?: return null
    try {
      return client.query(uri, projection, "query = ?", selectionArgs, null, null)
    } catch (e: RemoteException) {
      Log.w("FontsProvider", "Unable to query the content provider", e)
      return null
    }
  }

  /**
   * Does nothing when acquiring the client gave null.
   */
  override fun close() {
    val client = target as ContentProviderClient?
    if (client != null) {
      client.release()
    }
  }

  override fun getFormat(): Int {
    return (target as BarcodeData).format
  }

  /**
   * Feeds the key bytes, then the value's eight big-endian bytes, into the digest; for example 1L
   * adds 00 00 00 00 00 00 00 01. The shared buffer is locked so concurrent callers cannot
   * interleave their writes.
   */
  override fun updateKey(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    val longValue = value as Long
    digest.update(keyBytes)
    synchronized(target as ByteBuffer) {
      (target as ByteBuffer as Buffer).position(0)
      digest.update((target as ByteBuffer).putLong(longValue).array())
    }
  }

  override fun resolveList(option: ConfigKey): Any? {
    return ConfigDefaults.resolveList(this, option)
  }

  override fun onSelected(position: Int) {}

  /**
   * GONE is set only on a view that has a parent, but the controller state is reset to 0 either
   * way.
   */
  fun hideView(view: View) {
    if (view.parent != null) {
      view.visibility = View.GONE
    }
    (target as ViewController).setState(0)
  }

  /**
   * Kind 11 completes the CompletableFuture with the response; any other kind resumes the
   * Suspension in target with it.
   */
  override fun onResponse(call: HttpCall, response: HttpResponse) {
    when (kind) {
      11 -> FutureBridge.completeWithResponse(target as CompletableFuture<*>, response)
      else -> (target as Suspension).resumeWith(response)
    }
  }

  /**
   * Only logs; the error is not passed on to any consumer.
   */
  override fun onError(t: Throwable) {
    Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", t)
  }

  override fun resolveWith(option: ConfigKey, defaultValue: Any?): Any? {
    return ConfigDefaults.resolveWith(this, option, defaultValue)
  }

  override fun getConfig(): ConfigStore {
    return target as ConfigStore
  }

  override fun onStateChanged(state: Int) {}

  /**
   * Mirrors onResponse: kind 11 fails the future, and other kinds resume the CancellableSuspension
   * with a failure built from the throwable.
   */
  override fun onFailure(call: HttpCall, t: Throwable) {
    when (kind) {
      11 -> FutureBridge.completeWithError(target as CompletableFuture<*>, t)
      else -> {
        val failure = ResultFactory.createFailure(t)
        (target as CancellableSuspension).resumeWith(failure)
      }
    }
  }

  /**
   * Takes the minimum and maximum x and y over all corner points. Example: corners (2,5), (8,1)
   * and (4,9) give Rect(2,1,8,9); null corners give null.
   */
  override fun getBoundingBox(): Rect? {
    val barcode = target as BarcodeData
    val points = barcode.cornerPoints ?: return null
    var right = Int.MIN_VALUE
    var left = Int.MAX_VALUE
    var top = Int.MAX_VALUE
    var bottom = Int.MIN_VALUE
    for (point in points) {
      left = Math.min(left, point.x)
      right = Math.max(right, point.x)
      top = Math.min(top, point.y)
      bottom = Math.max(bottom, point.y)
    }
    return Rect(left, top, right, bottom)
  }

  override fun isResolvable(option: ConfigKey): Boolean {
    return ConfigDefaults.isResolvable(this, option)
  }
}
