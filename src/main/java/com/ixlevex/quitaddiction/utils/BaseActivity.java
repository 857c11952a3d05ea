/*
 * Base activity that fixes the setup order for its subclasses: onCreate calls setBinding, then
 * setToolbar, then init, so views exist before the toolbar and initialization use them. It also
 * creates an activity-result launcher as a field. Helpers configure the action bar and place an
 * EditText cursor.
 */
package com.ixlevex.quitaddiction.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built while the activity object is constructed, before onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void init();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolbar();
        init();
    }

    public void setToolbarData(boolean isBack, String title) {
        // Any failure, such as a missing action bar, is printed instead of thrown.
        try {
            if (isBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCursorFocus(final EditText editText) {
        if (editText != null) {
            // Posting defers the move until queued view work has run, then places the cursor after
            // the last character.
            editText.post(new Runnable() {
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }
}
