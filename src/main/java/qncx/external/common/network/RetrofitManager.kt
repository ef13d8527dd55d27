package qncx.external.common.network

import X5.I_2
import X5.Q_2
import X5.f_2
import X5.j_2
import X5.k_2
import com.google.gson.GsonBuilder
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import p5.B_2
import p5.C_2
import p5.u_2
import p5.x_2
import qncx.external.common.network.interceptor.TokenInterceptor
import qncx.external.common.network.response.ApiGsonConverterFactory

class RetrofitManager {

    var retrofit: Q_2? = null

    companion object {
        var BASE_URL = "http://203.0.113.1:15961"

        private var instance: RetrofitManager? = null
        val retrofitManager: RetrofitManager?
            get() {
                if (null == instance) {
                    init()
                }
                return instance
            }

        @Synchronized
        fun init() {
            if (null == instance) {
                instance = RetrofitManager()
                instance?.initInner()
            }
        }
    }

    private fun initInner() {
        val logInterceptor = E5.b()
        logInterceptor.b = 1

        val builder = RetrofitBuilder()

        retrofit = builder
            .baseUrl(BASE_URL)
            .connectTimeout(60 * 1000)
            .readTimeout(60 * 1000)
            .convert(ApiGsonConverterFactory.create(GsonBuilder().create()))
            .adapter(j_2(1))
            .interceptor(TokenInterceptor())
            .interceptor(logInterceptor)
            .build()
    }

    class RetrofitBuilder {
        private val interceptors = arrayListOf<x_2>()
        private val converters = arrayListOf<k_2>()
        private val callAdapters = arrayListOf<f_2>()
        private var baseUrl: String? = null

        private var connectTimeout: Long? = null
        private var readTimeout: Long? = null

        fun interceptor(interceptor: x_2) = apply {
            interceptors.add(interceptor)
        }

        fun convert(factory: k_2) = apply {
            converters.add(factory)
        }

        fun adapter(factory: f_2) = apply {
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

        fun build(): Q_2 {


            val okHttpClientBuilder = B_2()
            okHttpClientBuilder.a(connectTimeout ?: 60 * 1000L, TimeUnit.MILLISECONDS)
            okHttpClientBuilder.b(readTimeout ?: 60 * 1000L, TimeUnit.MILLISECONDS)
            if (interceptors.isNotEmpty()) {
                for (interceptor in interceptors) {
                    okHttpClientBuilder.c_2.add(interceptor)
                }
            }


            val converterFactories = arrayListOf<k_2>()
            val callAdapterFactories = arrayListOf<f_2>()
            val callFactory = C_2(okHttpClientBuilder)

            // Parse the base URL; a null base URL is parsed as "null"
            val urlBuilder = u_2()
            urlBuilder.i(null, baseUrl.toString())
            val baseUrlTemp = urlBuilder.c()

            val pathSegments: List<String> = baseUrlTemp.f
            val lastPathSegment: String = pathSegments[pathSegments.size - 1]
            require(lastPathSegment == "") { "baseUrl must end in /: $baseUrlTemp" }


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

            val callbackExecutor = I_2.a
            val builtInFactories = I_2.c
            // Make a defensive copy of the adapters and add the default Call adapter.
            val callAdapterFactories2: MutableList<f_2> =
                ArrayList(callAdapterFactories)
            val defaultCallAdapterFactories = builtInFactories.a(callbackExecutor)
            callAdapterFactories2.addAll(defaultCallAdapterFactories)

            // Make a defensive copy of the converters.
            val defaultConverterFactories = builtInFactories.b()
            val converterFactories2 =
                ArrayList<k_2>(
                    converterFactories.size + 1 + defaultConverterFactories.size
                )

            // Add the built-in converter factory first.
            converterFactories2.add(X5.c(0))
            converterFactories2.addAll(converterFactories)
            converterFactories2.addAll(defaultConverterFactories)

            val converterList = Collections.unmodifiableList(converterFactories2)
            val callAdapterList = Collections.unmodifiableList(callAdapterFactories2)
            defaultCallAdapterFactories.size

            return Q_2(
                callFactory,
                baseUrlTemp,
                converterList,
                callAdapterList
            )
        }
    }
}
