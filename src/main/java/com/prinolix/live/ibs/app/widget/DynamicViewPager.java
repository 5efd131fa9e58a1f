/*
 * A ViewPager whose height follows the page view most recently passed to measureCurrentView, and
 * never drops below a minimum dimension. Callers pass in the visible page's view whenever it
 * changes, which stores the view and requests layout. onMeasure then measures that view at its
 * natural height and fixes the pager to that height. Until a view is given, the pager measures
 * like a plain ViewPager.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.prinolix.live.ibs.app.R;

public class DynamicViewPager extends ViewPager {

    private View currentView;

    public DynamicViewPager(Context context) {
        this(context, null);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int height = 0;
        int minHeight = getContext().getResources().getDimensionPixelSize(R.dimen.payment_view_minimum_height);

        // The page gets the pager's width constraint but an unspecified height, so it reports the
        // height its content wants.
        currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = currentView.getMeasuredHeight();
        if (h > height) {
            height = h;
        }

        // For example, a page measuring 120 px against a 200 px minimum gives an exact 200 px,
        // while a 350 px page gives 350 px.
        if (height < minHeight) {
            height = minHeight;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureCurrentView(View currentView) {
        this.currentView = currentView;
        requestLayout();
    }

    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // Both specs are 0, which means UNSPECIFIED with size 0, so the view reports its
        // unconstrained size; this does not touch currentView or trigger a layout.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

}
