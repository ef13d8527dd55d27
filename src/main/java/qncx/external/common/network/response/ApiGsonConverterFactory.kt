/*
 * Plugs into Retrofit as a converter factory. Each request body goes through
 * ApiGsonRequestBodyConverter with Gson's adapter for the parameter type. Each response body goes
 * through ApiGsonResponseBodyConverter, which checks the envelope's code before it reads data as
 * the declared return type.
 */
package qncx.external.common.network.response

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import qncx.external.common.base.REQUEST_FAIL
import retrofit2.Retrofit

/**
 * Request bodies are written as JSON. Every response is the envelope
 * `{"code": "200", "message": "…", "data": …}`: a code other than [SUCCESS_CODE] throws
 * [ApiException] with the code and message, otherwise `data` is read as the call's type.
 */
class ApiGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        const val SUCCESS_CODE = "200"

        fun create(gson: Gson): ApiGsonConverterFactory = ApiGsonConverterFactory(gson)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> =
        ApiGsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ApiGsonResponseBodyConverter<Any>(gson, type)
}

internal class ApiGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {

    /**
     * use closes the body after reading, also when ApiException is thrown.
     */
    override fun convert(value: ResponseBody): T? = value.use {
        val envelope = gson.fromJson(it.charStream(), JsonObject::class.java)
        // A numeric code reads as text too, so 200 and "200" both pass. A missing or JSON-null
        // code gives null, which fails the check and is reported as REQUEST_FAIL.
        val code = envelope.get("code")?.takeUnless { c -> c.isJsonNull }?.asString
        if (code != ApiGsonConverterFactory.SUCCESS_CODE) {
            val message = envelope.get("message")?.takeUnless { m -> m.isJsonNull }?.asString
            throw ApiException(ApiError(code ?: REQUEST_FAIL, message))
        }
        // If data is absent, Gson is given null and returns null, so a successful call can yield
        // null.
        gson.fromJson<T>(envelope.get("data"), type)
    }
}
