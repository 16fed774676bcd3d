package com.belritra.datacapture.core.data

/**
 * The image of a camera frame; [wrapped] holds the engine's side.
 */
class ImageBuffer(val wrapped: ImageBufferHandle)

/**
 * The engine's image buffer behind an [ImageBuffer].
 */
class ImageBufferHandle(val nativeBuffer: Any)
