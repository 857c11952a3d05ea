/*
 * Shows whether the ad-free product is owned and offers a button to buy it. showState reads the
 * ad-free preference both on start and after a paid purchase, so the text and the button's enabled
 * state always follow that one stored flag.
 */
package com.ixlevex.quitaddiction.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingstub.BillingClient;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivityProVersionBinding;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BaseActivity;

/**
 * The ad-free offer. Buy goes through the billing client; only a paid answer sets the ad-free
 * preference that every ad place checks.
 */
public class ProVersionActivity extends BaseActivity {

    /**
     * The product id passed to the billing client for the ad-free purchase.
     */
    public static final String PRODUCT_ADFREE = "adfree";

    ActivityProVersionBinding binding;
    BillingClient billingClient;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        billingClient = new BillingClient();
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
        setToolbarData(true, getString(R.string.pro_version_title));
    }

    @Override
    public void init() {
        binding.btnBuy.setOnClickListener(this);
        showState();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBuy) {
            // The callback gets the product id and whether it was paid. Only a paid answer changes
            // the preference.
            billingClient.launchPurchase(this, PRODUCT_ADFREE, (productId, paid) -> {
                if (paid) {
                    AppPref.setIsAdfree(this, true);
                    showState();
                } else {
                    // The button stays enabled after an unpaid answer, so the user can try again.
                    binding.txtStatus.setText(R.string.pro_version_not_paid);
                }
            });
        }
    }

    private void showState() {
        boolean adFree = AppPref.getIsAdfree(this);
        // When ad-free, the text shows the active state and the buy button is disabled. Otherwise
        // it shows the offer and the button stays enabled.
        binding.txtStatus.setText(adFree ? R.string.pro_version_active : R.string.pro_version_offer);
        binding.btnBuy.setEnabled(!adFree);
    }
}
