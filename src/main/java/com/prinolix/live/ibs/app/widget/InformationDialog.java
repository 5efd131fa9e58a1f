/*
 * A framework DialogFragment that shows an event's name, place, date and notes, read from its
 * arguments. newInstance stores the four strings in the arguments bundle, which survives
 * recreation. onViewCreated binds the views and copies each string into its view. The dialog has
 * no title bar and closes from its close button or when cancelled.
 */
package com.prinolix.live.ibs.app.widget;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.R;

public class InformationDialog extends DialogFragment {

    public static final String ARG_ACARA = "acara";
    public static final String ARG_KET = "keterangan";
    public static final String ARG_TANGGAL = "tanggal";
    public static final String ARG_TEMPAT = "tempat";

    public static InformationDialog newInstance(String tempat, String acara, String tanggal, String ket) {
        // The values go in the arguments bundle rather than in fields, so a recreated fragment can
        // still read them.
        Bundle args = new Bundle();
        args.putString(ARG_TEMPAT, tempat);
        args.putString(ARG_ACARA, acara);
        args.putString(ARG_TANGGAL, tanggal);
        args.putString(ARG_KET, ket);
        InformationDialog fragment = new InformationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.nama_acara)
    TextView namaAcara;

    @Bind(R.id.tempat)
    TextBasicView tempat;

    @Bind(R.id.tanggal)
    TextBasicView tanggal;

    @Bind(R.id.keterangan)
    TextBasicView keterangan;


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added. onCreateView runs before the
        // dialog's content is set, so the title bar is removed here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_information_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only once inflated, so binding and filling happen here; getString
        // returns null for any missing key.
        ButterKnife.bind(this, view);
        namaAcara.setText(getArguments().getString(ARG_ACARA));
        tempat.setText(getArguments().getString(ARG_TEMPAT));
        tanggal.setText(getArguments().getString(ARG_TANGGAL));
        keterangan.setText(getArguments().getString(ARG_KET));
    }

    @OnClick(R.id.close_buttom)
    public void onCloseButton() {
        dismiss();
    }
}
