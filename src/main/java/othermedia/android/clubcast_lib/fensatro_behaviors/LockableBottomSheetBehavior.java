/*
 * A BottomSheetBehavior subclass that adds no behavior of its own; its two constructors allow
 * creation in code or inflation from layout attributes.
 */
package othermedia.android.clubcast_lib.fensatro_behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public LockableBottomSheetBehavior() {}

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
