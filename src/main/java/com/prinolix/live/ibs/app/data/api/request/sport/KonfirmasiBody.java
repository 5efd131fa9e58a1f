/*
 * Holds the fields of a payment confirmation for an order and turns them into a multipart body.
 * getUploadMultipart sends each numeric field as decimal text and the nama and bank strings as-is,
 * then attaches the photo file only when a photo is set and its path is local.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class KonfirmasiBody {

    public final int id_user;
    public final int id_orders;
    public final int id_bank;
    public final String nama;
    public final String bank;
    public final int total;
    public final UploadImageEntity photo;

    public KonfirmasiBody(final int id_user, final int id_orders, final int id_bank, final String nama, final String bank, final int total, final UploadImageEntity photo) {
        this.id_user = id_user;
        this.id_orders = id_orders;
        this.id_bank = id_bank;
        this.nama = nama;
        this.bank = bank;
        this.total = total;
        this.photo = photo;
    }

    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        // Integers become decimal text parts, e.g. a total of 150000 is sent as the string
        // "150000".
        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));
        multipartTypedOutput.addPart("id_orders", new TypedString(String.valueOf(id_orders)));
        multipartTypedOutput.addPart("id_bank", new TypedString(String.valueOf(id_bank)));
        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("bank", new TypedString(bank));
        multipartTypedOutput.addPart("total", new TypedString(String.valueOf(total)));
        if (photo != null && !photo.path.startsWith("http://") && !photo.path.startsWith("https://")) {
            multipartTypedOutput.addPart("photo", new TypedFile(photo.mimeType, new File(photo.path)));
        }

        return multipartTypedOutput;
    }

}
