/*
 * Wires a ChatFragment to its inflated layout. bind looks up the recycler view and the comment
 * input by id, casts each one and stores it in the fragment's fields, then gives the kirim view a
 * click handler that calls onKirimClick. unbind clears the two field references. Every lookup is
 * required, so a layout missing any of the three ids fails at bind with a message naming the field
 * or method.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
        target.comment_input = finder.castView(view, R.id.comment_input, "field 'comment_input'");
        // The kirim view is looked up only to attach its click handler and no field keeps it, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onKirimClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.ultimateRecyclerView = null;
        target.comment_input = null;
    }
}
