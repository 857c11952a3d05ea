/*
 * Fills ActivityAddictionDetailsBinding's view fields from the inflated tree and keeps a bind
 * cycle that writes nothing. The public constructor has ViewDataBinding.mapBindings collect 33
 * slots: the root at 0 and every id'd view at the slot named in sViewsWithIds. The private
 * constructor casts each slot to its field type for the base class. The layout declares no
 * variables, so executeBindings only clears mDirtyFlags, while invalidateAll marks it dirty and
 * requests a rebind.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public class ActivityAddictionDetailsBindingImpl extends ActivityAddictionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot from 1 to 32, and the size passed to mapBindings is one
        // past the highest. Adding an id needs a new slot number and a matching size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.llReset, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.llTimeMoney, 4);
        sViewsWithIds.put(R.id.overviewAction, 5);
        sViewsWithIds.put(R.id.ivOverview, 6);
        sViewsWithIds.put(R.id.txtOverview, 7);
        sViewsWithIds.put(R.id.rewardsAction, 8);
        sViewsWithIds.put(R.id.ivRewards, 9);
        sViewsWithIds.put(R.id.txtRewards, 10);
        sViewsWithIds.put(R.id.motivationAction, 11);
        sViewsWithIds.put(R.id.ivMotivation, 12);
        sViewsWithIds.put(R.id.txtMotivation, 13);
        sViewsWithIds.put(R.id.statisticAction, 14);
        sViewsWithIds.put(R.id.ivStatistic, 15);
        sViewsWithIds.put(R.id.txtStatistic, 16);
        sViewsWithIds.put(R.id.trophyAction, 17);
        sViewsWithIds.put(R.id.ivTrophy, 18);
        sViewsWithIds.put(R.id.txtTrophy, 19);
        sViewsWithIds.put(R.id.llEvent, 20);
        sViewsWithIds.put(R.id.overviewEventAction, 21);
        sViewsWithIds.put(R.id.ivOverviewEvent, 22);
        sViewsWithIds.put(R.id.txtOverviewEvent, 23);
        sViewsWithIds.put(R.id.motivationEventAction, 24);
        sViewsWithIds.put(R.id.ivMotivationEvent, 25);
        sViewsWithIds.put(R.id.txtMotivationEvent, 26);
        sViewsWithIds.put(R.id.statisticEventAction, 27);
        sViewsWithIds.put(R.id.ivStatisticEvent, 28);
        sViewsWithIds.put(R.id.txtStatisticEvent, 29);
        sViewsWithIds.put(R.id.trophyEventAction, 30);
        sViewsWithIds.put(R.id.ivTrophyEvent, 31);
        sViewsWithIds.put(R.id.txtTrophyEvent, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddictionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddictionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout's view type, and a slot holding another class throws
        // ClassCastException here. Slots follow the base constructor's alphabetical parameters,
        // for example ivMotivation from slot 12 and ivMotivationEvent from slot 25. The 0
        // registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            );
        // The root LinearLayout has no public field and is kept privately. Its tag is cleared
        // before setRootTag marks root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any non-zero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        // Lets the base class schedule executeBindings instead of binding right away.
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
        // Every id is reported as set and the value is discarded, so the return value cannot
        // reveal an unknown variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 above), so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is shared with invalidateAll and hasPendingBindings, so this clear cannot
        // interleave with a concurrent set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, and invalidateAll replaces them with 0x1 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
