/*
 * An inline error block that starts hidden. showError makes the container visible with the given
 * text. hide sets it to GONE so it takes no layout space, and it does not clear the text.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class ItemErrorView extends FrameLayout {
    @Bind(R.id.input_content_error)
    GridLayout errorContainer;
    @Bind(R.id.input_text_error)
    TextView errorText;

    public ItemErrorView(Context context) {
        this(context, null);
    }

    public ItemErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_error_view, this);
        ButterKnife.bind(this);
        // Hiding right after binding means the block takes no space until showError is called.
        hide();
    }

    public void showError(String error) {
        errorContainer.setVisibility(VISIBLE);
        errorText.setText(error);
    }

    public void hide() {
        errorContainer.setVisibility(GONE);
    }
}
