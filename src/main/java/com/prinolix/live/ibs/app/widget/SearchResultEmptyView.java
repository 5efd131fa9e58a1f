/*
 * A FrameLayout that inflates search_result_empty_view into itself and binds it when constructed;
 * the one-argument constructor passes null attributes to the two-argument one.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class SearchResultEmptyView extends FrameLayout {

    public SearchResultEmptyView(Context context) {
        this(context, null);
    }

    public SearchResultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_result_empty_view, this);
        ButterKnife.bind(this);
    }

}
