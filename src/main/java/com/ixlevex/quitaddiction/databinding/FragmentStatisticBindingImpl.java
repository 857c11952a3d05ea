/*
 * Concrete binding for fragment_statistic. The constructor maps the layout's views into 23 slots,
 * passes them to the parent in its parameter order, clears the mapping tags and records itself on
 * the root view. The layout has no variables, observers or includes, so mDirtyFlags only needs bit
 * 0x1 for a full invalidation. executeBindings clears that bit and has nothing else to apply.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class FragmentStatisticBindingImpl extends FragmentStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings relies only on the id table and on the
        // tagged root and card.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 22 come from ids. Slot 0, the NestedScrollView root, and slot 1, the native
        // ad card, are matched by tag, so they do not appear here.
        sViewsWithIds.put(R.id.cvGraph, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.linechart, 4);
        sViewsWithIds.put(R.id.cvSpentTime, 5);
        sViewsWithIds.put(R.id.txtSpentTime, 6);
        sViewsWithIds.put(R.id.cvInvestTime, 7);
        sViewsWithIds.put(R.id.txtInvestTime, 8);
        sViewsWithIds.put(R.id.cvSpentAddiction, 9);
        sViewsWithIds.put(R.id.txtSpentAddiction, 10);
        sViewsWithIds.put(R.id.cvRewardsCount, 11);
        sViewsWithIds.put(R.id.txtRewardsCount, 12);
        sViewsWithIds.put(R.id.cvSpentRewards, 13);
        sViewsWithIds.put(R.id.txtSpentRewards, 14);
        sViewsWithIds.put(R.id.txtQuitDay, 15);
        sViewsWithIds.put(R.id.txtMaxAbstinence, 16);
        sViewsWithIds.put(R.id.txtMinAbstinence, 17);
        sViewsWithIds.put(R.id.txtAvgAbstinence, 18);
        sViewsWithIds.put(R.id.txtPreAbstinence, 19);
        sViewsWithIds.put(R.id.txtReset, 20);
        sViewsWithIds.put(R.id.adShimmerLayout, 21);
        sViewsWithIds.put(R.id.fl_adplaceholder, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 covers slot 0 through slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's order, not read in sequence. For example,
        // txtAvgAbstinence, the eleventh argument, comes from slot 18, and txtTitle, the last,
        // comes from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that identified the ad card during mapping.
        this.nativeAdMainLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind(view) returns the same
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until that pass runs.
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
        // No observable fields exist here, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the mask completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
