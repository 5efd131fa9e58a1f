/*
 * Binds FormLocationInputView's text, icon and error views by id from the inflated layout. The
 * finder throws, naming the member, when a required id is absent. unbind clears the same four
 * fields.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class FormLocationInputView$$ViewBinder<T extends FormLocationInputView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    // The error container and its text are separate views, so the whole error block can be hidden
    // in one step.
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'inputContentError'");
    target.inputContentError = finder.castView(view, R.id.input_content_error, "field 'inputContentError'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'inputTextError'");
    target.inputTextError = finder.castView(view, R.id.input_text_error, "field 'inputTextError'");
  }

  @Override
  public void unbind(T target) {
    target.inputText = null;
    target.inputIcon = null;
    target.inputContentError = null;
    target.inputTextError = null;
  }
}
