/*
 * A labelled form field built from a TextInputLayout around an EditText. The constructor reads the
 * FormInputView attributes, then sets the hint, the enabled state, an optional character counter
 * and the keyboard type chosen by the inputType string. A built-in watcher clears any error from
 * showError on the next edit. getError reports either a shown error or text longer than a non-zero
 * maxLength.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.utils.StringUtils;

public class VacancyFormInputView extends FrameLayout {

    /**
     * Accepted values of the inputType attribute; any other string falls back to plain text.
     */
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_EMAIL = "email";
    private static final String TYPE_PASSWORD = "password";
    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_DESCRIPTION = "description";
    private static final String TYPE_DATE_VARIATION = "date_time_variation";

    private static final int NUM_LINES = 3;

    private String hint;
    private Drawable icon;
    private boolean editable = true;
    private String inputType = TYPE_TEXT;
    /**
     * 0 means no limit: no counter is shown, and getError skips the length check.
     */
    private int maxLength = 0;

    @Bind(R.id.input_text)
    EditText inputText;
    @Bind(R.id.input_layout)
    TextInputLayout inputLayout;

    public VacancyFormInputView(Context context) {
        this(context, null);
    }

    public VacancyFormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        {
            hint = a.getString(R.styleable.FormInputView_hintText);
            icon = a.getDrawable(R.styleable.FormInputView_iconDrawable);
            inputType = a.getString(R.styleable.FormInputView_inputType);
            // Defaults: editable when isEditable is absent, and no length limit when maxLength is
            // absent.
            editable = a.getBoolean(R.styleable.FormInputView_isEditable, true);
            maxLength = a.getInt(R.styleable.FormInputView_maxLength, 0);
        }
        a.recycle();
        inflate(context, R.layout.vacacncy_view_input_form_item, this);
        ButterKnife.bind(this);
        inputLayout.setHint(hint);
        inputText.setEnabled(editable);
        // The counter shows, for example, 12/10 but does not stop typing; getError reports the
        // overflow.
        if (maxLength != 0) {
            inputLayout.setCounterEnabled(true);
            inputLayout.setCounterMaxLength(maxLength);
        }

        // A switch on a null String throws, so a missing attribute is mapped to text first.
        if (inputType == null) {
            inputType = TYPE_TEXT;
        }

        switch (inputType) {
            case TYPE_TEXT:
            // default shares the text branch: single line, cut off with an ellipsis at the end.
            default:
                inputText.setSingleLine(true);
                inputText.setEllipsize(TextUtils.TruncateAt.END);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case TYPE_EMAIL:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_PASSWORD:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case TYPE_NUMBER:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_DESCRIPTION:
                // A multi-line box fixed at NUM_LINES rows, because min and max lines are equal.
                inputText.setSingleLine(false);
                inputText.setMaxLines(NUM_LINES);
                inputText.setMinLines(NUM_LINES);
                break;
            case TYPE_DATE_VARIATION:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_DATETIME);
                break;
        }

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including setInputText or clearing non-empty text, removes a shown
                // error.
                if (!StringUtils.isBlank(inputLayout.getError())) {
                    inputLayout.setError(null);
                    inputLayout.setErrorEnabled(false);
                }
            }
        });
    }

    public void setInputText(String text) {
        inputText.setText(text);
    }

    public void setInputEnabled(boolean enable) {
        inputText.setEnabled(enable);
    }

    public String getInputText() {
        return inputText.getText().toString();
    }

    /**
     * True when an error is shown or the text is too long. With maxLength 10, 11 characters give
     * true and 10 give false; with maxLength 0 only a shown error counts.
     */
    public boolean getError() {
        return !StringUtils.isBlank(inputLayout.getError()) || (inputText.getText().length() > maxLength && maxLength != 0);
    }

    /**
     * Adds another watcher; the built-in error-clearing watcher stays in place.
     */
    public void setTextListener(TextWatcher watcher) {
        inputText.addTextChangedListener(watcher);
    }

    public void showError(String error) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(error);
    }

    public void setFocusOnView() {
        inputText.requestFocus();
    }

    public void clearTextInput(){
        inputText.getText().clear();
    }
}
