package com.belritra.datacapture.core.capture

/**
 * What a capture mode is attached to: the data capture context that feeds it frames.
 */
interface DataCaptureHost
