/*
 * Connects a PlaceViewHolder's address field to the TextView with id address in the bound row, and
 * sets that field back to null on unbind.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class PlaceAutocompleteAdapter$PlaceViewHolder$$ViewBinder<T extends PlaceAutocompleteAdapter.PlaceViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the row layout has no view with that
        // id, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
    }

    @Override public void unbind(T target) {
        target.address = null;
    }
}
