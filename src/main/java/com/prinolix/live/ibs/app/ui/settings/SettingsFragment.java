/*
 * Drives a settings and navigation screen. onCreateView inflates and binds the layout, and
 * onViewCreated injects dependencies, listens for preference changes and fills the header from the
 * stored user. The click handlers start other activities or act on that user. The user held by
 * AccountPreferences is the shared state, read by populateSettings, onResume, the click guards and
 * updateUser, and a change to the "user_info" key repaints the header. A photo change runs from
 * onProfileClick through the picker's PickerListener, which stores the compressed image in the
 * photo field and calls updateUser to upload it and save the returned user.
 */
package com.prinolix.live.ibs.app.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.LanggananBody;
import com.prinolix.live.ibs.app.data.api.request.sport.UpdateUserBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.helper.ImageHelper;
import com.prinolix.live.ibs.app.ui.LogoutDelegate;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.NewMainActivity;
import com.prinolix.live.ibs.app.ui.file.FIleActivity;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanActivity;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.ui.shop.KeranjangActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;
import com.prinolix.live.ibs.app.utils.FileUtils;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.SettingProfileView;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class SettingsFragment extends Fragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * vipClick compares UserData.flag with USER_COSTUMER_BASIC, ignoring case.
     */
    public static final String USER_COSTUMER_PREMIUM = "premium";
    public static final String USER_COSTUMER_BASIC = "basic";
    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private static final String URI_TWITTER = "twitter://user?user_id=";
    private static final String URI_INSTAGRAM = "http://instagram.com/_u/";
    private static final String URI_FACEBOOK = "fb://facewebmodal/f?href=";

    LogoutDelegate logoutDelegate;

    /**
     * These are filled when onViewCreated calls Injector.obtain(...).inject(this). They are null
     * before that, so no code may use them earlier.
     */
    @Inject AccountPreferences accountPreferences;
    @Inject vSportService service;
    @Inject vAuthenticationService authService;

    @Bind(R.id.feedback_button)
    TextView feedbackButton;
    @Bind(R.id.contact_button)
    TextView contactButton;
    @Bind(R.id.app_version_text)
    TextView appVersion;
    @Bind(R.id.profile_view) SettingProfileView profileView;

    @Bind(R.id.logout_button) TextView logoutButton;
    @Bind(R.id.user_info_container) LinearLayout userContainer;
    @Bind(R.id.vip_menu) TextView vipMenu;
    @Bind(R.id.guest_info_container) LinearLayout guestContainer;

    private final String SKUS = "com.prinolix.live.ibs.app.langganan.monthly.item03";
    final int requestCodeFavorite = 1029;
    private boolean isPay = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding has to happen here, before onViewCreated, because populateSettings writes to
        // these views right after injection.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection comes first because the lines that follow read accountPreferences.
        Injector.obtain(getContext()).inject(this);
        logoutDelegate = new LogoutDelegate(getActivity());

        UserData userInfo = accountPreferences.getUser();
        // The listener is registered before the first populateSettings call, so a user saved
        // afterwards still repaints the header. onDetach unregisters it.
        accountPreferences.registerListener(this);
        populateSettings(userInfo);

    }


    /**
     * Switches the header between guest and signed-in states. A null user shows the guest
     * container, hides the feedback button, and shows the fixed name with an empty photo.
     * Otherwise the guest container is hidden and the user's own name and photo are shown.
     */
    private void populateSettings(UserData userInfo) {
        CharSequence app_version;

        if (userInfo == null) {
            guestContainer.setVisibility(View.VISIBLE);
            feedbackButton.setVisibility(View.GONE);
            profileView.setUserName("Nana");
            profileView.setUserPhotos("");
        } else {
            guestContainer.setVisibility(View.GONE);
            profileView.setUserName(userInfo.nama);
            profileView.setUserPhotos(userInfo.photo);
        }
        // Builds the version label from fixed values: "%s/%s/%s" with "1.0.0", 5 and "" yields
        // "1.0.0/5/". The trailing slash comes from the empty third part.
        app_version = String.format("%s/%s/%s", "1.0.0", 5, "");
        appVersion.setText(app_version);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user on every resume so the header photo matches what is stored now.
        // Guests keep what populateSettings set.
        if(accountPreferences.getUser() != null)
            profileView.setUserPhotos(accountPreferences.getUser().photo);
    }

    private void navigateWebViewLegal(String url, String title) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra(WebviewActivity.EXTRA_URL, url);
        intent.putExtra(WebviewActivity.EXTRA_TITLE, title);
        startActivity(intent);
    }

    /**
     * Tries the link in the given app first by pinning the intent to packageApp. If no activity
     * there can take it, startActivity throws ActivityNotFoundException and the view action is
     * retried with webUrl in whatever app handles it.
     */
    private void navigateToSocialMediaView(String packageApp, String uriUrl, String webUrl) {
        final Uri uri = Uri.parse(uriUrl);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageApp);

        //try opening link in application
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    @OnClick (R.id.sign_in_button)
    public void signIn() {
        Intent intent = new Intent(getContext(),DMCLoginActivity.class);
        startActivity(intent);
    }

    @OnClick (R.id.vip_menu)
    public void vipClick() {
        // The outer if has no braces, so the whole if/else chain runs only for a signed-in user
        // and a guest's tap does nothing. A blank flag, or "basic" in any case (for example
        // "Basic"), gets the premium-only toast. Any other value, such as "premium", opens
        // FIleActivity.
        if (accountPreferences.getUser() != null)
        if(StringUtils.isBlank(accountPreferences.getUser().flag)) {
            Toast.makeText(getContext(),"this feature for user premium", Toast.LENGTH_LONG).show();
        } else if(accountPreferences.getUser().flag.equalsIgnoreCase(USER_COSTUMER_BASIC)) {
            Toast.makeText(getContext(),"this feature for user premium", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(getContext(), FIleActivity.class);
            startActivity(intent);
        }
    }

    @OnClick (R.id.logout_button)
    public void logOut() {
        // logOutAccount is called only while isInitLogout() returns false, so taps made while it
        // returns true do nothing.
        if (!logoutDelegate.isInitLogout()) {
            logoutDelegate.logOutAccount();
        }
    }
    @OnClick (R.id.event_button)
    public void onEventClick() {
        Intent intent = new Intent(getContext(), KegiatanActivity.class);
        startActivity(intent);
    }

    @OnClick (R.id.chat_admin)
    public void onChatAdmin() {
        // Only a stored user can open the chat. The visitor info is handed to the chat SDK before
        // its activity starts, so the user's name, email and phone are already set when the chat
        // screen opens.
        UserData userData = accountPreferences.getUser();
        if(userData != null) {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name(userData.nama)
                    .email(userData.Email)
                    .phoneNumber(userData.nomer_telepon)
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
            Intent intent = new Intent(getContext(), ZopimChatActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.profile_view)
    public void onProfileClick() {
        // Only a signed-in user may pick a photo. The picker runs in single-image mode and reports
        // back through a new PickerListener, whose success path uploads the image.
        if(accountPreferences.getUser() != null)
            new Picker.Builder(getActivity(), new PickerListener(), R.style.MultipleImagePicker)
                    .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                    .build()
                    .startActivity();
    }

    @OnClick (R.id.video_on_demmand_button) public void onMyVideoClick() {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra(VideoListActivity.EXTRA_TYPE,"vod");
        startActivity(intent);
    }
    @OnClick (R.id.balance_details) public void onBalance() {
        Intent intent = new Intent(getContext(), PemesananActivity.class);
        startActivity(intent);
    }
    @OnClick (R.id.online_payement)
    public void onOnlinePlayment() {


        // Launches the external app named by this package literal if it is installed. Otherwise it
        // opens the app's store listing, first through a market: URI and, if nothing handles that,
        // through the store's web page. beliBayar repeats these same three steps.
        if (isPackageInstalled("com.ZON96887948.ppob", getActivity().getPackageManager())) {
            Intent LaunchIntent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.ZON96887948.ppob");
            startActivity(LaunchIntent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ZON96887948.ppob")));
            }catch (ActivityNotFoundException p){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZON96887948.ppob")));
            }
        }

    }
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {

        try {
            // Flags 0 asks for no extra package details because only the lookup's success matters:
            // a missing package throws NameNotFoundException and maps to false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @OnClick (R.id.setting)
    public void onSetting() {
        Intent intent = new Intent(getContext(), KeranjangActivity.class);
        startActivity(intent);
    }

    @OnClick (R.id.shop_button) public void onShopClick() {
        Intent intent = new Intent(getContext(), ShopCategoryListActivity.class);
        startActivity(intent);
    }

    /**
     * Both hosts of this drawer, MainActivity and NewMainActivity, show NewsFragment in their
     * content area.
     */
    @OnClick (R.id.news_button) public void onNewsClick() {
        // MainActivity is checked first, and any other host activity is cast to NewMainActivity
        // before its loadTabContent runs.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadTabContent();
        } else {
            ((NewMainActivity) getActivity()).loadTabContent();
        }
    }
    @OnClick (R.id.tv_list_button) public void onListTvClick() {
        Intent intent = new Intent(getContext(), StreamActivity.class);
        startActivity(intent);
    }
    @OnClick (R.id.hot_news_button) public void onHotNewsClick() {
        Intent intent = new Intent(getContext(), NewsActivity.class);
        startActivity(intent);
    }

    @OnClick (R.id.beli_bayar_button)
    public void beliBayar() {


        if (isPackageInstalled("com.ZON96887948.ppob", getActivity().getPackageManager())) {
            Intent LaunchIntent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.ZON96887948.ppob");
            startActivity(LaunchIntent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ZON96887948.ppob")));
            }catch (ActivityNotFoundException p){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZON96887948.ppob")));
            }
        }

    }
    @OnClick (R.id.location_button) public void onLocationClick() {
        Intent intent = new Intent(getContext(), ListLocationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        accountPreferences.unregisterListener(this);
        super.onDetach();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "user_info" key, matched ignoring case, triggers a repaint. The user is then
        // read fresh through AccountPreferences, not from the sharedPreferences argument.
        if (key.equalsIgnoreCase("user_info")) {
            UserData userInfo = accountPreferences.getUser();
            populateSettings(userInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Does nothing for a guest. For a signed-in user it sends a LanggananBody built from id_user,
     * and neither callback acts on the result.
     */
    private void sendDataLanggananToServer() {
        if(accountPreferences.getUser() != null) {
            service.insertPaymentLangganan(new LanggananBody(accountPreferences.getUser().id_user), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponse, Response response) {
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
            }

    /**
     * Shared between PickerListener and updateUser. The listener sets it to the latest picked
     * image right before calling updateUser, which puts it into the upload body.
     */
    private UploadImageEntity photo;

    public class PickerListener implements Picker.PickListener{
        @Override
        public void onPickedSuccessfully(final ArrayList<ImageEntry> images) {
            // Each picked image is compressed, described by its file name and MIME type, and
            // uploaded at once, so every image gets its own request. For example, a compressed
            // path ending in "/pics/img_01.jpg" gives the filename "img_01.jpg", and the id is the
            // picker's imageId turned into text.
            for (ImageEntry image : images) {

                final String path = ImageHelper.compressImage(image.path);
                final String filename = FilenameUtils.getName(path);
                final String mimetype = FileUtils.getMimeType(path);
                photo = new UploadImageEntity(String.valueOf(image.imageId),path, filename, mimetype);

                updateUser();
            }
        }

        @Override
        public void onCancel() {

        }
    }
    /**
     * Sends the stored user's name, id as text and email together with the picked photo as one
     * multipart request. The multipart's own mime type, which carries its boundary, is passed
     * alongside it. A stored user is required because userData is used without a check, and the
     * shown path into here starts at onProfileClick, which requires one.
     */
    private void updateUser() {

        UserData userData = accountPreferences.getUser();
        MultipartTypedOutput fileRequest = new UpdateUserBody(
                userData.nama,
                String.valueOf(userData.id_user),
                userData.Email,
                photo).getUploadMultipart();

        authService.registerUser(fileRequest.mimeType(),fileRequest,new Callback<AuthenticateResponse>() {
            @Override
            public void success(AuthenticateResponse authenticateResponse, Response response) {
                // The server's returned user replaces the stored one, and the header photo is then
                // taken from it while the fragment is still attached.
                accountPreferences.setUser(authenticateResponse.value);
                // A callback can arrive after the fragment has been removed. The early return
                // keeps view and context calls off a detached fragment, while the returned user
                // has already been saved above.
                if (!isAdded()) return;
                profileView.setUserPhotos(accountPreferences.getUser().photo);
                Toast.makeText(getContext(),"Photo berhasil dikirim",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                // Uses the same guard as success, so no toast is shown once the fragment is no
                // longer added.
                if (!isAdded()) return;
                Toast.makeText(getContext(),"Photo gagal dikirim",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
