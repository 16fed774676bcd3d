/*
 * Immutable configuration holding one Datastream; equality and copy follow it.
 */
package config

data class SDKConfig(val datastream: Datastream)
