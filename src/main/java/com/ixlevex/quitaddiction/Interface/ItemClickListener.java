/*
 * Reports a tapped row position, and an edit action with its view.
 */
package com.ixlevex.quitaddiction.Interface;

import android.view.View;

public interface ItemClickListener {
    void onClick(int position);
    void onEdit(int position, View edit);
}
