/*
 * Gives repositories the Room database and service objects from Services.getService, caching one
 * object per interface class in a map shared by all instances.
 */
package qncx.external.common.network

import qncx.external.common.network.service.Services
import qncx.external.common.room.RoomSql

open class SimpleRepository {
    val database: RoomSql?
        get() = RoomSql.get()

    fun <T> getService(clz: Class<T>): T {
        var api = services[clz]
        if (api == null) {
            api = Services.getService(clz)
            services[clz] = api
        }
        return api as T
    }

    companion object {
        private val services = hashMapOf<Class<*>, Any?>()
    }
}
