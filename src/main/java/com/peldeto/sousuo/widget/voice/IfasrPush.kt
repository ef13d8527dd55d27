/*
 * Uploads a local audio file to a remote transcription service, polls until the order finishes,
 * and saves the final JSON response to app external storage. main stores the path in the shared
 * AUDIO_FILE_PATH field, which upload reads, so main must set it first. The orderId parsed from
 * the upload response drives getResult's polling. Each request is signed with a fresh
 * LfasrSignature built from appid and keySecret. Network work runs on Dispatchers.IO, and main
 * catches and prints any exception from the chain.
 */
package com.peldeto.sousuo.widget.voice

import util.Logger
import android.content.Context
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class IfasrPush(private val context: Context) {
    internal val HOST = "https://raasr.xfyun.cn"
    internal val appid = "YOUR_APP_ID"
    internal val keySecret = "YOUR_API_SECRET"
    /**
     * Empty until main sets it, and upload reads it three times.
     */
    private var AUDIO_FILE_PATH = ""



    /**
     * Polls every 3 seconds with no limit until orderInfo.status is -1 or 4; for example, status 3
     * logs and waits, while status 4 exits. The signature and URL are built once and reused for
     * every poll. The final raw response is returned and also saved via write.
     */
    private suspend fun getResult(orderId: String): String? = withContext(Dispatchers.IO) {
        var status: Int
        var getResultResponse: String? = null

        // 请求参数
        val signatureGen = LfasrSignature(appid, keySecret)
        val signa: String = signatureGen.getSignaInfo()
        val ts: String = signatureGen.ts
        val params = hashMapOf<String, Any>().apply {
            put("orderId", orderId)
            put("signa", signa)
            put("ts", ts)
            put("appId", appid)
            put("resultType", "transfer,predict")
        }

        val getResultUrl = HOST + "/v2/api/getResult?" + HttpUtil.parseMapToPathParam(params)
        println("get_result_url: $getResultUrl")

        // 发送请求并获取响应
        while (true) {
            getResultResponse = HttpUtil.iflyrecGet(getResultUrl)

            // A null response becomes the text "null", and a body lacking content or orderInfo
            // also fails; both make JSONObject throw, which ends up in main's catch.
            val jsonObject = JSONObject(getResultResponse.toString())
            status = jsonObject.getJSONObject("content").getJSONObject("orderInfo").getInt("status")
            val getResultResponseBody = jsonObject.getJSONObject("content").getJSONObject("orderInfo")

            // 判断是否执行完成
            if (status != -1 && status != 4) {
                Logger.log("进行中... 状态为: $status" + "------音频处理结果=$getResultResponseBody")
                delay(3000)
            } else {
                break
            }
        }
        Logger.log("订单完成: $getResultResponse")
        getResultResponse?.let { write(it) }
        getResultResponse
    }

    /**
     * Returns the raw upload response body, or an empty string when the content stream cannot be
     * opened. fileName and fileSize come from the file on disk.
     */
    private suspend fun upload(): String = withContext(Dispatchers.IO) {
        val fileName = File(AUDIO_FILE_PATH).name
        val fileSize = File(AUDIO_FILE_PATH).length()
        val duration = "200"

        // 生成请求参数
        val paramMap = hashMapOf<String, Any>().apply {
            put("appId", appid)
            put("fileSize", fileSize)
            put("fileName", fileName)
            put("duration", duration)
        }
        val signatureGen = LfasrSignature(appid, keySecret)
        // signa and ts are added after the other fields so that all of them go into the same query
        // string.
        paramMap["signa"] = signatureGen.getSignaInfo()
        paramMap["ts"] = signatureGen.ts

        val param = HttpUtil.parseMapToPathParam(paramMap)
        println("upload paramString: $param")
        val uploadUrl = HOST + "/v2/api/upload?" + param
        println("upload_url: $uploadUrl")

        // 上传音频文件
        val file = File(AUDIO_FILE_PATH)

        // getUriForFile throws if the path lies outside the provider's configured roots.
        val contentUri = FileProvider.getUriForFile(
            context,
            "com.peldeto.sousuo.fileprovider",
            file
        )
        val inputStream: InputStream? = context.contentResolver.openInputStream(contentUri)
        val uploadResponse = inputStream?.let { HttpUtil.iflyrecUpload(uploadUrl, it) }

        uploadResponse ?: ""
    }



    /**
     * Each call overwrites voice/search.txt under the app's external files directory, creating the
     * parent folders if needed, and writes the text as UTF-8 bytes.
     */
    internal fun write(data: String) {
        // 获取外部存储目录
        val externalFilesDir = context.getExternalFilesDir(null)
        // 获取指定文件
        val file = File(externalFilesDir, "voice/search.txt")
        Logger.log("写入文件===${file.absolutePath}")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { fos ->
            fos.write(data.toByteArray())
        }
    }

    suspend fun main(path :String) {
        AUDIO_FILE_PATH = path
        try {
            val uploadResp = upload()
            val uploadRespB = unescapeJavaScript(uploadResp)
            // An empty upload response makes JSONObject throw here, so polling never starts.
            val orderId = JSONObject(uploadRespB).getJSONObject("content").getString("orderId")
            val finalResult = getResult(orderId)
            println("最终结果: $finalResult")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unescapeJavaScript(input: String): String {
        // 未做任何解码，原样返回
        return input
    }

}
