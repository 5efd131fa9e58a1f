/*
 * Runs a sign-up screen that collects email, password, name, phone and one profile picture,
 * validates them in order and posts them as a multipart request to the authentication service.
 * onCreate binds the views before configuring the toolbar, injects authService before the register
 * button can use it, and asks for storage read access up front. Picking an image compresses it,
 * keeps its metadata in photo and previews it. Registering shows the loading view, and the
 * Retrofit callback hides it again, then either closes the screen or passes the error to
 * handleError.
 */
package com.prinolix.live.ibs.app.ui.signup;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.RegisterBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.helper.ImageHelper;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.utils.FileUtils;
import com.prinolix.live.ibs.app.utils.PermissionUtils;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class DMCRegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    public static final String PAGE_TITLE = "Daftar";

    /**
     * Request code sent with the storage permission request so its result can be matched.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 326;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.email_input)
    VacancyFormInputView userEmail;
    @Bind(R.id.password_input)
    VacancyFormInputView userPassword;
    @Bind(R.id.nama_input)
    VacancyFormInputView nama;
    @Bind(R.id.no_tlpn_input)
    VacancyFormInputView noTelepon;
    @Bind(R.id.profile)
    ImageView profile;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.content)
    RelativeLayout contentView;
    /**
     * Filled by Injector in onCreate; null before that call.
     */
    @Inject
    vAuthenticationService authService;

    /**
     * Set by PickerListener after a successful pick and required by onDaftarClick; stays null
     * until the user picks an image.
     */
    private UploadImageEntity photo;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmc_register);
        // Must run before setupToolbar below, since toolbar is null until the views are bound.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Asks for storage read access at screen start, before the user opens the picker;
        // contentView and the request code go to the helper with it.
        PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
    }

    @OnClick(R.id.profile)
    public void onProfileClick() {
        // SINGLE_IMAGE mode limits the selection to one picture; the result arrives later on a new
        // PickerListener.
        Picker picker = new Picker.Builder(DMCRegisterActivity.this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build();
        picker.startActivity();
    }

    /**
     * A non-static inner class, so it can write the activity's photo field and profile view.
     */
    public class PickerListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // Each entry overwrites photo, so with several images only the last is kept; in
            // single-image mode the loop runs once.
            for (ImageEntry image : images) {
                // The compressed copy's path, not the original, is what gets uploaded and
                // previewed.
                String path = ImageHelper.compressImage(image.path);
                String fileName = FilenameUtils.getName(path);
                String mimeType = FileUtils.getMimeType(path);
                // The picker's numeric image id becomes the entity's string id, e.g. 42 becomes
                // "42".
                photo = new UploadImageEntity(String.valueOf(image.imageId), path,
                        fileName, mimeType);

                Bitmap bitmap = BitmapFactory.decodeFile(path);
                profile.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    @OnClick(R.id.daftar_button)
    public void onDaftarClick() {
        // Checks run top to bottom and stop at the first failure, which shows its message on that
        // field and focuses it; nothing is sent until every check passes.
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if (StringUtils.isBlank(userPassword.getInputText())) {
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if (userPassword.getInputText().length() < 6) {
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        } else if (StringUtils.isBlank(nama.getInputText())) {
            nama.showError("Nama kosong.");
            nama.setFocusOnView();
        } else if (StringUtils.isBlank(noTelepon.getInputText())) {
            noTelepon.showError("Nomer telepon kosong.");
            noTelepon.setFocusOnView();
        } else if (photo == null) {
            showAlert("Gambar Tidak Boleh Kosong.");
        } else {
            loadingView.show();
            // The role is fixed to the literal "costumer", and the five nulls leave the remaining
            // constructor arguments empty.
            RegisterBody body = new RegisterBody(userEmail.getInputText(), userPassword.getInputText(), nama.getInputText(),
                    noTelepon.getInputText(), "costumer", null, null, null, null, null,
                    photo);

            MultipartTypedOutput fileRequest = body.getUploadMultipart();
            // The multipart's own mime type, which carries its boundary, is sent as the content
            // type so the server can split the parts.
            authService.registerUser(fileRequest.mimeType(), fileRequest, new Callback<AuthenticateResponse>() {
                @Override
                public void success(AuthenticateResponse authenticateResponse, Response response) {
                    // The loading view is hidden on both outcomes so the form does not stay
                    // blocked.
                    loadingView.hide();
                    Toast.makeText(DMCRegisterActivity.this, "Anda berhasil terdaftar, user anda belum aktif, mohon menungu konfirmasi dari admin.",
                            Toast.LENGTH_SHORT).show();
                    // finish() closes the register screen right after the toast.
                    finish();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    // Failure reporting is left to the inherited handleError; the form input stays
                    // in place for another attempt.
                    handleError(error);
                }
            });
        }
    }
}
