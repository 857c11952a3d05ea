/*
 * Builds the bottom navigation binding by locating each view once and handing it to the parent's
 * final fields. The static table maps view ids to slots in an array that mapBindings fills by
 * walking the root's hierarchy. Slot 0 is the root and slots 1 to 16 come from the table, so 17
 * slots in all. The class holds no variables or expressions, so its dirty-flag methods only record
 * that a rebind was requested, and executeBindings clears that flag without touching any view.
 */
package com.ixlevex.quitaddiction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class BottomNavigationBindingImpl extends BottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Each value is the slot index read back in the private constructor; a new view with an id
        // needs an entry here, a larger slot count and a cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.home_action, 2);
        sViewsWithIds.put(R.id.home_icon, 3);
        sViewsWithIds.put(R.id.home_icon_text, 4);
        sViewsWithIds.put(R.id.likes_action, 5);
        sViewsWithIds.put(R.id.likes_icon, 6);
        sViewsWithIds.put(R.id.likes_icon_text, 7);
        sViewsWithIds.put(R.id.search_action, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.search_icon_text, 10);
        sViewsWithIds.put(R.id.profile_action, 11);
        sViewsWithIds.put(R.id.profile_icon, 12);
        sViewsWithIds.put(R.id.profile_icon_text, 13);
        sViewsWithIds.put(R.id.profile1_action, 14);
        sViewsWithIds.put(R.id.profile1_icon, 15);
        sViewsWithIds.put(R.id.profile1_icon_text, 16);
    }

    public BottomNavigationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the 16 table entries. A length not
        // above the highest slot number would make mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // profile1Action is slot 14 but the ninth view argument, and bottomNavigation is slot 0,
        // the root itself. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view later.
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones, but its initializer runs right after super returns,
        // so this call overwrites it with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag is set here and cleared in executeBindings, possibly on
        // different threads.
        synchronized(this) {
                // Only bit 0 is used, because nothing else needs a change bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not cleared the flag
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change never forces a rebind; with a local field count of 0, no field is
        // registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
