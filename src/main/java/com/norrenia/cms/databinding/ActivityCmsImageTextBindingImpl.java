/*
 * Concrete binding for activity_cms_image_text. A static table maps each view id to a slot number,
 * and mapBindings walks the inflated tree to fill an array of views by those slots. The
 * constructor casts each slot into the parent's constructor, tags the root with this binding and
 * schedules a first rebind. The layout declares no variables or observable fields, so a single
 * dirty flag is all the rebind state there is: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.norrenia.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrenia.cms.R;

public class ActivityCmsImageTextBindingImpl extends ActivityCmsImageTextBinding {

  /**
   * No included layouts take part in the mapping, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids, and values are slots in the array that mapBindings returns. Slot 0 is
    // left out because it holds the root. For example, R.id.ImgBack maps to 3, so bindings[3]
    // becomes the ImgBack field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statuBar, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.ImgBack, 3);
    sViewsWithIds.put(R.id.luzhouCenterImg, 4);
    sViewsWithIds.put(R.id.TopListener, 5);
    sViewsWithIds.put(R.id.TopMore, 6);
    sViewsWithIds.put(R.id.topLine, 7);
    sViewsWithIds.put(R.id.cmsDetailSmallVideoFl, 8);
    sViewsWithIds.put(R.id.nest_scroll_view, 9);
    sViewsWithIds.put(R.id.imgAdTop, 10);
    sViewsWithIds.put(R.id.TvTitle, 11);
    sViewsWithIds.put(R.id.TvInfo, 12);
    sViewsWithIds.put(R.id.completeVideoTv, 13);
    sViewsWithIds.put(R.id.tvGuide, 14);
    sViewsWithIds.put(R.id.segment_list, 15);
    sViewsWithIds.put(R.id.cmsNestSmallVideoFl, 16);
    sViewsWithIds.put(R.id.webContainer, 17);
    sViewsWithIds.put(R.id.tvBottomInfo, 18);
    sViewsWithIds.put(R.id.linear_attachment_container, 19);
    sViewsWithIds.put(R.id.imgAdCenter, 20);
    sViewsWithIds.put(R.id.centerShareLl, 21);
    sViewsWithIds.put(R.id.recommend_container, 22);
    sViewsWithIds.put(R.id.tvRecommendOther, 23);
    sViewsWithIds.put(R.id.recyclerRecommend, 24);
    sViewsWithIds.put(R.id.imgAdBtm, 25);
    sViewsWithIds.put(R.id.commentEmptyImg, 26);
    sViewsWithIds.put(R.id.commentList, 27);
    sViewsWithIds.put(R.id.btmLL, 28);
    sViewsWithIds.put(R.id.tvComment, 29);
    sViewsWithIds.put(R.id.imgComment, 30);
    sViewsWithIds.put(R.id.comment_numbertxt, 31);
    sViewsWithIds.put(R.id.imgPrise, 32);
    sViewsWithIds.put(R.id.prise_numbertxt, 33);
    sViewsWithIds.put(R.id.imgFavorite, 34);
    sViewsWithIds.put(R.id.imgShare, 35);
    sViewsWithIds.put(R.id.cmsDetailBigVideoFl, 36);
  }

  public ActivityCmsImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array size: the 36 mapped slots 1–36 plus the root at 0. A new id mapped to slot
    // 37 would need this size raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityCmsImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first 0 is the count of observable local fields, which matches onFieldChange never
    // reporting a change. Each cast must match the type the view has in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[25]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[20]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[10]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.norrenia.cms.widget.SegmentListView) bindings[15]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.RelativeLayout) bindings[17]
        );
    // Clears the layout tag the inflater left on the root. setRootTag then stores this binding on
    // the root, so a later bind or lookup on that view finds this instance.
    this.container.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. With no expressions, this only raises and later clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined, per the mapping comment below. It replaces the all-ones
        // initial value.
        mDirtyFlags = 0x1L;
    }
    // Posts executePendingBindings for the next frame instead of binding right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings resets the flags.
        // The check runs under the lock because the flags are also written in synchronized blocks.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so nothing is stored. Every id still reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields, no change notification can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run after super() but before the rest of the constructor body, so every bit
   * is set until invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
