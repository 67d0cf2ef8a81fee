/*
 * Binds a layout whose only required child is a RecyclerView. bind fails fast: a missing
 * RecyclerView raises an exception naming the resource, so a returned binding always has a
 * non-null list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.other.scafc.R;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it generate the root's layout parameters. attachToRoot stays false
        // because inflate would otherwise return parent instead of the new root, which bind needs.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            // getResourceName turns the numeric ID into its package:type/name form, so the message
            // names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RecyclerListBinding((RelativeLayout) rootView, recyclerView);
    }
}
