/*
 * Concrete binding for fragment_rewards. A single mapBindings pass collects 11 slots, and the
 * constructor hands them to the parent, clears the mapping tags and records itself on the root
 * view. There are no variables or observed fields, so the dirty mask only tracks full invalidation
 * with 0x1, and each rebind just resets it to 0.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 come from ids. Slot 0, the root RelativeLayout, and slot 1, the native ad
        // card, are not listed here because they are matched by tag.
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtAmountBalance, 4);
        sViewsWithIds.put(R.id.txtTimeBalance, 5);
        sViewsWithIds.put(R.id.adShimmerLayout, 6);
        sViewsWithIds.put(R.id.fl_adplaceholder, 7);
        sViewsWithIds.put(R.id.rvRewards, 8);
        sViewsWithIds.put(R.id.txtNo, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: fabAdd is the second argument
        // but comes from slot 10, and txtTitle is the last argument but comes from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.nativeAdMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind(view) returns this instance instead of
        // building a new one.
        setRootTag(root);
        // Turns the all-ones start value into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only resets the mask to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
