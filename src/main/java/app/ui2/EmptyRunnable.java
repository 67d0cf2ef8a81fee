/*
 * ThrowingRunnable whose run does nothing, usable wherever a no-op task is required.
 */
package app.ui2;

import app.concurrency.ThrowingRunnable;

public final class EmptyRunnable implements ThrowingRunnable {
    @Override
    public final void run() {
    }
}
