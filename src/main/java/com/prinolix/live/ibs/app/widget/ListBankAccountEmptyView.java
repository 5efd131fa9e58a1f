/*
 * An empty-state placeholder for the bank account list that inflates its fixed layout into itself.
 * It has no state or behaviour beyond the layout, and the two-argument constructor lets it be
 * declared in XML.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class ListBankAccountEmptyView extends FrameLayout {

    public ListBankAccountEmptyView(Context context) {
        this(context, null);
    }

    public ListBankAccountEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.list_bank_account_empty_view, this);
        ButterKnife.bind(this);
    }
}
