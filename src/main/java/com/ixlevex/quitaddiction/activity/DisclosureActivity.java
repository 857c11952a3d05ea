/*
 * Builds a plain layout screen through the BaseActivity hooks: setBinding sets the content view,
 * setToolbar sets the title, and init fills the disclosure text and listens on the accept button.
 */
package com.ixlevex.quitaddiction.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BaseActivity;

/**
 * Shown by the splash until the user accepts the data disclosure. Accepting is remembered, so
 * later launches skip this screen, and goes on to the main screen.
 */
public class DisclosureActivity extends BaseActivity {

    @Override
    public void setBinding() {
        setContentView(R.layout.activity_disclosure);
    }

    @Override
    public void setToolbar() {
        setToolbarData(false, getString(R.string.disclosure_title));
    }

    @Override
    public void init() {
        TextView txtDesc = findViewById(R.id.txtDisclosureDesc);
        // The text comes from a constant, not a string resource.
        txtDesc.setText(AppConstants.DISCLOSURE_DIALOG_DESC);
        findViewById(R.id.btnAccept).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
                // The preference is saved before the main screen starts, so a later launch sees
                // the acceptance even if this one stops here.
                AppPref.setTermsAccept(this, true);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes this screen, so Back from the main screen does not come back
                // to it.
                finish();
                break;
        }
    }
}
