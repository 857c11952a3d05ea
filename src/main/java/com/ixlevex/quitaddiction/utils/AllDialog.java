/*
 * Builds a plain Dialog around a data-bound layout and wires its two buttons to the caller's
 * TwoButtonDialogListener. Back presses and outside touches can't close it, so one of the two
 * buttons is the only way out.
 */
package com.ixlevex.quitaddiction.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.quitaddiction.Interface.TwoButtonDialogListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.AlarmPermissionDialogBinding;

/**
 * Dialogs shared by several screens.
 */
public class AllDialog {

    /**
     * Explains why exact alarms are needed. OK and Cancel hand over to the listener, then close.
     */
    public static void openPermissionDialog(Context context, TwoButtonDialogListener twoButtonDialogListener) {
        // Inflated without a parent, so setLayout on the window sets the final size.
        AlarmPermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alarm_permission_dialog, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnOk.setOnClickListener(v -> {
            // The listener runs before dismiss, so if it throws, the dialog stays open.
            twoButtonDialogListener.onOk();
            dialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> {
            twoButtonDialogListener.onCancel();
            dialog.dismiss();
        });
        dialog.show();
    }
}
