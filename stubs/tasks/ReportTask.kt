/*
 * Stand-in for the QQ open SDK's usage reporting, which no registry here serves: an analytics
 * service, so it is not rebuilt. ShareReporter's reportHaboCgi and reportVia run through it and
 * nothing is sent.
 */
package tasks

import android.os.Bundle
import share.report.ReportManager

/** Sends one report's values: nothing is sent. */
class ReportTask(val kind: Int, val manager: ReportManager, val params: Bundle) : Runnable {
    override fun run() {}
}
