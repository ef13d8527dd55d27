/*
 * Bundles a download URL with its okdownload task and speed-reporting listener, so one object
 * keeps the link, the task and its callbacks together.
 */
package com.peldeto.sousuo.business.entity

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed

data class DownloadMonitor(
    var downUrl: String? = null,  //下载链接
    var task: DownloadTask? = null, //使用这个可以关闭当前下载任务
    var listener: DownloadListener4WithSpeed? = null //下载任务监听器
)
