/*
 * Concrete binding for fragment_overview: it maps the layout's views into a 20-slot array and
 * passes them to the abstract parent in the parent's parameter order. The layout has no variables,
 * observed fields or includes, so the dirty mask has one bit in use, 0x1, meaning full
 * invalidation. Construction maps the views, clears the temporary tags, stores the binding on the
 * root view and schedules the first rebind. A rebind does nothing except clear the mask.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots are filled only from the id table and from the
        // tagged root and card.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 19 come from view ids. Slot 0, the NestedScrollView root, and slot 1, the
        // native ad card, are missing here because they are matched by tag.
        sViewsWithIds.put(R.id.txtDays, 2);
        sViewsWithIds.put(R.id.txtTimePeriod, 3);
        sViewsWithIds.put(R.id.txtProgress, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.cvHint, 7);
        sViewsWithIds.put(R.id.txtGotIt, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.calendar, 10);
        sViewsWithIds.put(R.id.llFutureSavings, 11);
        sViewsWithIds.put(R.id.txtWeekly, 12);
        sViewsWithIds.put(R.id.txtMonthly, 13);
        sViewsWithIds.put(R.id.txtYearly, 14);
        sViewsWithIds.put(R.id.llSavings, 15);
        sViewsWithIds.put(R.id.txtCurrent, 16);
        sViewsWithIds.put(R.id.txtAllTime, 17);
        sViewsWithIds.put(R.id.adShimmerLayout, 18);
        sViewsWithIds.put(R.id.fl_adplaceholder, 19);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slot 0 through slot 19, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot so that it lines up with the parent's parameter order.
        // For example, adShimmerLayout is the first argument but lives in slot 18, and txtYearly
        // is the last argument but lives in slot 14.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that marked this card for mapping; the id-matched views need no such
        // step.
        this.nativeAdMainLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root finds it.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 0x1 and asks for a rebind, so
        // hasPendingBindings returns true until the first executeBindings.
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
        // Nothing is observed, so any call reports that no change occurred.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
