/*
 * Error callback that discards every Throwable, exposed as one shared instance.
 */
package app.callbacks2

class IgnoreErrorLambda : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {

    }

    companion object {

        val IGNORE_ERROR : IgnoreErrorLambda = IgnoreErrorLambda()

    }

}
