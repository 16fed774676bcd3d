/*
 * Implements CaptureComponent and holds shared statics: a fair one-permit semaphore, so waiters
 * acquire in arrival order, plus three lazy values each computed on first getValue.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.capture.CaptureComponent;

import java.util.concurrent.Semaphore;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BarcodeCaptureRegistry implements CaptureComponent {
   public static final Semaphore registrationLock = new Semaphore(1, true);
   public static final Lazy lazySemaphore = LazyKt.lazy(SemaphoreSupplier.INSTANCE);
   public static final Lazy lazyRegistryValue = LazyKt.lazy(RegistryValueSupplier.INSTANCE);
   public static final Lazy lazyRegistryState = LazyKt.lazy(RegistryStateSupplier.INSTANCE);
}
