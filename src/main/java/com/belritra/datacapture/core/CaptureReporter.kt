package com.belritra.datacapture.core

/**
 * Receives the reports of the capture code.
 */
interface CaptureReporter
