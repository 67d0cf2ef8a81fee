/*
 * Screen shown for notifications not being granted. After ScreenHelper setup, it gives the block
 * button a ClickListener and the notifications_settings_button view a PromptClickListener, both
 * passed this and 1.
 */
package media.other.scafc.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.prompt.PromptClickListener
import app.screen.ScreenHelper
import app.ui.actions.ClickListener
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class NotificationsNotGrantedActivity : AppCompatActivity() {

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_not_granted)
        ScreenHelper.setup(this)
        val notButton = findViewById<LabelView>(R.id.block_notifications_button)
        val allowNotButton = findViewById<LabelView>(R.id.notifications_settings_button)
        notButton.setOnClickListener(ClickListener(this, 1))
        allowNotButton.setOnClickListener(PromptClickListener(this, 1));
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
