/*
 * Asks the user about notifications with two buttons, one with an ActionClickListener and one with
 * a ClickListener, both passed this and 2. It also registers a runtime-permission launcher whose
 * Boolean result goes to a DispatchingCallback.
 */
package media.other.scafc.ui.notifications

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.auth.ui.DispatchingCallback
import app.screen.ScreenHelper
import app.ui.click.ActionClickListener
import league.table.ClickListener
import media.other.scafc.R
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class NotificationPromptActivity : AppCompatActivity() {

    lateinit var permissionLauncher: ActivityResultLauncher<String>

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_prompt)
        ScreenHelper.setup(this)
        val notButton = findViewById<LabelView>(R.id.block_notifications_button)
        val allowNotButton = findViewById<LabelView>(R.id.allow_notifications_button)
        notButton.setOnClickListener(ActionClickListener(this, 2))
        allowNotButton.setOnClickListener(ClickListener(this, 2))

        // use this instead of `startActivityForResult`
        /*
        A contract specifying that an activity can be called with an input of type I
        and produce an output of type O.
        e.g. ActivityResultContract<String, Uri>
        */
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),
            DispatchingCallback(this, 8) as ActivityResultCallback<Boolean>)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
