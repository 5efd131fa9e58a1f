/*
 * Connects SettingsFragment's layout to the fragment. bind looks up each view by its resource ID
 * inside the given source, stores the views that back fields on the target, and attaches click
 * listeners that forward to the target's handler methods. unbind clears the stored fields again.
 * bind must run once the layout exists and before the fragment touches any bound field, and
 * SettingsFragment calls it through ButterKnife.bind in onCreateView. Every lookup goes through
 * findRequiredView, so a layout missing any of these IDs fails during binding instead of leaving a
 * null field.
 */
package com.prinolix.live.ibs.app.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for all 21 lookups. Each lookup's description string names
   * the field or method it feeds, so an error for a missing ID points at the member that needed
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // profile_view both fills a field and gets a click handler: the found view is cast into the
    // field and is then given a listener. logout_button and vip_menu follow the same pattern.
    view = finder.findRequiredView(source, R.id.profile_view, "field 'profileView' and method 'onProfileClick'");
    target.profileView = finder.castView(view, R.id.profile_view, "field 'profileView'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs. The anonymous
    // class captures the final target, so a click reaches the fragment that was bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'logOut'");
    target.logoutButton = finder.castView(view, R.id.logout_button, "field 'logoutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logOut();
      }
    });
    // These five views are only stored in fields and get no listener.
    view = finder.findRequiredView(source, R.id.feedback_button, "field 'feedbackButton'");
    target.feedbackButton = finder.castView(view, R.id.feedback_button, "field 'feedbackButton'");
    view = finder.findRequiredView(source, R.id.contact_button, "field 'contactButton'");
    target.contactButton = finder.castView(view, R.id.contact_button, "field 'contactButton'");
    view = finder.findRequiredView(source, R.id.app_version_text, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.app_version_text, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.guest_info_container, "field 'guestContainer'");
    target.guestContainer = finder.castView(view, R.id.guest_info_container, "field 'guestContainer'");
    view = finder.findRequiredView(source, R.id.user_info_container, "field 'userContainer'");
    target.userContainer = finder.castView(view, R.id.user_info_container, "field 'userContainer'");
    view = finder.findRequiredView(source, R.id.vip_menu, "field 'vipMenu' and method 'vipClick'");
    target.vipMenu = finder.castView(view, R.id.vip_menu, "field 'vipMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.vipClick();
      }
    });
    // From here on, views are only given click handlers and no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.sign_in_button, "method 'signIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.event_button, "method 'onEventClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEventClick();
      }
    });
    view = finder.findRequiredView(source, R.id.chat_admin, "method 'onChatAdmin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChatAdmin();
      }
    });
    view = finder.findRequiredView(source, R.id.video_on_demmand_button, "method 'onMyVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyVideoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.balance_details, "method 'onBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBalance();
      }
    });
    view = finder.findRequiredView(source, R.id.online_payement, "method 'onOnlinePlayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOnlinePlayment();
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "method 'onSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_button, "method 'onShopClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShopClick();
      }
    });
    view = finder.findRequiredView(source, R.id.news_button, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_list_button, "method 'onListTvClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onListTvClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hot_news_button, "method 'onHotNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHotNewsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.beli_bayar_button, "method 'beliBayar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.beliBayar();
      }
    });
    view = finder.findRequiredView(source, R.id.location_button, "method 'onLocationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  /**
   * Nulls exactly the eight fields that bind assigned, so the fragment keeps no view references.
   * The listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.profileView = null;
    target.logoutButton = null;
    target.feedbackButton = null;
    target.contactButton = null;
    target.appVersion = null;
    target.guestContainer = null;
    target.userContainer = null;
    target.vipMenu = null;
  }
}
