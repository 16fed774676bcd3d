package io.grpc

/**
 * The decompressors a stream can read messages with.
 */
interface DecompressorSet
