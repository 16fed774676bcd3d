package com.lorrovia.sdk.ixrarex

/** A part of the SDK that its campaign rule evaluators can be handed. */
interface LorroviaComponent
