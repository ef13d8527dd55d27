package qncx.external.common.widget.dialog

import util.Logger
import util.AppActivityUtils
import com.blankj.utilcode.util.SPUtils

import openglobal.ApiCallReporter
import openglobal.GlobalContext
import openglobal.VersionUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.open.TDialog

import toast.ToastMessage

import app.result.ErrorInfo
import app.result.MultiHolder
import app.result.ResultCallback

import openbase.BaseShareApi
import openlog.SdkLogger
import openshare.FriendShareApi
import openshare.ZoneShareApi
import opentoken.AuthToken
import openassist.AssistActivity
import openassist.AssistConstants

import acr.browser.lightning.download.DownloadCallbacks

import share.report.ShareReporter

import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

import java.io.File
import java.net.URLEncoder
import java.util.ArrayList

import openutil.Util

import org.json.JSONObject

import qncx.external.common.R
import qncx.external.common.databinding.DialogShareBinding
import qncx.external.common.widget.shapeview.shape.ShapeButton

class ShareDialog(var share: ShareVo): BaseDialog<DialogShareBinding>(R.style.BottomDialogs), ResultCallback {

    override fun getLayoutRes(): Int = R.layout.dialog_share

    override fun initView(view: View) {

    }

    override suspend fun bindView(view: View): View {
        view.findViewById<ShapeButton>(R.id.cancelBtn).setOnClickListener { onCancelBtnClick(this, it) }
        view.findViewById<TextView>(R.id.otherBtn).setOnClickListener { onOtherBtnClick(this, it) }
        view.findViewById<TextView>(R.id.spaceBtn).setOnClickListener { onSpaceBtnClick(this, it) }
        view.findViewById<TextView>(R.id.qqBtn).setOnClickListener { onQqBtnClick(this, it) }
        view.findViewById<TextView>(R.id.friendBtn).setOnClickListener { onFriendBtnClick(this, it) }
        view.findViewById<TextView>(R.id.wechatBtn).setOnClickListener { onWeChatBtnClick(this, it) }
        return view
    }

    companion object{
        private fun onCancelBtnClick(dialog: ShareDialog, view: View){
                dialog.dismiss()
        }

        private fun onOtherBtnClick(dialog: ShareDialog, view: View){
            // htmlUrl is copied via toString(), so a null value becomes the text "null".
            AppActivityUtils.copyText(dialog.share.htmlUrl.toString())
            // The toast always gets a non-empty message; placeholder text replaces a null or empty
            // resource string.
            var message: String? = dialog.getString(R.string.common_copy)
            if (message == null) {
                message = "toast null"
            } else if (message.length == 0) {
                message = "toast nothing"
            }
            AppActivityUtils.runOnUiThread(ToastMessage(message, 1))
            dialog.dismiss()
        }

        private fun onSpaceBtnClick(dialog: ShareDialog, view: View){
            // This changes the shared ShareVo itself, so qqType stays 3 for any later share made
            // from the same object.
            dialog.share.qqType = 3
            dialog.qqShare(false)
            dialog.dismiss()
        }

        private fun onQqBtnClick(dialog: ShareDialog, view: View){
            dialog.qqShare(true)
            dialog.dismiss()
        }

        private fun onFriendBtnClick(dialog: ShareDialog, view: View){
            // In the WeChat SDK, scene 1 is the timeline and scene 0 is the chat session.
            dialog.weChatShare(1)
            dialog.dismiss()
        }

        private fun onWeChatBtnClick(dialog: ShareDialog, view: View){
            dialog.weChatShare(0)
            dialog.dismiss()
        }

        /**
         * Returns "" for a null bundle, a missing "extMap" bundle, an empty map, or any exception
         * while building the JSON. It never returns null.
         */
        fun parseExtMap(bundle: Bundle?): String? {
            try {
                val extMap = bundle?.getBundle("extMap") ?: return ""
                val keySet: Set<String> = extMap.keySet()
                val jsonObject = JSONObject()
                for (key in keySet) {
                    jsonObject.put(key, extMap[key])
                }

                // An empty map yields "" rather than "{}", so callers can test with isEmpty.
                return if (keySet.size > 0) {
                    jsonObject.toString()
                } else ""
            } catch (e: java.lang.Exception) {
                SdkLogger.logException("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
            }
            return ""
        }
        /**
         * Files outside the app-specific directory are first copied to <external files
         * "Images">/FILE_SHARE_TEMP. If that directory is unavailable, the cache directory is used
         * instead. The copy keeps the source file name, so a later copy with the same name targets
         * the same path. Returns null when the cache directory is null or on any exception.
         */
        fun resolveMediaUri(act: Activity?, appId: String?, mediaSrc: String): String? {
            var fileSrc: String? = mediaSrc
            try {
                // 如果文件路径已经是APP内部存储（沙盒）中，直接转成provider路径
                // 如果文件路径没有在APP内部存储，文件拷贝到外部文件目录或缓存目录
                val isAppFile: Boolean = Util.isAppSpecificDir(fileSrc)
                val hasSDPermission: Boolean = Util.hasSDPermission()
                SdkLogger.info(
                    "openSDK_LOG.Util",
                    "doPublishMood() check file: isAppSpecificDir=$isAppFile,hasSDPermission=$hasSDPermission"
                )
                if (!isAppFile) {
                    val targetDir: String
                    val appContext: Context? = GlobalContext.context
                    val externalFilesDirs = appContext?.getExternalFilesDirs("Images")
                    val externalFile = if (appContext != null && externalFilesDirs != null &&
                        externalFilesDirs.isNotEmpty()
                    ) externalFilesDirs.get(0) else null
                    if (externalFile != null) {
                        targetDir = externalFile.absolutePath + File.separator + AssistConstants.FILE_SHARE_TEMP
                    } else {
                        // A null GlobalContext.context throws here; the catch below turns that
                        // into a null result.
                        val cacheDir = GlobalContext.context!!.cacheDir
                        if (cacheDir == null) {
                            SdkLogger.warn(
                                "openSDK_LOG.Util",
                                "getMediaFileUri error, cacheDir is null"
                            )
                            return null
                        }
                        targetDir = cacheDir.absolutePath + File.separator + AssistConstants.FILE_SHARE_TEMP
                    }
                    val sourceFile = File(mediaSrc)
                    val sourcePath = sourceFile.absolutePath
                    val target = targetDir + File.separator + sourceFile.name
                    // A failed copy leaves fileSrc null, and that null is what is passed to
                    // getMediaFileUri.
                    fileSrc = if (Util.copyFile(sourcePath, target)) target else null
                }
                val mediaFileUri: Uri? = Util.getMediaFileUri(act, appId, fileSrc)
                return mediaFileUri?.toString()
            } catch (e: java.lang.Exception) {
                SdkLogger.logException("openSDK_LOG.Util", "getMediaFileUri error", e)
            }
            return null
        }
    }


    /**
     * The window is stretched to full width and pinned to the bottom. A positive height is used as
     * given, and anything else wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var layoutParams = window?.attributes
        layoutParams?.dimAmount = dimAmount
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (height > 0) {
            layoutParams?.height = height
        } else {
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    override fun onCancel() {
        Logger.info("QQ分享取消")
    }

    override fun onError(error: ErrorInfo?) {
        Logger.error("QQ分享异常$error")
    }

    override fun onComplete(response: Any?) {
        Logger.info("QQ分享完成")
    }

    override fun onWarning(code: Int) {
    }


    fun qqShare(qqShare: Boolean) {
        var appid = resources.getString(R.string.qqId)
        var context:Context? = AppActivityUtils.getApp()
        // The authority is the package name plus ".fileprovider", for example
        // "com.example.app.fileprovider".
        var authority:String? = DownloadCallbacks.concat(AppActivityUtils.getApp().packageName, ".fileprovider")
        var multiHolder: MultiHolder? = null
        // Creating the instance and setting its authority happen under one lock on MultiHolder's
        // class. Other code holding the same lock never sees an instance whose authority is still
        // unset.
        synchronized(MultiHolder::class.java) {
                var instance = MultiHolder.createInstance(context, appid)
                SdkLogger.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = $appid, authorities=$authority")
                MultiHolder.reportEvent("createInstance_authority", "appid", appid, "authorities", authority)
                if (null != instance) {
                    instance.secondary = authority
                } else {
                    SdkLogger.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
                }
                multiHolder = instance
        }
        var params = Bundle()
            params.apply {
                putInt("req_type", share.qqType)
                putString("title", share.title)
                putString("summary", share.content)
                putString("targetUrl", share.htmlUrl)
                // Types 3 and 5 carry a local image path under "imageLocalUrl". All other types
                // use "imageUrl".
                if (share.qqType == 3 || share.qqType == 5) {
                    putString(
                        "imageLocalUrl",
                        share.imgUrl
                    )
                } else {
                    putString(
                        "imageUrl",
                        share.imgUrl
                    )
                }
                putString("appName",
                    AppActivityUtils.getAppName()
                )
                // cflag 1 and the image list that Qzone reads are added only on the Qzone path; the
                // QQ friend share never sets them here.
                if (!qqShare) {
                    putInt("cflag", 1)
                    share.imgUrl?.let { putStringArrayList("imageUrl", arrayListOf(it)) }
                }
            }
        if (qqShare){
            val activity: Activity? = AppActivityUtils.getTopActivity()
            // Throws if createInstance returned null; the null case is only logged above.
            val tencent: MultiHolder = multiHolder!!
            SdkLogger.info("openSDK_LOG.Tencent", "shareToQQ()")
            MultiHolder.reportEvent("shareToQQ")
            // onWarning is empty in this class, so an empty authority does not stop the share.
            if (TextUtils.isEmpty(tencent.secondary as String?)) {
                onWarning(-19)
            }
            FriendShareApi((tencent.auth as SdkLogger).token as AuthToken).shareToQQ(activity, params, this)
        }else{
            val activity: Activity? = AppActivityUtils.getTopActivity()
            val tencent: MultiHolder = multiHolder!!
            SdkLogger.info("openSDK_LOG.Tencent", "shareToQzone()")
            MultiHolder.reportEvent("shareToQzone")
            val qqToken: AuthToken = (tencent.auth as SdkLogger).token as AuthToken
            val zoneShare = ZoneShareApi(qqToken)
            zoneShare.viaShareType = ""
            zoneShare.needTargetUrl = true
            zoneShare.needTitle = false
            var text: String? = null
            SdkLogger.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
            var title:String? = params.getString("title")
            var summary:String? = params.getString("summary")
            var targetUrl:String? = params.getString("targetUrl")
            var appid:String? = params.getString("mini_program_appid")
            var path:String? = params.getString("mini_program_path")
            // Null when the share has no image.
            val imageUrlList: ArrayList<String>? = params.getStringArrayList("imageUrl")
            if (activity == null) {
                text = null
            } else {
                text = activity.packageManager.getApplicationLabel(activity.applicationInfo)?.toString()
            }
            // text is the top activity's label, falling back to the "appName" param. Labels over
            // 20 characters are cut to 20 plus "...", so a 25-character label becomes 23
            // characters.
            if (text == null) {
                text = params.getString("appName")
            } else if (text.length > 20) {
                text = text.substring(0, 20) + "..."
            }
            var type: Int = params.getInt("req_type")
            SdkLogger.warn("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $type")
            // Type 1 and every type other than 5 report "1".
            zoneShare.viaShareType = if (type == 1) "1" else if (type == 5) "2" else "1"
            if (type == 1) {
                SdkLogger.warn(
                    "openSDK_LOG.QzoneShare",
                    "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true"
                )
                zoneShare.needTargetUrl = true
                zoneShare.needTitle = true
            } else if (type == 5) {
                onError(ErrorInfo(-5, "请选择支持的分享类型", null))
                SdkLogger.warn(
                    "openSDK_LOG.QzoneShare",
                    "shareToQzone() error--end请选择支持的分享类型"
                )
                ShareReporter.getInstance()
                ShareReporter.reportHaboCgi(
                    1,
                    qqToken.appId as String?,
                    "4",
                    SystemClock.elapsedRealtime(),
                    "shareToQzone() 请选择支持的分享类型"
                )
                return
            } else if (type != 7) {
                // For types other than 1, 5 and 7, if both title and summary are empty, images
                // alone are enough and no target URL is required. Without images, a title
                // "来自<text>的分享" is generated and a target URL becomes mandatory.
                if (Util.isEmpty(title) && Util.isEmpty(summary)) {
                    if (imageUrlList != null && imageUrlList.size != 0) {
                        zoneShare.needTargetUrl = false
                    } else {
                        title = DownloadCallbacks.concatThree("来自", text, "的分享")
                        zoneShare.needTargetUrl = true
                    }
                } else {
                    zoneShare.needTargetUrl = true
                }
                SdkLogger.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = $type")
                zoneShare.needTitle = true
            } else {
                // Type 7 needs neither a title nor a target URL, so the title and target-URL
                // requirements set in the branches above are skipped for it.
                if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(path)) {
                    onError(ErrorInfo(-5, "传入参数有误!", "appid or path empty."))
                }
                zoneShare.needTitle = false
                zoneShare.needTargetUrl = false
            }
            // The Qzone share continues only if an SD card is present or the installed QQ is not
            // below 4.5.0. Otherwise it reports an error and returns.
            if (Util.hasSdCard() || !Util.isQqVersionBelow(activity, "4.5.0")) {
                if (zoneShare.needTargetUrl) {
                    if (TextUtils.isEmpty(targetUrl)) {
                        onError(ErrorInfo(-5, "targetUrl为必填项，请补充后分享", null))
                        SdkLogger.warn(
                            "openSDK_LOG.QzoneShare",
                            "shareToQzone() targetUrl null error--end"
                        )
                        ShareReporter.getInstance()
                        ShareReporter.reportHaboCgi(
                            1,
                            qqToken.appId as String?,
                            "4",
                            SystemClock.elapsedRealtime(),
                            "targetUrl为必填项，请补充后分享"
                        )
                        return
                    }
                    if (!Util.isValidUrl(targetUrl)) {
                        onError(ErrorInfo(-5, "targetUrl有误", null))
                        SdkLogger.warn(
                            "openSDK_LOG.QzoneShare",
                            "shareToQzone() targetUrl error--end"
                        )
                        ShareReporter.getInstance()
                        ShareReporter.reportHaboCgi(
                            1,
                            qqToken.appId as String?,
                            "4",
                            SystemClock.elapsedRealtime(),
                            "targetUrl有误"
                        )
                        return
                    }
                }
                if (zoneShare.needTitle && Util.isEmpty(title)) {
                    onError(ErrorInfo(-6, "title不能为空!", null))
                    SdkLogger.warn(
                        "openSDK_LOG.QzoneShare",
                        "shareToQzone() title is null--end"
                    )
                    ShareReporter.getInstance()
                    ShareReporter.reportHaboCgi(
                        1,
                        qqToken.appId as String?,
                        "4",
                        SystemClock.elapsedRealtime(),
                        "shareToQzone() title is null"
                    )
                    return
                }
                // Title and summary are limited only when they exceed 200 and 600 characters
                // respectively. Shorter values are left untouched in params.
                if (!Util.isEmpty(title) && title!!.length > 200) {
                    params.putString("title", Util.getSizeLimitedStr(200, title))
                }
                if (!Util.isEmpty(summary) && summary!!.length > 600) {
                    params.putString("summary", Util.getSizeLimitedStr(600, summary))
                }
                // An empty label leaves the "appName" value set earlier in place.
                if (!TextUtils.isEmpty(text)) {
                    params.putString("appName", text)
                }
                if (imageUrlList != null && imageUrlList.size != 0) {
                    var i = 0
                    // Invalid entries are removed in place. After a removal, i-- cancels the i++
                    // below so the element that moved into slot i is checked next. For example,
                    // with [url, missing, path] the loop removes index 1 and then checks path at
                    // index 1. An entry is kept if it is a valid URL or an existing file.
                    while (i < imageUrlList.size) {
                        val imagePath = imageUrlList.get(i)
                        if (!Util.isValidUrl(imagePath) && (imagePath == null || !File(
                                imagePath
                            ).exists())
                        ) {
                            imageUrlList.removeAt(i)
                            i--
                        }
                        i++
                    }
                    // If every image was rejected, the share stops with an error rather than going
                    // ahead with no image.
                    if (imageUrlList.size == 0) {
                        onError(ErrorInfo(-6, "非法的图片地址!", null))
                        SdkLogger.warn(
                            "openSDK_LOG.QzoneShare",
                            "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end"
                        )
                        ShareReporter.getInstance()
                        ShareReporter.reportHaboCgi(
                            1,
                            qqToken.appId as String?,
                            "4",
                            SystemClock.elapsedRealtime(),
                            "shareToQzone() 非法的图片地址!"
                        )
                        return
                    }
                    params.putStringArrayList("imageUrl", imageUrlList)
                }
                // QQ at or above 4.6.0 gets a mqqapi URI built from params. This means the
                // truncated title, summary and filtered image list written above are what get
                // sent.
                if (!Util.isQqVersionBelow(activity, "4.6.0")) {
                    SdkLogger.info(
                        "openSDK_LOG.QzoneShare",
                        "shareToQzone() qqver greater than 4.6.0"
                    )
                    SdkLogger.info(
                        "openSDK_LOG.QzoneShare",
                        "doshareToQzone() --start"
                    )
                    // Each value is Base64-encoded with NO_WRAP so no line breaks end up inside
                    // the URI. share_id is appended without encoding. req_type and cflag are
                    // always appended, defaulting to 1 and 0 when absent.
                    val sb = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
                    val imageUrls: ArrayList<String>? = params.getStringArrayList("imageUrl")
                    val title: String? = params.getString("title")
                    val summary: String? = params.getString("summary")
                    val targetUrl: String? = params.getString("targetUrl")
                    val audioUrl: String? = params.getString("audio_url")
                    val type: Int = params.getInt("req_type", 1)
                    val appName: String? = params.getString("appName")
                    val appid: String? = params.getString("mini_program_appid")
                    val path: String? = params.getString("mini_program_path")
                    val miniprogramType: String? = params.getString("mini_program_type")
                    val cflag: Int = params.getInt("cflag", 0)
                    val shareId: String? = params.getString("share_qq_ext_str")
                    // parseExtMap returns "" when params has no "extMap" bundle, and
                    // share_qzone_ext_str is then omitted.
                    val extStr: String? = parseExtMap(params)
                    val appId: String? = qqToken.appId as String?
                    val openId: String? = qqToken.fetchOpenId()
                    SdkLogger.verbose("openSDK_LOG.QzoneShare", "openId:$openId")
                    // Only the first image is sent. It is URL-encoded before Base64. A non-URL
                    // entry is also resolved to a provider URI, and image_uri is added only if
                    // that resolution succeeds.
                    if (imageUrls != null && imageUrls.size > 0) {
                        val img: String? = imageUrls.get(0)
                        sb.append("&image_url=" + Base64.encodeToString(Util.toBytes(URLEncoder.encode(img)), Base64.NO_WRAP))
                        if (!Util.isValidUrl(img)) {
                            val mediaFileUri: String? = resolveMediaUri(activity, appId, img!!)
                            if (!TextUtils.isEmpty(mediaFileUri)) {
                                sb.append("&image_uri=" + Base64.encodeToString(Util.toBytes(URLEncoder.encode(mediaFileUri)), Base64.NO_WRAP))
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(title)) {
                        sb.append("&title=" + Base64.encodeToString(Util.toBytes(title), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(summary)) {
                        sb.append("&description=" + Base64.encodeToString(Util.toBytes(summary), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(appId)) {
                        sb.append("&share_id=$appId")
                    }
                    if (!TextUtils.isEmpty(targetUrl)) {
                        sb.append("&url=" + Base64.encodeToString(Util.toBytes(targetUrl), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(appName)) {
                        sb.append("&app_name=" + Base64.encodeToString(Util.toBytes(appName), Base64.NO_WRAP))
                    }
                    if (!Util.isEmpty(openId)) {
                        sb.append("&open_id=" + Base64.encodeToString(Util.toBytes(openId), Base64.NO_WRAP))
                    }
                    if (!Util.isEmpty(audioUrl)) {
                        sb.append("&audioUrl=" + Base64.encodeToString(Util.toBytes(audioUrl), Base64.NO_WRAP))
                    }
                    sb.append(
                        "&req_type=" + Base64.encodeToString(
                            Util.toBytes(Integer.toString(type)),
                            Base64.NO_WRAP
                        )
                    )
                    if (!TextUtils.isEmpty(appid)) {
                        sb.append("&mini_program_appid=" + Base64.encodeToString(Util.toBytes(appid), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(path)) {
                        sb.append("&mini_program_path=" + Base64.encodeToString(Util.toBytes(path), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(miniprogramType)) {
                        sb.append("&mini_program_type=" + Base64.encodeToString(Util.toBytes(miniprogramType), Base64.NO_WRAP))
                    }
                    if (!Util.isEmpty(shareId)) {
                        sb.append("&share_qq_ext_str=" + Base64.encodeToString(Util.toBytes(shareId), Base64.NO_WRAP))
                    }
                    if (!TextUtils.isEmpty(extStr)) {
                        sb.append("&share_qzone_ext_str=" + Base64.encodeToString(Util.toBytes(extStr), Base64.NO_WRAP))
                    }
                    sb.append("&cflag=" + Base64.encodeToString(Util.toBytes(cflag.toString()), Base64.NO_WRAP))
                    SdkLogger.verbose("openSDK_LOG.QzoneShare", "doshareToQzone, url: $sb")
                    ApiCallReporter.reportCall(GlobalContext.context, qqToken, "shareToNativeQQ")
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(sb.toString())
                    // Throws if there is no top activity.
                    intent.putExtra("pkg_name", activity!!.packageName)
                    if (Util.isQqVersionBelow(activity, "4.6.0")) {
                        if (BaseShareApi.hasActivityForIntent(intent)) {
                            f_2.a().b(11104, this)
                            BaseShareApi.startAssistActivity(activity, intent, 11104)
                        }
                        SdkLogger.info(
                            "openSDK_LOG.QzoneShare",
                            "doShareToQzone() -- QQ Version is < 4.6.0"
                        )
                    } else {
                        SdkLogger.info(
                            "openSDK_LOG.QzoneShare",
                            "doShareToQzone() -- QQ Version is > 4.6.0"
                        )
                        if (f_2.a().c("shareToQzone", this) != null) {
                            SdkLogger.info(
                                "openSDK_LOG.QzoneShare",
                                "doShareToQzone() -- do listener onCancel()"
                            )
                        }
                        if (BaseShareApi.hasActivityForIntent(intent)) {
                            val intent2 = Intent(activity.applicationContext, AssistActivity::class.java)
                            intent2.putExtra("openSDK_LOG.AssistActivity.ExtraIntent", intent)
                            activity.startActivityForResult(intent2, 10104)
                        }
                    }
                    // Success or failure is reported by whether any activity resolves the intent,
                    // not by the share's outcome.
                    if (BaseShareApi.hasActivityForIntent(intent)) {
                        ShareReporter.getInstance()
                        ShareReporter.reportVia(
                            qqToken.openId as String?, qqToken.appId as String?, "ANDROIDQQ.SHARETOQZ.XX",
                            "11",
                            "0", zoneShare.viaShareType
                        )
                        ShareReporter.getInstance()
                        ShareReporter.reportHaboCgi(
                            0,
                            qqToken.appId as String?,
                            "4",
                            SystemClock.elapsedRealtime(),
                            ""
                        )
                    } else {
                        ShareReporter.getInstance()
                        ShareReporter.reportVia(
                            qqToken.openId as String?, qqToken.appId as String?, "ANDROIDQQ.SHARETOQZ.XX",
                            "11",
                            "1", zoneShare.viaShareType
                        )
                        ShareReporter.getInstance()
                        ShareReporter.reportHaboCgi(
                            1,
                            qqToken.appId as String?,
                            "4",
                            SystemClock.elapsedRealtime(),
                            "hasActivityForIntent fail"
                        )
                    }
                    SdkLogger.info("openSDK_LOG", "doShareToQzone() --end")
                } else if (VersionUtils.compareQqVersion(activity, "4.2.0") >= 0 && VersionUtils.compareVersion(
                        VersionUtils.getAppVersion(activity, "com.tencent.mobileqq"),
                        "4.6.0"
                    ) < 0
                ) {
                    SdkLogger.getInstance().write(
                        8,
                        "openSDK_LOG.QzoneShare",
                        "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare",
                        null
                    )
                    val tencentShare = FriendShareApi(qqToken)
                    if (imageUrlList != null && imageUrlList.size > 0) {
                        val imageLocalUrl = imageUrlList.get(0)
                        if (type == 5 && (imageLocalUrl == null || !File(
                                imageLocalUrl
                            ).exists())
                        ) {
                            onError(ErrorInfo(-6, "手Q版本过低，纯图分享不支持网路图片", null))
                            SdkLogger.warn(
                                "openSDK_LOG.QzoneShare",
                                "shareToQzone()手Q版本过低，纯图分享不支持网路图片"
                            )
                            ShareReporter.getInstance()
                            ShareReporter.reportHaboCgi(
                                1,
                                qqToken.appId as String?,
                                "4",
                                SystemClock.elapsedRealtime(),
                                "shareToQzone()手Q版本过低，纯图分享不支持网路图片"
                            )
                            return
                        }
                        params.putString("imageLocalUrl", imageLocalUrl)
                    }
                    if (!Util.isQqVersionBelow(activity, "4.5.0")) {
                        params.putInt("cflag", 1)
                    }
                    tencentShare.shareToQQ(activity, params, this)
                } else {
                    SdkLogger.getInstance()
                        .write(
                            8,
                            "openSDK_LOG.QzoneShare",
                            "shareToQzone() qqver below 4.2.0, will show download dialog",
                            null
                        )
                    TDialog(activity, zoneShare.getDownloadUrl(), zoneShare.apiToken as AuthToken).show()
                }
                SdkLogger.info("openSDK_LOG.QzoneShare", "shareToQzone() --end")
                return
            } else {
                onError(ErrorInfo(-6, "分享图片失败，检测不到SD卡!", null))
                SdkLogger.warn(
                    "openSDK_LOG.QzoneShare",
                    "shareToQzone() sdcard is null--end"
                )
                ShareReporter.getInstance()
                ShareReporter.reportHaboCgi(
                    1,
                    qqToken.appId as String?,
                    "4",
                    SystemClock.elapsedRealtime(),
                    "分享图片失败，检测不到SD卡!"
                )
                return
            }
        }
    }

    fun weChatShare(type:Int) {
        // The flag is written before the image loads, so it is already set even if the request then
        // fails.
        SPUtils.getInstance("").put("IS_SHARE", true)
        val webPageObject = WXWebpageObject()
        webPageObject.webpageUrl = share.htmlUrl.toString()
        val message = WXMediaMessage(webPageObject)
        message.title = share.title.toString()
        message.description =  share.content.toString()
        val api = WXAPIFactory.createWXAPI(
            context, resources.getString(R.string.wechatId), true
        )
        val activity = AppActivityUtils.getTopActivity() as FragmentActivity
        // The request is sent once the thumbnail image has loaded. When it can't be loaded, the
        // app's icon is the thumbnail.
        val glide = Glide.with(activity).asBitmap().load(share.imgUrl)
        glide.into(object : ImageTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: ImageTransition<in Bitmap>?
                ) {
                    // The thumbnail is forced to 128x128, so non-square images are stretched.
                    val bitmap = Bitmap.createScaledBitmap(resource, 128, 128, true)
                    message.thumbData = AppActivityUtils.bitmapToBytes(bitmap)
                    val req = SendMessageToWX.Req()
                    // The current time in milliseconds serves as the transaction id, so two
                    // requests in the same millisecond share an id.
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = message
                    req.scene = type
                    // toString() on a null context result gives the text "null".
                    req.userOpenId = context?.getString(R.string.wechatId).toString()
                    api.sendReq(req)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onResourceReady(activity.applicationInfo.loadIcon(activity.packageManager).toBitmap(), null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
        )
    }

}
