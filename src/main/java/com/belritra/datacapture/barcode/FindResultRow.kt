package com.belritra.datacapture.barcode

/**
 * One row of the barcode find result list.
 */
class FindResultRow
