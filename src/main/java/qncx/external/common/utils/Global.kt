package qncx.external.common.utils

import android.app.Activity
import android.content.Intent

import kotlin.reflect.KClass

import qncx.external.common.Global

/** The application's package name (Java: GlobalKt.getPackageName()). */
val packageName: String
    get() = Global.application.packageName

/** An intent that starts this activity class. */
val KClass<out Activity>.intent: Intent
    get() = Intent(Global.application, java)
