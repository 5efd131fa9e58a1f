/*
 * Connects the register screen's layout views to the activity's fields and wires its two click
 * handlers through ButterKnife's view-binder contract. bind looks up each view by resource id in
 * the source, casts it to the field's declared type and stores it on the target. The profile image
 * and the register button get debouncing listeners that forward to onProfileClick and
 * onDaftarClick. unbind clears the view fields but leaves the listeners attached to the views.
 */
package com.prinolix.live.ibs.app.ui.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class DMCRegisterActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = (VacancyFormInputView) finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = (VacancyFormInputView) finder.castView(view, R.id.password_input, "field 'userPassword'");
    view = finder.findRequiredView(source, R.id.nama_input, "field 'nama'");
    target.nama = (VacancyFormInputView) finder.castView(view, R.id.nama_input, "field 'nama'");
    view = finder.findRequiredView(source, R.id.no_tlpn_input, "field 'noTelepon'");
    target.noTelepon = (VacancyFormInputView) finder.castView(view, R.id.no_tlpn_input, "field 'noTelepon'");
    // The profile view is both a field and a click source, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.profile, "field 'profile' and method 'onProfileClick'");
    target.profile = (ImageView) finder.castView(view, R.id.profile, "field 'profile'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens the picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onProfileClick();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = (RelativeLayout) finder.castView(view, R.id.content, "field 'contentView'");
    // The register button is bound only for its click, with no field on the activity, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.daftar_button, "method 'onDaftarClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDaftarClick();
        }
      });
  }

  /**
   * Nulls the same eight fields that bind assigned; listeners set on the views are not removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.nama = null;
    target.noTelepon = null;
    target.profile = null;
    target.loadingView = null;
    target.contentView = null;
  }
}
