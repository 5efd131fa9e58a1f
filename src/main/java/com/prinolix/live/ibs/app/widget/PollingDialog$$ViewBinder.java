/*
 * Connects PollingDialog's annotated fields and submit handler to its inflated views. bind looks
 * up each id under source, casts the view into the target field and wires the submit click; unbind
 * clears the three view fields so the dialog no longer holds them.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class PollingDialog$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.PollingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when this id is absent under source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.type_polling, "field 'typePollingText'");
    target.typePollingText = finder.castView(view, R.id.type_polling, "field 'typePollingText'");
    view = finder.findRequiredView(source, R.id.pertanyaan_text, "field 'pertanyaanText'");
    target.pertanyaanText = finder.castView(view, R.id.pertanyaan_text, "field 'pertanyaanText'");
    view = finder.findRequiredView(source, R.id.answer_container, "field 'answerContainer'");
    target.answerContainer = finder.castView(view, R.id.answer_container, "field 'answerContainer'");
    view = finder.findRequiredView(source, R.id.submit_button, "method 'onSubmitButton'");
    // Rapid repeat taps are dropped by the debouncing listener before they reach onSubmitButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View p0
      ) {
        target.onSubmitButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target.typePollingText = null;
    target.pertanyaanText = null;
    target.answerContainer = null;
  }
}
