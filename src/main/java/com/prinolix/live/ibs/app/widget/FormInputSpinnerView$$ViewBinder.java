/*
 * Binds FormInputSpinnerView's views by id from its inflated layout. Clicks on the drop-down arrow
 * and on the content area both go to the same handler, which opens the spinner. The description
 * strings name the target member in the error raised when a required id is missing. unbind clears
 * the three view fields but leaves both click listeners attached.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class FormInputSpinnerView$$ViewBinder<T extends FormInputSpinnerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_text, "field 'spinnerText'");
    target.spinnerText = finder.castView(view, R.id.input_text, "field 'spinnerText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.image_drop_down, "method 'inImageDropDownClick'");
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // the spinner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
    // The whole content area is a second tap target that calls the same method as the arrow.
    view = finder.findRequiredView(source, R.id.content_layout, "method 'inImageDropDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.spinnerText = null;
    target.inputIcon = null;
    target.titleText = null;
  }
}
