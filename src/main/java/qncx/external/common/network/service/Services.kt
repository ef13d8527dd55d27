/*
 * Creates a Retrofit service for an API interface from the shared RetrofitManager. It first checks
 * that the interface, and every interface it extends, has no type parameters. It returns null when
 * there is no manager or no Retrofit instance.
 */
package qncx.external.common.network.service

import java.util.ArrayDeque
import java.util.Collections

import qncx.external.common.network.RetrofitManager

object Services {
    fun <T> getService(clz: Class<T>): T? {
        val retrofitManager = RetrofitManager.retrofitManager
        if (null != retrofitManager) {
            val retrofit = retrofitManager.retrofit ?: return null
            require(clz.isInterface) { "API declarations must be interfaces." }
            val queue = ArrayDeque<Class<*>>(1)
            queue.add(clz)
            // Walks breadth-first over the interface and all its super-interfaces. Any generic one
            // fails the require with an IllegalArgumentException that names it.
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
            return retrofit.create(clz)
        }
        return null
    }
}
