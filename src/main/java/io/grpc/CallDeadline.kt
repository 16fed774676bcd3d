package io.grpc

/**
 * The deadline of a call on a stream.
 */
interface CallDeadline
