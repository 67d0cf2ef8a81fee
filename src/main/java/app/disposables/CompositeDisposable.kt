/*
 * Keeps a group of disposables so they can be torn down together. Additions go into a list that is
 * created on first use and guarded by this object's lock. Dispose sets the terminal flag and
 * detaches the list inside the lock, then disposes each member outside it. After that, anything
 * added is disposed at once rather than stored. The volatile flag allows a lock-free early exit,
 * and it is checked again inside the lock so a concurrent dispose cannot be missed.
 */
package app.disposables

import disposable.Disposable
import exceptions.MultipleErrorsException
import util.ThrowableHelper
import java.util.LinkedList
import kotlin.jvm.Volatile
import kotlin.jvm.internal.j_2

class CompositeDisposable : Disposable, DisposableContainer {
    /**
     * Only dispose sets this, and it never returns to false.
     */
    @Volatile
    var disposed: Boolean = false
        private set

    private var disposables: LinkedList<Disposable>? = null

    override fun addDisposable(disposable: Disposable): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    var set = disposables
                    if (set == null) {
                        set = LinkedList()
                        disposables = set
                    }

                    set.add(disposable)

                    return true
                }
            }
        }

        // Reached only when the container is already disposed, so the caller's disposable is
        // disposed here and false reports that it was not stored.
        disposable.dispose()
        return false
    }

    override fun removeDisposable(disposable: Disposable): Boolean {
        if (disposed) {
            return false
        }

        synchronized(this) {
            if (disposed) {
                return false
            }

            val set = disposables

            if (set != null && set.remove(disposable)) {
                return true
            }
        }
        return false
    }

    /**
     * Despite its name, this removes the disposable and then disposes it; an instance that is not
     * in the list is left untouched and false is returned.
     */
    override fun containsDisposable(disposable: Disposable): Boolean {
        if (removeDisposable(disposable)) {
            disposable.dispose()
            return true
        }
        return false
    }

    override fun dispose() {
        if (disposed) {
            return
        }

        val set: MutableCollection<Disposable>?
        var errors: MutableList<Throwable>? = null

        synchronized(this) {
            if (disposed) {
                return
            }

            disposed = true
            set = disposables
            disposables = null
        }

        if (set != null) {
            for (d in set) {
                try {
                    d.dispose()
                } catch (ex: Throwable) {
                    j_2.v(ex)
                    if (errors == null) {
                        errors = arrayListOf(ex)
                    } else {
                        errors!!.add(ex)
                    }
                }
            }

            // A failing member does not stop the loop. A single error is rethrown through
            // ThrowableHelper.asRuntimeException, and two or more are thrown together as
            // MultipleErrorsException.
            errors?.let { errors ->
                if (errors.size == 1) {
                    throw ThrowableHelper.asRuntimeException(errors[0])
                }

                throw MultipleErrorsException(errors)
            }
        }
    }
}
