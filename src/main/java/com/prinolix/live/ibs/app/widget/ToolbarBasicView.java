/*
 * A Toolbar whose title label and back button come from its XML children. setTitleLabel shows or
 * hides the title, setTitleLeft aligns it to the start, and back presses go to the HasBasicToolbar
 * set through setHasToolbarCallback.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.utils.StringUtils;

public class ToolbarBasicView extends Toolbar {

    @Bind(R.id.toolbar_title)
    TextView toolbarLabel;

    HasBasicToolbar hasToolbar;

    public ToolbarBasicView(Context context) {
        this(context, null);
    }

    public ToolbarBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view is built from XML, after its children exist.
        // When it is built in code, nothing is bound and toolbarLabel stays null.
        ButterKnife.bind(this);
    }

    public void setTitleLabel(String label) {
        // A blank label hides the title. A non-blank label sets the text and shows it again.
        if (StringUtils.isBlank(label)) {
            toolbarLabel.setVisibility(GONE);
        } else {
            toolbarLabel.setText(label);
            toolbarLabel.setVisibility(VISIBLE);
        }
    }

    public void setTitleLeft() {
        // Replaces the label's layout params with wrap-content size and start gravity, which moves
        // the title to the leading edge.
        android.support.v7.widget.Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START;
        toolbarLabel.setLayoutParams(params);
    }

    public void setHasToolbarCallback(HasBasicToolbar hasToolbar) {
        this.hasToolbar = hasToolbar;
    }

    @OnClick(R.id.back_button)
    void onBackButtonPressed() {
        if (hasToolbar != null) {
            hasToolbar.onBackPressed();
        }
    }
}
