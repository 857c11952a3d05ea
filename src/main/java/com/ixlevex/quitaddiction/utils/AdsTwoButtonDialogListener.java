/*
 * Callbacks for a two-button dialog: cancel, or OK with a boolean flag.
 */
package com.ixlevex.quitaddiction.utils;

public interface AdsTwoButtonDialogListener {
    void onCancel();

    void onOk(boolean isRateUs);
}
