/*
 * Binds VacancyFormInputView's EditText and its TextInputLayout by id under source, casting each
 * to its field type and throwing with the field name when one is absent; unbind nulls both.
 */
package com.prinolix.live.ibs.app.widget;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class VacancyFormInputView$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.VacancyFormInputView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
  }

  @Override public void unbind(T target) {
    target.inputText = null;
    target.inputLayout = null;
  }
}
