/*
 * Binds the views of the contact_adapter layout, whose root is a RelativeLayout, to final fields.
 * Instances come from bind, either called directly on an existing tree or through inflate, which
 * inflates the layout first and passes its root along. bind finds twenty views by id in a fixed
 * order and takes one more field, contactLayout, from the root itself. If any lookup fails, it
 * throws instead of returning, so every field of a returned instance is set. The instance keeps no
 * other state beyond these references into the tree returned by getRoot.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MiniSexView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class ContactAdapterBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. The same object is also stored in contactLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView contactCardiacIv;

  @NonNull
  public final RelativeLayout contactCardiacLayout;

  @NonNull
  public final AppCompatTextView contactContent;

  @NonNull
  public final LinearLayout contactIntimacyLayout;

  @NonNull
  public final AppCompatTextView contactIntimacyTv;

  @NonNull
  public final AppCompatImageView contactIsOfficial;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final ConstraintLayout contactLeftLayout;

  @NonNull
  public final AppCompatImageView contactMsgStatus;

  @NonNull
  public final ShapeView contactOnlineState;

  @NonNull
  public final ProgressBar contactProMsgStatus;

  @NonNull
  public final AppCompatTextView contactReadStatus;

  @NonNull
  public final AppCompatTextView contactSameCityContent;

  @NonNull
  public final MiniSexView contactSexAndAge;

  @NonNull
  public final AppCompatTextView contactTime;

  @NonNull
  public final ShapeTextView contactUnRead;

  @NonNull
  public final RoundedImageView contactUserImg;

  @NonNull
  public final BoldTextView contactUserName;

  @NonNull
  public final AppCompatButton contentBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Private, so that bind alone creates instances, and only after all twenty lookups have produced
   * non-null views. It performs no checks of its own.
   */
  private ContactAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView contactCardiacIv,
      @NonNull RelativeLayout contactCardiacLayout, @NonNull AppCompatTextView contactContent,
      @NonNull LinearLayout contactIntimacyLayout, @NonNull AppCompatTextView contactIntimacyTv,
      @NonNull AppCompatImageView contactIsOfficial, @NonNull RelativeLayout contactLayout,
      @NonNull ConstraintLayout contactLeftLayout,
      @NonNull AppCompatImageView contactMsgStatus, @NonNull ShapeView contactOnlineState,
      @NonNull ProgressBar contactProMsgStatus, @NonNull AppCompatTextView contactReadStatus,
      @NonNull AppCompatTextView contactSameCityContent, @NonNull MiniSexView contactSexAndAge,
      @NonNull AppCompatTextView contactTime, @NonNull ShapeTextView contactUnRead,
      @NonNull RoundedImageView contactUserImg, @NonNull BoldTextView contactUserName,
      @NonNull AppCompatButton contentBtn, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.contactCardiacIv = contactCardiacIv;
    this.contactCardiacLayout = contactCardiacLayout;
    this.contactContent = contactContent;
    this.contactIntimacyLayout = contactIntimacyLayout;
    this.contactIntimacyTv = contactIntimacyTv;
    this.contactIsOfficial = contactIsOfficial;
    this.contactLayout = contactLayout;
    this.contactLeftLayout = contactLeftLayout;
    this.contactMsgStatus = contactMsgStatus;
    this.contactOnlineState = contactOnlineState;
    this.contactProMsgStatus = contactProMsgStatus;
    this.contactReadStatus = contactReadStatus;
    this.contactSameCityContent = contactSameCityContent;
    this.contactSexAndAge = contactSexAndAge;
    this.contactTime = contactTime;
    this.contactUnRead = contactUnRead;
    this.contactUserImg = contactUserImg;
    this.contactUserName = contactUserName;
    this.contentBtn = contentBtn;
    this.llContent = llContent;
    this.rlContent = rlContent;
  }

  /**
   * Returns the root typed as RelativeLayout rather than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached; the
   * caller must add it.
   */
  @NonNull
  public static ContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false lets the inflater create layout params for the root
    // from that parent without adding it. The attach step follows separately.
    View root = inflater.inflate(R.layout.contact_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContactAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return. id then names the
    // first missing view, and lookups after it are not attempted.
    missingId: {
      id = R.id.contactCardiacIv;
      // The generic result is cast to the declared type, so a view with this id but an
      // incompatible class throws ClassCastException rather than reaching the missing-view
      // message.
      AppCompatImageView contactCardiacIv = rootView.findViewById(id);
      if (contactCardiacIv == null) {
        break missingId;
      }

      id = R.id.contactCardiacLayout;
      RelativeLayout contactCardiacLayout = rootView.findViewById(id);
      if (contactCardiacLayout == null) {
        break missingId;
      }

      id = R.id.contactContent;
      AppCompatTextView contactContent = rootView.findViewById(id);
      if (contactContent == null) {
        break missingId;
      }

      id = R.id.contactIntimacyLayout;
      LinearLayout contactIntimacyLayout = rootView.findViewById(id);
      if (contactIntimacyLayout == null) {
        break missingId;
      }

      id = R.id.contactIntimacyTv;
      AppCompatTextView contactIntimacyTv = rootView.findViewById(id);
      if (contactIntimacyTv == null) {
        break missingId;
      }

      id = R.id.contactIsOfficial;
      AppCompatImageView contactIsOfficial = rootView.findViewById(id);
      if (contactIsOfficial == null) {
        break missingId;
      }

      // The cast happens here, between the lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown after the first six lookups pass, and the remaining fourteen
      // are never checked. No null test is needed because rootView is the non-null argument
      // itself.
      RelativeLayout contactLayout = (RelativeLayout) rootView;

      id = R.id.contactLeftLayout;
      ConstraintLayout contactLeftLayout = rootView.findViewById(id);
      if (contactLeftLayout == null) {
        break missingId;
      }

      id = R.id.contactMsgStatus;
      AppCompatImageView contactMsgStatus = rootView.findViewById(id);
      if (contactMsgStatus == null) {
        break missingId;
      }

      id = R.id.contactOnlineState;
      ShapeView contactOnlineState = rootView.findViewById(id);
      if (contactOnlineState == null) {
        break missingId;
      }

      id = R.id.contactProMsgStatus;
      ProgressBar contactProMsgStatus = rootView.findViewById(id);
      if (contactProMsgStatus == null) {
        break missingId;
      }

      id = R.id.contactReadStatus;
      AppCompatTextView contactReadStatus = rootView.findViewById(id);
      if (contactReadStatus == null) {
        break missingId;
      }

      id = R.id.contactSameCityContent;
      AppCompatTextView contactSameCityContent = rootView.findViewById(id);
      if (contactSameCityContent == null) {
        break missingId;
      }

      id = R.id.contactSexAndAge;
      MiniSexView contactSexAndAge = rootView.findViewById(id);
      if (contactSexAndAge == null) {
        break missingId;
      }

      id = R.id.contactTime;
      AppCompatTextView contactTime = rootView.findViewById(id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.contactUnRead;
      ShapeTextView contactUnRead = rootView.findViewById(id);
      if (contactUnRead == null) {
        break missingId;
      }

      id = R.id.contactUserImg;
      RoundedImageView contactUserImg = rootView.findViewById(id);
      if (contactUserImg == null) {
        break missingId;
      }

      id = R.id.contactUserName;
      BoldTextView contactUserName = rootView.findViewById(id);
      if (contactUserName == null) {
        break missingId;
      }

      id = R.id.contentBtn;
      AppCompatButton contentBtn = rootView.findViewById(id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the earlier cast has already
      // succeeded.
      return new ContactAdapterBinding((RelativeLayout) rootView, contactCardiacIv,
          contactCardiacLayout, contactContent, contactIntimacyLayout, contactIntimacyTv,
          contactIsOfficial, contactLayout, contactLeftLayout, contactMsgStatus,
          contactOnlineState, contactProMsgStatus, contactReadStatus, contactSameCityContent,
          contactSexAndAge, contactTime, contactUnRead, contactUserImg, contactUserName,
          contentBtn, llContent, rlContent);
    }
    // Converts the failing id into its full resource name. For example, if only contactTime is
    // absent, every earlier lookup passes, id holds the contactTime id, and the message ends in
    // the form <package>:id/contactTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
