package io.grpc

/**
 * The decompressors a stream can read messages with.
 */
interface o_2
