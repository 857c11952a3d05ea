/*
 * Concrete binding for dialog_rewards. A static table maps each view id to a slot index, and
 * mapBindings uses it to fill a 12-slot array from the inflated tree. The private constructor then
 * casts each slot to its field, in the order the parent constructor expects. The layout has no
 * variables or observable fields, so dirty-flag handling reduces to one bit. invalidateAll sets
 * that bit and schedules a rebind. executeBindings clears the bit, and hasPendingBindings reports
 * whether it is still set.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class DialogRewardsBindingImpl extends DialogRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.llRewards, 3);
        sViewsWithIds.put(R.id.etPrice, 4);
        sViewsWithIds.put(R.id.llInvestment, 5);
        sViewsWithIds.put(R.id.etInvestName, 6);
        sViewsWithIds.put(R.id.ivMinuteMinus, 7);
        sViewsWithIds.put(R.id.etMinute, 8);
        sViewsWithIds.put(R.id.ivMinutePlus, 9);
        sViewsWithIds.put(R.id.txtCancel, 10);
        sViewsWithIds.put(R.id.txtSave, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree first, then hands the filled array to the private constructor, so the
        // views exist before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot that the id table assigned. For example, R.id.etInvestName maps
        // to 6, so bindings[6] becomes etInvestName. The 0 says there are no observable local
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was read while mapping. setRootTag then stores this binding
        // on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. The
                // lock keeps this write consistent with reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so running bindings only marks the
            // state as clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set before the constructor narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
