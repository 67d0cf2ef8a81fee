/*
 * Checks that a summary layout contains its required child views before producing a binding. bind
 * first finds the summary view below the root, then checks each required child in turn. The first
 * missing child ends the checks, and its ID is reported in a NullPointerException. The returned
 * object keeps only the RelativeLayout root, and DualPanelBinding holds two of these objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.other.swansealib.club_widgets.FormSummary;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public SummaryBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a RelativeLayout fails with
        // ClassCastException before any lookup.
        RelativeLayout root = (RelativeLayout) rootView;

        View summary = ViewBindings.findChildViewById(rootView, 2131363642);
        // None of the child checks can run without this view, so its absence is reported at once
        // with the resource name of its ID.
        if (summary == null) {
            String missingId = rootView.getResources().getResourceName(2131363642);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Every child of the summary layout must be present, except the labels looked up without a check.
        int id;
        // The labeled block works as a shared failure exit: each failed check breaks out with id
        // still holding the ID it just tried, so the code after the block reports exactly that
        // view. For example, if the first two checks pass and the third lookup returns null, id
        // holds the third ID and the message names that resource.
        missingId: {
            id = 2131362237;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(summary, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = 2131362253;
            RelativeLayout container = ViewBindings.findChildViewById(summary, id);
            if (container == null) {
                break missingId;
            }

            id = 2131362269;
            RelativeLayout leftContainer = ViewBindings.findChildViewById(summary, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = 2131362312;
            LinearLayout contentRow = ViewBindings.findChildViewById(summary, id);
            if (contentRow == null) {
                break missingId;
            }

            id = 2131362346;
            RelativeLayout descContainer = ViewBindings.findChildViewById(summary, id);
            if (descContainer == null) {
                break missingId;
            }

            id = 2131362685;
            ImageView leftIcon = ViewBindings.findChildViewById(summary, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131362711;
            ImageView rightIcon = ViewBindings.findChildViewById(summary, id);
            if (rightIcon == null) {
                break missingId;
            }

            LabelView subheadLabel = ViewBindings.findChildViewById(summary, 2131362823);
            LabelView headLabel = ViewBindings.findChildViewById(summary, 2131362839);
            LabelView descLabel = ViewBindings.findChildViewById(summary, 2131362850);

            id = 2131362860;
            LabelView bottomLabel = ViewBindings.findChildViewById(summary, id);
            if (bottomLabel == null) {
                break missingId;
            }

            LabelView checkText = ViewBindings.findChildViewById(summary, 2131362867);

            id = 2131362889;
            LabelView instructsText = ViewBindings.findChildViewById(summary, id);
            if (instructsText == null) {
                break missingId;
            }

            id = 2131362900;
            LabelView singleLabel = ViewBindings.findChildViewById(summary, id);
            if (singleLabel == null) {
                break missingId;
            }

            id = 2131362905;
            LabelView titleLabel = ViewBindings.findChildViewById(summary, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = 2131362937;
            LabelView valueLabel = ViewBindings.findChildViewById(summary, id);
            if (valueLabel == null) {
                break missingId;
            }

            LabelView noteLabel = ViewBindings.findChildViewById(summary, 2131362976);

            id = 2131363215;
            View bottomDivider = ViewBindings.findChildViewById(summary, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = 2131363673;
            FormSummary formSummary = ViewBindings.findChildViewById(summary, id);
            if (formSummary == null) {
                break missingId;
            }

            RelativeLayout summaryLayout = (RelativeLayout) summary;

            // Reached only when every checked child was found; the binding wraps the outer root,
            // not the summary view.
            return new SummaryBinding(root);
        }
        // Reached only through break. id names the first required child that was missing, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = summary.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
