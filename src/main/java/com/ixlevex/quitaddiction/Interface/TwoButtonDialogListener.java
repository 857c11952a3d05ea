/*
 * Callbacks for the confirming and cancelling buttons of a dialog.
 */
package com.ixlevex.quitaddiction.Interface;

public interface TwoButtonDialogListener {
    void onOk();
    void onCancel();
}
