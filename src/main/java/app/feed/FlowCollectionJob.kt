package app.feed

import W3.C_2
import W3.D_2
import Z3.e
import Z3.f_2
import java.util.concurrent.CancellationException

// Collects the flow into the emitter and completes or fails the emitter when collection ends.
class FlowCollectionJob<T : Any>(
      val flow: e<T>,
      val emitter: M2.d.a_2<T>
) {
   suspend fun run(scope: D_2) {
      try {
         flow.collect(FlowEmitter(emitter))
         emitter.c()
      } catch (error: Throwable) {
         // Cancellation completes the emitter normally instead of failing it.
         if (error is CancellationException) {
            emitter.c()
         } else if (!emitter.e(error)) {
            val context = scope.coroutineContext
            // the Rx error hook gets the error first; if it throws, the coroutine handler takes over
            try {
               V2.a_2.b(error)
            } catch (hookError: Throwable) {
               error.addSuppressed(hookError)
               C_2.a(context, error)
            }
         }
      }
   }

   class FlowEmitter<T>(val emitter: M2.d.a_2<T>) : f_2<T> {
      override suspend fun emit(value: T) {
            emitter.a(value)
      }
   }
}
