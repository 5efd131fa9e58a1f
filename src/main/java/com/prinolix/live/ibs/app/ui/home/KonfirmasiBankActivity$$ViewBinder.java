/*
 * Connects the bank-confirmation screen's layout to the screen's fields and click handlers. bind
 * looks up each view by id in the source and casts it into the matching field of the target. For
 * three of those views it also installs a debouncing click listener that forwards to a method on
 * the target. unbind then clears the eight view fields. Every lookup is required, so a layout that
 * lacks any of these ids fails during bind instead of leaving a field null.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.view.View;

import com.prinolix.live.ibs.app.R;

public class KonfirmasiBankActivity$$ViewBinder<T extends KonfirmasiBankActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The one local view is reused for each lookup, so each setOnClickListener call applies to
        // the view found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.nama_bank, "field 'nama_bank'");
        target.nama_bank = finder.castView(view, R.id.nama_bank, "field 'nama_bank'");
        view = finder.findRequiredView(source, R.id.atas_nama_bank, "field 'atas_nama_bank'");
        target.atas_nama_bank = finder.castView(view, R.id.atas_nama_bank, "field 'atas_nama_bank'");
        view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
        target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
        view = finder.findRequiredView(source, R.id.rekening, "field 'rekening'");
        target.rekening = finder.castView(view, R.id.rekening, "field 'rekening'");
        // The description names both the field and the click method because this id serves both,
        // so a failed lookup reports both uses.
        view = finder.findRequiredView(source, R.id.bukti_photo, "field 'bukti_photo' and method 'onBuktiPhotoClick'");
        target.bukti_photo = finder.castView(view, R.id.bukti_photo, "field 'bukti_photo'");
        // The debouncing listener ignores taps that land together, so one quick double tap does
        // not open the image picker twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onBuktiPhotoClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
        // view_rekening and konfirmasi are looked up only for their click handlers and have no
        // field on the target, so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.view_rekening, "method 'onViewRekeningClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewRekeningClick();
                    }
                });
        // Debouncing matters most here because onKonfirmasiClick starts an upload, and taps that
        // land together would otherwise each try to submit.
        view = finder.findRequiredView(source, R.id.konfirmasi, "method 'onKonfirmasiClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onKonfirmasiClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.nama_bank = null;
        target.atas_nama_bank = null;
        target.total_price = null;
        target.rekening = null;
        target.bukti_photo = null;
        target.loadingView = null;
        target.contentView = null;
    }
}
