package app.fensatro

class ErrorCallback(
    val value: M2.d.a_2,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Passes the Throwable to d() only while b() is false. Kind 1 also calls c() afterwards,
     * whether or not d() ran.
     */
    override fun invoke(p1: Any?) {
        val emitter: M2.d.a_2 = value
        val th: Throwable = p1 as Throwable
        when (kind) {
            0 -> {
                if (!emitter.b()) {
                    emitter.d(th)
                }
            }

            1 -> {
                if (!emitter.b()) {
                    emitter.d(th)
                }
                emitter.c()
            }

            else -> {
                if (!emitter.b()) {
                    emitter.d(th)
                }
            }
        }
    }
}
