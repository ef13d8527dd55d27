package qncx.external.common

import android.app.Application

import a5.B_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object Global : CoroutineScope by CoroutineScope(B_2.c_2) {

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
