/*
 * Builds one process-wide Retrofit client lazily: the first read of retrofitManager runs init(),
 * which under a lock takes the base URL from a system property or the default and has initInner()
 * drive a RetrofitBuilder. build() turns the collected interceptors, timeouts, base URL and
 * factories into an OkHttpClient and then a Retrofit that sends every call through that client.
 */
package qncx.external.common.network

import com.google.gson.GsonBuilder
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import qncx.external.common.network.interceptor.TokenInterceptor
import qncx.external.common.network.response.ApiGsonConverterFactory

class RetrofitManager {

    /**
     * Filled by initInner() before the manager is published, so any manager obtained through
     * retrofitManager already has it set.
     */
    var retrofit: Retrofit? = null

    companion object {
        /**
         * Replaced from the system property by the first init(); changes made after that do not
         * reach the client that was already built.
         */
        var BASE_URL = "http://203.0.113.1:15961"

        /**
         * System property that points the app at another server (the stand-in server on this
         * machine, for example); read once, when init() builds the client.
         */
        const val BASE_URL_PROPERTY = "sousuo.base.url"

        @Volatile
        private var instance: RetrofitManager? = null
        val retrofitManager: RetrofitManager?
            get() {
                // If building throws, instance stays null, the exception reaches this caller and
                // the next read tries again.
                if (null == instance) {
                    init()
                }
                return instance
            }

        @Synchronized
        fun init() {
            // Rechecked under the lock so that two threads that both saw null build only one
            // manager.
            if (null == instance) {
                BASE_URL = System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL
                val manager = RetrofitManager()
                manager.initInner()
                instance = manager
            }
        }
    }

    private fun initInner() {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val builder = RetrofitBuilder()

        // TokenInterceptor is added first, so it is the outer interceptor and sees each response
        // after the BASIC logger has handled it; 60 * 1000 means 60,000 ms.
        retrofit = builder
            .baseUrl(BASE_URL)
            .connectTimeout(60 * 1000)
            .readTimeout(60 * 1000)
            .convert(ApiGsonConverterFactory.create(GsonBuilder().create()))
            .interceptor(TokenInterceptor())
            .interceptor(logInterceptor)
            .build()
    }

    /**
     * Each setter returns this builder for chaining; nothing is created until build(), where unset
     * timeouts fall back to 60,000 ms.
     */
    class RetrofitBuilder {
        private val interceptors = arrayListOf<Interceptor>()
        private val converters = arrayListOf<Converter.Factory>()
        private val callAdapters = arrayListOf<CallAdapter.Factory>()
        private var baseUrl: String? = null

        private var connectTimeout: Long? = null
        private var readTimeout: Long? = null

        fun interceptor(interceptor: Interceptor) = apply {
            interceptors.add(interceptor)
        }

        fun convert(factory: Converter.Factory) = apply {
            converters.add(factory)
        }

        fun adapter(factory: CallAdapter.Factory) = apply {
            callAdapters.add(factory)
        }

        fun baseUrl(baseUrl: String) = apply {
            this.baseUrl = baseUrl
        }

        fun connectTimeout(timeout: Long) = apply {
            connectTimeout = timeout
        }

        fun readTimeout(timeout: Long) = apply {
            readTimeout = timeout
        }

        fun build(): Retrofit {


            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.connectTimeout(connectTimeout ?: 60 * 1000L, TimeUnit.MILLISECONDS)
            okHttpClientBuilder.readTimeout(readTimeout ?: 60 * 1000L, TimeUnit.MILLISECONDS)
            if (interceptors.isNotEmpty()) {
                for (interceptor in interceptors) {
                    // Added as application interceptors in list order, so the first one added runs
                    // outermost.
                    okHttpClientBuilder.addInterceptor(interceptor)
                }
            }


            val converterFactories = arrayListOf<Converter.Factory>()
            val callAdapterFactories = arrayListOf<CallAdapter.Factory>()
            val callFactory = okHttpClientBuilder.build()

            // Parse the base URL; a null base URL is parsed as "null"
            val baseUrlTemp = baseUrl.toString().toHttpUrl()

            val pathSegments: List<String> = baseUrlTemp.pathSegments
            val lastPathSegment: String = pathSegments[pathSegments.size - 1]
            // Only the last of those examples fails, with IllegalArgumentException.
            require(lastPathSegment == "") { "baseUrl must end in /: $baseUrlTemp" }


            // initInner() registers no call adapters, so in that path Retrofit's defaults alone
            // apply.
            if (callAdapters.isNotEmpty()) {
                for (callAdapter in callAdapters) {
                    Objects.requireNonNull(callAdapter, "factory == null");
                    callAdapterFactories.add(callAdapter)
                }
            }

            if (converters.isNotEmpty()) {
                for (converter in converters) {
                    Objects.requireNonNull(converter, "factory == null")
                    converterFactories.add(converter)
                }
            }

            // Retrofit adds its default Call adapter and built-in converters to these.
            val retrofitBuilder = Retrofit.Builder().client(callFactory).baseUrl(baseUrlTemp)
            // Kept in the order added, which is the order Retrofit tries them.
            callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
            converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
            return retrofitBuilder.build()
        }
    }
}
