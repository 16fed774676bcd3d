package com.selviren.mobile.sdk.core.log

/**
 * Who set a console logging level: the merchant's app, or the SDK itself. The merchant's setting
 * wins over the SDK's.
 */
enum class ConsoleLoggerModifier {
    SDK,
    MERCHANT
}
