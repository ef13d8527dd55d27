/*
 * ShareReporter fills several callback interfaces with pass-through or empty bodies, and its
 * companion keeps one shared instance that it creates on demand, plus static helpers. getOaid
 * binds a remote service, makes one binder transaction and always unbinds afterwards.
 * reportHaboCgi puts the elapsed time and device and app fields into a GET query and passes the
 * URL to ReportManager. reportVia fills a Bundle and queues a ReportTask only when the manager
 * allows it. protocolNames filters a protocol list, and encodeProtocols writes each name with a
 * length prefix.
 */
package share.report

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import listener.CreateWeakListener
import androidx.databinding.ViewDataBinding
import listener.WeakListener
import app.wrapper.DependencyWrapper
import app.wrapper.TaggedWrapper
import binder.BinderConnection
import bytes.ProtocolWriter
import cache.Cache
import common.AppContextHolder
import common.ParamEncoder
import components.Provider
import components.Registry
import decoder.ResourceDecoder
import handler.Handler
import listener.Listener
import loader.Loader
import logging.BaseTask
import options.Options
import protocol.Protocol
import services.Service
import sink.Sink
import source.Source
import target.Target
import tasks.ReportTask
import utils.TaskExecutor
import utils.VersionInfo
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.URLEncoder

class ShareReporter : ResourceDecoder, Provider,
    Listener, CreateWeakListener, Cache, Sink,
    Handler, Loader {
    /**
     * The Service is looked up in the registry on every call and wrapped again; nothing is cached
     * here.
     */
    override fun provide(component: Registry): Any? {
        return DependencyWrapper(component.get(Service::class.java))
    }

    override fun decode(source: Source?, options: Options?) {}
    /**
     * Identity transform: the input comes back unchanged, including null.
     */
    override fun apply(data: Any?): Any? {
        return data
    }

    /**
     * The list is cleared in place, so other holders of the same list see it empty. A resource
     * that is not a MutableList, or null, makes the cast throw.
     */
    override fun release(resource: Any?) {
        (resource as MutableList<*>).clear()
    }

    /**
     * No key ever maps to a cache file, so callers always get null.
     */
    override fun cacheFile(key: Source?): File? {
        return null
    }

    /**
     * The wrapper's payload must itself be a WeakListener, or the cast throws ClassCastException.
     */
    override fun create(target: ViewDataBinding?, localFieldId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>?): WeakListener<*>? {
        return TaggedWrapper(target, localFieldId, referenceQueue).payload as WeakListener<*>
    }

    // 绑定 OpenDeviceIdentifierService，通过 transact 读取设备标识
    override fun getOaid(context: Context): String? {
        val serviceConnection = BinderConnection(0)
        val serviceIntent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
        serviceIntent.setPackage("com.huawei.hwid")
        // If binding fails, the method skips the transaction and returns null at the end without
        // calling unbindService.
        val flag = context.bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        if (flag) {
            try {
                val service = serviceConnection.awaitBinder()
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The interface token must match the descriptor that the remote side checks
                    // before it reads the call.
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                    // Flag 0 makes this a synchronous call, so reply is filled before transact
                    // returns.
                    service.transact(1, data, reply, 0)
                    // Rethrows any exception that the remote side wrote into the reply; the catch
                    // below turns it into a null result.
                    reply.readException()
                    // The return value is read before both finally blocks run: the parcels are
                    // recycled first, then the service is unbound.
                    return reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            } catch (ex: java.lang.Exception) {
                return null
            } finally {
                context.unbindService(serviceConnection)
            }
        }
        return null
    }

    override fun onBitmap(target: Target?, bitmap: Bitmap) {}
    override fun onShutdown() {}

    companion object {
        @JvmField
        var instance: ShareReporter? = null
        /**
         * The getter is synchronized so that callers of this getter cannot create two instances at
         * once.
         */
        @JvmStatic
        @get:Synchronized
        val iNSTANCE: ShareReporter
            get() {
                if (instance == null) {
                    instance = ShareReporter()
                }
                return instance!!
            }

        @JvmStatic
        @Synchronized
        fun getInstance(): ShareReporter = iNSTANCE

        @JvmStatic
        fun reportHaboCgi(type: Int, appid: String?, shareType: String?, startTime: Long?, detail: String?) {
            // Elapsed time since startTime, for example 5000 - 3200 = 1800 ms. A null startTime
            // throws here, before the check below.
            var timecost = SystemClock.elapsedRealtime() - startTime!!
            // A start of 0, or a start later than now, reports 0, so the time is never negative.
            if (startTime == 0L || timecost < 0) {
                timecost = 0
            }
            // The fixed fields come first, and data is left open for the encoded parameter map
            // that is added below.
            val url = StringBuffer("https://huatuocode.huatuo.qq.com")
                .append("?domain=").append("mobile.opensdk.com")
                .append("&cgi=").append("opensdk")
                .append("&type=").append(type)
                .append("&code=").append("0")
                .append("&time=").append(timecost)
                .append("&rate=").append("1")
                .append("&uin=").append("1000")
                .append("&data=")
            val params: MutableMap<String, String?> = HashMap()
            params["platform"] = "1"
            // The same type and elapsed time are sent twice, as query fields and again as result
            // and tmcost inside data.
            params["result"] = type.toString()
            params["code"] = 0.toString()
            params["tmcost"] = java.lang.Long.toString(timecost)
            params["rate"] = 1.toString()
            params["cmd"] = "SHARE_CHECK_SDK"
            params["uin"] = "1000"
            params["appid"] = appid
            params["share_type"] = shareType
            params["detail"] = detail
            params["os_ver"] = Build.VERSION.RELEASE
            var context: Context? = AppContextHolder.context
            params["network"] = NetworkUtils.networkType(context)
            params["apn"] = ""
            params["model_name"] = Build.MODEL
            params["sdk_ver"] = "3.5.3.lite"
            params["packagename"] = AppContextHolder.getPackageName()
            context = AppContextHolder.context
            val packageName = AppContextHolder.getPackageName()
            var appVersion: String? = ""
            // Without an application context, app_ver is sent as an empty string.
            if (context != null) {
                VersionInfo.load(context, packageName)
                appVersion = VersionInfo.version
            }
            params["app_ver"] = appVersion
            try {
                // The encoded map is URL-encoded again as UTF-8 so that it fits into the single
                // data field. Only UnsupportedEncodingException is caught and logged; any other
                // exception reaches the caller.
                url.append(URLEncoder.encode(ParamEncoder.encode(params), "UTF-8"))
                ReportManager.getInstance()
                ReportManager.report(url.toString())
            } catch (e: UnsupportedEncodingException) {
                BaseTask.logError("openSDK_LOG.OpenSdkStatic", "reportHaboCgi exception.", e)
            }
        }

        /**
         * @param openId 可以为空
         * @param appId 可以为空
         * @param via 原值上报
         * @param reportType 原值上报
         */
        @JvmStatic
        fun reportVia(openId: String?, appId: String?,  via: String?, reportType: String?, result: String?, type: String?) {
            val params = Bundle()
            params.putString("openid", openId)
            params.putString("report_type", reportType)
            params.putString("act_type", "3")
            params.putString("via", via)
            params.putString("app_id", appId)
            params.putString("result", result)
            params.putString("type", type)
            params.putString("login_status", "")
            params.putString("need_user_auth", "")
            params.putString("to_uin", "0")
            params.putString("call_source", "1")
            params.putString("to_type", "0")
            // 平台
            params.putString("platform", "1")
            val reportManager = ReportManager.getInstance()
            BaseTask.logInfo("openSDK_LOG.ReportManager", "-->reportVia, bundle: " + params.toString())
            // Nothing is queued when shouldReport refuses for this appId. Otherwise the task runs
            // on the executor, so this method returns before the report is sent.
            if (reportManager.shouldReport("report_via", appId)) {
                (reportManager.executor as TaskExecutor).execute(ReportTask(1, reportManager, params))
            }
        }

        /**
         * 将协议名称依次以长度前缀的形式写入，并返回全部字节。
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val writer = ProtocolWriter()
            for (name in protocolNames(protocols)) {
                // Each name is written as its character count followed by its text, so an
                // 8-character name becomes 8 and then the 8 characters, in list order.
                writer.writeLength(name.length)
                writer.writeString(name)
            }
            return writer.toByteArray(writer.buffer)
        }

        /**
         * Returns the names of the given protocols, leaving out HTTP/1.0.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            val result: ArrayList<String> = ArrayList()
            for (protocol in protocols) {
                // Every HTTP_1_0 entry is dropped; the others keep their order, and duplicates are
                // kept.
                if (protocol == Protocol.HTTP_1_0) continue
                result.add(protocol.protocol)
            }
            return result
        }

        /**
         * 判断当前虚拟机名称是否为 Dalvik。
         */
        @JvmStatic
        fun isDalvikVm(): Boolean {
            val vmName = System.getProperty("java.vm.name")
            // A missing property gives null, and the check then returns false.
            return "Dalvik" == vmName
        }
    }
}
