/*
 * Reports a tapped position, and an edit action with two views.
 */
package com.ixlevex.quitaddiction.Interface;

import android.view.View;

public interface ShareItemClickListener {
    void onClick(int position);
    void onEdit(int position, View email, View phoneNumber);
}
