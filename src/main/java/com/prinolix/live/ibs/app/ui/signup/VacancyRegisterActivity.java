/*
 * Collects the details for a new account plus an optional profile photo, checks them in a fixed
 * order, and sends them as one multipart request through authService. onCreate binds the views,
 * injects authService, sets up the toolbar and the gender choices, prefills the date field with
 * today, and requests storage read permission. The date dialog writes both the date field and
 * tglLahir, the picker listener stores the chosen image in photo and shows it, and onDaftarClick
 * reads all of these. Only a date confirmed in the dialog sets tglLahir, so the prefilled text
 * alone does not pass the check. On success the screen closes; on failure handleError deals with
 * the error.
 */
package com.prinolix.live.ibs.app.ui.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.prinolix.live.ibs.app.widget.FormInputSpinnerView;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class VacancyRegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar{
    /**
     * Returned by getPageTitle and used as the toolbar label.
     */
    public static final String PAGE_TITLE = "Daftar";

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.email_input) VacancyFormInputView userEmail;
    @Bind(R.id.password_input) VacancyFormInputView userPassword;
    @Bind(R.id.nama_input) VacancyFormInputView nama;
    @Bind(R.id.no_tlpn_input) VacancyFormInputView noTelepon;
    @Bind(R.id.profile) ImageView profile;
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.content) RelativeLayout contentView;
    @Bind(R.id.cabang_input) VacancyFormInputView cabangInput;
    @Bind(R.id.tingkat_input) VacancyFormInputView tingkatInput;
    @Bind(R.id.tempat_lahir_input) EditText tempatLahirInput;
    @Bind(R.id.tanggal_lahir) EditText tanggal_lahir_input;
    /**
     * Stays null until the dialog's SET button is pressed; onDaftarClick checks this value, not
     * the text in the date field.
     */
    String tglLahir;
    @Bind(R.id.jenis_kelamin) FormInputSpinnerView jenisKelamin;

    /**
     * Fixed list of choices handed to the gender spinner in onCreate.
     */
    String[] JenisKelamin = { "Laki-laki", "Perempuan"};

    @Inject
    vAuthenticationService authService;
    /**
     * Null until an image is picked; passed to RegisterBody as it is, including when it is still
     * null.
     */
    private UploadImageEntity photo;
    /**
     * Identifies this permission request when its result comes back.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 326;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_register);
        // Must come before setupToolbar and every other line that uses a bound view, otherwise
        // those fields are still null.
        ButterKnife.bind(this);

        // Dependency injection
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);

        // The activity itself handles the toolbar's callbacks, through the HasBasicToolbar
        // interface.
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        jenisKelamin.setAutoCompleteValue(Arrays.asList(JenisKelamin));



        // This formatter uses the default locale, while the dialog uses Locale.US; both produce
        // the yyyy-MM-dd pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        // Display only: tglLahir is not set here, so registration still asks for a date until the
        // user picks one.
        tanggal_lahir_input.setText(currentDateandTime);

        // Asked at startup because picking an image and decoding it from its file path both read
        // from storage.
        PermissionUtils.requestPermission(
                this,
                contentView,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                PERMISSIONS_REQUEST_CODE);
    }
    @OnClick(R.id.tanggal_lahir)
    public void onTglLahir() {
        onCalenderShow();
    }

    private void onCalenderShow() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // With the calendar view hidden, the picker shows only its year, month and day controls
        // inside the dialog.
        final DatePicker input = new DatePicker(this,null,android.R.style.Theme_Holo_Dialog_NoActionBar);
        input.setCalendarViewShown(false);
        alert.setView(input);
        alert.setPositiveButton("SET", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    Calendar newDate = Calendar.getInstance();
                    // DatePicker months and Calendar months both start at 0, so getMonth can be
                    // passed straight through without adjustment.
                    newDate.set(input.getYear(), input.getMonth(), input.getDayOfMonth());
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
                    tanggal_lahir_input.setText(dateFormatter.format(newDate.getTime()));
                    // Copying the formatted text keeps tglLahir and the visible field identical.
                    tglLahir = tanggal_lahir_input.getText().toString();
                }catch (Exception e) {
                    // Any exception while setting the date shows a plain dialog with this title
                    // instead of changing the field.
                    Dialog d = new Dialog(VacancyRegisterActivity.this);
                    d.setTitle("MUST INSERT NUMBER");
                    d.show();
                }
            }
        });
        alert.show();
    }

    //        Picker
    @OnClick(R.id.profile)
    public void onProfileClick() {
        // Single-image mode lets the user choose one picture, which the listener below handles.
        new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build()
                .startActivity();
    }
    public class PickerListener implements Picker.PickListener {
        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // Each entry overwrites photo and the preview, so if several came back the last one
            // would win.
            for (ImageEntry image : images) {
                // The compressed copy is what gets uploaded: its path, file name and MIME type are
                // all taken from it, not from the original.
                String compressedFilePath = ImageHelper.compressImage(image.path);
                String filename = FilenameUtils.getName(compressedFilePath);
                String mimeType = FileUtils.getMimeType(compressedFilePath);


                photo = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename, mimeType);
                // BitmapFactory returns null when the file cannot be decoded, which leaves the
                // preview empty.
                Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                profile.setImageBitmap(imageBitmap);
            }
        }
        /**
         * Cancelling keeps whatever photo was chosen before.
         */
        @Override
        public void onCancel() {
        }
    }

    @OnClick(R.id.daftar_button)
    public void onDaftarClick() {
        // The checks run in order and stop at the first failure, which gets an error message and
        // focus, so one tap reports one problem.
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        }
        else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        }else if (StringUtils.isBlank(userPassword.getInputText())) {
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
        } else if (StringUtils.isBlank(cabangInput.getInputText())) {
            cabangInput.showError("Cabang kosong.");
            cabangInput.setFocusOnView();
        } else if (StringUtils.isBlank(tingkatInput.getInputText())) {
            tingkatInput.showError("Tingkat kosong.");
            tingkatInput.setFocusOnView();
        } else if (StringUtils.isBlank(tempatLahirInput.getText().toString())) {
            tempatLahirInput.setError("Tempat lahir kosong.");
            tempatLahirInput.requestFocus();
        } else if (StringUtils.isBlank(tglLahir)) {
            // Fails whenever no date was confirmed in the dialog, even though the field shows
            // today's date.
            showAlert("Tgl lahir kosong");
        } else {
            // The loading view is shown before the request and hidden in both callbacks.
            loadingView.show();
            // The fifth argument is the fixed string "costumer"; photo may be null here.
            MultipartTypedOutput fileRequest = new RegisterBody(userEmail.getInputText(), userPassword.getInputText(), nama.getInputText(), noTelepon.getInputText(),
                    "costumer",cabangInput.getInputText(),tingkatInput.getInputText(),tempatLahirInput.getText().toString(),tglLahir,jenisKelamin.getInputText(), photo).getUploadMultipart();
            // The body's own MIME type is passed along with the body itself.
            authService.registerUser(fileRequest.mimeType(), fileRequest,
                    new Callback<AuthenticateResponse>() {

                        @Override
                        public void success(AuthenticateResponse authenticateResponse, Response response) {
                            loadingView.hide();
                            Toast.makeText(VacancyRegisterActivity.this, "Anda berhasil terdaftar.", Toast.LENGTH_SHORT).show();
                            // finish closes the screen only after the registration has succeeded.
                            finish();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            loadingView.hide();
                            // Error handling is left to handleError in the base activity.
                            handleError(error);
                        }
                    });
        }
    }
}
