/*
 * Binds a targeting result to a lock or badge overlay and to the click handler of its icon. Both
 * functions branch three ways. A null or unlocked result hides the overlay and wires the ordinary
 * click listener. A locked result shows the overlay and wires a locked-content listener that
 * carries the result, so clicking can report it. Every view argument is optional, and a null view
 * is skipped.
 */
package app.content

import android.view.View
import android.widget.RelativeLayout
import app.callbacks.ContentCallback
import app.config2.DefaultValues
import app.targeting.TargetingActionListener
import app.ui.listeners.ScreenClickListener
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

object TargetingLockBinder {
    /**
     * Null and unlocked results get the same ScreenClickListener; only a locked result gets
     * LockedClickListener.
     */
    fun bindLockState(result: FieldCcTargetingResult?, lockIcon: View?, lockLayout: View?, c1: ContentCallback?) {
        if (result == null) {
            lockLayout?.visibility = View.GONE
            lockIcon?.setOnClickListener(ScreenClickListener(c1, 13))
        } else if (result.locked) {
            // The context is null only when lockIcon is null, and then no listener is set anyway.
            val context = lockIcon?.context
            lockLayout?.visibility = View.VISIBLE
            lockIcon?.setOnClickListener(LockedClickListener(context, 1, c1, result))
        } else {
            lockLayout?.visibility = View.GONE
            lockIcon?.setOnClickListener(ScreenClickListener(c1, 13))
        }
    }

    fun bindBadgeState(result: FieldCcTargetingResult?, contentKey: String?, contentValue: String?, badgeIcon: View?, badgeLayout: RelativeLayout?, listener: TargetingActionListener?) {
        if (result == null) {
            badgeLayout?.visibility = View.GONE
            badgeIcon?.setOnClickListener(ContentClickListener(contentKey, contentValue, listener))
        } else if (result.locked) {
            val context = badgeIcon?.context
            badgeLayout?.visibility = View.VISIBLE
            // the badge icon id is read but not applied
            when {
                // The badge class is compared case-sensitively, because ignoreCase is false.
                result.uiConfig?.badgeClass.equals(BadgeType.LOGIN.value(), false) -> {
                    val iconId = DefaultValues.defaultId
                }

                result.uiConfig?.badgeClass.equals(BadgeType.PREMIUM.value(), false) -> {
                    val iconId = DefaultValues.defaultId
                }
            }
            badgeIcon?.setOnClickListener(LockedContentClickListener(context, listener, result))
        } else {
            badgeLayout?.visibility = View.GONE
            badgeIcon?.setOnClickListener(ContentClickListener(contentKey, contentValue, listener))
        }
    }
}
