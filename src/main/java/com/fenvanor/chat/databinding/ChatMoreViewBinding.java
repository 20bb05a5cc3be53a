/*
 * Holds typed references to the views of the chat_more_view layout, so callers can reach each
 * child without repeating lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID, casts it and hands it to the private constructor.
 * Lookup stops at the first missing child and throws, so any instance that exists has all ten
 * child fields non-null. The object keeps no state beyond these final fields, which point into the
 * caller's view tree.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ChatMoreViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public moreView field, because bind assigns
   * both from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatFromHeart;

  @NonNull
  public final LinearLayout chatHeartThrob;

  @NonNull
  public final ShapeRelativeLayout chatHeartThrobLockLayout;

  @NonNull
  public final AppCompatTextView chatHeartThrobLockTv;

  @NonNull
  public final LinearLayout chatLuckyDraw;

  @NonNull
  public final LinearLayout chatOnLine;

  @NonNull
  public final ShapeRelativeLayout chatOnLineLockLayout;

  @NonNull
  public final AppCompatTextView chatOnLineLockTv;

  @NonNull
  public final LinearLayout chatTacit;

  @NonNull
  public final LinearLayout moreView;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share the LinearLayout type, so swapping two of them would still compile but would
   * wire the wrong view to a field.
   */
  private ChatMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatFromHeart, @NonNull LinearLayout chatHeartThrob,
      @NonNull ShapeRelativeLayout chatHeartThrobLockLayout,
      @NonNull AppCompatTextView chatHeartThrobLockTv, @NonNull LinearLayout chatLuckyDraw,
      @NonNull LinearLayout chatOnLine, @NonNull ShapeRelativeLayout chatOnLineLockLayout,
      @NonNull AppCompatTextView chatOnLineLockTv, @NonNull LinearLayout chatTacit,
      @NonNull LinearLayout moreView) {
    this.rootView = rootView;
    this.chatFromHeart = chatFromHeart;
    this.chatHeartThrob = chatHeartThrob;
    this.chatHeartThrobLockLayout = chatHeartThrobLockLayout;
    this.chatHeartThrobLockTv = chatHeartThrobLockTv;
    this.chatLuckyDraw = chatLuckyDraw;
    this.chatOnLine = chatOnLine;
    this.chatOnLineLockLayout = chatOnLineLockLayout;
    this.chatOnLineLockTv = chatOnLineLockTv;
    this.chatTacit = chatTacit;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ChatMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that the parent is used only to resolve the root's layout params.
    // Inflating with attach set to true would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.chat_more_view, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order. Before each lookup, id is set to that child's ID, so
   * after a break it names the child that was missing. A view that has the right ID but a
   * different class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ChatMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // The throw below can only be reached by a break out of this block; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.chatFromHeart;
      LinearLayout chatFromHeart = (LinearLayout) rootView.findViewById(id);
      if (chatFromHeart == null) {
        break missingId;
      }

      id = R.id.chatHeartThrob;
      LinearLayout chatHeartThrob = (LinearLayout) rootView.findViewById(id);
      if (chatHeartThrob == null) {
        break missingId;
      }

      id = R.id.chatHeartThrobLockLayout;
      ShapeRelativeLayout chatHeartThrobLockLayout = (ShapeRelativeLayout) rootView.findViewById(id);
      if (chatHeartThrobLockLayout == null) {
        break missingId;
      }

      id = R.id.chatHeartThrobLockTv;
      AppCompatTextView chatHeartThrobLockTv = (AppCompatTextView) rootView.findViewById(id);
      if (chatHeartThrobLockTv == null) {
        break missingId;
      }

      id = R.id.chat_lucky_draw;
      LinearLayout chatLuckyDraw = (LinearLayout) rootView.findViewById(id);
      if (chatLuckyDraw == null) {
        break missingId;
      }

      id = R.id.chatOnLine;
      LinearLayout chatOnLine = (LinearLayout) rootView.findViewById(id);
      if (chatOnLine == null) {
        break missingId;
      }

      id = R.id.chatOnLineLockLayout;
      ShapeRelativeLayout chatOnLineLockLayout = (ShapeRelativeLayout) rootView.findViewById(id);
      if (chatOnLineLockLayout == null) {
        break missingId;
      }

      id = R.id.chatOnLineLockTv;
      AppCompatTextView chatOnLineLockTv = (AppCompatTextView) rootView.findViewById(id);
      if (chatOnLineLockTv == null) {
        break missingId;
      }

      id = R.id.chatTacit;
      LinearLayout chatTacit = (LinearLayout) rootView.findViewById(id);
      if (chatTacit == null) {
        break missingId;
      }

      // No lookup is needed, because moreView is the root itself. This cast, like the one in the
      // return, throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout moreView = (LinearLayout) rootView;

      return new ChatMoreViewBinding((LinearLayout) rootView, chatFromHeart, chatHeartThrob,
          chatHeartThrobLockLayout, chatHeartThrobLockTv, chatLuckyDraw, chatOnLine,
          chatOnLineLockLayout, chatOnLineLockTv, chatTacit, moreView);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message, which is
    // then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
