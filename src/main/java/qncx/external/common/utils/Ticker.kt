/*
 * Sends the current time in milliseconds to a rendezvous channel, waiting period ms between sends,
 * until the scope is cancelled or sending fails; the channel is then closed.
 */
package qncx.external.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

fun CoroutineScope.ticker(period: Long): Channel<Long> {
    // Rendezvous means each send suspends until a receiver takes it, so the delay starts only
    // after a tick is consumed.
    val channel = Channel<Long>(Channel.RENDEZVOUS)
    launch {
        // Any failure (including cancellation) ends the ticker
        try {
            while (isActive) {
                channel.send(System.currentTimeMillis())
                delay(period)
            }
        } catch (ignore: Exception) {
        } finally {
            channel.close()
        }
    }
    return channel
}
