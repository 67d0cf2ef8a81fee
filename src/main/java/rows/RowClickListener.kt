package rows

import android.view.View
import app.link.LinkOpener
import app.ui2.SettingsViewController

/** The settings screen's privacy row ([kind] 5): opens the club's privacy policy. */
class RowClickListener(private val controller: SettingsViewController, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        LinkOpener(controller.activity).openLink(PRIVACY_URL)
    }

    companion object {
        const val PRIVACY_URL = "https://www.footballclub.example/privacy-policy"
    }
}
