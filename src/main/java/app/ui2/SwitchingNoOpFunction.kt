/*
 * Error callback that ignores the throwable; both of its kinds return Unit.
 */
package app.ui2

class SwitchingNoOpFunction : Function1<Throwable, kotlin.Unit> {
    /**
     * The private constructor makes noOp and noOpAlt the only instances.
     */
    private val kind: Int
    private constructor(kind: Int) {
        this.kind = kind
    }

    override operator fun invoke(error: Throwable): kotlin.Unit {
        return when(kind) {
            0 -> { kotlin.Unit }
            else -> { kotlin.Unit }
        }
    }

    companion object {
        val noOp = SwitchingNoOpFunction(0)
        val noOpAlt = SwitchingNoOpFunction(1)
    }
}
