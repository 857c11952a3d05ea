/*
 * Concrete binding for fragment_motivation. It fills a 15-slot array through mapBindings: slot 0
 * is the root RelativeLayout, slots 2 to 14 are found through the id table, and slot 1 is filled
 * from the view's own tag. The private constructor casts each slot to the matching parent field.
 * It then clears the tags used during mapping and records the binding on the root. Because the
 * layout has no variables or observable fields, one dirty bit drives the rebind cycle:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class FragmentMotivationBindingImpl extends FragmentMotivationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adShimmerLayout, 2);
        sViewsWithIds.put(R.id.nested, 3);
        sViewsWithIds.put(R.id.txtAgeClock, 4);
        sViewsWithIds.put(R.id.cvAge, 5);
        sViewsWithIds.put(R.id.ivAge, 6);
        sViewsWithIds.put(R.id.llAge, 7);
        sViewsWithIds.put(R.id.txtAge, 8);
        sViewsWithIds.put(R.id.txtAgeSecond, 9);
        sViewsWithIds.put(R.id.fl_adplaceholder, 10);
        sViewsWithIds.put(R.id.txtReason, 11);
        sViewsWithIds.put(R.id.rvReasons, 12);
        sViewsWithIds.put(R.id.txtNoReasons, 13);
        sViewsWithIds.put(R.id.fabAdd, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMotivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root at slot 0, the tagged card at slot 1 and the thirteen id entries, the
        // largest of which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMotivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.fabAdd maps to 14, so bindings[14] is cast to FloatingActionButton.
        // nativeAdMainLayout takes bindings[1], its tag-based slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the tagged card both carry tags that were only needed during mapping. Both
        // are cleared here before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.nativeAdMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 under the lock replaces the all-ones starting value and keeps the
                // dirty state consistent with hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at field initialization. The constructor's invalidateAll reduces this to one
     * bit before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
