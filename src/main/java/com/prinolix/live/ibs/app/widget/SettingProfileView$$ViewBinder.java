/*
 * Connects SettingProfileView's picture, user-name and view-profile fields to the views under
 * source and casts each to its field's type; unbind sets all three back to null.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingProfileView$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.SettingProfileView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws here with the quoted field name in the message, and castView fails the
    // same way if the view is of another type.
    view = finder.findRequiredView(source, R.id.profile_picture, "field 'profilePicture'");
    target.profilePicture = finder.castView(view, R.id.profile_picture, "field 'profilePicture'");
    view = finder.findRequiredView(source, R.id.profile_user_name, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.profile_user_name, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.view_profile_text, "field 'viewProfileText'");
    target.viewProfileText = finder.castView(view, R.id.view_profile_text, "field 'viewProfileText'");
  }

  @Override public void unbind(T target) {
    target.profilePicture = null;
    target.userNameText = null;
    target.viewProfileText = null;
  }
}
