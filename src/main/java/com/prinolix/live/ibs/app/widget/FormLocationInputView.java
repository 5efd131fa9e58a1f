/*
 * A form field whose text is filled from a place chosen elsewhere. Tapping the field asks the
 * Listener to open a place picker and clears any error. The caller puts the chosen name and LatLng
 * back with setInputText, with the coordinates stored as the text view's tag, and reads them with
 * getInputText and getInputTag. Hint and icon come from FormInputView attributes.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.prinolix.live.ibs.app.R;

public class FormLocationInputView extends FrameLayout {

    private String hint;
    private Drawable icon;

    @Bind(R.id.input_text)
    TextView inputText;
    @Bind(R.id.input_icon)
    ImageView inputIcon;
    @Bind(R.id.input_content_error)
    GridLayout inputContentError;
    @Bind(R.id.input_text_error)
    TextView inputTextError;

    private Listener listener;

    public FormLocationInputView(Context context) {
        this(context, null);
    }

    public FormLocationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        hint = a.getString(R.styleable.FormInputView_hintText);
        icon = a.getDrawable(R.styleable.FormInputView_iconDrawable);
        a.recycle();
        inflate(context, R.layout.view_input_form_location, this);
        ButterKnife.bind(this);
        inputText.setHint(hint);
        if (icon != null) {
            inputIcon.setVisibility(VISIBLE);
            inputIcon.setImageDrawable(icon);
        }

        // setListener must be called before the first tap, because the click calls the listener
        // without a null check.
        inputText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openPlacePicker();
                hideError();
            }
        });
    }

    public String getInputText() {
        return inputText.getText().toString();
    }

    public LatLng getInputTag() {
        // Returns null until setInputText has stored a LatLng.
        return (LatLng) inputText.getTag();
    }

    public void setInputText(CharSequence inputText, LatLng latLng) {
        this.inputText.setText(inputText);
        this.inputText.setTag(latLng);
    }

    public void showError(String error) {
        inputContentError.setVisibility(VISIBLE);
        inputTextError.setText(error);
    }

    /**
     * GONE takes the error block out of the layout, so it uses no space.
     */
    public void hideError() {
        inputContentError.setVisibility(GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void openPlacePicker();
    }

}
