/*
 * Shares one Application reference and an IO-dispatched coroutine scope across the process; init
 * must run before application is read, and destroy cancels the scope.
 */
package qncx.external.common

import android.app.Application

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object Global : CoroutineScope by CoroutineScope(Dispatchers.IO) {

  private lateinit var application_: Application

  val application: Application
    get() = application_

  fun init(application: Application) {
    application_ = application
  }

  fun destroy() {
    cancel()
  }
}
