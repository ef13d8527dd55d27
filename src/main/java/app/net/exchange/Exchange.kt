/*
 * Coordinates one request/response exchange over a call, a finder and a codec. Header reads and
 * body opening go through the codec. Any IOException is routed through trackFailure and then
 * rethrown. bodyComplete hands completion back to the call's j. trackFailure sets exchangeFailed,
 * notifies the finder, and then, under the connection's lock, marks the connection and bumps its
 * counters according to the error type. The second constructor builds an instance with a G_2 codec
 * and a private lock object, which is the kind copyOptionsTo needs.
 */
package app.net.exchange

import E.G_2

import F5.D_2
import F5.w_2
import F5.x_2

import G.J_2
import G.k0_2

import java.io.IOException
import java.net.Socket
import java.net.SocketException

import p5.I_2
import p5.K_2

import t5.i_2
import t5.k_2

import w5.C_2

import x.j_2

class Exchange {
    val call: Any
    val listener: Any
    val finder: Any
    var codec: Any
    var connection: Any? = null
    var started: Boolean = false
    var exchangeFailed: Boolean = false

    /**
     * connection is captured from codec.h() here, but trackFailure and newStreams call codec.h()
     * again rather than reading this field.
     */
    constructor(call: i_2, eventListener: p5.b, finder: t5.e_2, codec: u5.c) {
        this.call = call
        listener = eventListener
        this.finder = finder
        this.codec = codec
        connection = codec.h()
    }

    // Copies every option of the held bundle into the given one, overriding existing values.
    fun copyOptionsTo(target: G_2) {
        synchronized(finder) {
            // The cast requires the codec to be a G_2, as the second constructor sets; any other
            // codec throws ClassCastException.
            val config: k0_2 = (codec as G_2).b
            val priority = J_2.ALWAYS_OVERRIDE
            for (option in config.N() as Set<G.c>) {
                target.b.h(option, priority, config.h0(option))
            }
        }
    }

    /**
     * A non-null e is recorded before delegating, and the call's j receives requestDone before
     * responseDone.
     */
    fun bodyComplete(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        val currentCall = call as i_2
        return currentCall.j(this, requestDone, responseDone, e)
    }

    @Throws(SocketException::class)
    fun newStreams(): k_2 {
        val currentCall = call as i_2
        // check throws IllegalStateException once k is true, so newStreams succeeds at most once
        // per call.
        check(!currentCall.k)
        currentCall.k = true
        currentCall.f.j()
        val activeConnection = (codec as u5.c).h()
        // Each !! throws NullPointerException if the connection has no socket, source or sink.
        val socket: Socket = activeConnection.d!!
        val source: x_2 = activeConnection.h!!
        val sink: w_2 = activeConnection.i!!
        // A timeout of 0 makes socket reads block without limit.
        socket.soTimeout = 0
        activeConnection.l()
        return k_2(source, sink, this)
    }

    @Throws(IOException::class)
    fun openResponseBody(response: p5.J_2): K_2 {
        val codec = codec as u5.c
        try {
            val contentType = p5.J_2.f("Content-Type", response)
            val contentLength = codec.g(response)
            val rawSource: D_2 = codec.d(response)
            val source = t5.d(this, rawSource, contentLength)
            return K_2(contentType, contentLength, F5.b.d(source), 1)
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): I_2? {
        try {
            val builder = (codec as u5.c).f(expectContinue)
            // Only a non-null builder gets the back-reference to this exchange.
            if (builder != null) {
                builder.m = this
            }
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        exchangeFailed = true
        (finder as t5.e_2).c(e)
        val connection = (codec as u5.c).h()
        val currentCall = call as i_2
        // Holding the connection's lock keeps the updates to n, j and l_2 together.
        synchronized(connection) {
            if (e is C_2) {
                // For code 8, the first error moves n from 0 to 1 and leaves j alone, while the
                // second moves n to 2, which is above 1, so it sets j and increments l_2.
                if (e.a == 8) {
                    // Error code 8 is tolerated once on this connection before it is marked.
                    val i = connection.n + 1
                    connection.n = i
                    if (i > 1) {
                        connection.j = true
                        connection.l_2++
                    }
                } else if (e.a != 9 || !currentCall.p) {
                    // Any other stream error marks the connection and counts a failure.
                    connection.j = true
                    connection.l_2++
                }
            } else if (connection.g == null || e is w5.a_2) {
                connection.j = true
                // When m is nonzero, only j is set, and neither the report nor the l_2 increment
                // happens.
                if (connection.m == 0) {
                    t5.l.d(currentCall.a, connection.b_3, e)
                    connection.l_2++
                }
            }
        }
    }

    /**
     * This constructor leaves connection null and gives finder a fresh object, so copyOptionsTo
     * locks on a monitor unique to this instance.
     */
    constructor(call: j_2, listener: I.j_2) {
        finder = Any()
        codec = G_2(2)
        this.call = call
        this.listener = listener
    }
}
