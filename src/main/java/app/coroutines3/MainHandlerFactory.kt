/*
 * Builds a Handler for a given Looper that posts asynchronous messages where the platform allows
 * it. On API 28 and up it calls Handler.createAsync through reflection. Below that it looks up the
 * three-argument constructor that takes a callback and an async flag. If that constructor is
 * absent, it falls back to the plain public constructor.
 */
package app.coroutines3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

internal object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val main: HandlerDispatcher? =
            runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    // Creates a handler for the looper, preferring the asynchronous variants
    @VisibleForTesting
    @JvmStatic
    internal fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
            Looper::class.java
            )
            return (createAsyncMethod.invoke(null, looper) as Handler)
        }
        val ctor: Constructor<Handler>
        try {
            ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Fall back to the public constructor
            return Handler(looper)
        }
        // Passes a null callback and true for the async flag, so messages from this handler are
        // not held back by synchronization barriers in the looper's queue.
        return ctor.newInstance(looper, null, true)
    }
}
