/*
 * Inflates the action layout without attaching it, since the fragment manager adds the returned
 * view, and wires button2 to a ButtonClickListener given this fragment and the code 2.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import media.other.scafc.R
import league.table.ButtonClickListener

class ActionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_action, container, false)
        val btn: View = v.findViewById(R.id.button2)
        btn.setOnClickListener(ButtonClickListener(this, 2))

        return v
    }
}
