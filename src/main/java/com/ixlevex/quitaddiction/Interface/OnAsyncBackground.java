/*
 * Callbacks for before, during and after a piece of work.
 */
package com.ixlevex.quitaddiction.Interface;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
