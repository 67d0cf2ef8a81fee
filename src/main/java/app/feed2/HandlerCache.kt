package app.feed2

import android.content.Context
import app.ui.binding.BindingType
import app.ui.binding.TextBinding
import app.ui2.BaseAppHolder
import app.ui2.BaseTaskHolder
import app.ui2.MenuIconProvider
import app.ads3.DefaultSettings
import java.util.HashMap

/**
 * Lazily builds one text binding handler per binding type ordinal and reuses it on later lookups.
 */
class HandlerCache(val context: Context) {
    val handlers: HashMap<Int, TextBinding>

    init {
        this.handlers = HashMap()
    }

    /**
     * Only ordinals 32, 9, 6 and 7 produce a handler; ordinal 7 stores the
     * DefaultSettings.instance value. Any other type returns null and is not cached, so it is
     * resolved again on every call.
     */
    fun getHandler(type: BindingType): TextBinding? {
        var handler = this.handlers[type.ordinal]
        if (handler == null) {
            val newHandler = when (type.ordinal) {
                32 -> MenuIconProvider(this.context)
                9 -> BaseAppHolder()
                6 -> BaseTaskHolder()
                7 -> DefaultSettings.instance
                else -> null
            }
            if (newHandler != null) {
                if (!this.handlers.containsKey(type.ordinal)) {
                    this.handlers[type.ordinal] = newHandler
                }
                handler = this.handlers[type.ordinal]!!
            }
        }
        return handler
    }
}
