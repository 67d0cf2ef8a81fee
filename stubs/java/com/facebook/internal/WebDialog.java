// Stand-in for the Facebook SDK (not served here): the SDK's web dialog, a plain Dialog that shows
// no web page; cancel() closes it.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }
}
