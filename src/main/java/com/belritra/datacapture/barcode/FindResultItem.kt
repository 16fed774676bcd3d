package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindCaptureResult

/**
 * One item of the barcode find result list, with the search [filter] it was found by.
 */
class FindResultItem(val filter: FindCaptureResult?)
