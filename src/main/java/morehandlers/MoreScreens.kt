package morehandlers

import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts a screen from a More-tab card (nothing happens while the fragment is detached). */
object MoreScreens {
    fun open(fragment: Fragment, screen: Class<*>, contentType: String? = null) {
        val context = fragment.context ?: return
        val intent = Intent(context, screen)
        if (contentType != null) intent.putExtra("arg_content_type", contentType)
        context.startActivity(intent)
    }
}
