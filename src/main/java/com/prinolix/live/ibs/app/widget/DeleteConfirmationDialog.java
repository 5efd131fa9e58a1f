/*
 * Shows a retained OK/Cancel confirmation before a bank or favourite entry is deleted, with click
 * listeners supplied by the caller. A caller builds it with newInstance, which stores both
 * listeners and a type tag in fields. onCreateDialog then picks the message from the type,
 * attaches the listeners to the two buttons and tints the cancel button once the dialog is shown.
 */
package com.prinolix.live.ibs.app.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.prinolix.live.ibs.app.R;

public class DeleteConfirmationDialog extends DialogFragment {

    /**
     * Type values for newInstance; onCreateDialog maps each one to its own confirmation string.
     */
    public static final String TAG_DELETE_BANK = "delete_confirmation_bank";
    public static final String TAG_DELETE_FAVORITE = "delete_confirmation_favorite";

    private DialogInterface.OnClickListener okClickListener;
    private DialogInterface.OnClickListener cancelClickListener;

    private String type;

    /**
     * The framework uses this empty constructor when it recreates the fragment, and an instance
     * made that way has no listeners and no type.
     */
    public DeleteConfirmationDialog() {
    }

    /**
     * Listeners and type are held in plain fields rather than in the arguments bundle, so only the
     * instance built here carries them; it is retained, so a rotation keeps it.
     */
    public static DeleteConfirmationDialog newInstance(DialogInterface.OnClickListener okClickListener,
                                                       DialogInterface.OnClickListener cancelClickListener, String type){

        DeleteConfirmationDialog dialog = new DeleteConfirmationDialog();
        dialog.setOkClickListener(okClickListener);
        dialog.setCancelClickListener(cancelClickListener);
        dialog.setTypeDialog(type);
        dialog.setRetainInstance(true);

        return dialog;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String message = "";

        // The type must be non-null, because a switch on a null String throws
        // NullPointerException; a type matching neither constant leaves the message empty.
        switch (getTypeDialog()) {
            case TAG_DELETE_BANK:
                message = getString(R.string.confirm_delete_bank);
                break;
            case TAG_DELETE_FAVORITE:
                message = getString(R.string.confirm_delete_favorite);
                break;
        }

        builder.setMessage(message);

        // Both listeners are required, and a missing one makes onCreateDialog throw
        // NullPointerException.
        if (this.okClickListener == null) {
            throw new NullPointerException();
        } else {
            builder.setPositiveButton(android.R.string.ok, this.okClickListener);
        }

        if (this.cancelClickListener == null) {
            throw new NullPointerException();
        } else {
            builder.setNegativeButton(android.R.string.cancel, this.cancelClickListener);
        }

        final AlertDialog dialog = builder.create();

        // The dialog's buttons are only available once it is shown, so the cancel text colour is
        // set in the show callback rather than right after create().
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                cancelButton.setTextColor(getResources().getColor(R.color.red_maroon));
            }
        });

        return dialog;
    }

    /**
     * A retained dialog is otherwise dismissed, and the fragment removed, when the activity is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void setCancelClickListener(DialogInterface.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setTypeDialog(String type) {
        this.type = type;
    }

    public String getTypeDialog() {
        return this.type;
    }

}
