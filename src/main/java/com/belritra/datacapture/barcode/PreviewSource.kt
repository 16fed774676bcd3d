package com.belritra.datacapture.barcode

/**
 * The source of the camera preview that the capture screens show.
 */
internal class PreviewSource
