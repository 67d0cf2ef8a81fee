package managers

import repositories.UserDataEmitter

/** The user answer of a user-data load: kept, then the load completes. */
class UserResultHandler(val emitter: UserDataEmitter, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        emitter.add(p)
        emitter.complete()
    }
}
