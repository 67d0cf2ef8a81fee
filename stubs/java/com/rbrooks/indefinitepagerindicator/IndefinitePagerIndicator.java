// Stand-in for the IndefinitePagerIndicator library (com.rbrooks.indefinitepagerindicator, not
// served here): a plain View that draws one dot per page of the attached pager, the current page's
// dot in the selected colour. It keeps only the attach methods the app calls.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {
    private static final float DOT_RADIUS_DP = 4f;
    private static final float DOT_SPACING_DP = 8f;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private int selectedPage;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs only reach super, so the dot colours and sizes stay fixed here. The library reads
        // its dot colours, radius, spacing and count from XML attributes.
        density = context.getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.LTGRAY);
        selectedDotPaint.setColor(Color.DKGRAY);
    }

    /** Follows a ViewPager: one dot per page of its adapter. */
    public void attachToViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager2 = null;
        selectedPage = pager != null ? pager.getCurrentItem() : 0;
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectedPage = position;
                    invalidate();
                    requestLayout();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    /** Follows a ViewPager2: one dot per item of its adapter. */
    public void attachToViewPager2(ViewPager2 pager) {
        viewPager2 = pager;
        viewPager = null;
        selectedPage = pager != null ? pager.getCurrentItem() : 0;
        if (pager != null) {
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    selectedPage = position;
                    invalidate();
                    requestLayout();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            return adapter != null ? adapter.getCount() : 0;
        }
        if (viewPager2 != null) {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            return adapter != null ? adapter.getItemCount() : 0;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = DOT_RADIUS_DP * density;
        float spacing = DOT_SPACING_DP * density;
        int count = pageCount();
        int wanted = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing);
        int height = (int) Math.ceil(2 * radius);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float radius = DOT_RADIUS_DP * density;
        float spacing = DOT_SPACING_DP * density;
        float total = count * 2 * radius + (count - 1) * spacing;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        // Every page gets an equal dot here. The library shows only a set number of dots and
        // shrinks those at the row's ends, so long pagers keep a short row.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selectedPage ? selectedDotPaint : dotPaint);
            x += 2 * radius + spacing;
        }
    }
}
