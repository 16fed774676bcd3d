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
interface CallStream {
    /** Sets the compressor of the messages sent. */
    fun setCompressor(value: MessageCompressor?)

    /** Whether sent messages are compressed. */
    fun setMessageCompression(enabled: Boolean)

    /** Sends one message. */
    fun writeMessage(stream: InputStream?)

    /** Half-closes the stream: no more messages are sent. */
    fun halfClose()

    /** Asks for [count] more messages. */
    fun request(count: Int)

    /** Sets the largest message that may be received. */
    fun setMaxInboundMessageSize(count: Int)

    /** Sends the messages that are waiting. */
    fun flush()

    /** Sets the largest message that may be sent. */
    fun setMaxOutboundMessageSize(count: Int)

    /** Adds notes about this stream to [builder]. */
    fun appendTimeoutInsight(builder: StreamNotes)

    /** Sets the deadline of the call. */
    fun setDeadline(value: CallDeadline?)

    /** Whether a message can be sent without waiting. */
    fun isReady(): Boolean

    /** Whether the whole stream is decompressed. */
    fun setFullStreamDecompression(enabled: Boolean)

    /** Cancels the stream with [status]. */
    fun cancel(status: Status?)

    /** Sets the authority of the call. */
    fun setAuthority(value: String?)

    /** Lets the stream run its callbacks on the caller's thread. */
    fun optimizeForDirectExecutor()

    /** Sets the decompressors that may be used. */
    fun setDecompressorRegistry(value: DecompressorSet?)

    /** Starts the stream; [listener] is told about its events. */
    fun start(listener: ClientStreamListener?)
}
