/*
 * Gives typed access to every view with an id in the activity_cms_image_text layout, and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. A concrete subclass finds the views and passes them to the protected constructor, which
 * stores each in a final field. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The data
 * binding library then picks the concrete class for the layout id.
 */
package com.norrenia.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.widget.SegmentListView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ActivityCmsImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView TopListener;

  @NonNull
  public final ImageView TopMore;

  @NonNull
  public final TextView TvInfo;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final LinearLayout btmLL;

  @NonNull
  public final LinearLayout centerShareLl;

  @NonNull
  public final RelativeLayout cmsDetailBigVideoFl;

  @NonNull
  public final FrameLayout cmsDetailSmallVideoFl;

  @NonNull
  public final FrameLayout cmsNestSmallVideoFl;

  @NonNull
  public final ImageView commentEmptyImg;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumbertxt;

  @NonNull
  public final TextView completeVideoTv;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its binding array, which is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final QMUIRadiusImageView2 imgAdBtm;

  @NonNull
  public final QMUIRadiusImageView2 imgAdCenter;

  @NonNull
  public final QMUIRadiusImageView2 imgAdTop;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgPrise;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearAttachmentContainer;

  @NonNull
  public final ImageView luzhouCenterImg;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView priseNumbertxt;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * Project-specific list widget, held by its own type so callers need no cast.
   */
  @NonNull
  public final SegmentListView segmentList;

  /**
   * Held as a plain View, because the binding only needs its position in the tree and no widget
   * methods.
   */
  @NonNull
  public final View statuBar;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Also a plain View with no widget type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvRecommendOther;

  @NonNull
  public final RelativeLayout webContainer;

  /**
   * The argument order is a contract with the subclass, which must supply the views in exactly
   * this order. Passing two views of the same type in each other's place would compile but bind
   * the wrong widgets. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityCmsImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgBack, ImageView TopListener, ImageView TopMore,
      TextView TvInfo, TextView TvTitle, LinearLayout btmLL, LinearLayout centerShareLl,
      RelativeLayout cmsDetailBigVideoFl, FrameLayout cmsDetailSmallVideoFl,
      FrameLayout cmsNestSmallVideoFl, ImageView commentEmptyImg, RecyclerView commentList,
      TextView commentNumbertxt, TextView completeVideoTv, RelativeLayout container,
      QMUIRadiusImageView2 imgAdBtm, QMUIRadiusImageView2 imgAdCenter,
      QMUIRadiusImageView2 imgAdTop, ImageView imgComment, ImageView imgFavorite,
      ImageView imgPrise, ImageView imgShare, LinearLayout linearAttachmentContainer,
      ImageView luzhouCenterImg, NestedScrollView nestScrollView, TextView priseNumbertxt,
      LinearLayout recommendContainer, RecyclerView recyclerRecommend, SegmentListView segmentList,
      View statuBar, RelativeLayout topBar, View topLine, TextView tvBottomInfo,
      TextView tvComment, TextView tvGuide, TextView tvRecommendOther, RelativeLayout webContainer) {
    // Java requires the ViewDataBinding state to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBack = ImgBack;
    this.TopListener = TopListener;
    this.TopMore = TopMore;
    this.TvInfo = TvInfo;
    this.TvTitle = TvTitle;
    this.btmLL = btmLL;
    this.centerShareLl = centerShareLl;
    this.cmsDetailBigVideoFl = cmsDetailBigVideoFl;
    this.cmsDetailSmallVideoFl = cmsDetailSmallVideoFl;
    this.cmsNestSmallVideoFl = cmsNestSmallVideoFl;
    this.commentEmptyImg = commentEmptyImg;
    this.commentList = commentList;
    this.commentNumbertxt = commentNumbertxt;
    this.completeVideoTv = completeVideoTv;
    this.container = container;
    this.imgAdBtm = imgAdBtm;
    this.imgAdCenter = imgAdCenter;
    this.imgAdTop = imgAdTop;
    this.imgComment = imgComment;
    this.imgFavorite = imgFavorite;
    this.imgPrise = imgPrise;
    this.imgShare = imgShare;
    this.linearAttachmentContainer = linearAttachmentContainer;
    this.luzhouCenterImg = luzhouCenterImg;
    this.nestScrollView = nestScrollView;
    this.priseNumbertxt = priseNumbertxt;
    this.recommendContainer = recommendContainer;
    this.recyclerRecommend = recyclerRecommend;
    this.segmentList = segmentList;
    this.statuBar = statuBar;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvBottomInfo = tvBottomInfo;
    this.tvComment = tvComment;
    this.tvGuide = tvGuide;
    this.tvRecommendOther = tvRecommendOther;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters registered there apply to
    // this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cms_image_text into root, and attaches the result only when attachToRoot
    // is true. The layout id is what leads the library to the concrete binding type returned here.
    return ViewDataBinding.<ActivityCmsImageTextBinding>inflateInternal(inflater, R.layout.activity_cms_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root view's layout_* attributes are therefore not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityCmsImageTextBinding>inflateInternal(inflater, R.layout.activity_cms_image_text, null, false, component);
  }

  public static ActivityCmsImageTextBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view, when no
    // binding object exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmsImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for the view; the view
    // must come from activity_cms_image_text for the cast to hold.
    return (ActivityCmsImageTextBinding)bind(component, view, R.layout.activity_cms_image_text);
  }
}
