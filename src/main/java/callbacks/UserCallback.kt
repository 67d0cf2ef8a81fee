package callbacks

import repositories.UserDataEmitter

/** A failed user-data load completes with what was collected (nothing), so subscribers see no error. */
class UserCallback(val emitter: UserDataEmitter, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        p as Throwable
        emitter.complete()
    }
}
