// Stand-in for an in-app billing SDK: only the call ProVersionActivity makes. No store is reached,
// so a purchase never completes and the answer is "not paid"; only a test's own call to
// setAnswerPaid makes it answer "paid".
package com.android.billingstub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    private static boolean answerPaid = false;

    /** For tests only: makes every later purchase answer paid (or unpaid again). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Answers on the main thread after the call returns, as a store round trip would. */
    public void launchPurchase(Activity activity, String productId, PurchaseListener listener) {
        final boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(productId, paid));
    }
}
