/*
 * A times-square MonthView that ignores the values passed to its title-color and header setters:
 * whenever they run, the title becomes black and the header is hidden.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;

import com.squareup.timessquare.MonthView;

public class PriceMonthView extends MonthView {

    public PriceMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        super.setTitleTextColor(Color.BLACK);
    }

    @Override
    public void setDisplayHeader(boolean displayHeader) {
        super.setDisplayHeader(false);
    }
}
