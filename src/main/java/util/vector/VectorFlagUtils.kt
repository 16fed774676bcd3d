/*
 * Two static helpers: one adds a relative reflective curve to a Compose PathBuilder, closes the
 * path and returns the builder's nodes, so the list ends with the close node; the other reads a
 * boolean flag field and throws when it yields null.
 */
package util.vector

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object VectorFlagUtils {

    @JvmStatic
    fun pathNodesFromCurve(path: PathBuilder,
                           x1: Float,
                           y1: Float,
                           x2: Float,
                           y2: Float): List<PathNode?> {
        return path.reflectiveCurveToRelative(x1, y1, x2, y2).run {
            close()
            getNodes()
        }
    }

    @JvmStatic
    fun requireBooleanFlag(booleanFlag: Flags.BooleanFlagField, index: Int, phone: String): Boolean {
        return booleanFlag.get(index) ?: throw NullPointerException("$phone must not be null")
    }
}
