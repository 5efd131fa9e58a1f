/*
 * A row of page dots that marks the current page. Setting either the page count or the current
 * page rebuilds every dot from scratch, so the two setters may be called in any order. The dot at
 * the current position gets the filled drawable and every other dot gets the empty one.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinolix.live.ibs.app.R;

public class IndicatorView extends LinearLayout {

    private int position;
    private int totalPage;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        invalidateView();
    }

    public void setCurrentPage(int position) {
        this.position = position;
        invalidateView();
    }

    public void invalidateView() {
        removeAllViews();
        // For example, totalPage 3 with position 1 gives empty, filled, empty. A position outside
        // 0 to totalPage-1 leaves all dots empty, and a count of 0 leaves the row blank.
        for (int i = 0; i < totalPage; i++) {
            ImageView view = new ImageView(getContext());
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // The padding dimension is truncated to whole pixels and applied on all four sides,
            // which spaces the dots apart.
            int padding = (int) getResources().getDimension(R.dimen.view_indicator_padding);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(params);

            Drawable drawable;
            if (i == position) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator_empty);
            }

            view.setImageDrawable(drawable);
            addView(view);
        }
    }

}
