package app.ui2;

import android.content.Intent;
import android.view.View;

import media.other.scafc.ui.singlesignon.LoginActivity;

public final class SingleSignOnListener implements View.OnClickListener {
    public final AppComponents components;

    public SingleSignOnListener(AppComponents appComponents) {
        this.components = appComponents;
    }

    @Override
    public final void onClick(View view) {
        AppComponents components1 = this.components;
        // Throws NullPointerException here if components is null, before any intent is built.
        components1.getClass();
        Intent intent = new Intent(components1.context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is set because the context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg_only_login", true);
        components1.context.startActivity(intent);
    }
}
