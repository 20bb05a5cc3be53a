/*
 * Binds the chat_list layout to typed final fields. The RelativeLayout root holds a refresh
 * container with two header views, two RecyclerViews, a banner, two Lottie animation views, a
 * notification bar and an included section. inflate builds the tree and hands the root to bind,
 * which resolves every child by id in a fixed order and constructs the binding only when all are
 * found. The included section is not exposed as a raw view; it is wrapped in its own
 * LayoutMsgPairiingBinding, so its children are reached through lyDating. Any missing id ends bind
 * with a NullPointerException naming that id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.MatchingView;
import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final CommonBanner chatBanner;

  @NonNull
  public final RecyclerView chatListView;

  /**
   * chatLoading and svgDating share the same type and are told apart only by id, so swapping those
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final LottieAnimationView chatLoading;

  @NonNull
  public final RelativeLayout chatPullWiresLayout;

  @NonNull
  public final AppCompatTextView chatPullWiresTv;

  @NonNull
  public final SmartRefreshLayout chatRefresh;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clNotification;

  /**
   * classics and header hold a ClassicsHeader and a TwoLevelHeader from the same tree, and bind
   * requires both ids to resolve.
   */
  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ImageView ivCloseNotification;

  /**
   * Typed only as View, so any view class carrying the layoutSpace id satisfies bind.
   */
  @NonNull
  public final View layoutSpace;

  /**
   * Holds a nested binding rather than a view: bind resolves the lyDating id and passes that view
   * to LayoutMsgPairiingBinding.bind, so the included layout's children are read through this
   * object's own fields.
   */
  @NonNull
  public final LayoutMsgPairiingBinding lyDating;

  @NonNull
  public final MatchingView matchView;

  @NonNull
  public final AppCompatImageView msgChatTopImg;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final LottieAnimationView svgDating;

  @NonNull
  public final TextView tvLooking;

  @NonNull
  public final BoldTextView tvNotification;

  @NonNull
  public final BoldTextView tvRecently;

  private ChatListBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnOpen,
      @NonNull CommonBanner chatBanner, @NonNull RecyclerView chatListView,
      @NonNull LottieAnimationView chatLoading, @NonNull RelativeLayout chatPullWiresLayout,
      @NonNull AppCompatTextView chatPullWiresTv, @NonNull SmartRefreshLayout chatRefresh,
      @NonNull CoordinatorLayout clContent, @NonNull ShapeConstraintLayout clNotification,
      @NonNull ClassicsHeader classics, @NonNull TwoLevelHeader header,
      @NonNull ImageView ivCloseNotification, @NonNull View layoutSpace,
      @NonNull LayoutMsgPairiingBinding lyDating, @NonNull MatchingView matchView,
      @NonNull AppCompatImageView msgChatTopImg, @NonNull RecyclerView rvRecently,
      @NonNull LottieAnimationView svgDating, @NonNull TextView tvLooking,
      @NonNull BoldTextView tvNotification, @NonNull BoldTextView tvRecently) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.chatBanner = chatBanner;
    this.chatListView = chatListView;
    this.chatLoading = chatLoading;
    this.chatPullWiresLayout = chatPullWiresLayout;
    this.chatPullWiresTv = chatPullWiresTv;
    this.chatRefresh = chatRefresh;
    this.clContent = clContent;
    this.clNotification = clNotification;
    this.classics = classics;
    this.header = header;
    this.ivCloseNotification = ivCloseNotification;
    this.layoutSpace = layoutSpace;
    this.lyDating = lyDating;
    this.matchView = matchView;
    this.msgChatTopImg = msgChatTopImg;
    this.rvRecently = rvRecently;
    this.svgDating = svgDating;
    this.tvLooking = tvLooking;
    this.tvNotification = tvNotification;
    this.tvRecently = tvRecently;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters here. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still pointing at it.
    // Later ids are never checked, so one failure reports one name even if several of the
    // twenty-one views are absent.
    missingId: {
      id = R.id.btnOpen;
      ShapeButton btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.chatBanner;
      CommonBanner chatBanner = rootView.findViewById(id);
      if (chatBanner == null) {
        break missingId;
      }

      id = R.id.chatListView;
      RecyclerView chatListView = rootView.findViewById(id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.chatLoading;
      LottieAnimationView chatLoading = rootView.findViewById(id);
      if (chatLoading == null) {
        break missingId;
      }

      id = R.id.chatPullWiresLayout;
      RelativeLayout chatPullWiresLayout = rootView.findViewById(id);
      if (chatPullWiresLayout == null) {
        break missingId;
      }

      id = R.id.chatPullWiresTv;
      AppCompatTextView chatPullWiresTv = rootView.findViewById(id);
      if (chatPullWiresTv == null) {
        break missingId;
      }

      id = R.id.chatRefresh;
      SmartRefreshLayout chatRefresh = rootView.findViewById(id);
      if (chatRefresh == null) {
        break missingId;
      }

      id = R.id.clContent;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ShapeConstraintLayout clNotification = rootView.findViewById(id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCloseNotification;
      ImageView ivCloseNotification = rootView.findViewById(id);
      if (ivCloseNotification == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      View layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.lyDating;
      // Fetched as a plain View; typed access to its contents comes from the nested binding built
      // next.
      View lyDating = rootView.findViewById(id);
      if (lyDating == null) {
        break missingId;
      }
      // The nested bind runs here, partway through the sequence, so it happens before the views
      // after lyDating are checked. Any exception it raises leaves this method without reaching
      // the missing-id message below.
      LayoutMsgPairiingBinding binding_lyDating = LayoutMsgPairiingBinding.bind(lyDating);

      id = R.id.matchView;
      MatchingView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.msgChatTopImg;
      AppCompatImageView msgChatTopImg = rootView.findViewById(id);
      if (msgChatTopImg == null) {
        break missingId;
      }

      id = R.id.rvRecently;
      RecyclerView rvRecently = rootView.findViewById(id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.svgDating;
      LottieAnimationView svgDating = rootView.findViewById(id);
      if (svgDating == null) {
        break missingId;
      }

      id = R.id.tvLooking;
      TextView tvLooking = rootView.findViewById(id);
      if (tvLooking == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      BoldTextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvRecently;
      BoldTextView tvRecently = rootView.findViewById(id);
      if (tvRecently == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout passes every lookup and only
      // then throws ClassCastException. The raw lyDating view is not stored; binding_lyDating goes
      // in its place.
      return new ChatListBinding((RelativeLayout) rootView, btnOpen, chatBanner, chatListView,
          chatLoading, chatPullWiresLayout, chatPullWiresTv, chatRefresh, clContent, clNotification,
          classics, header, ivCloseNotification, layoutSpace, binding_lyDating, matchView,
          msgChatTopImg, rvRecently, svgDating, tvLooking, tvNotification, tvRecently);
    }
    // For example, with chatRefresh absent but the six views before it present, id equals
    // R.id.chatRefresh. The message then ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
