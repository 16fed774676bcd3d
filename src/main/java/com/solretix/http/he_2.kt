package com.solretix.http

/**
 * Collects the notes a stream gives about itself, e.g. when a call times out.
 */
class he_2 {
    private val notes = ArrayList<String>()

    /** Adds [note]. */
    fun a(note: Any?): he_2 {
        notes.add(note.toString())
        return this
    }

    override fun toString(): String = notes.toString()
}
