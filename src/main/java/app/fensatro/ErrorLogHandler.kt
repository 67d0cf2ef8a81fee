package app.fensatro

class ErrorLogHandler(
    val value: M2.d.a_2,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Both branches behave the same: the Throwable goes to d() only while b() is false.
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

            else -> {
                if (!emitter.b()) {
                    emitter.d(th)
                }
            }
        }
    }
}
