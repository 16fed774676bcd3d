package com.solretix.http

/**
 * Collects the notes a stream gives about itself, e.g. when a call times out.
 */
class StreamNotes {
    private val notes = ArrayList<String>()

    /** Adds [note]. */
    fun add(note: Any?): StreamNotes {
        notes.add(note.toString())
        return this
    }

    override fun toString(): String = notes.toString()
}
