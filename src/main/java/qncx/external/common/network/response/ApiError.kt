/*
 * Holds an error code and message, both nullable, and is built either empty or with both values.
 */
package qncx.external.common.network.response

class ApiError {
    var code: String? = null
    var message: String? = null

    constructor()

    constructor(code: String, message: String?) {
        this.code = code
        this.message = message
    }
}
