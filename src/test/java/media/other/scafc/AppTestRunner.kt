package media.other.scafc

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/**
 * Robolectric, with each test starting the app as a new process does: Picasso, which takes one
 * singleton per process, keeps none from the previous test's Application.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        newProcess(bootstrappedMethod.declaringClass.classLoader)
        super.afterTest(method, bootstrappedMethod)
    }

    companion object {
        /** Forgets Picasso's singleton, as a new process would. */
        fun newProcess(loader: ClassLoader = AppTestRunner::class.java.classLoader) {
            loader.loadClass("com.squareup.picasso.Picasso")
                .getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        }
    }
}
