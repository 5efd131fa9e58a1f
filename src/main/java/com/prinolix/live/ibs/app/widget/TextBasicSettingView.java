/*
 * A settings row with a title and a content line. The XML constructor reads fieldTitle and
 * hintText from the FormInputView attribute set, inflates the row and shows them. The one-argument
 * constructor only inflates and binds, so the layout's own text remains. The setters later replace
 * either text.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class TextBasicSettingView extends FrameLayout {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.content_text)
    TextView contentText;

    private String title;
    private String textContent;

    public TextBasicSettingView(Context context) {
        super(context);
        inflate(context, R.layout.view_text_basic_setting_item, this);
        ButterKnife.bind(this);
    }

    public TextBasicSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        {
            // Absent attributes give null.
            title = a.getString(R.styleable.FormInputView_fieldTitle);
            textContent = a.getString(R.styleable.FormInputView_hintText);
        }
        // Values are copied into fields first, because the TypedArray must not be read after
        // recycle.
        a.recycle();
        inflate(context, R.layout.view_text_basic_setting_item, this);
        ButterKnife.bind(this);
        titleText.setText(title);
        contentText.setText(textContent);
    }

    public void setContentText(String content){
        contentText.setText(content);
    }

    public void setTitleText(String titleText) {
        this.titleText.setText(titleText);
    }
    /**
     * Places the drawable resource at the right of the title and clears the other three sides (0
     * means none), then sets the content text.
     */
    public void setDrawableText(int rightDrawable, String value){
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
        contentText.setText(value);
    }
}
