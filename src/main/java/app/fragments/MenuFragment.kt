/*
 * Inflates the menu layout and sets both button handlers: button2 gets a ClickListener and
 * exitButton an ActivityClickListener, each built from this fragment and the code 2.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import media.other.scafc.R
import app.ui.ClickListener
import app.ui.click.ActivityClickListener

class MenuFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_menu, container, false)

        v.findViewById<View>(R.id.button2).setOnClickListener(ClickListener(this, 2))
        v.findViewById<View>(R.id.exitButton).setOnClickListener(ActivityClickListener(this,2))

        return v
    }
}
