/*
 * Kind 0 passes the target and function to the static a_2.a call; other kinds cast target to N_2
 * and return Unit.
 */
package app.feed

import l4.N_2

class SwitchedFunction(val target: Any, val kind: Int) : Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> return e4.c.a_2.a(target as e4.c.a_2, value as Function1<Any?, Any?>)
            else -> {
                target as N_2
                return Unit
            }
        }
    }


}
