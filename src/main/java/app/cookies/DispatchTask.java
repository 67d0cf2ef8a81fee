/*
 * Performs one of fifteen actions on a stored target, picked by an integer type. Each case casts
 * the target to the class it expects, so type and target must be paired correctly or run throws a
 * ClassCastException. Most cases hand the target to a single method; the two longer ones rebalance
 * a row of views between a visible and an overflow container, and release a video surface after
 * telling its listeners.
 */
package app.cookies;

import app.selection.ViewHelper;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.alletec.doris.ui.LabeledImageView;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.views.EventSink;
import app.video.SurfaceOwner;

public final class DispatchTask implements Runnable {

    public final int type;

    public final Object target;

    public DispatchTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Shared loop counter, used only by case 12.
        int index = 0;
        Object obj = this.target;

        switch (this.type) {
            case 0:
                // The target must be the URL string here; ApiResponseCallback posts type 0 with
                // its URL when a response is not successful.
                SsoConfiguration.log("sendKavaImpression call failed url = ".concat((String) obj));
                return;
            case 1:
                ((LabeledImageView) obj).requestFocus();
                return;
            case 2:
                ((ViewHelper) obj).update(false);
                return;
            case 3:
                ((Toolbar) obj).collapseActionView();
                return;
            case 4:
                Carousel.a((Carousel) obj);
                return;
            case 5:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) obj);
                return;
            case 6:
                Fragment.a((Fragment) obj);
                return;
            case 7:
                AutoCloser.a((AutoCloser) obj);
                return;
            case 8:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) obj);
                return;
            case 9:
                QueryInterceptorStatement.h((QueryInterceptorStatement) obj);
                return;
            case 10:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) obj);
                return;
            case 11:
                float[] values = com.kaltura.android.exoplayer2.ui.c.G0;
                ((com.kaltura.android.exoplayer2.ui.c) obj).m();
                return;
            case 12:
                // Moves children between the visible and the overflow container so that the row fits its width
                EventSink eventSink = (EventSink) obj;
                ViewGroup viewGroup = eventSink.visibleContainer;

                if (viewGroup == null) {
                    return;
                }

                ViewGroup overflowGroup = eventSink.overflowContainer;

                if (overflowGroup == null) {
                    return;
                }

                View view = eventSink.rootView;
                // Width available for items: the root's width minus its horizontal padding.
                int m = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

                // First undoes any earlier overflow by repeatedly taking the overflow child just
                // before the last one and inserting it at the front of the visible row, which
                // keeps the original order; e.g. overflow [A, B, C, X] ends as [X] with the
                // visible row starting A, B, C.
                for(;;){

                    int childCount = overflowGroup.getChildCount();

                    if (childCount <= 1) {
                        break;
                    }

                    int i = childCount - 2;
                    View childAt = overflowGroup.getChildAt(i);
                    overflowGroup.removeViewAt(i);
                    viewGroup.addView(childAt, 0);
                }

                View overflowButton = eventSink.overflowButton;

                if (overflowButton != null) {
                    // 8 is View.GONE; the button is shown again only if the row turns out too
                    // wide.
                    overflowButton.setVisibility(8);
                }

                // The sum starts with the more button's width and adds every visible child except
                // the last one, which itemCount leaves out.
                int measuredWidth = EventSink.measureWidth(eventSink.moreButton);
                int itemCount = viewGroup.getChildCount() - 1;

                for(;;){

                    if (index >= itemCount) {
                        break;
                    }
                    measuredWidth += EventSink.measureWidth(viewGroup.getChildAt(index));
                    index += 1;
                }

                // Example: m = 300, more button 50 and three counted children of 100 give 350; a
                // 40-wide overflow button makes 390; removing the first child leaves 290, which
                // fits, so only that child moves.
                if (measuredWidth > m) {

                    if (overflowButton != null) {
                        overflowButton.setVisibility(0);
                        measuredWidth += EventSink.measureWidth(overflowButton);
                    }

                    ArrayList arrayList = new ArrayList();
                    index = 0;

                    // Takes children from the front, subtracting each width, until the rest fits
                    // or the counted children run out.
                    for(;;){

                        if (index >= itemCount) {
                            break;
                        }

                        View child = viewGroup.getChildAt(index);
                        measuredWidth -= EventSink.measureWidth(child);
                        arrayList.add(child);

                        if (measuredWidth > m) {
                            ++index;
                            continue;
                        }

                        break;
                    }

                    // The list is empty only when there were no counted children; removing from
                    // index 0 matches because the children were collected from the front.
                    if (!arrayList.isEmpty()) {
                        viewGroup.removeViews(0, arrayList.size());
                        index = 0;

                        for(;;){

                            if (index >= arrayList.size()) {
                                break;
                            }

                            // Inserting before the overflow's last child keeps that child last and
                            // the moved views in their row order.
                            overflowGroup.addView((View) arrayList.get(index), overflowGroup.getChildCount() - 1);
                            index += 1;
                        }
                    }

                } else {
                    // The row fits: if the indicator is visible and the animator is idle, the fade
                    // is cancelled before the animator starts.
                    View indicator = eventSink.indicatorView;

                    if (indicator != null && indicator.getVisibility() == View.VISIBLE) {
                        if (!eventSink.animator.isStarted()) {
                            eventSink.fadeAnimator.cancel();
                            eventSink.animator.start();
                        }

                    }

                }

                return;

            case 13:
                SurfaceOwner surfaceOwner = (SurfaceOwner)obj;
                Iterator iterator;
                Surface surface = surfaceOwner.surface;
                SurfaceTexture surfaceTexture;


                // Listeners hear onRelease only while a surface exists, and before it is released.
                if (surface != null) {
                   iterator = surfaceOwner.listeners.iterator();

                    while(iterator.hasNext()) {
                        SurfaceOwner.SurfaceListener listener = (SurfaceOwner.SurfaceListener)iterator.next();
                        listener.onRelease();
                    }
                }

                surfaceTexture = surfaceOwner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }


                if (surface != null) {
                    surface.release();
                }

                // Clearing both fields makes a second run find nothing and skip every step.
                surfaceOwner.surfaceTexture = null;

               surfaceOwner.surface = null;
                return;

            default:
                ((com.kaltura.android.exoplayer2.drm.a_2) obj).a(null);
                return;
        }
    }
}
