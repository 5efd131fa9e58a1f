/*
 * A two-line label made of a title and a content line. The XML constructor reads fieldTitle and
 * hintText, inflates view_text_basic_item and shows them; the one-argument constructor skips the
 * attributes. setText changes only the content line.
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

public class TextBasicView extends FrameLayout {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.content_text)
    TextView contentText;

    private String title;
    private String textContent;

    public TextBasicView(Context context) {
        super(context);
        inflate(context, R.layout.view_text_basic_item, this);
        ButterKnife.bind(this);
    }

    public TextBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        {
            // The same attributes TextBasicSettingView reads.
            title = a.getString(R.styleable.FormInputView_fieldTitle);
            textContent = a.getString(R.styleable.FormInputView_hintText);
        }
        // Recycled once both strings are read, since reading after recycle is not allowed.
        a.recycle();
        inflate(context, R.layout.view_text_basic_item, this);
        ButterKnife.bind(this);
        // A null attribute value leaves the TextView empty.
        titleText.setText(title);
        contentText.setText(textContent);
    }

    public void setText(String content){
        contentText.setText(content);
    }
}
