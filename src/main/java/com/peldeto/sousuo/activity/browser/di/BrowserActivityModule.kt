/*
 * Supplies the fixed new-tab title, and the user agent from http.agent, or empty when unset.
 */
package com.peldeto.sousuo.activity.browser.di

/**
 * Defaults for the browser's tabs.
 */
object BrowserActivityModule {

    @DefaultTabTitle
    fun providesDefaultTabTitle(): String = "新标签"

    @DefaultUserAgent
    fun providesDefaultUserAgent(): String = System.getProperty("http.agent").orEmpty()
}
