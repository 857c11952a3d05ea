/*
 * Checks the disclosure screen: it shows the disclosure text, and accepting stores the acceptance
 * in preferences, starts the main screen and finishes.
 */
package com.ixlevex.quitaddiction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DisclosureActivityTest {

    @Test
    public void acceptIsRememberedAndOpensMain() {
        DisclosureActivity activity = Robolectric.setupActivity(DisclosureActivity.class);
        TextView desc = activity.findViewById(R.id.txtDisclosureDesc);
        assertEquals(AppConstants.DISCLOSURE_DIALOG_DESC, desc.getText().toString());
        // A fresh Robolectric test starts with empty preferences, so acceptance is not yet stored.
        assertFalse(AppPref.IsTermsAccept(activity));

        activity.findViewById(R.id.btnAccept).performClick();

        assertTrue(AppPref.IsTermsAccept(activity));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing keeps the disclosure screen out of the back stack once main opens.
        assertTrue(activity.isFinishing());
    }
}
