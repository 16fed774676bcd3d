package io.grpc.internal

import com.solretix.http.StreamNotes
import io.grpc.Status
import io.grpc.MessageCompressor
import io.grpc.DecompressorSet
import io.grpc.CallDeadline
import java.io.InputStream

/**
 * The client side of a call stream: it is started with a listener, sends messages and can be
 * half-closed or cancelled.
 */
interface l_2 {
    /** Sets the compressor of the messages sent. */
    fun a(value: MessageCompressor?)

    /** Whether sent messages are compressed. */
    fun b(enabled: Boolean)

    /** Sends one message. */
    fun c(stream: InputStream?)

    /** Half-closes the stream: no more messages are sent. */
    fun d()

    /** Asks for [count] more messages. */
    fun e(count: Int)

    /** Sets the largest message that may be received. */
    fun f(count: Int)

    /** Sends the messages that are waiting. */
    fun flush()

    /** Sets the largest message that may be sent. */
    fun g(count: Int)

    /** Adds notes about this stream to [builder]. */
    fun h(builder: StreamNotes)

    /** Sets the deadline of the call. */
    fun i(value: CallDeadline?)

    /** Whether a message can be sent without waiting. */
    fun isReady(): Boolean

    /** Whether the whole stream is decompressed. */
    fun j(enabled: Boolean)

    /** Cancels the stream with [status]. */
    fun k(status: Status?)

    /** Sets the authority of the call. */
    fun l(value: String?)

    /** Lets the stream run its callbacks on the caller's thread. */
    fun m()

    /** Sets the decompressors that may be used. */
    fun n(value: DecompressorSet?)

    /** Starts the stream; [listener] is told about its events. */
    fun o(listener: ClientStreamListener?)
}
