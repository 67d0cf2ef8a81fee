/*
 * Wraps one stored callback and an integer type code so a single object can act as an RxJava
 * Consumer, Function or BiPredicate, or as a TabLayoutMediator tab strategy. accept uses the type
 * code to decide how to call the callback. apply and test always cast the callback to one fixed
 * shape, and onConfigureTab ignores the callback and reads a static name table. Both fields are
 * fixed at construction, so a caller must pair each type code with a callback of the matching
 * type, or the cast fails at call time.
 */
package app.data

import io.reactivex.ObservableSource
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import app.auth.ui.ResultHandler2
import app.bracket.NotificationPreferencesAction
import app.config2.TeamRegistry
import app.ui.taxonomy.ResultConsumer
import app.sso.LoginRequestBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CallbackDispatcher : Consumer<Any?>, TabLayoutMediator.TabConfigurationStrategy, Function<Any?, Any?>, BiPredicate<Any?, Any?> {
    private val callback: Any?
    private val type: Int

    constructor(callback: Any?, type: Int) {
        this.callback = callback
        this.type = type
    }

    /**
     * Codes 4 and 11 only cast the value to Throwable and call nothing. Any code not listed, such
     * as 8 or 9, falls to the plain function-call branch.
     */
    override fun accept(obj: Any?) {
        when (type) {
            0 -> (callback as EntitlementErrorLogger).invoke(obj)
            1 -> (callback as ResultConsumer).invoke(obj)
            2 -> (callback as (Any?) -> Any?).invoke(obj)
            3 -> (callback as (Any?) -> Any?).invoke(obj)
            4 -> obj as Throwable
            5 -> (callback as (Any?) -> Any?).invoke(obj)
            6 -> (callback as ResultHandler2).invoke(obj)
            7 -> (callback as NotificationPreferencesAction).invoke(obj)
            10 -> (callback as ResultConsumer).invoke(obj)
            11 -> obj as Throwable
            else -> (callback as (Any?) -> Any?).invoke(obj)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes TEAM_NAMES directly, so the table needs at least as many entries as the
        // mediator has tabs.
        tab.setText(TeamRegistry.TEAM_NAMES[position])
    }

    override fun apply(t: Any): Any? {
        // The builder must return an ObservableSource, or the cast throws.
        return (callback as LoginRequestBuilder).invoke(t as app.identity.IdentityProviderConfig.IdentityProviderType) as ObservableSource<*>
    }

    override fun test(t: Any, u: Any): Boolean {
        // The lambda's result is cast to Boolean, so a callback that returns anything else throws
        // ClassCastException.
        return (callback as (Any?, Any?) -> Any?).invoke(t, u) as Boolean
    }
}
