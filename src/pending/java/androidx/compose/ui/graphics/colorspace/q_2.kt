package androidx.compose.ui.graphics.colorspace

import java.util.Hashtable

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import app.cipher.TableWriter
import app.cipher.ValueBuilder

class q_2(id: Int, timestamp: Long, listener: y6.i_2.a_2?) : a7.l_2, l8.o_2.a_2<Any?> {
    override fun c(): Array<a7.h_2> = arrayOf(b7.a_2())

    override fun invoke(value: Any?) {
    }

    companion object {
        @JvmStatic
        fun b(first: Int, second: Int, third: Int, table: Hashtable<*, *>, key: Int?, result: Int): Int? {
            TableWriter.put(table, key, ValueBuilder.build(first, second, third))
            return result
        }

        @JvmStatic
        fun d(type: Class<*>, builder: StringBuilder, separator: String?): String {
            builder.append(type.simpleName)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun e(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            val property = MutablePropertyReference1Impl(owner, name, signature, flags)
            return Reflection.b(property)
        }
    }
}
