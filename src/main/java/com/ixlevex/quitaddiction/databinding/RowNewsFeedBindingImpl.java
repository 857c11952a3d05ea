/*
 * Fills a news feed card from one NewsItem: the like icon, the photo, the like count, the date,
 * and the escaped subject and text, plus a "more" label for long text. setModel or invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings later takes and clears those bits.
 * When either of the bits in 0x3 is set, it reads the model once, derives every value, and writes
 * them all to the views. The dirty flags are always read or written under synchronized(this),
 * while the model is read only at the start of a pass.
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

public class RowNewsFeedBindingImpl extends RowNewsFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without ids, kept privately by slot number: 0 is the root card, 1 the photo, 3 to 7
     * the text views. Slot 2 is the public like view.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;

    public RowNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each bound view's plain tag is cleared before setRootTag records this binding on the
        // root.
        this.like.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field set and a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the model bit 0x1, so both can be pending at once and
                // either one triggers a full pass.
                mDirtyFlags = 0x2L;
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
        // 4 is the id this class treats as the model; setModel notifies listeners with the same
        // number, so the two must match.
        if (4 == variableId) {
            // A variable that is not a NewsItem causes a ClassCastException here.
            setModel((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views change only when the requested rebind runs executeBindings, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a setModel during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every value in this pass comes from the same item even if
        // setModel runs meanwhile.
        NewsItem model = mModel;
        String timestampDate = null;
        String photourl = null;
        Drawable likeDrawable = null;
        String escapeStringText = null;
        String escapeStringSubject = null;
        String modelGetLikes = null;
        boolean modelIsLike = false;
        String text = null;
        String textSubject = null;
        boolean photourlNotNull = false;
        boolean photourlNotEmpty = false;
        boolean textLongerThan120 = false;
        int photourlVisibility = 0;
        int textMoreVisibility = 0;

        // With a null model every local keeps its default: the plain like drawable, an escaped
        // null subject and text, and both photo and "more" hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    timestampDate = model.getTimestampDate();
                    modelIsLike = model.isLike();
                    text = model.getText();
                    textSubject = model.getSubject();
                    modelGetLikes = model.getLikes();
                    photourl = model.getPhotourl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A liked item shows like_fill, and anything else, including a null model, shows
                // like.
                likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
                // Called even when model is null, so null can be passed here.
                escapeStringText = SecurityKey.getEscapeString(text);
                escapeStringSubject = SecurityKey.getEscapeString(textSubject);

                // The 0x200 bit set below depends on this result and decides whether the length
                // test at the next block runs.
                photourlNotNull = photourl != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(photourlNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the raw text length decides whether the "more" label is shown
                textLongerThan120 = (text != null ? text.length() : 0) > 120;
            if((dirtyFlags & 0x3L) != 0) {
                if(textLongerThan120) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A 121-character text makes "more" VISIBLE; 120 characters or a null text give
                // GONE.
                textMoreVisibility = textLongerThan120 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Runs only for a non-null photourl, so the length is read safely.
                photourlNotEmpty = (photourl != null ? photourl.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null url and an empty url both hide the photo. For example, "" passes the null
                // test but has length 0, so it gives GONE.
                boolean showPhoto = photourlNotNull && photourlNotEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(showPhoto) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                photourlVisibility = showPhoto ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All view writes happen together, after every value is derived, and only when 0x1
                // or 0x2 was set.
                ImageViewBindingAdapter.setImageDrawable(this.like, likeDrawable);
                this.mboundView1.setVisibility(photourlVisibility);
                // Runs even when the photo view was just hidden, so the adapter can receive a null
                // or empty url.
                CustomBindingAdapter.setImageUrl(this.mboundView1, photourl, null, null, false);
                TextViewBindingAdapter.setText(this.mboundView3, modelGetLikes);
                TextViewBindingAdapter.setText(this.mboundView4, timestampDate);
                TextViewBindingAdapter.setText(this.mboundView5, escapeStringSubject);
                TextViewBindingAdapter.setText(this.mboundView6, escapeStringText);
                this.mboundView7.setVisibility(textMoreVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
