package com.ixlevex.quitaddiction.activity;

import android.view.View;

import com.ixlevex.quitaddiction.utils.BaseActivity;

// TEMPORARY placeholder so the tree compiles until the settings branch lands.
public class SettingsActivity extends BaseActivity {
    @Override
    public void setBinding() {
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View view) {
    }
}
