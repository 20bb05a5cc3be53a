/*
 * Gives typed access to the views of the contacts_fragment layout, so callers never look them up
 * by id themselves. Both inflate overloads end in bind, which finds seven views under a
 * LinearLayout root in a fixed order and passes them to the private constructor. Every field is
 * final, so a binding keeps the same views for its whole life. If any view is missing, bind stops
 * at that view and throws a NullPointerException that names its id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ViewPagerFixed;
import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.fenvanor.chat.R;

public final class ContactsFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; every public field below is a
   * descendant found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contactsClear;

  @NonNull
  public final AppCompatImageView contactsContact;

  @NonNull
  public final ConstraintLayout contactsHead;

  @NonNull
  public final MagicIndicator contactsIndicator;

  @NonNull
  public final AppCompatImageView contactsMore;

  @NonNull
  public final ViewPagerFixed contactsVp;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactsClear, @NonNull AppCompatImageView contactsContact,
      @NonNull ConstraintLayout contactsHead, @NonNull MagicIndicator contactsIndicator,
      @NonNull AppCompatImageView contactsMore, @NonNull ViewPagerFixed contactsVp,
      @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.contactsClear = contactsClear;
    this.contactsContact = contactsContact;
    this.contactsHead = contactsHead;
    this.contactsIndicator = contactsIndicator;
    this.contactsMore = contactsMore;
    this.contactsVp = contactsVp;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view; the view is attached on the next line only when asked, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    // Lookups run in field order, and id is set before each one, so at the break it still holds
    // the id of the first missing view. For example, if contactsHead is absent, id equals
    // R.id.contactsHead, and the indicator, more, pager and search lookups never run.
    missingId: {
      id = R.id.contactsClear;
      AppCompatImageView contactsClear = rootView.findViewById(id);
      if (contactsClear == null) {
        break missingId;
      }

      id = R.id.contactsContact;
      AppCompatImageView contactsContact = rootView.findViewById(id);
      if (contactsContact == null) {
        break missingId;
      }

      id = R.id.contactsHead;
      ConstraintLayout contactsHead = rootView.findViewById(id);
      if (contactsHead == null) {
        break missingId;
      }

      id = R.id.contactsIndicator;
      MagicIndicator contactsIndicator = rootView.findViewById(id);
      if (contactsIndicator == null) {
        break missingId;
      }

      id = R.id.contactsMore;
      AppCompatImageView contactsMore = rootView.findViewById(id);
      if (contactsMore == null) {
        break missingId;
      }

      id = R.id.contactsVp;
      ViewPagerFixed contactsVp = rootView.findViewById(id);
      if (contactsVp == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; a root of another type
      // throws ClassCastException here.
      return new ContactsFragmentBinding((LinearLayout) rootView, contactsClear, contactsContact,
          contactsHead, contactsIndicator, contactsMore, contactsVp, ivSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
