/*
 * Declares one no-argument callback, BackScreen, for implementers to supply.
 */
package com.ixlevex.quitaddiction.utils;

public interface adBackScreenListener {

    void BackScreen();
}
