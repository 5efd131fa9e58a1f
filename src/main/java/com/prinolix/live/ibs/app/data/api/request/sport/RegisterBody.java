/*
 * Registration form that extends the login credentials with profile fields and an optional photo,
 * and builds a multipart body from them. getUploadMultipart always sends nama, nomer_telepon, type
 * and the inherited Email and Password; the five further profile fields are sent only when cabang
 * is not blank, and the photo is added under photo[] only when it points at a local file.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class RegisterBody extends LogInBody {

    public final String nama;
    public final String nomer_telepon;
    public final String type;
    public final String cabang;
    public final String tingkat;
    public final String tempat_lahir;
    public final String tanggal_lahir;
    public final String jenis_kelamin;
    public final UploadImageEntity photo_s;

    public RegisterBody(final String email, final String password, final String nama, final String nomer_telepon, final String type, final String cabang, final String tingkat, final String tempat_lahir, final String tanggal_lahir, final String jenis_kelamin, final UploadImageEntity photo_s) {
        super(email, password);
        this.nama = nama;
        this.nomer_telepon = nomer_telepon;
        this.type = type;
        this.cabang = cabang;
        this.tingkat = tingkat;
        this.tempat_lahir = tempat_lahir;
        this.tanggal_lahir = tanggal_lahir;
        this.jenis_kelamin = jenis_kelamin;
        this.photo_s = photo_s;
    }

    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("nomer_telepon", new TypedString(nomer_telepon));
        multipartTypedOutput.addPart("type", new TypedString(type));
        multipartTypedOutput.addPart("email", new TypedString(Email));
        multipartTypedOutput.addPart("password", new TypedString(Password));
        // All five of these parts hinge on cabang alone: when cabang is blank, tingkat,
        // tempat_lahir, tanggal_lahir and jenis_kelamin are dropped even if filled, and when
        // cabang is set they are all sent whatever their values.
        if (!StringUtils.isBlank(cabang)) {
            multipartTypedOutput.addPart("cabang", new TypedString(cabang));
            multipartTypedOutput.addPart("tingkat", new TypedString(tingkat));
            multipartTypedOutput.addPart("tempat_lahir", new TypedString(tempat_lahir));
            multipartTypedOutput.addPart("tanggal_lahir", new TypedString(tanggal_lahir));
            multipartTypedOutput.addPart("jenis_kelamin", new TypedString(jenis_kelamin));
        }
        if (photo_s != null && !photo_s.path.startsWith("http://") && !photo_s.path.startsWith("https://")) {
            multipartTypedOutput.addPart("photo[]", new TypedFile(photo_s.mimeType, new File(photo_s.path)));
        }

        return multipartTypedOutput;
    }

}
