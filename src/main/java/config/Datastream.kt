/*
 * Immutable value wrapper around one string, with equality by that string.
 */
package config

data class Datastream(val original: String)
