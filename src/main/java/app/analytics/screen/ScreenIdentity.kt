/*
 * Identifies an analytics screen by id, name and type, with equality and hashing over all three
 * and a short name#id label.
 */
package app.analytics.screen

import com.lorvofen.analytics.model.ScreenType

class ScreenIdentity(val id: String, val name: String, val type: ScreenType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenIdentity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Type is left out, so "Basket#12" can stand for two unequal identities.
     */
    override fun toString(): String = "$name#$id"
}
