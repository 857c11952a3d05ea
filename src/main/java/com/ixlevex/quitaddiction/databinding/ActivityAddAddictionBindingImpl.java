/*
 * Connects the views of the layout behind ActivityAddAddictionBinding to that class's fields. The
 * public constructor has ViewDataBinding.mapBindings walk the root view into an 11-slot array,
 * with sViewsWithIds naming the slot for each id'd view. The private constructor then hands those
 * slots to the base class. The layout declares no variables, so the dirty-flag cycle of
 * invalidateAll, executeBindings and hasPendingBindings only sets and clears a flag and never
 * writes to a view.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class ActivityAddAddictionBindingImpl extends ActivityAddAddictionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so ids start at 1, and the highest slot, 10, sets the array size of 11
        // passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ivAddictionIcon, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.rbMoney, 4);
        sViewsWithIds.put(R.id.rbTime, 5);
        sViewsWithIds.put(R.id.rbEvent, 6);
        sViewsWithIds.put(R.id.llMoney, 7);
        sViewsWithIds.put(R.id.etMoney, 8);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.etHours, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAddictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the layout's root view and has no public field. Its tag is cleared, and
        // setRootTag then marks root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind pass. mDirtyFlags already holds every bit from its initializer,
        // and invalidateAll narrows it to 0x1 before scheduling.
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
        // Accepts any variable id and keeps nothing, since this class stores no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, so hasPendingBindings turns false after this runs.
            // With no variables there is nothing to copy into views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from creation. Field initializers
     * run after the super constructor returns and before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
