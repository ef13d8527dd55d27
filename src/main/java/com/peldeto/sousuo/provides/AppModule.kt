/*
 * Builds the app-level shared objects: a main-thread Handler, the user preferences backed by a
 * named SharedPreferences file, and system service managers looked up from the Context. It also
 * builds RxJava schedulers for disk, IO, network and main-thread work, and the HTTP pieces used
 * for search suggestions and host lists. The object holds no state; each member works only from
 * its parameters.
 */
package com.peldeto.sousuo.provides

import acr.browser.lightning.preference.UserPreferences
import acr.browser.lightning.search.suggestions.RequestFactory
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ShortcutManager
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app-wide objects the generated component hands out; the AppModule_*Factory classes call
 * these members.
 */
object AppModule {

    fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())

    /** The file the app's own UserPreferences (qncx) uses, so both read the same settings. */
    @UserPrefs
    fun provideUserSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)

    /**
     * Takes the SharedPreferences marked UserPrefs, so the preferences read and write the
     * "UserPreferences" file above and no other.
     */
    fun provideUserPreferences(@UserPrefs preferences: SharedPreferences): UserPreferences =
        UserPreferences(preferences)

    fun providesAssetManager(context: Context): AssetManager = context.assets

    fun providesClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(ClipboardManager::class.java)

    fun providesConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    fun providesDownloadManager(context: Context): DownloadManager =
        context.getSystemService(DownloadManager::class.java)

    fun providesInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(InputMethodManager::class.java)

    fun providesNotificationManager(context: Context): NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    fun providesShortcutManager(context: Context): ShortcutManager =
        context.getSystemService(ShortcutManager::class.java)

    fun providesWindowManager(context: Context): WindowManager =
        context.getSystemService(WindowManager::class.java)

    /**
     * A single-thread executor runs disk tasks one at a time in submission order. Each call
     * creates its own executor, so that ordering holds only among users of the same returned
     * Scheduler.
     */
    @DiskScheduler
    fun providesDiskThread(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    @IoScheduler
    fun providesIoThread(): Scheduler = Schedulers.io()

    /**
     * Network tasks run on at most four threads at once; further tasks wait in the pool's queue.
     */
    @NetworkScheduler
    fun providesNetworkThread(): Scheduler = Schedulers.from(Executors.newFixedThreadPool(4))

    @MainScheduler
    fun providesMainThread(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * max-stale of one day allows a cached suggestion response to be used for up to a day after it
     * expires.
     */
    fun providesSuggestionsCacheControl(): CacheControl =
        CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build()

    /**
     * fromCallable defers building the client until first subscription, and cache() replays that
     * one client to every later subscriber of this Single.
     */
    fun providesSuggestionsHttpClient(): Single<OkHttpClient> =
        Single.fromCallable { OkHttpClient() }.cache()

    /**
     * A separate Single from the suggestions one, so it yields a different client instance.
     */
    fun providesHostsHttpClient(): Single<OkHttpClient> =
        Single.fromCallable { OkHttpClient() }.cache()

    /**
     * Every request built from a suggestions URL carries the cache control passed in.
     */
    fun providesSuggestionsRequestFactory(cacheControl: CacheControl): RequestFactory =
        RequestFactory { url -> Request.Builder().url(url).cacheControl(cacheControl).build() }
}
