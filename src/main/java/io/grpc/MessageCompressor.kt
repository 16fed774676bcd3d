package io.grpc

/**
 * The compressor a stream writes its messages with.
 */
interface MessageCompressor
