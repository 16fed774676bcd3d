package androidx.compose.ui.graphics.colorspace

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import com.google.android.exoplayer2.util.ListenerSet

// The extractor factory and the table helper b merged in here were the video player's and
// another library's own code, which no class here calls, so they are not kept.
class q_2(id: Int, timestamp: Long, listener: Any?) : ListenerSet.Event<Any> {
    override fun invoke(value: Any) {
    }

    companion object {
        @JvmStatic
        fun appendSimpleName(type: Class<*>, builder: StringBuilder, separator: String?): String {
            builder.append(type.simpleName)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            val property = MutablePropertyReference1Impl(owner, name, signature, flags)
            return Reflection.mutableProperty1(property)
        }
    }
}
