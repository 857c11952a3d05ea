/*
 * Concrete binding for item_rewards. It collects the sixteen views that carry ids in one
 * mapBindings pass and passes them to the abstract parent in its constructor order. The layout
 * declares no variables and no observed fields, so the dirty-flag logic tracks a single bit, and
 * executeBindings only clears it. Construction ends in invalidateAll, which schedules one rebind;
 * hasPendingBindings stays true until that pass has run.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class ItemRewardsBindingImpl extends ItemRewardsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is never listed here because
        // it holds the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRewards, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.llValue, 3);
        sViewsWithIds.put(R.id.txtProgress, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.txtAvailable, 7);
        sViewsWithIds.put(R.id.txtPurchase, 8);
        sViewsWithIds.put(R.id.rlInvestment, 9);
        sViewsWithIds.put(R.id.txtInvestName, 10);
        sViewsWithIds.put(R.id.txtMinutes, 11);
        sViewsWithIds.put(R.id.llMinute, 12);
        sViewsWithIds.put(R.id.txtTotalInvest, 13);
        sViewsWithIds.put(R.id.txtTotal, 14);
        sViewsWithIds.put(R.id.txtInvestTime, 15);
        sViewsWithIds.put(R.id.ivEdit, 16);
    }
    /**
     * Root view from slot 0; it is kept only so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 plus the sixteen ids above. It has to grow whenever an id
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Each cast reads the slot that sViewsWithIds
        // assigned, for example ivEdit from 16 and rlRewards from 1, so the two tables must stay
        // in agreement.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value present before
            // the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored, because the layout
        // declares no variables.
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
            // With no expressions to evaluate, the pass only clears the flags, under the same lock
            // the other methods use.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Each read and write of this field in this class happens inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
