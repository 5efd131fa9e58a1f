/*
 * A labelled form field that shows a Spinner of strings, optionally paired with a parallel list of
 * integer ids, and reports each selection by its string value. Title and icon come from
 * FormInputView styleable attributes and are shown only when set. The spinner stays hidden until
 * setAutoCompleteValue or setAutoCompleteAllValue installs an adapter. Selecting by text or id,
 * and reading the selected id, all work through positions in the lists passed to those methods.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.R;

import java.util.List;

public class FormInputSpinnerView extends FrameLayout {

    private String title;
    private Drawable icon;
    @Bind(R.id.input_text)
    Spinner spinnerText;
    @Bind(R.id.input_icon)
    ImageView inputIcon;
    @Bind(R.id.title_text)
    TextView titleText;

    /**
     * values and valuesId are parallel: the id at position i in valuesId belongs to the string at
     * position i in values.
     */
    private ArrayAdapter<String> adapter;
    private List<String> values;
    private List<Integer> valuesId;

    private SpinnerListener listener;

    public FormInputSpinnerView(Context context) {
        this(context, null);
    }

    public FormInputSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read and the TypedArray recycled before inflating; the bound views
        // exist only after ButterKnife.bind.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        title = a.getString(R.styleable.FormInputView_fieldTitle);
        icon = a.getDrawable(R.styleable.FormInputView_iconDrawable);
        a.recycle();
        inflate(context, R.layout.view_input_spinner_form_item, this);
        ButterKnife.bind(this);
        if (icon != null) {
            inputIcon.setVisibility(View.VISIBLE);
            inputIcon.setImageDrawable(icon);
        }

        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs when this view itself is inflated from XML, after the constructor, so the spinner
        // starts hidden until a list is supplied.
        spinnerText.setVisibility(GONE);
    }

    @OnClick({R.id.image_drop_down, R.id.content_layout})
    public void inImageDropDownClick() {
        spinnerText.performClick();
    }

    public void setInputText(String text) {
        // The adapter check skips the call when no list has been set yet. The text must equal an
        // entry for indexOf to find it; otherwise -1 is passed to setSelection.
        if (adapter != null) {
            int index = values.indexOf(text);
            spinnerText.setSelection(index);
        }
    }

    public void setInputTextById(int id) {
        if (adapter != null) {
            // id is boxed here, so indexOf(Object) searches by value. valuesId is only set by
            // setAutoCompleteAllValue, which must have been called first.
            int index = valuesId.indexOf(id);
            spinnerText.setSelection(index);
        }
    }

    public void setListener(SpinnerListener listener) {
        this.listener = listener;
    }

    // Set your form enable or disable
    public void setInputEnabled(boolean enable) {
        spinnerText.setEnabled(enable);
    }

    public String getInputText() {
        return (String) spinnerText.getSelectedItem();
    }

    public int getInputId() {
        // The position maps straight to an id. For example, values ["A","B"] with ids [7,9] and
        // "B" selected gives position 1 and id 9. A selection must exist and valuesId must be set.
        int index = spinnerText.getSelectedItemPosition();
        return valuesId.get(index);
    }

    // Just bring an arraylist string to spinner
    public void setAutoCompleteValue(final List<String> values) {
        this.values = values;
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerText.setAdapter(adapter);
        spinnerText.setVisibility(VISIBLE);
        // The listener field is read at each selection, so setListener may be called before or
        // after this method. A Spinner normally reports its initial selection too, so the listener
        // may receive the first entry straight away.
        spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onSpinnerSelected(values.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Works like setAutoCompleteValue but also stores the ids, which setInputTextById and
     * getInputId rely on; both lists need the same length.
     */
    public void setAutoCompleteAllValue(final List<String> values, final List<Integer> valuesId) {
        this.values = values;
        this.valuesId = valuesId;
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerText.setAdapter(adapter);
        spinnerText.setVisibility(VISIBLE);
        spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onSpinnerSelected(values.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface SpinnerListener {
        void onSpinnerSelected(String value);
    }

}
