/*
 * View binding for activity_add_greeting. inflate builds the layout and hands its root to bind,
 * which looks up eleven views by id in a fixed order. bind then wraps them, with the root, in one
 * holder of final fields, so callers get typed access and never see a half-filled binding. If any
 * lookup fails, bind throws instead of returning.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.AudioSignSetView;

public final class ActivityAddGreetingBinding implements ViewBinding {
  /**
   * The same object as layoutAdd; both fields point at the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton buttonSave;

  @NonNull
  public final EditText edtPublish;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is never a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final AudioSignSetView layoutAudioSet;

  @NonNull
  public final RecyclerView publishPicRv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ShapeRelativeLayout shapeText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final BoldTextView tvPhotos;

  @NonNull
  public final BoldTextView tvStar;

  @NonNull
  public final BoldTextView tvTips;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAddGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton buttonSave, @NonNull EditText edtPublish, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutAdd, @NonNull AudioSignSetView layoutAudioSet,
      @NonNull RecyclerView publishPicRv, @NonNull RelativeLayout rlHeader,
      @NonNull ShapeRelativeLayout shapeText, @NonNull TextView tvNumber,
      @NonNull BoldTextView tvPhotos, @NonNull BoldTextView tvStar, @NonNull BoldTextView tvTips) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.edtPublish = edtPublish;
    this.imgBack = imgBack;
    this.layoutAdd = layoutAdd;
    this.layoutAudioSet = layoutAudioSet;
    this.publishPicRv = publishPicRv;
    this.rlHeader = rlHeader;
    this.shapeText = shapeText;
    this.tvNumber = tvNumber;
    this.tvPhotos = tvPhotos;
    this.tvStar = tvStar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, because inflating with true would
    // return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_greeting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGreetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null ends the block, so only one missing id is
    // reported per call; if img_back and tvTips were both absent, the message would name img_back.
    missingId: {
      id = R.id.buttonSave;
      // findViewById searches the whole subtree under the root, so a matching id nested at any
      // depth is accepted, and with duplicate ids the first match found is used.
      ShapeButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edt_publish;
      EditText edtPublish = rootView.findViewById(id);
      if (edtPublish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root needs no null check, since it was passed in. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and no later lookup runs in that case.
      ConstraintLayout layoutAdd = (ConstraintLayout) rootView;

      id = R.id.layout_audio_set;
      AudioSignSetView layoutAudioSet = rootView.findViewById(id);
      if (layoutAudioSet == null) {
        break missingId;
      }

      id = R.id.publish_pic_rv;
      RecyclerView publishPicRv = rootView.findViewById(id);
      if (publishPicRv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shape_text;
      ShapeRelativeLayout shapeText = rootView.findViewById(id);
      if (shapeText == null) {
        break missingId;
      }

      // The id names here follow the layout's own ids as they stand, so renaming an id in the
      // layout means changing the matching line here.
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      BoldTextView tvPhotos = rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvStar;
      BoldTextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      BoldTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityAddGreetingBinding((ConstraintLayout) rootView, buttonSave, edtPublish,
          imgBack, layoutAdd, layoutAudioSet, publishPicRv, rlHeader, shapeText, tvNumber, tvPhotos,
          tvStar, tvTips);
    }
    // id still holds the id of the failed lookup here, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching other exception types will not
    // intercept a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
