/*
 * Shows a bank-transfer confirmation form for one order and submits it with a proof-of-payment
 * photo. onCreate binds the views, injects the service and preferences, reads the order id from
 * the intent and calls fetchBank. fetchBank's result goes to populateView, which fills the account
 * spinner and keeps listBank for the bank-list dialog. Tapping the photo opens a single-image
 * picker whose listener compresses the chosen file, stores it in photoEntity and previews it.
 * onKonfirmasiClick validates the form, requires both listBank and photoEntity, sends a multipart
 * body, and on success returns RESULT_OK and closes.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.BankEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.KonfirmasiBody;
import com.prinolix.live.ibs.app.data.api.response.sport.BankResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class KonfirmasiBankActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    /**
     * Request code passed to PermissionUtils when asking for storage read access at start.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Intent extra key for the order id. The launching intent must carry extras because onCreate
     * reads them directly, and a missing key yields 0 from getInt.
     */
    public static final String EXTRA_ID_ORDERS = "id_orders";

    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.nama_bank)
    VacancyFormInputView nama_bank;
    @Bind(R.id.atas_nama_bank)
    VacancyFormInputView atas_nama_bank;
    @Bind(R.id.total_price)
    VacancyFormInputView total_price;
    @Bind(R.id.rekening)
    FormInputSpinnerView rekening;
    @Bind(R.id.bukti_photo)
    ImageView bukti_photo;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.content)
    RelativeLayout contentView;

    /**
     * Set only by PickerListener. Null means no photo has been chosen yet, which onKonfirmasiClick
     * rejects.
     */
    private UploadImageEntity photoEntity = null;
    /**
     * Order id taken from the intent and sent in the confirmation body.
     */
    private int id_orders = 0;
    /**
     * Stays null until fetchBank succeeds, and both click handlers check it before use.
     */
    private List<BankEntity> listBank;

    @Override
    public String getPageTitle() {
        // Title placed on the toolbar by onCreate.
        return "Konfirmasi Bank";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_bank);
        // Views must be bound here, after setContentView, because setupToolbar and fetchBank use
        // toolbar and loadingView right after.
        ButterKnife.bind(this);
        // Injection has to run before fetchBank, which calls the injected service.
        Injector.obtain(this).inject(this);
        this.id_orders = getIntent().getExtras().getInt(EXTRA_ID_ORDERS);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // Asks for storage read access up front, because the picked image is later read from its
        // file path.
        PermissionUtils.requestPermission(KonfirmasiBankActivity.this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
        fetchBank();
    }

    /**
     * Shows the loading view while the bank list request runs, and both outcomes hide it. Success
     * passes the list to populateView; failure goes to handleError and leaves listBank null.
     */
    private void fetchBank() {
        loadingView.show();
        service.getBank(new Callback<BankResponse>() {
            @Override
            public void success(BankResponse bankResponse, Response response) {
                loadingView.hide();
                populateView(bankResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                handleError(error);
            }
        });
    }

    /**
     * Keeps the whole list for the dialog and builds two parallel lists in the same order, so the
     * spinner can map a chosen name back to its id. For example, entries (id_bank 7, nama "A") and
     * (id_bank 12, nama "B") give names ["A", "B"] and ids [7, 12].
     */
    private void populateView(List<BankEntity> value) {
        listBank = value;
        List<String> bank = new ArrayList<>();
        List<Integer> id_bank = new ArrayList<>();
        for (BankEntity data : value) {
            bank.add(data.nama);
            id_bank.add(Integer.valueOf(data.id_bank));
        }
        // An empty list leaves the spinner unchanged, but listBank still becomes empty, so the
        // dialog then opens with no rows.
        if (bank.size() > 0) {
            rekening.setAutoCompleteAllValue(bank, id_bank);
        }
    }

    @OnClick(R.id.view_rekening)
    public void onViewRekeningClick() {
        // Bank list not loaded yet (or loading failed)
        if (listBank == null) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        for (BankEntity data : listBank) {
            dataList.add(data.nama + " (Cab : " + data.cabang + ") (Nomor Rekening : " + data.rekening + ")");
        }
        ListView listView = new ListView(KonfirmasiBankActivity.this);
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dataList);
        listView.setAdapter(listAdapter);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("LIST BANK")
                .setView(listView)
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

    @OnClick(R.id.bukti_photo)
    public void onBuktiPhotoClick() {
        // Opens the picker in single-image mode. The chosen image arrives later through
        // PickerListener, not as a return value.
        new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build()
                .startActivity();

    }

    /**
     * Sends the confirmation once every check passes. The loading view stays up until the request
     * returns.
     */
    @OnClick(R.id.konfirmasi)
    public void onKonfirmasiClick() {
        // Checks run in form order and stop at the first failure, so only one error shows per tap.
        // The bank list and then the photo are checked last and reported through a dialog, not a
        // field error.
        if (StringUtils.isBlank(nama_bank.getInputText())) {
            nama_bank.showError("Nama Bank Tidak Boleh Kosong");
            nama_bank.setFocusOnView();
        } else if (StringUtils.isBlank(atas_nama_bank.getInputText())) {
            atas_nama_bank.showError("Atas Nama Tidak Boleh Kosong");
            atas_nama_bank.setFocusOnView();
        } else if (StringUtils.isBlank(total_price.getInputText())) {
            total_price.showError("Total Price Tidak Boleh Kosong");
            total_price.setFocusOnView();
        } else if (!total_price.getInputText().trim().matches("[0-9]{1,9}")) {
            total_price.showError("Total Price Harus Berupa Angka");
            total_price.setFocusOnView();
        } else if (listBank == null || listBank.isEmpty()) {
            showAlert("Rekening Bank Tidak Boleh Kosong.");
        } else if (photoEntity == null) {
            showAlert("Bukti Transfer tidak boleh kosong.");
        } else {
            loadingView.show();
            // rekening.getInputId() supplies the id of the chosen bank from the id list set in
            // populateView. The user id comes from the stored account. The total is parsed from
            // the same trimmed text the regex already accepted.
            MultipartTypedOutput fileRequest = new KonfirmasiBody(accountPreferences.getUser().id_user,
                    id_orders,
                    rekening.getInputId(),
                    atas_nama_bank.getInputText(),
                    nama_bank.getInputText(),
                    Integer.parseInt(total_price.getInputText().trim()),
                    photoEntity)
                    .getUploadMultipart();
            // The body's own mime type is passed alongside it, so the request header carries the
            // multipart boundary that the body was written with.
            service.insertKonfrimasi(fileRequest.mimeType(), fileRequest, new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    Toast.makeText(KonfirmasiBankActivity.this, "Konfirmasi Berhasil", Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells a caller that started this screen for a result that the
                    // confirmation was accepted. On failure the screen stays open with its inputs,
                    // so the user can send again.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * Each chosen image is compressed first, and the compressed file, not the original, is what
     * gets uploaded and previewed. In single-image mode the list holds one image; with more, the
     * last one would be the one left in photoEntity and in the preview.
     */
    public class PickerListener implements Picker.PickListener {
        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            for (ImageEntry image : images) {
                String compressedFilePath = ImageHelper.compressImage(image.path);
                String filename = FilenameUtils.getName(compressedFilePath);
                String mimeType = FileUtils.getMimeType(compressedFilePath);
                // The picker's imageId becomes the entity id as text. The file name and mime type
                // come from the compressed path, so they describe the compressed file; a path
                // ending in "/a.jpg" gives the name "a.jpg".
                photoEntity = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename, mimeType);
                Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                bukti_photo.setImageBitmap(imageBitmap);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
