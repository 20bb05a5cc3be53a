/*
 * Binds the series_event_adapter layout: a LinearLayout root holding two text views, a
 * RoundedImageView and two plain Views. inflate builds the view tree and passes its root to bind,
 * which also accepts a tree inflated elsewhere. bind resolves the five children in a fixed order,
 * stops at the first missing one and throws a NullPointerException that names it. A successful
 * bind therefore yields a binding whose fields are all non-null and final, tied to that one view
 * tree.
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

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;

public final class SeriesEventAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView seriesEventAdapterContent;

  @NonNull
  public final RoundedImageView seriesEventAdapterImg;

  @NonNull
  public final AppCompatTextView seriesEventAdapterTitle;

  @NonNull
  public final View seriesEventAdapterViewAfter;

  @NonNull
  public final View seriesEventAdapterViewBefore;

  private SeriesEventAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView seriesEventAdapterContent,
      @NonNull RoundedImageView seriesEventAdapterImg,
      @NonNull AppCompatTextView seriesEventAdapterTitle,
      @NonNull View seriesEventAdapterViewAfter, @NonNull View seriesEventAdapterViewBefore) {
    this.rootView = rootView;
    this.seriesEventAdapterContent = seriesEventAdapterContent;
    this.seriesEventAdapterImg = seriesEventAdapterImg;
    this.seriesEventAdapterTitle = seriesEventAdapterTitle;
    this.seriesEventAdapterViewAfter = seriesEventAdapterViewAfter;
    this.seriesEventAdapterViewBefore = seriesEventAdapterViewBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root; when attachToParent
    // is true, it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.series_event_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesEventAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run content, image, title, after, before; for example, if content and image exist
      // but title does not, id is left at R.id.seriesEventAdapterTitle and the last two ids are
      // never searched.
      id = R.id.seriesEventAdapterContent;
      AppCompatTextView seriesEventAdapterContent = rootView.findViewById(id);
      if (seriesEventAdapterContent == null) {
        break missingId;
      }

      id = R.id.seriesEventAdapterImg;
      RoundedImageView seriesEventAdapterImg = rootView.findViewById(id);
      if (seriesEventAdapterImg == null) {
        break missingId;
      }

      id = R.id.seriesEventAdapterTitle;
      AppCompatTextView seriesEventAdapterTitle = rootView.findViewById(id);
      if (seriesEventAdapterTitle == null) {
        break missingId;
      }

      id = R.id.seriesEventAdapterViewAfter;
      View seriesEventAdapterViewAfter = rootView.findViewById(id);
      if (seriesEventAdapterViewAfter == null) {
        break missingId;
      }

      id = R.id.seriesEventAdapterViewBefore;
      View seriesEventAdapterViewBefore = rootView.findViewById(id);
      if (seriesEventAdapterViewBefore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // even when all five children are present.
      return new SeriesEventAdapterBinding((LinearLayout) rootView, seriesEventAdapterContent,
          seriesEventAdapterImg, seriesEventAdapterTitle, seriesEventAdapterViewAfter,
          seriesEventAdapterViewBefore);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in id/ followed by the missing entry, such as id/seriesEventAdapterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
