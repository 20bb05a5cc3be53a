/*
 * Gives typed, non-null access to every view with an ID in the chat_fragment_video_call layout,
 * plus a nested binding for the chat_layout_mark_user include. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves each ID with findViewById, casts the result
 * to the declared class and hands everything to the private constructor, which only stores the
 * references. If any lookup returns null, bind throws a NullPointerException naming that view's
 * resource, so a binding that is returned has every field set. The root must be a
 * ConstraintLayout; it is stored both as the private root and as chatFragmentRootLayout.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.MoveViewLayout;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.fenvanor.view.CamaraStateView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so callers can reach the tree generically through getRoot; every field is
 * final and assigned once, so a binding refers to exactly one inflated tree for its whole life.
 */
public final class ChatFragmentVideoCallBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
     * as chatFragmentRootLayout, because bind casts the root view itself for both slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like each public view field below, this is filled from a findViewById lookup in bind that
     * must be non-null, so callers need no null checks; the declared class must match the layout
     * element or the cast in bind fails.
     */
    @NonNull
    public final ShapeButton btnRecharge;

    @NonNull
    public final ImageView chatCallAnchorCoverIv;

    /**
     * Declared as MoveViewLayout, so the layout element for chat_call_anchor_fl must be that class
     * or a subclass; any other class makes bind throw ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final MoveViewLayout chatCallAnchorFl;

    @NonNull
    public final FrameLayout chatCallAnchorLocFl;

    @NonNull
    public final FrameLayout chatCallBeautyContainerFl;

    @NonNull
    public final ImageView chatCallBeautyIv;

    @NonNull
    public final ConstraintLayout chatCallBottomFuncCl;

    @NonNull
    public final FrameLayout chatCallGiftsContainerFl;

    @NonNull
    public final ImageView chatCallGiftsIv;

    @NonNull
    public final ImageView chatCallHangupIv;

    @NonNull
    public final RoundedImageView chatCallInfoAvatarCiv;

    @NonNull
    public final ShapeConstraintLayout chatCallInfoCl;

    @NonNull
    public final BoldTextView chatCallInfoDurationTv;

    @NonNull
    public final BoldTextView chatCallInfoNicknameTv;

    @NonNull
    public final ImageView chatCallMsgIv;

    @NonNull
    public final ImageView chatCallRemoteCoverIv;

    @NonNull
    public final FrameLayout chatCallRemoteFl;

    @NonNull
    public final ImageView chatCallReportIv;

    /**
     * Typed as BoldTextView, so only text-view and View methods apply to it; the Iv suffix in its
     * name does not make it an ImageView.
     */
    @NonNull
    public final BoldTextView chatCallSwitchCameraIv;

    @NonNull
    public final SVGAImageView chatCallWaitingAnswerIv;

    @NonNull
    public final ConstraintLayout chatCallWaitingFuncCl;

    @NonNull
    public final ImageView chatCallWaitingHangupIv;

    @NonNull
    public final TextView chatCallWaitingTv;

    @NonNull
    public final ImageView chatCallZoomIv;

    /**
     * Not looked up by ID: bind casts the root view itself, so this is the identical object
     * returned by getRoot, and changing visibility or layout on one changes the other.
     */
    @NonNull
    public final ConstraintLayout chatFragmentRootLayout;

    /**
     * A child binding, not a view; bind finds the include's root by chat_layout_mark_user and
     * hands it to ChatLayoutMarkUserBinding.bind, so the included views are reached through this
     * object.
     */
    @NonNull
    public final ChatLayoutMarkUserBinding chatLayoutMarkUser;

    @NonNull
    public final ConstraintLayout clAudio;

    @NonNull
    public final ConstraintLayout clAudioGift;

    /**
     * Typed as ShapeConstraintLayout, so bind casts it to that class and not to plain
     * ConstraintLayout as it does for clAudio and clAudioGift.
     */
    @NonNull
    public final ShapeConstraintLayout clCoinNoEnough;

    @NonNull
    public final FrameLayout flCallingCover;

    @NonNull
    public final FrameLayout flCloseCamara;

    @NonNull
    public final RoundedImageView ivAudioAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseMe;

    @NonNull
    public final ImageView ivGift;

    /**
     * Typed as LottieAnimationView despite the iv prefix, so Lottie animation methods are
     * available on it and the layout element must be of that class.
     */
    @NonNull
    public final LottieAnimationView ivLoading;

    /**
     * Uses the CamaraStateView class; the layout must declare that type or a subclass at
     * layoutCamaraState for the cast in bind to succeed.
     */
    @NonNull
    public final CamaraStateView layoutCamaraState;

    @NonNull
    public final ShapeLinearLayout linkConnectingVideoPriceLayout;

    @NonNull
    public final TextView linkConnectingVideoPriceTv;

    @NonNull
    public final ShapeLinearLayout linkConnectingVoicePriceLayout;

    @NonNull
    public final TextView linkConnectingVoicePriceTv;

    @NonNull
    public final FrameLayout linkVoicePriceParentLayout;

    @NonNull
    public final AppCompatButton testBtn;

    @NonNull
    public final BoldTextView tvAudioNickname;

    @NonNull
    public final BoldTextView tvAudioWaiting;

    @NonNull
    public final BoldTextView tvGift;

    @NonNull
    public final ShapeTextView tvNetError;

    @NonNull
    public final BoldTextView tvOtherClose;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so instances come only from bind after every lookup succeeded. Arguments are
     * positional and many share a type, such as the runs of ImageView, FrameLayout and
     * BoldTextView, so reordering either this list or the call in bind still compiles yet silently
     * swaps views; keep the two in the same order.
     */
    private ChatFragmentVideoCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btnRecharge, @NonNull ImageView chatCallAnchorCoverIv,
            @NonNull MoveViewLayout chatCallAnchorFl, @NonNull FrameLayout chatCallAnchorLocFl,
            @NonNull FrameLayout chatCallBeautyContainerFl, @NonNull ImageView chatCallBeautyIv,
            @NonNull ConstraintLayout chatCallBottomFuncCl,
            @NonNull FrameLayout chatCallGiftsContainerFl, @NonNull ImageView chatCallGiftsIv,
            @NonNull ImageView chatCallHangupIv, @NonNull RoundedImageView chatCallInfoAvatarCiv,
            @NonNull ShapeConstraintLayout chatCallInfoCl,
            @NonNull BoldTextView chatCallInfoDurationTv,
            @NonNull BoldTextView chatCallInfoNicknameTv, @NonNull ImageView chatCallMsgIv,
            @NonNull ImageView chatCallRemoteCoverIv, @NonNull FrameLayout chatCallRemoteFl,
            @NonNull ImageView chatCallReportIv, @NonNull BoldTextView chatCallSwitchCameraIv,
            @NonNull SVGAImageView chatCallWaitingAnswerIv,
            @NonNull ConstraintLayout chatCallWaitingFuncCl,
            @NonNull ImageView chatCallWaitingHangupIv, @NonNull TextView chatCallWaitingTv,
            @NonNull ImageView chatCallZoomIv, @NonNull ConstraintLayout chatFragmentRootLayout,
            @NonNull ChatLayoutMarkUserBinding chatLayoutMarkUser,
            @NonNull ConstraintLayout clAudio, @NonNull ConstraintLayout clAudioGift,
            @NonNull ShapeConstraintLayout clCoinNoEnough, @NonNull FrameLayout flCallingCover,
            @NonNull FrameLayout flCloseCamara, @NonNull RoundedImageView ivAudioAvatar,
            @NonNull ImageView ivClose, @NonNull ImageView ivCloseMe, @NonNull ImageView ivGift,
            @NonNull LottieAnimationView ivLoading, @NonNull CamaraStateView layoutCamaraState,
            @NonNull ShapeLinearLayout linkConnectingVideoPriceLayout,
            @NonNull TextView linkConnectingVideoPriceTv,
            @NonNull ShapeLinearLayout linkConnectingVoicePriceLayout,
            @NonNull TextView linkConnectingVoicePriceTv,
            @NonNull FrameLayout linkVoicePriceParentLayout, @NonNull AppCompatButton testBtn,
            @NonNull BoldTextView tvAudioNickname, @NonNull BoldTextView tvAudioWaiting,
            @NonNull BoldTextView tvGift, @NonNull ShapeTextView tvNetError,
            @NonNull BoldTextView tvOtherClose, @NonNull TextView tvTip) {
        // Only stores references; no view is changed, so building a binding has no visible effect
        // on the tree.
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.chatCallAnchorCoverIv = chatCallAnchorCoverIv;
        this.chatCallAnchorFl = chatCallAnchorFl;
        this.chatCallAnchorLocFl = chatCallAnchorLocFl;
        this.chatCallBeautyContainerFl = chatCallBeautyContainerFl;
        this.chatCallBeautyIv = chatCallBeautyIv;
        this.chatCallBottomFuncCl = chatCallBottomFuncCl;
        this.chatCallGiftsContainerFl = chatCallGiftsContainerFl;
        this.chatCallGiftsIv = chatCallGiftsIv;
        this.chatCallHangupIv = chatCallHangupIv;
        this.chatCallInfoAvatarCiv = chatCallInfoAvatarCiv;
        this.chatCallInfoCl = chatCallInfoCl;
        this.chatCallInfoDurationTv = chatCallInfoDurationTv;
        this.chatCallInfoNicknameTv = chatCallInfoNicknameTv;
        this.chatCallMsgIv = chatCallMsgIv;
        this.chatCallRemoteCoverIv = chatCallRemoteCoverIv;
        this.chatCallRemoteFl = chatCallRemoteFl;
        this.chatCallReportIv = chatCallReportIv;
        this.chatCallSwitchCameraIv = chatCallSwitchCameraIv;
        this.chatCallWaitingAnswerIv = chatCallWaitingAnswerIv;
        this.chatCallWaitingFuncCl = chatCallWaitingFuncCl;
        this.chatCallWaitingHangupIv = chatCallWaitingHangupIv;
        this.chatCallWaitingTv = chatCallWaitingTv;
        this.chatCallZoomIv = chatCallZoomIv;
        this.chatFragmentRootLayout = chatFragmentRootLayout;
        this.chatLayoutMarkUser = chatLayoutMarkUser;
        this.clAudio = clAudio;
        this.clAudioGift = clAudioGift;
        this.clCoinNoEnough = clCoinNoEnough;
        this.flCallingCover = flCallingCover;
        this.flCloseCamara = flCloseCamara;
        this.ivAudioAvatar = ivAudioAvatar;
        this.ivClose = ivClose;
        this.ivCloseMe = ivCloseMe;
        this.ivGift = ivGift;
        this.ivLoading = ivLoading;
        this.layoutCamaraState = layoutCamaraState;
        this.linkConnectingVideoPriceLayout = linkConnectingVideoPriceLayout;
        this.linkConnectingVideoPriceTv = linkConnectingVideoPriceTv;
        this.linkConnectingVoicePriceLayout = linkConnectingVoicePriceLayout;
        this.linkConnectingVoicePriceTv = linkConnectingVoicePriceTv;
        this.linkVoicePriceParentLayout = linkVoicePriceParentLayout;
        this.testBtn = testBtn;
        this.tvAudioNickname = tvAudioNickname;
        this.tvAudioWaiting = tvAudioWaiting;
        this.tvGift = tvGift;
        this.tvNetError = tvNetError;
        this.tvOtherClose = tvOtherClose;
        this.tvTip = tvTip;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has nothing to generate LayoutParams from and the
     * root's layout width and height attributes are dropped; use the three-argument overload when
     * a container is known to keep them.
     */
    @NonNull
    public static ChatFragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater returns the parent
        // rather than the new view when it attaches, and bind needs the inflated root; the parent
        // is still passed so LayoutParams are built from the XML.
        View root = inflater.inflate(R.layout.chat_fragment_video_call, parent, false);
        // Attaching is done by hand afterwards; attachToParent true with a null parent throws
        // NullPointerException at addView, after the whole tree has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Exceptions from bind are not caught, and in the attached case the root has already been
        // added to parent by the time they are thrown.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere from this layout; the view passed in must be the
     * layout's root ConstraintLayout, since it is cast directly rather than searched for.
     */
    @NonNull
    public static ChatFragmentVideoCallBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break.
        // Because id is assigned before each lookup, it still holds the failing ID after a break.
        // For example, if both btnRecharge and tvTip are absent, the block exits at btnRecharge
        // and the message names only that one.
        missingId: {
            id = R.id.btnRecharge;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match, so with duplicate IDs the first view found wins. A match of a different class
            // throws ClassCastException here, not the missing-view error.
            ShapeButton btnRecharge = (ShapeButton) rootView.findViewById(id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.chat_call_anchor_cover_iv;
            ImageView chatCallAnchorCoverIv = (ImageView) rootView.findViewById(id);
            if (chatCallAnchorCoverIv == null) {
                break missingId;
            }

            id = R.id.chat_call_anchor_fl;
            MoveViewLayout chatCallAnchorFl = (MoveViewLayout) rootView.findViewById(id);
            if (chatCallAnchorFl == null) {
                break missingId;
            }

            id = R.id.chat_call_anchor_loc_fl;
            FrameLayout chatCallAnchorLocFl = (FrameLayout) rootView.findViewById(id);
            if (chatCallAnchorLocFl == null) {
                break missingId;
            }

            id = R.id.chat_call_beauty_container_fl;
            FrameLayout chatCallBeautyContainerFl = (FrameLayout) rootView.findViewById(id);
            if (chatCallBeautyContainerFl == null) {
                break missingId;
            }

            id = R.id.chat_call_beauty_iv;
            ImageView chatCallBeautyIv = (ImageView) rootView.findViewById(id);
            if (chatCallBeautyIv == null) {
                break missingId;
            }

            id = R.id.chat_call_bottom_func_cl;
            ConstraintLayout chatCallBottomFuncCl = (ConstraintLayout) rootView.findViewById(id);
            if (chatCallBottomFuncCl == null) {
                break missingId;
            }

            id = R.id.chat_call_gifts_container_fl;
            FrameLayout chatCallGiftsContainerFl = (FrameLayout) rootView.findViewById(id);
            if (chatCallGiftsContainerFl == null) {
                break missingId;
            }

            id = R.id.chat_call_gifts_iv;
            ImageView chatCallGiftsIv = (ImageView) rootView.findViewById(id);
            if (chatCallGiftsIv == null) {
                break missingId;
            }

            id = R.id.chat_call_hangup_iv;
            ImageView chatCallHangupIv = (ImageView) rootView.findViewById(id);
            if (chatCallHangupIv == null) {
                break missingId;
            }

            id = R.id.chat_call_info_avatar_civ;
            RoundedImageView chatCallInfoAvatarCiv = (RoundedImageView) rootView.findViewById(id);
            if (chatCallInfoAvatarCiv == null) {
                break missingId;
            }

            id = R.id.chat_call_info_cl;
            ShapeConstraintLayout chatCallInfoCl = (ShapeConstraintLayout) rootView.findViewById(id);
            if (chatCallInfoCl == null) {
                break missingId;
            }

            id = R.id.chat_call_info_duration_tv;
            BoldTextView chatCallInfoDurationTv = (BoldTextView) rootView.findViewById(id);
            if (chatCallInfoDurationTv == null) {
                break missingId;
            }

            id = R.id.chat_call_info_nickname_tv;
            BoldTextView chatCallInfoNicknameTv = (BoldTextView) rootView.findViewById(id);
            if (chatCallInfoNicknameTv == null) {
                break missingId;
            }

            id = R.id.chat_call_msg_iv;
            ImageView chatCallMsgIv = (ImageView) rootView.findViewById(id);
            if (chatCallMsgIv == null) {
                break missingId;
            }

            id = R.id.chat_call_remote_cover_iv;
            ImageView chatCallRemoteCoverIv = (ImageView) rootView.findViewById(id);
            if (chatCallRemoteCoverIv == null) {
                break missingId;
            }

            id = R.id.chat_call_remote_fl;
            FrameLayout chatCallRemoteFl = (FrameLayout) rootView.findViewById(id);
            if (chatCallRemoteFl == null) {
                break missingId;
            }

            id = R.id.chat_call_report_iv;
            ImageView chatCallReportIv = (ImageView) rootView.findViewById(id);
            if (chatCallReportIv == null) {
                break missingId;
            }

            id = R.id.chat_call_switch_camera_iv;
            BoldTextView chatCallSwitchCameraIv = (BoldTextView) rootView.findViewById(id);
            if (chatCallSwitchCameraIv == null) {
                break missingId;
            }

            id = R.id.chat_call_waiting_answer_iv;
            SVGAImageView chatCallWaitingAnswerIv = (SVGAImageView) rootView.findViewById(id);
            if (chatCallWaitingAnswerIv == null) {
                break missingId;
            }

            id = R.id.chat_call_waiting_func_cl;
            ConstraintLayout chatCallWaitingFuncCl = (ConstraintLayout) rootView.findViewById(id);
            if (chatCallWaitingFuncCl == null) {
                break missingId;
            }

            id = R.id.chat_call_waiting_hangup_iv;
            ImageView chatCallWaitingHangupIv = (ImageView) rootView.findViewById(id);
            if (chatCallWaitingHangupIv == null) {
                break missingId;
            }

            id = R.id.chat_call_waiting_tv;
            TextView chatCallWaitingTv = (TextView) rootView.findViewById(id);
            if (chatCallWaitingTv == null) {
                break missingId;
            }

            id = R.id.chat_call_zoom_iv;
            ImageView chatCallZoomIv = (ImageView) rootView.findViewById(id);
            if (chatCallZoomIv == null) {
                break missingId;
            }

            // Takes the root instead of doing a lookup, so this field is the root itself; if the
            // root is not a ConstraintLayout this cast throws ClassCastException, after all the
            // earlier lookups have already run.
            ConstraintLayout chatFragmentRootLayout = (ConstraintLayout) rootView;

            id = R.id.chat_layout_mark_user;
            // Fetched as a plain View with no cast here; any type requirement for the included
            // layout belongs to ChatLayoutMarkUserBinding.bind.
            View chatLayoutMarkUser = rootView.findViewById(id);
            if (chatLayoutMarkUser == null) {
                break missingId;
            }
            // The child is bound in the middle of the sequence, so an exception from the child
            // bind is thrown before the lookups from clAudio onward are checked; it is not caught
            // here and reaches the caller unchanged.
            ChatLayoutMarkUserBinding binding_chatLayoutMarkUser = ChatLayoutMarkUserBinding.bind(chatLayoutMarkUser);

            id = R.id.clAudio;
            ConstraintLayout clAudio = (ConstraintLayout) rootView.findViewById(id);
            if (clAudio == null) {
                break missingId;
            }

            id = R.id.clAudioGift;
            ConstraintLayout clAudioGift = (ConstraintLayout) rootView.findViewById(id);
            if (clAudioGift == null) {
                break missingId;
            }

            id = R.id.clCoinNoEnough;
            ShapeConstraintLayout clCoinNoEnough = (ShapeConstraintLayout) rootView.findViewById(id);
            if (clCoinNoEnough == null) {
                break missingId;
            }

            id = R.id.flCallingCover;
            FrameLayout flCallingCover = (FrameLayout) rootView.findViewById(id);
            if (flCallingCover == null) {
                break missingId;
            }

            id = R.id.flCloseCamara;
            FrameLayout flCloseCamara = (FrameLayout) rootView.findViewById(id);
            if (flCloseCamara == null) {
                break missingId;
            }

            id = R.id.ivAudioAvatar;
            RoundedImageView ivAudioAvatar = (RoundedImageView) rootView.findViewById(id);
            if (ivAudioAvatar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCloseMe;
            ImageView ivCloseMe = (ImageView) rootView.findViewById(id);
            if (ivCloseMe == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = (ImageView) rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            LottieAnimationView ivLoading = (LottieAnimationView) rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layoutCamaraState;
            CamaraStateView layoutCamaraState = (CamaraStateView) rootView.findViewById(id);
            if (layoutCamaraState == null) {
                break missingId;
            }

            id = R.id.link_connecting_video_price_layout;
            ShapeLinearLayout linkConnectingVideoPriceLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (linkConnectingVideoPriceLayout == null) {
                break missingId;
            }

            id = R.id.link_connecting_video_price_tv;
            TextView linkConnectingVideoPriceTv = (TextView) rootView.findViewById(id);
            if (linkConnectingVideoPriceTv == null) {
                break missingId;
            }

            id = R.id.link_connecting_voice_price_layout;
            ShapeLinearLayout linkConnectingVoicePriceLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (linkConnectingVoicePriceLayout == null) {
                break missingId;
            }

            id = R.id.link_connecting_voice_price_tv;
            TextView linkConnectingVoicePriceTv = (TextView) rootView.findViewById(id);
            if (linkConnectingVoicePriceTv == null) {
                break missingId;
            }

            id = R.id.link_voice_price_parent_layout;
            FrameLayout linkVoicePriceParentLayout = (FrameLayout) rootView.findViewById(id);
            if (linkVoicePriceParentLayout == null) {
                break missingId;
            }

            // Required like every other lookup: removing this view from the layout makes bind
            // throw, so the field, the constructor parameter and this lookup have to be removed
            // together.
            id = R.id.testBtn;
            AppCompatButton testBtn = (AppCompatButton) rootView.findViewById(id);
            if (testBtn == null) {
                break missingId;
            }

            id = R.id.tvAudioNickname;
            BoldTextView tvAudioNickname = (BoldTextView) rootView.findViewById(id);
            if (tvAudioNickname == null) {
                break missingId;
            }

            id = R.id.tvAudioWaiting;
            BoldTextView tvAudioWaiting = (BoldTextView) rootView.findViewById(id);
            if (tvAudioWaiting == null) {
                break missingId;
            }

            id = R.id.tvGift;
            BoldTextView tvGift = (BoldTextView) rootView.findViewById(id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvNetError;
            ShapeTextView tvNetError = (ShapeTextView) rootView.findViewById(id);
            if (tvNetError == null) {
                break missingId;
            }

            id = R.id.tvOtherClose;
            BoldTextView tvOtherClose = (BoldTextView) rootView.findViewById(id);
            if (tvOtherClose == null) {
                break missingId;
            }

            // Final check; control reaches the constructor call only when this and every earlier
            // lookup found a view.
            id = R.id.tvTip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast again for the private rootView slot, and binding_chatLayoutMarkUser
            // goes into the chatLayoutMarkUser position; the argument order must mirror the
            // constructor's parameter list exactly.
            return new ChatFragmentVideoCallBinding((ConstraintLayout) rootView, btnRecharge,
                    chatCallAnchorCoverIv, chatCallAnchorFl, chatCallAnchorLocFl,
                    chatCallBeautyContainerFl, chatCallBeautyIv, chatCallBottomFuncCl,
                    chatCallGiftsContainerFl, chatCallGiftsIv, chatCallHangupIv,
                    chatCallInfoAvatarCiv, chatCallInfoCl, chatCallInfoDurationTv,
                    chatCallInfoNicknameTv, chatCallMsgIv, chatCallRemoteCoverIv,
                    chatCallRemoteFl, chatCallReportIv, chatCallSwitchCameraIv,
                    chatCallWaitingAnswerIv, chatCallWaitingFuncCl, chatCallWaitingHangupIv,
                    chatCallWaitingTv, chatCallZoomIv, chatFragmentRootLayout,
                    binding_chatLayoutMarkUser, clAudio, clAudioGift, clCoinNoEnough, flCallingCover,
                    flCloseCamara, ivAudioAvatar, ivClose, ivCloseMe, ivGift, ivLoading,
                    layoutCamaraState, linkConnectingVideoPriceLayout, linkConnectingVideoPriceTv,
                    linkConnectingVoicePriceLayout, linkConnectingVoicePriceTv,
                    linkVoicePriceParentLayout, testBtn, tvAudioNickname, tvAudioWaiting, tvGift,
                    tvNetError, tvOtherClose, tvTip);
        }
        // Reached only through a break, with id holding the ID of the failed lookup;
        // getResourceName turns it into the package:type/entry form, for example ending in
        // id/tvTip when tvTip is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the failure surfaces at bind time with a readable
        // resource name, rather than later as a null dereference on one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
