/*
 * Shows the player screen and lets a NotificationSettings helper bind its buttons to the inflated
 * view. onResume clears the helper's changed flag, and onPause resubscribes notification topics
 * only if the flag was set since then.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import media.other.scafc.R
import app.data.NotificationTopics
import app.ui.actions.ClickListener
import app.ui2.NotificationSettings

class PlayerFragment : Fragment() {

    var playerHelper: NotificationSettings? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_player, container, false)
        playerHelper = NotificationSettings(requireContext())
        val btn: View = v.findViewById(R.id.button2)
        btn.setOnClickListener(ClickListener(this, 2))
        playerHelper?.bindButtons(v)

        return v
    }


    override fun onPause() {
        super.onPause()
        // Before onCreateView has run, the helper is null and nothing happens.
        playerHelper?:return
        if( playerHelper!!.changed ) NotificationTopics.INSTANCE.subscribeTopics(playerHelper!!.context)
    }

    override fun onResume() {
        super.onResume()
        playerHelper?.changed = false
    }
}
