package com.google.firebase.perf.session

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import com.belritra.datacapture.core.m0_2
import com.belritra.datacapture.core.r2_2

/**
 * Runnable whose work depends on [kind]:
 * kind == 0 → hands the context and session to [SessionManager]
 * otherwise → releases the target's EGL surface if it belongs to the given texture, then runs the callback
 */
class a_2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> SessionManager.a(target as SessionManager, arg1 as Context, arg2 as PerfSession)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val r: r2_2 = target as r2_2
                val texture = arg1 as SurfaceTexture
                val andThen = arg2 as Function0<Unit>
                val m = r2_2.A
                // Once r.s is set, nothing runs: no teardown, no b() and no callback.
                if (!r.s.get()) {
                    // Teardown applies only to the texture r currently holds. A stale texture
                    // leaves r's state untouched, but b() and the callback still run.
                    if (r.d == texture) {
                        r.k?.removeFrameCallback(r)
                        r.i?.let { egl ->
                            r.e?.let { eglSurface ->
                                EGL14.eglDestroySurface(egl.a, eglSurface)
                                m0_2.a("destroySurface")
                            }
                        }
                        // These fields are cleared even when no EGL surface existed, so the next
                        // texture starts from empty state.
                        r.e = null
                        r.d = null
                        r.j.set(false)
                        r.h = null
                        r.u = null
                        r.k = null
                    }
                    // Runs whether or not the texture matched.
                    r.i?.b()
                    andThen()
                }
            }
        }
    }
}
