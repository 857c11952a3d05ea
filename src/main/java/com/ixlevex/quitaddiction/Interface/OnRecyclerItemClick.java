/*
 * Reports a clicked item by its int id.
 */
package com.ixlevex.quitaddiction.Interface;

public interface OnRecyclerItemClick {
    void onItemClick(int id);
}
