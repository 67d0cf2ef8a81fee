/*
 * When run, only writes a debug log line saying metaconfiguration feed processing completed.
 */
package app.callbacks3;

import android.util.Log;

import app.concurrency.ThrowingRunnable;

public final class MetaconfigurationCompletionTask
   implements ThrowingRunnable
{
   @Override
   public final void run()
   {
      Log.d("aaa", "Completed MetaconfigurationFeed processing");
   }
}
