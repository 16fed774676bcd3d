package com.selviren.mobile.sdk.api.button

/**
 * The label of a button: the brand alone, or the brand with the product's name.
 */
enum class KlarnaButtonLabel {
    KLARNA,
    KLARNA_PRODUCT
}
