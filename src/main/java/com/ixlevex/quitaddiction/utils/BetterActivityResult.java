/*
 * Wraps an ActivityResultLauncher so the result handler is chosen at launch time, not at
 * registration. The constructor registers once with the caller and routes every result to
 * callOnActivityResult. That method forwards the result to whichever callback the latest launch
 * stored.
 */
package com.ixlevex.quitaddiction.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Registers one launcher up front (in a field initialiser, before the activity or fragment is
 * created) and lets each launch pass its own callback. The callback of the latest launch receives
 * the result.
 */
public class BetterActivityResult<Input, Result> {

    /**
     * Launcher for starting an activity and receiving its ActivityResult.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Holds only one callback. A second launch before the first result arrives replaces it, and
     * the first callback is never called.
     */
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // Registers a method reference rather than a callback, so the target can change later.
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Set before launching, so it is in place when the result is delivered.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        // A result delivered before any launch on this instance finds no callback and is dropped.
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
