/*
 * Runs caller-supplied work off the main thread through AsyncTask, optionally wrapped in a
 * progress dialog that cannot be cancelled. The order is fixed: on the UI thread the dialog is
 * shown and the callback's onPreExecute runs, then the callback's doInBackground runs on a worker
 * thread. Back on the UI thread, the dialog is dismissed before the callback's onPostExecute runs.
 * The dialog is built in the constructor, so the task must be created where a Dialog can be made
 * from the given Context.
 */
package com.ixlevex.quitaddiction.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.ixlevex.quitaddiction.Interface.OnAsyncBackground;
import com.ixlevex.quitaddiction.R;

public class BackgroundAsync extends AsyncTask {

    private Dialog progressDialog = null;
    private String defaultDialogMessage = "Please wait ...";


    private OnAsyncBackground onAsyncBackground;


    private boolean isProgress;
    private String dialogMessage;

    public BackgroundAsync(Context context, boolean isProgress, String dialogMessage, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.isProgress = isProgress;
        this.onAsyncBackground = onAsyncBackground;
        this.dialogMessage = dialogMessage;

        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);

        TextView txtMessage = progressDialog.findViewById(R.id.message);
        txtMessage.setText("Please wait");

        progressDialog.setCancelable(false);
    }

    private Context context;
    /**
     * Stops showDialog from showing the same dialog twice. Only dismissDialog resets it.
     */
    boolean isShowing = false;

    public void showDialog() {
        if (this.progressDialog != null && !isShowing) {
            this.progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {

        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            if (context != null) {
                this.progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isProgress) {
            try {
                showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.onAsyncBackground.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        this.onAsyncBackground.doInBackground();
        // The return value is unused, because onPostExecute never reads its argument.
        return 0;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        try {
            if (isProgress) {
                dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.onAsyncBackground.onPostExecute();
    }
}
