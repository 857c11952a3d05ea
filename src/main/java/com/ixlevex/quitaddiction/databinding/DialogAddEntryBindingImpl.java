/*
 * Builds the add-entry dialog binding by collecting its views once into an 18-slot array and
 * passing them to the parent's final fields. The static table gives each id a slot from 1 to 17,
 * slot 0 is the root, and mapBindings fills the array by walking the root's hierarchy. The root is
 * kept in a private field because the parent has none for it. Nothing is bound by expression, so
 * the dirty-flag methods only track whether a pass has been requested, and the pass itself just
 * clears the flag.
 */
package com.ixlevex.quitaddiction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class DialogAddEntryBindingImpl extends DialogAddEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes read back in the private constructor, so each must stay below
        // the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.txtTime, 1);
        sViewsWithIds.put(R.id.cvHint, 2);
        sViewsWithIds.put(R.id.txtGotIt, 3);
        sViewsWithIds.put(R.id.llMoney, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.etMoney, 6);
        sViewsWithIds.put(R.id.llTime, 7);
        sViewsWithIds.put(R.id.ivHourMinus, 8);
        sViewsWithIds.put(R.id.txtHour, 9);
        sViewsWithIds.put(R.id.ivHourPlus, 10);
        sViewsWithIds.put(R.id.ivMinuteMinus, 11);
        sViewsWithIds.put(R.id.txtMinute, 12);
        sViewsWithIds.put(R.id.ivMinutePlus, 13);
        sViewsWithIds.put(R.id.etComment, 14);
        sViewsWithIds.put(R.id.dialogCancel, 15);
        sViewsWithIds.put(R.id.dailogSave, 16);
        sViewsWithIds.put(R.id.txtSave, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus 17 ids, the highest being slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAddEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, txtTime is
        // slot 1 but the last argument, and dailogSave, slot 16, comes before dialogCancel, slot
        // 15.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root view, cast to LinearLayout, so the layout's root must be a
        // LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field's all-ones initializer has already run, so this replaces it with 1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag is written here and cleared in executeBindings, which may run on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a later executeBindings call; repeated calls before that pass lead to a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: the value is dropped and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind; with a local field count of 0, nothing registers to call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is read or changed in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
