/*
 * Click listener that starts LoginActivity from the context stored in AppComponents, with the
 * arg_only_login extra set to true. FLAG_ACTIVITY_NEW_TASK is needed because that context need not
 * be an Activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import media.other.scafc.ui.singlesignon.LoginActivity;

public final class LoginLaunchListener implements View.OnClickListener {
    public final AppComponents components;

    public LoginLaunchListener(AppComponents appComponents) {
        this.components = appComponents;
    }

    @Override
    public final void onClick(View view) {
        this.components.getClass();
        Intent intent = new Intent(this.components.context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_only_login", true);
        this.components.context.startActivity(intent);
    }
}
