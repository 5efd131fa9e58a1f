/*
 * Connects the registration screen's layout views to the activity's fields and click handlers.
 * bind looks up each view by id in source, casts it to the field's type and stores it on target.
 * Three of those views also get click listeners that call onProfileClick, onTglLahir and
 * onDaftarClick. unbind later clears the stored view fields. bind must run before the activity
 * touches any of these fields.
 */
package com.prinolix.live.ibs.app.ui.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class VacancyRegisterActivity$$ViewBinder<T extends VacancyRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without the id fails here, with the quoted description
    // in the error, rather than leaving a null field for later code to trip on.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    view = finder.findRequiredView(source, R.id.nama_input, "field 'nama'");
    target.nama = finder.castView(view, R.id.nama_input, "field 'nama'");
    view = finder.findRequiredView(source, R.id.no_tlpn_input, "field 'noTelepon'");
    target.noTelepon = finder.castView(view, R.id.no_tlpn_input, "field 'noTelepon'");
    // The profile view is both stored in a field and given a listener, so the description string
    // names both uses.
    view = finder.findRequiredView(source, R.id.profile, "field 'profile' and method 'onProfileClick'");
    target.profile = finder.castView(view, R.id.profile, "field 'profile'");
    // The debouncing listener ignores a click that comes before the previous click has been reset,
    // so a quick double tap opens the image picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onProfileClick();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.cabang_input, "field 'cabangInput'");
    target.cabangInput = finder.castView(view, R.id.cabang_input, "field 'cabangInput'");
    view = finder.findRequiredView(source, R.id.tingkat_input, "field 'tingkatInput'");
    target.tingkatInput = finder.castView(view, R.id.tingkat_input, "field 'tingkatInput'");
    view = finder.findRequiredView(source, R.id.tempat_lahir_input, "field 'tempatLahirInput'");
    target.tempatLahirInput = finder.castView(view, R.id.tempat_lahir_input, "field 'tempatLahirInput'");
    // The date field opens the date dialog when tapped, in addition to being stored for reading
    // and writing its text.
    view = finder.findRequiredView(source, R.id.tanggal_lahir, "field 'tanggal_lahir_input' and method 'onTglLahir'");
    target.tanggal_lahir_input = finder.castView(view, R.id.tanggal_lahir, "field 'tanggal_lahir_input'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTglLahir();
        }
      });
    view = finder.findRequiredView(source, R.id.jenis_kelamin, "field 'jenisKelamin'");
    target.jenisKelamin = finder.castView(view, R.id.jenis_kelamin, "field 'jenisKelamin'");
    // The register button only gets a click handler and no field, which is why unbind has nothing
    // to clear for it.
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
   * Only the field references are nulled, so the activity no longer holds on to its views;
   * listeners set in bind stay on the views themselves.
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
    target.cabangInput = null;
    target.tingkatInput = null;
    target.tempatLahirInput = null;
    target.tanggal_lahir_input = null;
    target.jenisKelamin = null;
  }
}
