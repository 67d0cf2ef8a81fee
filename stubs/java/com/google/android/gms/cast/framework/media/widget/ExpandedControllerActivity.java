// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/** Full-screen remote controls; with no receiver it only shows that nothing is being cast. */
public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Not casting");
        setContentView(text);
    }
}
