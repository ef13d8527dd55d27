package qncx.external.common.network.service

import X5.P_2
import X5.Platform

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

import qncx.external.common.network.RetrofitManager

object Services {
    fun <T> getService(clz: Class<T>): T? {
        val retrofitManager = RetrofitManager.retrofitManager
        // Returns null when the manager or its retrofit is not yet available.
        if (null != retrofitManager) {
            val retrofit = retrofitManager.retrofit ?: return null
            require(clz.isInterface) { "API declarations must be interfaces." }
            // Breadth-first walk over clz and every interface it extends; any generic one fails
            // the require.
            val queue = ArrayDeque<Class<*>>(1)
            queue.add(clz)
            while (!queue.isEmpty()) {
                val candidate = queue.removeFirst()
                require(candidate.typeParameters.isEmpty()) {
                    StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.name)
                        .apply {
                            if (candidate !== clz) {
                                append(" which is an interface of ")
                                    .append(clz.name)
                            }
                        }
                        .toString()
                }
                Collections.addAll(queue, *candidate.interfaces)
            }
            // Loads each abstract method declared on clz now, so a bad declaration throws here;
            // methods inherited from other interfaces are not loaded.
            if (retrofit.validateEagerly) {
                val reflection = Platform.reflection
                for (method in clz.declaredMethods) {
                    if (!reflection.isDefaultMethod(method) &&
                        !Modifier.isStatic(method.modifiers) &&
                        !method.isSynthetic
                    ) {
                        retrofit.loadServiceMethod(clz, method)
                    }
                }
            }
            // Unchecked cast; the proxy implements only clz.
            return Proxy.newProxyInstance(
                clz.classLoader, arrayOf<Class<*>>(clz),
                P_2(retrofit, clz)
            ) as T
        }
        return null
    }
}
