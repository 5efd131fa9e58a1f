package com.prinolix.live.ibs.app.data.api.request.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * id_user is a String here and is sent as the text it holds.
 */
public class UpdateUserBody {

    public final String nama;
    public final String id_user;
    public final String email;
    public final UploadImageEntity photo_s;

    public UpdateUserBody(final String nama, final String id_user, final String email, final UploadImageEntity photo_s) {
        this.nama = nama;
        this.id_user = id_user;
        this.email = email;
        this.photo_s = photo_s;
    }

    /**
     * Name, id_user and email are always sent as text parts.
     */
    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("id_user", new TypedString(id_user));
        multipartTypedOutput.addPart("email", new TypedString(email));
        if (photo_s != null && !photo_s.path.startsWith("http://") && !photo_s.path.startsWith("https://")) {
            multipartTypedOutput.addPart("photo[]", new TypedFile(photo_s.mimeType, new File(photo_s.path)));
        }

        return multipartTypedOutput;
    }

}
