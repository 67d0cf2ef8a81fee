package media.other.scafc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app under Robolectric from the manifest's Application and
 * launcher activity, follows an activity that the launcher opens on top of itself, and prints the
 * visible texts of the screen that shows. The app reads the content server replacement (README) over
 * a copy of the folder -Dserver.data names (none: an empty one).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public ContentServerFixture server = new ContentServerFixture(fixture -> {
        String data = System.getProperty("server.data");
        if (data != null) {
            kotlin.io.FilesKt.copyRecursively(new java.io.File(data), fixture.getDir(), true, (file, e) -> kotlin.io.OnErrorAction.TERMINATE);
        }
        return kotlin.Unit.INSTANCE;
    });

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== Application: " + context.getClass().getName());
        System.out.println("== " + activity.getClass().getName() + " (title: " + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Activity opened = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== opened on top: " + opened.getClass().getName());
            print(opened.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
