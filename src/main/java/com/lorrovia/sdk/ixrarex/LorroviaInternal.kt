package com.lorrovia.sdk.ixrarex

/** The SDK's single internal instance, through which campaign rule evaluators reach the SDK. */
class LorroviaInternal private constructor() : LorroviaComponent {

    companion object {
        private val shared: LorroviaInternal by lazy { LorroviaInternal() }

        /** The one instance, made on first use. */
        @JvmStatic
        fun getInstance(): LorroviaInternal = shared
    }
}
