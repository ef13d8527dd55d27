/*
 * Holds an operation's outcome as a status constant plus optional message, throwable and data,
 * with factories for the common states.
 */
package qncx.external.common.base

import androidx.annotation.IntDef

class Resource<T>(
    @Status val status: Int,
    val msg: String?,
    val throwable: Throwable?,
    val data: T?
) {

    /**
     * Per-instance map that starts empty; map() does not carry it over to the new Resource.
     */
    val extras: MutableMap<String, Any> = HashMap()

    /**
     * Lets lint limit status to the four constants below.
     */
    @IntDef(Resource.STATUS_LOADING, Resource.STATUS_SUCCESS, Resource.STATUS_ERROR, Resource.STATUS_CANCEL )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status

    companion object {
        const val STATUS_LOADING: Int = 0
        const val STATUS_SUCCESS: Int = 1
        const val STATUS_ERROR: Int = 2
        const val STATUS_CANCEL: Int = 3

        /**
         * Keeps status, msg and throwable from src and swaps in the new data, which may be of
         * another type.
         */
        fun <T, R> map(
            src: Resource<T>,
            data: R?
        ): Resource<R> {
            return Resource<R>(src.status, src.msg, src.throwable, data)
        }


        fun <T> success(data: T?): Resource<T> {
            return Resource(STATUS_SUCCESS, null, null, data)
        }

        /**
         * Leaves throwable and data null.
         */
        fun <T> err(msg: String?): Resource<T> {
            return Resource(STATUS_ERROR, msg, null, null)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(STATUS_LOADING, null, null, data)
        }

    }

    fun isSuccess(): Boolean {
        return status == STATUS_SUCCESS
    }
}
