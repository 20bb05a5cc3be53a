/*
 * Inflates or wraps the event_post_activity layout and keeps typed references to its
 * RelativeLayout root and five views inside it: two RecyclerViews, two BoldTextViews and a
 * NestedScrollView. Both inflate overloads finish in bind, which creates the object only after all
 * five lookups return a view, so no field is null. A view that is absent halts the search there
 * with a NullPointerException naming it, and views later in the order are not checked.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;

public final class EventPostActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eventPostActivityList;

  @NonNull
  public final RecyclerView eventPostActivityPlatformList;

  @NonNull
  public final BoldTextView eventPostActivityPlatformTitle;

  @NonNull
  public final BoldTextView eventPostActivitySeriesTitle;

  /**
   * Found with findViewById like the other fields, so it may sit at any depth below the root
   * rather than being its direct child.
   */
  @NonNull
  public final NestedScrollView eventPostActivityView;

  private EventPostActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventPostActivityList,
      @NonNull RecyclerView eventPostActivityPlatformList,
      @NonNull BoldTextView eventPostActivityPlatformTitle,
      @NonNull BoldTextView eventPostActivitySeriesTitle,
      @NonNull NestedScrollView eventPostActivityView) {
    this.rootView = rootView;
    this.eventPostActivityList = eventPostActivityList;
    this.eventPostActivityPlatformList = eventPostActivityPlatformList;
    this.eventPostActivityPlatformTitle = eventPostActivityPlatformTitle;
    this.eventPostActivitySeriesTitle = eventPostActivitySeriesTitle;
    this.eventPostActivityView = eventPostActivityView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent, so the root's layout_ attributes in the XML have no container
    // to produce layout params and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that the
    // inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.event_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPostActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so when both eventPostActivityList and
      // eventPostActivitySeriesTitle are missing, the message names eventPostActivityList.
      id = R.id.eventPostActivityList;
      RecyclerView eventPostActivityList = rootView.findViewById(id);
      if (eventPostActivityList == null) {
        break missingId;
      }

      id = R.id.eventPostActivityPlatformList;
      RecyclerView eventPostActivityPlatformList = rootView.findViewById(id);
      if (eventPostActivityPlatformList == null) {
        break missingId;
      }

      id = R.id.eventPostActivityPlatformTitle;
      BoldTextView eventPostActivityPlatformTitle = rootView.findViewById(id);
      if (eventPostActivityPlatformTitle == null) {
        break missingId;
      }

      id = R.id.eventPostActivitySeriesTitle;
      BoldTextView eventPostActivitySeriesTitle = rootView.findViewById(id);
      if (eventPostActivitySeriesTitle == null) {
        break missingId;
      }

      id = R.id.eventPostActivityView;
      NestedScrollView eventPostActivityView = rootView.findViewById(id);
      if (eventPostActivityView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, which happens when
      // bind receives a view other than this layout's root.
      return new EventPostActivityBinding((RelativeLayout) rootView, eventPostActivityList,
          eventPostActivityPlatformList, eventPostActivityPlatformTitle,
          eventPostActivitySeriesTitle, eventPostActivityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
