/*
 * Wires the login screen's views and click handlers: bind stores six views in the target's fields
 * and attaches four tap handlers. The lost-password and login views are both stored and clickable,
 * while the two sign-up views are only clickable. Taps are forwarded to the activity methods
 * onLostPasswordClick, onLoginClick, onRegisterinClick and loginGooglePlus.
 */
package com.prinolix.live.ibs.app.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class DMCLoginActivity$$ViewBinder<T extends DMCLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an exception naming the field or method when the id is missing from
    // the layout, so all eight ids must exist.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    // One lookup serves both the field and the click handler; the cast only checks the stored
    // field's type.
    view = finder.findRequiredView(source, R.id.lost_password_button, "field 'lostPasswordButton' and method 'onLostPasswordClick'");
    target.lostPasswordButton = finder.castView(view, R.id.lost_password_button, "field 'lostPasswordButton'");
    // The debouncing listeners keep a quick double tap from, for example, sending two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLostPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onRegisterinClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onRegisterinClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sign_up_google_button, "method 'loginGooglePlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.loginGooglePlus();
      }
    });
  }

  /**
   * Only the six fields are cleared; the four listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.lostPasswordButton = null;
    target.loginButton = null;
    target.loadingView = null;
  }
}
