/*
 * Connects the views of the chat message screen's layout to typed, final fields so callers can
 * reach each widget without looking it up by ID themselves. Code creates an instance through one
 * of the two inflate methods, which inflate the layout and hand its root to bind, or by calling
 * bind directly on an already inflated view tree. bind looks up every required view by ID in a
 * fixed order and builds the object only when all of them are found; otherwise it throws, naming
 * the first ID that could not be found. The emoji and "more" areas are included sub-layouts, so
 * bind wraps each in its own binding class instead of exposing a raw view. After construction
 * nothing changes: every field is final and holds whatever view the lookup returned.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.util.AudioUtil;
import com.fenvanor.view.RecordAudioButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding, so getRoot is the single view that owners such as a fragment return or
 * attach; every other field is a descendant of that root found during bind.
 */
public final class ChatFragmentMsgBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the view it was given,
   * so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatAddLayout;

  @NonNull
  public final RecordAudioButton chatAudio;

  @NonNull
  public final AppCompatImageView chatAudioIv;

  @NonNull
  public final LinearLayout chatAudioLayout;

  @NonNull
  public final SVGAImageView chatAudioSvg;

  @NonNull
  public final RelativeLayout chatAudioText;

  /**
   * Typed as AudioUtil because bind assigns the view found under chat_audio_time_tv to this type;
   * findViewById's generic return is cast at that assignment, so the view declared in the layout
   * must be an AudioUtil or binding fails with a ClassCastException.
   */
  @NonNull
  public final AudioUtil chatAudioTimeTv;

  @NonNull
  public final AppCompatTextView chatAudioTv;

  @NonNull
  public final RelativeLayout chatCall;

  @NonNull
  public final RelativeLayout chatDelLayout;

  @NonNull
  public final AppCompatTextView chatDelTv;

  @NonNull
  public final RelativeLayout chatEmoji;

  @NonNull
  public final AppCompatImageView chatEmojiIv;

  /**
   * Holds a whole binding for the included emoji layout, not a single view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final EmojiViewBinding chatEmojiLayout;

  @NonNull
  public final ShapeImageView chatFragExtEmjKeyboardIv;

  @NonNull
  public final ShapeImageView chatFragExtGiftsIv;

  @NonNull
  public final LinearLayout chatFragExtOptionsContainerLl;

  @NonNull
  public final ShapeImageView chatFragExtPicIv;

  @NonNull
  public final ShapeImageView chatFragExtVideoIv;

  @NonNull
  public final BoldButton chatFragInputSendIv;

  /**
   * Bound from the ID chat_frag_layout, while chatFragLayout1 below comes from the separate ID
   * chatFragLayout; the trailing 1 keeps the two fields apart because both IDs yield the same
   * field name.
   */
  @NonNull
  public final RelativeLayout chatFragLayout;

  @NonNull
  public final LinearLayout chatFragLayout1;

  @NonNull
  public final ShapeLinearLayout chatFragMsgBottomContainerLl;

  @NonNull
  public final LinearLayout chatFragMsgContentView;

  @NonNull
  public final RecyclerView chatFragMsgFastReply;

  @NonNull
  public final LinearLayout chatFragMsgInputContainerLl;

  @NonNull
  public final AppCompatEditText chatFragMsgInputEdt;

  @NonNull
  public final ShapeRelativeLayout chatFragMsgInputLayout;

  @NonNull
  public final LinearLayout chatFragMsgPsl;

  @NonNull
  public final RecyclerView chatFragMsgRv;

  @NonNull
  public final RecyclerView chatFragMsgSearchGifList;

  @NonNull
  public final TitleBarView chatFragMsgToolbar;

  @NonNull
  public final RelativeLayout chatFragMsgTopLayout;

  @NonNull
  public final AppCompatImageView chatFragMsgUseLan;

  @NonNull
  public final View chatFragView;

  @NonNull
  public final AppCompatImageView chatFragmentCardiacIv;

  @NonNull
  public final RelativeLayout chatFragmentCardiacLayout;

  @NonNull
  public final AppCompatTextView chatFragmentCardiacTv;

  @NonNull
  public final RelativeLayout chatFragmentNextLayout;

  @NonNull
  public final RelativeLayout chatGift;

  @NonNull
  public final RelativeLayout chatImg;

  @NonNull
  public final SVGAImageView chatIntimacySvg;

  @NonNull
  public final BoldTextView chatIntimacyText;

  @NonNull
  public final AppCompatImageView chatMoreImg;

  /**
   * Like chatEmojiLayout, a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final ChatMoreViewBinding chatMoreLayout;

  @NonNull
  public final ShapeView chatMoreView;

  @NonNull
  public final RelativeLayout chatOtherBg;

  @NonNull
  public final AppCompatImageView chatOtherImg;

  @NonNull
  public final FrameLayout chatPanelEmj;

  @NonNull
  public final RelativeLayout chatTacit;

  @NonNull
  public final FrameLayout panelContainer;

  private ChatFragmentMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatAddLayout, @NonNull RecordAudioButton chatAudio,
      @NonNull AppCompatImageView chatAudioIv, @NonNull LinearLayout chatAudioLayout,
      @NonNull SVGAImageView chatAudioSvg, @NonNull RelativeLayout chatAudioText,
      @NonNull AudioUtil chatAudioTimeTv, @NonNull AppCompatTextView chatAudioTv,
      @NonNull RelativeLayout chatCall, @NonNull RelativeLayout chatDelLayout,
      @NonNull AppCompatTextView chatDelTv, @NonNull RelativeLayout chatEmoji,
      @NonNull AppCompatImageView chatEmojiIv, @NonNull EmojiViewBinding chatEmojiLayout,
      @NonNull ShapeImageView chatFragExtEmjKeyboardIv,
      @NonNull ShapeImageView chatFragExtGiftsIv,
      @NonNull LinearLayout chatFragExtOptionsContainerLl,
      @NonNull ShapeImageView chatFragExtPicIv, @NonNull ShapeImageView chatFragExtVideoIv,
      @NonNull BoldButton chatFragInputSendIv, @NonNull RelativeLayout chatFragLayout,
      @NonNull LinearLayout chatFragLayout1,
      @NonNull ShapeLinearLayout chatFragMsgBottomContainerLl,
      @NonNull LinearLayout chatFragMsgContentView, @NonNull RecyclerView chatFragMsgFastReply,
      @NonNull LinearLayout chatFragMsgInputContainerLl,
      @NonNull AppCompatEditText chatFragMsgInputEdt,
      @NonNull ShapeRelativeLayout chatFragMsgInputLayout, @NonNull LinearLayout chatFragMsgPsl,
      @NonNull RecyclerView chatFragMsgRv, @NonNull RecyclerView chatFragMsgSearchGifList,
      @NonNull TitleBarView chatFragMsgToolbar, @NonNull RelativeLayout chatFragMsgTopLayout,
      @NonNull AppCompatImageView chatFragMsgUseLan, @NonNull View chatFragView,
      @NonNull AppCompatImageView chatFragmentCardiacIv,
      @NonNull RelativeLayout chatFragmentCardiacLayout,
      @NonNull AppCompatTextView chatFragmentCardiacTv,
      @NonNull RelativeLayout chatFragmentNextLayout, @NonNull RelativeLayout chatGift,
      @NonNull RelativeLayout chatImg, @NonNull SVGAImageView chatIntimacySvg,
      @NonNull BoldTextView chatIntimacyText, @NonNull AppCompatImageView chatMoreImg,
      @NonNull ChatMoreViewBinding chatMoreLayout, @NonNull ShapeView chatMoreView,
      @NonNull RelativeLayout chatOtherBg, @NonNull AppCompatImageView chatOtherImg,
      @NonNull FrameLayout chatPanelEmj, @NonNull RelativeLayout chatTacit,
      @NonNull FrameLayout panelContainer) {
    // Plain one-to-one copies of the arguments; the parameter order must match the argument order
    // in bind's return statement, since several neighbouring parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.chatAddLayout = chatAddLayout;
    this.chatAudio = chatAudio;
    this.chatAudioIv = chatAudioIv;
    this.chatAudioLayout = chatAudioLayout;
    this.chatAudioSvg = chatAudioSvg;
    this.chatAudioText = chatAudioText;
    this.chatAudioTimeTv = chatAudioTimeTv;
    this.chatAudioTv = chatAudioTv;
    this.chatCall = chatCall;
    this.chatDelLayout = chatDelLayout;
    this.chatDelTv = chatDelTv;
    this.chatEmoji = chatEmoji;
    this.chatEmojiIv = chatEmojiIv;
    this.chatEmojiLayout = chatEmojiLayout;
    this.chatFragExtEmjKeyboardIv = chatFragExtEmjKeyboardIv;
    this.chatFragExtGiftsIv = chatFragExtGiftsIv;
    this.chatFragExtOptionsContainerLl = chatFragExtOptionsContainerLl;
    this.chatFragExtPicIv = chatFragExtPicIv;
    this.chatFragExtVideoIv = chatFragExtVideoIv;
    this.chatFragInputSendIv = chatFragInputSendIv;
    this.chatFragLayout = chatFragLayout;
    this.chatFragLayout1 = chatFragLayout1;
    this.chatFragMsgBottomContainerLl = chatFragMsgBottomContainerLl;
    this.chatFragMsgContentView = chatFragMsgContentView;
    this.chatFragMsgFastReply = chatFragMsgFastReply;
    this.chatFragMsgInputContainerLl = chatFragMsgInputContainerLl;
    this.chatFragMsgInputEdt = chatFragMsgInputEdt;
    this.chatFragMsgInputLayout = chatFragMsgInputLayout;
    this.chatFragMsgPsl = chatFragMsgPsl;
    this.chatFragMsgRv = chatFragMsgRv;
    this.chatFragMsgSearchGifList = chatFragMsgSearchGifList;
    this.chatFragMsgToolbar = chatFragMsgToolbar;
    this.chatFragMsgTopLayout = chatFragMsgTopLayout;
    this.chatFragMsgUseLan = chatFragMsgUseLan;
    this.chatFragView = chatFragView;
    this.chatFragmentCardiacIv = chatFragmentCardiacIv;
    this.chatFragmentCardiacLayout = chatFragmentCardiacLayout;
    this.chatFragmentCardiacTv = chatFragmentCardiacTv;
    this.chatFragmentNextLayout = chatFragmentNextLayout;
    this.chatGift = chatGift;
    this.chatImg = chatImg;
    this.chatIntimacySvg = chatIntimacySvg;
    this.chatIntimacyText = chatIntimacyText;
    this.chatMoreImg = chatMoreImg;
    this.chatMoreLayout = chatMoreLayout;
    this.chatMoreView = chatMoreView;
    this.chatOtherBg = chatOtherBg;
    this.chatOtherImg = chatOtherImg;
    this.chatPanelEmj = chatPanelEmj;
    this.chatTacit = chatTacit;
    this.panelContainer = panelContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast, with no lookup, so repeated calls
   * return one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater cannot
   * build layout params for the root, so layout_ attributes on the root tag do not take effect
   * until the view is added somewhere.
   */
  @NonNull
  public static ChatFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root; with false the parent is only used to create layout params for the root.
   */
  @NonNull
  public static ChatFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when it attaches; adding the view by hand afterwards keeps root pointing at
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.chat_fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path was taken, the checks and the exception on a missing view come from bind, so
    // inflate adds no failure cases of its own beyond the parent requirement.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere.
   * findViewById searches the root and its descendants, so each ID only has to exist somewhere
   * under rootView, and a lookup returns the first match if an ID appears twice.
   */
  @NonNull
  public static ChatFragmentMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view in the exception.
    int id;
    // A labeled block used as an early exit: any failed lookup jumps to the code after the block,
    // and reaching the return inside the block means every view was found. For example, if
    // chat_audio_iv were absent, the two lookups before it would succeed, id would hold
    // chat_audio_iv's value, and the break would skip every remaining lookup.
    missingId: {
      // Each step assigns id before looking it up, so at a break id always holds the ID that just
      // failed and never one that succeeded earlier.
      id = R.id.chat_add_layout;
      RelativeLayout chatAddLayout = rootView.findViewById(id);
      if (chatAddLayout == null) {
        break missingId;
      }

      id = R.id.chat_audio;
      RecordAudioButton chatAudio = rootView.findViewById(id);
      if (chatAudio == null) {
        break missingId;
      }

      id = R.id.chat_audio_iv;
      AppCompatImageView chatAudioIv = rootView.findViewById(id);
      if (chatAudioIv == null) {
        break missingId;
      }

      id = R.id.chat_audio_layout;
      LinearLayout chatAudioLayout = rootView.findViewById(id);
      if (chatAudioLayout == null) {
        break missingId;
      }

      id = R.id.chat_audio_svg;
      SVGAImageView chatAudioSvg = rootView.findViewById(id);
      if (chatAudioSvg == null) {
        break missingId;
      }

      id = R.id.chat_audio_text;
      RelativeLayout chatAudioText = rootView.findViewById(id);
      if (chatAudioText == null) {
        break missingId;
      }

      id = R.id.chat_audio_time_tv;
      AudioUtil chatAudioTimeTv = rootView.findViewById(id);
      if (chatAudioTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_audio_tv;
      AppCompatTextView chatAudioTv = rootView.findViewById(id);
      if (chatAudioTv == null) {
        break missingId;
      }

      id = R.id.chat_call;
      RelativeLayout chatCall = rootView.findViewById(id);
      if (chatCall == null) {
        break missingId;
      }

      id = R.id.chat_del_layout;
      RelativeLayout chatDelLayout = rootView.findViewById(id);
      if (chatDelLayout == null) {
        break missingId;
      }

      id = R.id.chat_del_tv;
      AppCompatTextView chatDelTv = rootView.findViewById(id);
      if (chatDelTv == null) {
        break missingId;
      }

      id = R.id.chat_emoji;
      RelativeLayout chatEmoji = rootView.findViewById(id);
      if (chatEmoji == null) {
        break missingId;
      }

      id = R.id.chat_emoji_iv;
      AppCompatImageView chatEmojiIv = rootView.findViewById(id);
      if (chatEmojiIv == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its children are checked
      // by the nested binding on the next step.
      id = R.id.chat_emojiLayout;
      View chatEmojiLayout = rootView.findViewById(id);
      if (chatEmojiLayout == null) {
        break missingId;
      }
      // EmojiViewBinding.bind does its own lookups inside the included layout, so a child missing
      // there raises that class's exception, not the one at the end of this method.
      EmojiViewBinding binding_chatEmojiLayout = EmojiViewBinding.bind(chatEmojiLayout);

      id = R.id.chat_frag_ext_emj_keyboard_iv;
      ShapeImageView chatFragExtEmjKeyboardIv = rootView.findViewById(id);
      if (chatFragExtEmjKeyboardIv == null) {
        break missingId;
      }

      id = R.id.chat_frag_ext_gifts_iv;
      ShapeImageView chatFragExtGiftsIv = rootView.findViewById(id);
      if (chatFragExtGiftsIv == null) {
        break missingId;
      }

      id = R.id.chat_frag_ext_options_container_ll;
      LinearLayout chatFragExtOptionsContainerLl = rootView.findViewById(id);
      if (chatFragExtOptionsContainerLl == null) {
        break missingId;
      }

      id = R.id.chat_frag_ext_pic_iv;
      ShapeImageView chatFragExtPicIv = rootView.findViewById(id);
      if (chatFragExtPicIv == null) {
        break missingId;
      }

      id = R.id.chat_frag_ext_video_iv;
      ShapeImageView chatFragExtVideoIv = rootView.findViewById(id);
      if (chatFragExtVideoIv == null) {
        break missingId;
      }

      id = R.id.chat_frag_input_send_iv;
      BoldButton chatFragInputSendIv = rootView.findViewById(id);
      if (chatFragInputSendIv == null) {
        break missingId;
      }

      id = R.id.chat_frag_layout;
      RelativeLayout chatFragLayout = rootView.findViewById(id);
      if (chatFragLayout == null) {
        break missingId;
      }

      // Different from chat_frag_layout a few steps above; both must exist, and each is stored in
      // its own field with its own view type.
      id = R.id.chatFragLayout;
      LinearLayout chatFragLayout1 = rootView.findViewById(id);
      if (chatFragLayout1 == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_bottom_container_ll;
      ShapeLinearLayout chatFragMsgBottomContainerLl = rootView.findViewById(id);
      if (chatFragMsgBottomContainerLl == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_content_view;
      LinearLayout chatFragMsgContentView = rootView.findViewById(id);
      if (chatFragMsgContentView == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_fast_reply;
      RecyclerView chatFragMsgFastReply = rootView.findViewById(id);
      if (chatFragMsgFastReply == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_input_container_ll;
      LinearLayout chatFragMsgInputContainerLl = rootView.findViewById(id);
      if (chatFragMsgInputContainerLl == null) {
        break missingId;
      }

      // This ID and several after it use camelCase while most use underscores; each must match the
      // layout exactly, because R.id names are taken from the layout as written.
      id = R.id.chatFragMsgInputEdt;
      AppCompatEditText chatFragMsgInputEdt = rootView.findViewById(id);
      if (chatFragMsgInputEdt == null) {
        break missingId;
      }

      id = R.id.chatFragMsgInputLayout;
      ShapeRelativeLayout chatFragMsgInputLayout = rootView.findViewById(id);
      if (chatFragMsgInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_psl;
      LinearLayout chatFragMsgPsl = rootView.findViewById(id);
      if (chatFragMsgPsl == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_rv;
      RecyclerView chatFragMsgRv = rootView.findViewById(id);
      if (chatFragMsgRv == null) {
        break missingId;
      }

      id = R.id.chatFragMsgSearchGifList;
      RecyclerView chatFragMsgSearchGifList = rootView.findViewById(id);
      if (chatFragMsgSearchGifList == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_toolbar;
      TitleBarView chatFragMsgToolbar = rootView.findViewById(id);
      if (chatFragMsgToolbar == null) {
        break missingId;
      }

      id = R.id.chat_frag_msg_topLayout;
      RelativeLayout chatFragMsgTopLayout = rootView.findViewById(id);
      if (chatFragMsgTopLayout == null) {
        break missingId;
      }

      id = R.id.chatFragMsgUseLan;
      AppCompatImageView chatFragMsgUseLan = rootView.findViewById(id);
      if (chatFragMsgUseLan == null) {
        break missingId;
      }

      id = R.id.chatFragView;
      View chatFragView = rootView.findViewById(id);
      if (chatFragView == null) {
        break missingId;
      }

      id = R.id.chatFragmentCardiacIv;
      AppCompatImageView chatFragmentCardiacIv = rootView.findViewById(id);
      if (chatFragmentCardiacIv == null) {
        break missingId;
      }

      id = R.id.chatFragmentCardiacLayout;
      RelativeLayout chatFragmentCardiacLayout = rootView.findViewById(id);
      if (chatFragmentCardiacLayout == null) {
        break missingId;
      }

      id = R.id.chatFragmentCardiacTv;
      AppCompatTextView chatFragmentCardiacTv = rootView.findViewById(id);
      if (chatFragmentCardiacTv == null) {
        break missingId;
      }

      id = R.id.chatFragmentNextLayout;
      RelativeLayout chatFragmentNextLayout = rootView.findViewById(id);
      if (chatFragmentNextLayout == null) {
        break missingId;
      }

      id = R.id.chat_gift;
      RelativeLayout chatGift = rootView.findViewById(id);
      if (chatGift == null) {
        break missingId;
      }

      id = R.id.chat_img;
      RelativeLayout chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.chat_intimacy_svg;
      SVGAImageView chatIntimacySvg = rootView.findViewById(id);
      if (chatIntimacySvg == null) {
        break missingId;
      }

      id = R.id.chat_intimacy_text;
      BoldTextView chatIntimacyText = rootView.findViewById(id);
      if (chatIntimacyText == null) {
        break missingId;
      }

      id = R.id.chat_more_img;
      AppCompatImageView chatMoreImg = rootView.findViewById(id);
      if (chatMoreImg == null) {
        break missingId;
      }

      // Same pattern as the emoji layout: presence is checked here, then the included layout's own
      // binding checks its children.
      id = R.id.chat_moreLayout;
      View chatMoreLayout = rootView.findViewById(id);
      if (chatMoreLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, the lookups that follow
      // never run.
      ChatMoreViewBinding binding_chatMoreLayout = ChatMoreViewBinding.bind(chatMoreLayout);

      id = R.id.chatMoreView;
      ShapeView chatMoreView = rootView.findViewById(id);
      if (chatMoreView == null) {
        break missingId;
      }

      id = R.id.chatOtherBg;
      RelativeLayout chatOtherBg = rootView.findViewById(id);
      if (chatOtherBg == null) {
        break missingId;
      }

      id = R.id.chatOtherImg;
      AppCompatImageView chatOtherImg = rootView.findViewById(id);
      if (chatOtherImg == null) {
        break missingId;
      }

      id = R.id.chat_panel_emj;
      FrameLayout chatPanelEmj = rootView.findViewById(id);
      if (chatPanelEmj == null) {
        break missingId;
      }

      id = R.id.chat_tacit;
      RelativeLayout chatTacit = rootView.findViewById(id);
      if (chatTacit == null) {
        break missingId;
      }

      // The last required view; once it is found, every field the constructor needs is non-null.
      id = R.id.panel_container;
      FrameLayout panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all lookups pass, so a root of another type
      // fails here with a ClassCastException and not with the missing-view error. The nested
      // bindings go in where the emoji and more-layout fields belong.
      return new ChatFragmentMsgBinding((RelativeLayout) rootView, chatAddLayout, chatAudio,
          chatAudioIv, chatAudioLayout, chatAudioSvg, chatAudioText, chatAudioTimeTv, chatAudioTv,
          chatCall, chatDelLayout, chatDelTv, chatEmoji, chatEmojiIv, binding_chatEmojiLayout,
          chatFragExtEmjKeyboardIv, chatFragExtGiftsIv, chatFragExtOptionsContainerLl,
          chatFragExtPicIv, chatFragExtVideoIv, chatFragInputSendIv, chatFragLayout,
          chatFragLayout1, chatFragMsgBottomContainerLl, chatFragMsgContentView,
          chatFragMsgFastReply, chatFragMsgInputContainerLl, chatFragMsgInputEdt,
          chatFragMsgInputLayout, chatFragMsgPsl, chatFragMsgRv, chatFragMsgSearchGifList,
          chatFragMsgToolbar, chatFragMsgTopLayout, chatFragMsgUseLan, chatFragView,
          chatFragmentCardiacIv, chatFragmentCardiacLayout, chatFragmentCardiacTv,
          chatFragmentNextLayout, chatGift, chatImg, chatIntimacySvg, chatIntimacyText,
          chatMoreImg, binding_chatMoreLayout, chatMoreView, chatOtherBg, chatOtherImg,
          chatPanelEmj, chatTacit, panelContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:type/entry" form, so the message names the view as the layout does; an ID unknown
    // to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, since the missing view would otherwise have
    // become a null value in a @NonNull field; callers see the first missing ID only, not all of
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
