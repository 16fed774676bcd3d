@file:JvmName("NodeUpdaters")
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Updater.set for Java callers, which can't name its compiled form: applies the value when it is new. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

/** The composer wrapped as a SkippableUpdater, boxed (typed Any) for Java callers. */
fun skippable(composer: Composer): Any = SkippableUpdater<Any?>(composer)
