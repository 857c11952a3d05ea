/*
 * Binds a NewsItem to the activity_news views and keeps the included progress layout's binding in
 * step. mapBindings fills 13 slots: the root at 0, views with bound values at 1 to 6, id'd views
 * at 7 to 11 and the included layout's binding at 12. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, reads the model once and writes the like icon, image, likes, date, subject and text before
 * running the nested binding.
 */
package com.ixlevex.quitaddiction.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.news.SecurityKey;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;
import com.ixlevex.quitaddiction.utils.CustomBindingAdapter;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count. The single include sits under the root (index 0), and its binding,
        // built from progressbar_layout, goes to slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_layout"},
            new int[] {12},
            new int[] {com.ixlevex.quitaddiction.R.layout.progressbar_layout});
        // Lists only id'd views that carry no bound values. Slots 1 to 6 have no entry here, which
        // is how like reaches slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field: the included progressView, registered as local field
        // 0 by setContainedBinding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.ixlevex.quitaddiction.databinding.ProgressbarLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Makes progressView a child binding, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.progressView);
        // The tags of the bound views are cleared after mapping, and root is then tagged with this
        // binding.
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x2 (model set) it forms the 0x6
                // mask that executeBindings checks, while 0x1 belongs to progressView.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so a full refresh redraws the progress layout too.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has unbound changes.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, so callers can tell the layout
        // lacks that variable.
        if (com.ixlevex.quitaddiction.BR.model == variableId) {
            setModel((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsItem Model) {
        // Stored before the flag is set, so the rebind that follows reads the new item. Repeated
        // calls only OR the same bit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the model property changed, then asks the base
        // class to schedule executeBindings.
        notifyPropertyChanged(com.ixlevex.quitaddiction.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout works against the same lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressView. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.ixlevex.quitaddiction.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.ixlevex.quitaddiction.databinding.ProgressbarLayoutBinding ProgressView, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Other property ids from the nested
        // binding return false and leave this binding clean.
        if (fieldId == com.ixlevex.quitaddiction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setModel arriving during the bind then
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem model = mModel;
        String timestampDate = null;
        String photourl = null;
        Drawable likeDrawable = null;
        String escapeStringText = null;
        String escapeStringSubject = null;
        String modelGetLikes = null;
        boolean modelIsLike = false;
        // These defaults stand when model is null: all texts null, like false and the image
        // hidden.
        int photourlVisibility = View.GONE;

        // 0x6 covers a new model (0x2) or a full invalidate (0x4). A progressView-only change
        // gives 0x1 & 0x6 = 0 and skips every read and write below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    timestampDate = model.getTimestampDate();
                    modelIsLike = model.isLike();
                    // Subject and text go through SecurityKey.getEscapeString before display,
                    // while likes, date and photo URL are used as returned.
                    escapeStringText = SecurityKey.getEscapeString(model.getText());
                    escapeStringSubject = SecurityKey.getEscapeString(model.getSubject());
                    modelGetLikes = model.getLikes();
                    photourl = model.getPhotourl();
                }
                // The drawable is looked up even for a null model, where modelIsLike stays false
                // and the like icon is chosen over like_fill.
                likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
                // The image is shown only for a non-empty URL: null or an empty string gives GONE,
                // and a one-character URL such as a gives VISIBLE.
                photourlVisibility = (photourl != null && photourl.length() > 0) ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as above, so views are written exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.like, likeDrawable);
                this.mboundView1.setVisibility(photourlVisibility);
                // The URL is passed even when null or empty. In that case the view was just set to
                // GONE by the line above.
                CustomBindingAdapter.setImageUrl(this.mboundView1, photourl, null, null, false);
                TextViewBindingAdapter.setText(this.mboundView3, modelGetLikes);
                TextViewBindingAdapter.setText(this.mboundView4, timestampDate);
                TextViewBindingAdapter.setText(this.mboundView5, escapeStringSubject);
                TextViewBindingAdapter.setText(this.mboundView6, escapeStringText);
        }
        // Runs the included layout's pending bindings on every pass, including one triggered only
        // by a progressView change.
        executeBindingsOn(progressView);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
