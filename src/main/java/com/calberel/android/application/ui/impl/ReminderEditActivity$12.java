/*
 * Stateless Runnable whose run method never returns normally and always throws.
 */
package com.calberel.android.application.ui.impl;

final class ReminderEditActivity$12 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
