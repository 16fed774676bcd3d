package com.belritra.datacapture.barcode.find.capture

/**
 * The item a barcode find search looks for.
 */
class FindItem
