/*
 * Extends PushNotificationManager with three scope fields that all start as Scope.DEFAULT. Its
 * resolve override calls H_2.f(1, null) and always returns null.
 */
package app.injection

import common.PushNotificationManager
import errors.ExceptionFactory
import keys.ClassKey
import kotlin.jvm.internal.H_2
import scopes.Scope

class TypeResolver : PushNotificationManager() {
    val rootScope: Scope
    val parentScope: Scope
    val childScope: Scope

    init {
        val defaultScope = Scope.DEFAULT
        rootScope = defaultScope
        parentScope = rootScope
        childScope = parentScope
    }

    override fun <T> resolve(baseClass: ClassKey<in T>, name: String?): ExceptionFactory? {
        H_2.f(1, null)
        return null
    }
}
