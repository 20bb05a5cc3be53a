/*
 * Holds typed references to the views of one chat message item layout and builds them by looking
 * each one up by id. Both inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind looks up every required id in a fixed sequence, stops at the first one it cannot
 * find, and throws a NullPointerException naming that id. When every lookup succeeds, bind passes
 * the root and all found views to the private constructor, which only copies them into public
 * final fields, so a finished binding never holds a null view. getRoot returns the LinearLayout at
 * the top of the tree, which bind also stores a second time as msgChatAdapterMsgParentRl.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final and
 * filled once, so a binding stays tied to the single tree it was built from; a new tree needs a
 * new binding rather than an update to this one.
 */
public final class ChatMsgAdapterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot. bind passes the same
   * cast root object for this field and for msgChatAdapterMsgParentRl, and bind is the only caller
   * of the constructor, so both fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the very first lookup in bind, so when several required ids are absent, a missing
   * layoutMyHeartThrob is the one reported. This LinearLayout is a different view from
   * msgChatAdapterLayoutMyHeartThrob, which bind finds through its own id as a
   * ShapeConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutMyHeartThrob;

  /**
   * Declared as a RelativeLayout. The typed assignment in bind casts the lookup result, so a view
   * of an unrelated class under this id makes bind fail with ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final RelativeLayout layoutMyHeartThrob2;

  /**
   * Uses the same LinearLayout type as layoutMyHeartThrob and is looked up right after
   * layoutMyHeartThrob2, so all four layout*HeartThrob ids are checked before any
   * msgChatAdapter-prefixed id.
   */
  @NonNull
  public final LinearLayout layoutOtherHeartThrob;

  /**
   * Like every public field here it is final: callers may change the view's state, such as
   * visibility, text or listeners, but cannot point the field at a different view.
   */
  @NonNull
  public final RelativeLayout layoutOtherHeartThrob2;

  /**
   * The four msgChatAdapterAct fields use four view types: AppCompatTextView here, then
   * RoundedImageView, ShapeLinearLayout and BoldTextView. bind checks each one's class through the
   * cast on assignment, so changing a view's class in the layout needs the matching change to this
   * field's type.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterActContent;

  @NonNull
  public final RoundedImageView msgChatAdapterActIv;

  /**
   * ShapeLinearLayout from the com.hjq.shape package. The binding only stores the reference and
   * sets none of its shape attributes, so whatever shape the view has comes from the layout or
   * from later code that holds this binding.
   */
  @NonNull
  public final ShapeLinearLayout msgChatAdapterActLayout;

  @NonNull
  public final BoldTextView msgChatAdapterActName;

  /**
   * The three msgChatAdapterExt fields are an image view, a ShapeLinearLayout container and a text
   * view. bind requires all three to exist even if a caller hides the container, because
   * findViewById finds a view whatever its visibility.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterExtIv;

  @NonNull
  public final ShapeLinearLayout msgChatAdapterExtLayout;

  @NonNull
  public final AppCompatTextView msgChatAdapterExtTv;

  /**
   * A ShapeButton. No click listener is attached anywhere in this class, so any handling must be
   * installed by the code that holds the binding.
   */
  @NonNull
  public final ShapeButton msgChatAdapterHeartThrobBtn;

  @NonNull
  public final RelativeLayout msgChatAdapterHeartThrobLayout;

  /**
   * RecyclerView nested inside the item. The binding sets no adapter and no layout manager on it,
   * so code using this field must supply both before the list can lay out any rows.
   */
  @NonNull
  public final RecyclerView msgChatAdapterHeartThrobList;

  /**
   * msgChatAdapterHeartThrobMyImg and msgChatAdapterHeartThrobOtherImg share the RoundedImageView
   * type. Swapping their positions in the constructor call would still compile, yet each field
   * would then hold the other view.
   */
  @NonNull
  public final RoundedImageView msgChatAdapterHeartThrobMyImg;

  @NonNull
  public final RoundedImageView msgChatAdapterHeartThrobOtherImg;

  @NonNull
  public final BoldTextView msgChatAdapterHeartThrobTitle;

  /**
   * From here on most fields come in My and Other pairs of matching type; for example,
   * msgChatAdapterImgMyCall and msgChatAdapterImgOtherCall are both AppCompatImageView. The four
   * msgChatAdapter*MyMsgStatus fields have no Other twin, and msgChatAdapterOtherFromHeartView and
   * msgChatAdapterOtherTACView have no My twin.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterImgMyCall;

  @NonNull
  public final AppCompatImageView msgChatAdapterImgOtherCall;

  /**
   * RoundedImageView, like msgChatAdapterIvOtherGift. The gift views on each side are spread over
   * several fields of different types: this image, a ShapeRelativeLayout, a LinearLayout and two
   * AppCompatTextView fields.
   */
  @NonNull
  public final RoundedImageView msgChatAdapterIvMyGift;

  /**
   * Typed AppCompatImageView, unlike msgChatAdapterIvMyUserImg and msgChatAdapterIvMyGift, which
   * are RoundedImageView. RoundedImageView methods cannot be reached through this field without a
   * cast.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterIvMyImg;

  /**
   * First field of the My-only status group, together with msgChatAdapterProMyMsgStatus,
   * msgChatAdapterRlMyMsgStatus and msgChatAdapterTvMyMsgStatus. All four ids are required by
   * bind, so the layout must contain them however the caller uses them.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterIvMyMsgStatus;

  /**
   * Paired with msgChatAdapterIvOtherUserImg; both are RoundedImageView and are declared three
   * fields apart, with the other Iv fields between them in name order.
   */
  @NonNull
  public final RoundedImageView msgChatAdapterIvMyUserImg;

  @NonNull
  public final RoundedImageView msgChatAdapterIvOtherGift;

  @NonNull
  public final AppCompatImageView msgChatAdapterIvOtherImg;

  @NonNull
  public final RoundedImageView msgChatAdapterIvOtherUserImg;

  /**
   * ShapeLinearLayout, matched on the Other side by msgChatAdapterLayoutOtherCall of the same
   * type. The image and text for each side are held in msgChatAdapterImg*Call and
   * msgChatAdapterTv*Call.
   */
  @NonNull
  public final ShapeLinearLayout msgChatAdapterLayoutMyCall;

  @NonNull
  public final ShapeRelativeLayout msgChatAdapterLayoutMyGift;

  /**
   * Not the same view as layoutMyHeartThrob. This one is a ShapeConstraintLayout found through its
   * own id, and bind checks the two ids independently.
   */
  @NonNull
  public final ShapeConstraintLayout msgChatAdapterLayoutMyHeartThrob;

  /**
   * CardView container. msgChatAdapterIvMyImg is a separate field, and bind does not check that
   * one sits inside the other; it only checks that each id exists somewhere under the root with
   * the declared class.
   */
  @NonNull
  public final CardView msgChatAdapterLayoutMyImg;

  /**
   * LinearLayout for the My side, mirrored by msgChatAdapterLayoutOtherMsg. Like every field here,
   * the binding never toggles its visibility; choosing which side shows is left to the caller.
   */
  @NonNull
  public final LinearLayout msgChatAdapterLayoutMyMsg;

  @NonNull
  public final ShapeLinearLayout msgChatAdapterLayoutOtherCall;

  @NonNull
  public final ShapeRelativeLayout msgChatAdapterLayoutOtherGift;

  @NonNull
  public final ShapeConstraintLayout msgChatAdapterLayoutOtherHeartThrob;

  @NonNull
  public final CardView msgChatAdapterLayoutOtherImg;

  @NonNull
  public final LinearLayout msgChatAdapterLayoutOtherMsg;

  /**
   * msgChatAdapterLlMyGift and msgChatAdapterLlOtherGift are LinearLayout, while the
   * msgChatAdapterLayout*Gift fields above are ShapeRelativeLayout. All four are distinct ids with
   * their own lookups.
   */
  @NonNull
  public final LinearLayout msgChatAdapterLlMyGift;

  @NonNull
  public final LinearLayout msgChatAdapterLlOtherGift;

  /**
   * First of the eleven msgChatAdapterLookPeople fields: Age, AgeLayout, IvLayout, IvList,
   * LabelView, Name, NameIv, PhotoView, RLayout, Tag and TagLayout. bind looks them up one after
   * another, so a gap anywhere in this group stops binding at that point.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterLookPeopleAge;

  @NonNull
  public final LinearLayout msgChatAdapterLookPeopleAgeLayout;

  @NonNull
  public final RelativeLayout msgChatAdapterLookPeopleIvLayout;

  /**
   * The second nested RecyclerView in the item, alongside msgChatAdapterHeartThrobList. As with
   * that list, no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView msgChatAdapterLookPeopleIvList;

  /**
   * HomeLabelView from the com.elbeza.common.view package. The cast in bind accepts it only when
   * the layout produces that class or a subclass under this id.
   */
  @NonNull
  public final HomeLabelView msgChatAdapterLookPeopleLabelView;

  @NonNull
  public final AppCompatTextView msgChatAdapterLookPeopleName;

  @NonNull
  public final AppCompatImageView msgChatAdapterLookPeopleNameIv;

  /**
   * Declared as plain View, so bind accepts any view class under this id. This lookup can fail
   * only when the id is absent, never with a ClassCastException.
   */
  @NonNull
  public final View msgChatAdapterLookPeoplePhotoView;

  @NonNull
  public final ShapeRelativeLayout msgChatAdapterLookPeopleRLayout;

  @NonNull
  public final AppCompatTextView msgChatAdapterLookPeopleTag;

  @NonNull
  public final LinearLayout msgChatAdapterLookPeopleTagLayout;

  /**
   * Not looked up by id: bind assigns the root itself to this field. It is the same LinearLayout
   * that getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout msgChatAdapterMsgParentRl;

  /**
   * LinearLayout found right after the root is cast. When the root is not a LinearLayout, the
   * ClassCastException from that cast comes before this lookup ever runs.
   */
  @NonNull
  public final LinearLayout msgChatAdapterMsgRl;

  /**
   * Another plain View field; no class is checked, only that the id exists.
   */
  @NonNull
  public final View msgChatAdapterMsgViewBottom;

  /**
   * The CallOnLine fields come in threes on each side, Content, Layout and Title, with an
   * AppCompatTextView content, a ShapeLinearLayout container and a BoldTextView title on both the
   * My and Other sides.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterMyCallOnLineContent;

  @NonNull
  public final ShapeLinearLayout msgChatAdapterMyCallOnLineLayout;

  @NonNull
  public final BoldTextView msgChatAdapterMyCallOnLineTitle;

  /**
   * Start of the My FromHeart group: a content text, two containers named Layout and Layout1 of
   * different types (RelativeLayout and ShapeLinearLayout), a RelativeLayout result container, a
   * ConstraintLayout send container and a BoldTextView title.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterMyFromHeartContent;

  @NonNull
  public final RelativeLayout msgChatAdapterMyFromHeartLayout;

  /**
   * ShapeLinearLayout, while msgChatAdapterMyFromHeartLayout just above is a RelativeLayout. The
   * two are separate ids, and the suffix does not link them in code.
   */
  @NonNull
  public final ShapeLinearLayout msgChatAdapterMyFromHeartLayout1;

  @NonNull
  public final RelativeLayout msgChatAdapterMyFromHeartResultLayout;

  /**
   * Plain androidx ConstraintLayout. The cast in bind requires that class or a subclass under this
   * id.
   */
  @NonNull
  public final ConstraintLayout msgChatAdapterMyFromHeartSendLayout;

  @NonNull
  public final BoldTextView msgChatAdapterMyFromHeartTitle;

  /**
   * Start of the My HeartThrob content group: content and title as AppCompatTextView, an image,
   * two ShapeTextView fields for Invite and Price, and a Result text. The Other side repeats the
   * same six types in the same order.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterMyHeartThrobContent;

  @NonNull
  public final AppCompatImageView msgChatAdapterMyHeartThrobImg;

  /**
   * msgChatAdapterMyHeartThrobInvite and msgChatAdapterMyHeartThrobPrice are both ShapeTextView
   * and sit next to each other in every list. Their relative order in the constructor call decides
   * which view each field receives.
   */
  @NonNull
  public final ShapeTextView msgChatAdapterMyHeartThrobInvite;

  @NonNull
  public final ShapeTextView msgChatAdapterMyHeartThrobPrice;

  @NonNull
  public final AppCompatTextView msgChatAdapterMyHeartThrobResult;

  @NonNull
  public final AppCompatTextView msgChatAdapterMyHeartThrobTitle;

  /**
   * Result image for the My side, declared just before its LottieAnimationView partner
   * msgChatAdapterMyResultFromHeartLv.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterMyResultFromHeartIv;

  /**
   * LottieAnimationView. The binding neither loads an animation nor starts playback, so the view
   * stays in whatever state its layout attributes give it until a caller acts on it.
   */
  @NonNull
  public final LottieAnimationView msgChatAdapterMyResultFromHeartLv;

  /**
   * RelativeLayout for the My side; msgChatAdapterOtherRl is its twin of the same type.
   */
  @NonNull
  public final RelativeLayout msgChatAdapterMyRl;

  /**
   * The MySendFromHeart fields are a bottom image, a bottom text, a main image and a
   * LottieAnimationView, mirrored by four OtherSendFromHeart fields of the same types.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterMySendFromHeartBottomIv;

  @NonNull
  public final AppCompatTextView msgChatAdapterMySendFromHeartBottomTv;

  @NonNull
  public final AppCompatImageView msgChatAdapterMySendFromHeartIv;

  @NonNull
  public final LottieAnimationView msgChatAdapterMySendFromHeartLv;

  /**
   * Start of the Other-side groups, which use the same types as the My-side groups in the same
   * order, so code that fills one side can address the other through the matching field.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterOtherCallOnLineContent;

  @NonNull
  public final ShapeLinearLayout msgChatAdapterOtherCallOnLineLayout;

  @NonNull
  public final BoldTextView msgChatAdapterOtherCallOnLineTitle;

  @NonNull
  public final AppCompatTextView msgChatAdapterOtherFromHeartContent;

  @NonNull
  public final RelativeLayout msgChatAdapterOtherFromHeartLayout;

  @NonNull
  public final ShapeLinearLayout msgChatAdapterOtherFromHeartLayout1;

  @NonNull
  public final RelativeLayout msgChatAdapterOtherFromHeartResultLayout;

  @NonNull
  public final ConstraintLayout msgChatAdapterOtherFromHeartSendLayout;

  @NonNull
  public final BoldTextView msgChatAdapterOtherFromHeartTitle;

  /**
   * Only the Other FromHeart group has this extra plain View. Being typed View, it cannot trip the
   * cast in bind.
   */
  @NonNull
  public final View msgChatAdapterOtherFromHeartView;

  @NonNull
  public final AppCompatTextView msgChatAdapterOtherHeartThrobContent;

  @NonNull
  public final AppCompatImageView msgChatAdapterOtherHeartThrobImg;

  @NonNull
  public final ShapeTextView msgChatAdapterOtherHeartThrobInvite;

  @NonNull
  public final ShapeTextView msgChatAdapterOtherHeartThrobPrice;

  @NonNull
  public final AppCompatTextView msgChatAdapterOtherHeartThrobResult;

  @NonNull
  public final AppCompatTextView msgChatAdapterOtherHeartThrobTitle;

  @NonNull
  public final AppCompatImageView msgChatAdapterOtherResultFromHeartIv;

  /**
   * Second LottieAnimationView on the Other side, next to msgChatAdapterOtherSendFromHeartLv.
   * Neither is started by the binding.
   */
  @NonNull
  public final LottieAnimationView msgChatAdapterOtherResultFromHeartLv;

  @NonNull
  public final RelativeLayout msgChatAdapterOtherRl;

  @NonNull
  public final AppCompatImageView msgChatAdapterOtherSendFromHeartBottomIv;

  @NonNull
  public final AppCompatTextView msgChatAdapterOtherSendFromHeartBottomTv;

  @NonNull
  public final AppCompatImageView msgChatAdapterOtherSendFromHeartIv;

  @NonNull
  public final LottieAnimationView msgChatAdapterOtherSendFromHeartLv;

  /**
   * Other-only plain View; bind accepts any view class under this id.
   */
  @NonNull
  public final View msgChatAdapterOtherTACView;

  /**
   * RelativeLayout, distinct from msgChatAdapterLookPeopleRLayout, which is a ShapeRelativeLayout
   * with its own id.
   */
  @NonNull
  public final RelativeLayout msgChatAdapterPeopleLayout;

  /**
   * ProgressBar in the My-only status group. The binding leaves its visibility and progress as the
   * layout sets them.
   */
  @NonNull
  public final ProgressBar msgChatAdapterProMyMsgStatus;

  /**
   * msgChatAdapterRlMyAudio and msgChatAdapterRlOtherAudio are ShapeRelativeLayout containers. The
   * duration text and animated image for each side are separate fields further down.
   */
  @NonNull
  public final ShapeRelativeLayout msgChatAdapterRlMyAudio;

  /**
   * Declared as LinearLayout; bind's cast requires that class under this id.
   */
  @NonNull
  public final LinearLayout msgChatAdapterRlMyMsgStatus;

  @NonNull
  public final ShapeRelativeLayout msgChatAdapterRlOtherAudio;

  /**
   * The Tacit group holds a BoldTextView title, this end text, an outer LinearLayout and three
   * RelativeLayout fields One, Two and Three. For each number it also has a Me and an Other
   * RoundedImageView plus an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterTacitEndTv;

  @NonNull
  public final LinearLayout msgChatAdapterTacitLayout;

  /**
   * The Tacit layouts are declared and looked up in the name order One, Three, Two rather than in
   * numeric order. If several of these ids are absent, the error therefore names LayoutThree
   * before LayoutTwo.
   */
  @NonNull
  public final RelativeLayout msgChatAdapterTacitLayoutOne;

  @NonNull
  public final RelativeLayout msgChatAdapterTacitLayoutThree;

  @NonNull
  public final RelativeLayout msgChatAdapterTacitLayoutTwo;

  /**
   * msgChatAdapterTacitOneMeIv and msgChatAdapterTacitOneOtherIv share the RoundedImageView type,
   * like the Two and Three pairs, so each pair depends on its position in the constructor call to
   * reach the right field.
   */
  @NonNull
  public final RoundedImageView msgChatAdapterTacitOneMeIv;

  @NonNull
  public final RoundedImageView msgChatAdapterTacitOneOtherIv;

  @NonNull
  public final AppCompatTextView msgChatAdapterTacitOneTv;

  @NonNull
  public final RoundedImageView msgChatAdapterTacitThreeMeIv;

  @NonNull
  public final RoundedImageView msgChatAdapterTacitThreeOtherIv;

  @NonNull
  public final AppCompatTextView msgChatAdapterTacitThreeTv;

  /**
   * BoldTextView title for the Tacit group, placed between the Three and Two fields in name order.
   */
  @NonNull
  public final BoldTextView msgChatAdapterTacitTitle;

  @NonNull
  public final RoundedImageView msgChatAdapterTacitTwoMeIv;

  @NonNull
  public final RoundedImageView msgChatAdapterTacitTwoOtherIv;

  @NonNull
  public final AppCompatTextView msgChatAdapterTacitTwoTv;

  /**
   * Start of the Tip group: two images, a LinearLayout, a ShapeRelativeLayout container, two
   * ShapeButton fields and a text view.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterTipGiftIv;

  @NonNull
  public final LinearLayout msgChatAdapterTipIvLayout;

  @NonNull
  public final ShapeRelativeLayout msgChatAdapterTipLayout;

  @NonNull
  public final AppCompatImageView msgChatAdapterTipLlIv;

  /**
   * msgChatAdapterTipNoSendGift and msgChatAdapterTipSendGift are both ShapeButton. Their order in
   * the constructor call decides which button each field gets, and no listener is attached to
   * either here.
   */
  @NonNull
  public final ShapeButton msgChatAdapterTipNoSendGift;

  @NonNull
  public final ShapeButton msgChatAdapterTipSendGift;

  @NonNull
  public final AppCompatTextView msgChatAdapterTipTv;

  /**
   * Duration text for the My audio container. msgChatAdapterTvOtherAudioDur is its Other twin.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterTvMyAudioDur;

  /**
   * Declared as AppCompatImageView, so bind expects an image view under this id, and text methods
   * are not available through this field.
   */
  @NonNull
  public final AppCompatImageView msgChatAdapterTvMyAudioGif;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvMyCall;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvMyGift;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvMyMsgStatus;

  /**
   * ShapeTextView, as is msgChatAdapterTvOtherTxtContent. Both differ from the plain
   * AppCompatTextView used by most other text fields.
   */
  @NonNull
  public final ShapeTextView msgChatAdapterTvMyTxtContent;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvOtherAudioDur;

  @NonNull
  public final AppCompatImageView msgChatAdapterTvOtherAudioGif;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvOtherCall;

  @NonNull
  public final AppCompatTextView msgChatAdapterTvOtherGift;

  @NonNull
  public final ShapeTextView msgChatAdapterTvOtherTxtContent;

  /**
   * Single AppCompatTextView with no My or Other twin.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterTvTime;

  /**
   * msgChatAdapterTypeMyGift and msgChatAdapterTypeOtherGift are AppCompatTextView fields of the
   * gift groups.
   */
  @NonNull
  public final AppCompatTextView msgChatAdapterTypeMyGift;

  @NonNull
  public final AppCompatTextView msgChatAdapterTypeOtherGift;

  /**
   * Last field and last lookup in bind. If only this id is absent, every earlier lookup has
   * already run before bind throws.
   */
  @NonNull
  public final View msgChatAdapterView;

  /**
   * Only assigns and validates nothing, which is why it stays private and only bind calls it,
   * after checking every view. Parameters are positional, and many share a type. Adding, removing
   * or reordering a view means editing the field, this parameter list, the assignment and the
   * argument list in bind at the same position; otherwise views land in the wrong fields without a
   * compile error.
   */
  private ChatMsgAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMyHeartThrob, @NonNull RelativeLayout layoutMyHeartThrob2,
      @NonNull LinearLayout layoutOtherHeartThrob, @NonNull RelativeLayout layoutOtherHeartThrob2,
      @NonNull AppCompatTextView msgChatAdapterActContent, @NonNull RoundedImageView msgChatAdapterActIv,
      @NonNull ShapeLinearLayout msgChatAdapterActLayout, @NonNull BoldTextView msgChatAdapterActName,
      @NonNull AppCompatImageView msgChatAdapterExtIv,
      @NonNull ShapeLinearLayout msgChatAdapterExtLayout,
      @NonNull AppCompatTextView msgChatAdapterExtTv, @NonNull ShapeButton msgChatAdapterHeartThrobBtn,
      @NonNull RelativeLayout msgChatAdapterHeartThrobLayout,
      @NonNull RecyclerView msgChatAdapterHeartThrobList,
      @NonNull RoundedImageView msgChatAdapterHeartThrobMyImg,
      @NonNull RoundedImageView msgChatAdapterHeartThrobOtherImg,
      @NonNull BoldTextView msgChatAdapterHeartThrobTitle,
      @NonNull AppCompatImageView msgChatAdapterImgMyCall,
      @NonNull AppCompatImageView msgChatAdapterImgOtherCall,
      @NonNull RoundedImageView msgChatAdapterIvMyGift, @NonNull AppCompatImageView msgChatAdapterIvMyImg,
      @NonNull AppCompatImageView msgChatAdapterIvMyMsgStatus,
      @NonNull RoundedImageView msgChatAdapterIvMyUserImg,
      @NonNull RoundedImageView msgChatAdapterIvOtherGift,
      @NonNull AppCompatImageView msgChatAdapterIvOtherImg,
      @NonNull RoundedImageView msgChatAdapterIvOtherUserImg,
      @NonNull ShapeLinearLayout msgChatAdapterLayoutMyCall,
      @NonNull ShapeRelativeLayout msgChatAdapterLayoutMyGift,
      @NonNull ShapeConstraintLayout msgChatAdapterLayoutMyHeartThrob,
      @NonNull CardView msgChatAdapterLayoutMyImg, @NonNull LinearLayout msgChatAdapterLayoutMyMsg,
      @NonNull ShapeLinearLayout msgChatAdapterLayoutOtherCall,
      @NonNull ShapeRelativeLayout msgChatAdapterLayoutOtherGift,
      @NonNull ShapeConstraintLayout msgChatAdapterLayoutOtherHeartThrob,
      @NonNull CardView msgChatAdapterLayoutOtherImg,
      @NonNull LinearLayout msgChatAdapterLayoutOtherMsg,
      @NonNull LinearLayout msgChatAdapterLlMyGift, @NonNull LinearLayout msgChatAdapterLlOtherGift,
      @NonNull AppCompatTextView msgChatAdapterLookPeopleAge,
      @NonNull LinearLayout msgChatAdapterLookPeopleAgeLayout,
      @NonNull RelativeLayout msgChatAdapterLookPeopleIvLayout,
      @NonNull RecyclerView msgChatAdapterLookPeopleIvList,
      @NonNull HomeLabelView msgChatAdapterLookPeopleLabelView,
      @NonNull AppCompatTextView msgChatAdapterLookPeopleName,
      @NonNull AppCompatImageView msgChatAdapterLookPeopleNameIv, @NonNull View msgChatAdapterLookPeoplePhotoView,
      @NonNull ShapeRelativeLayout msgChatAdapterLookPeopleRLayout,
      @NonNull AppCompatTextView msgChatAdapterLookPeopleTag,
      @NonNull LinearLayout msgChatAdapterLookPeopleTagLayout,
      @NonNull LinearLayout msgChatAdapterMsgParentRl, @NonNull LinearLayout msgChatAdapterMsgRl,
      @NonNull View msgChatAdapterMsgViewBottom,
      @NonNull AppCompatTextView msgChatAdapterMyCallOnLineContent,
      @NonNull ShapeLinearLayout msgChatAdapterMyCallOnLineLayout,
      @NonNull BoldTextView msgChatAdapterMyCallOnLineTitle,
      @NonNull AppCompatTextView msgChatAdapterMyFromHeartContent,
      @NonNull RelativeLayout msgChatAdapterMyFromHeartLayout,
      @NonNull ShapeLinearLayout msgChatAdapterMyFromHeartLayout1,
      @NonNull RelativeLayout msgChatAdapterMyFromHeartResultLayout,
      @NonNull ConstraintLayout msgChatAdapterMyFromHeartSendLayout,
      @NonNull BoldTextView msgChatAdapterMyFromHeartTitle,
      @NonNull AppCompatTextView msgChatAdapterMyHeartThrobContent,
      @NonNull AppCompatImageView msgChatAdapterMyHeartThrobImg,
      @NonNull ShapeTextView msgChatAdapterMyHeartThrobInvite,
      @NonNull ShapeTextView msgChatAdapterMyHeartThrobPrice,
      @NonNull AppCompatTextView msgChatAdapterMyHeartThrobResult,
      @NonNull AppCompatTextView msgChatAdapterMyHeartThrobTitle,
      @NonNull AppCompatImageView msgChatAdapterMyResultFromHeartIv,
      @NonNull LottieAnimationView msgChatAdapterMyResultFromHeartLv,
      @NonNull RelativeLayout msgChatAdapterMyRl,
      @NonNull AppCompatImageView msgChatAdapterMySendFromHeartBottomIv,
      @NonNull AppCompatTextView msgChatAdapterMySendFromHeartBottomTv,
      @NonNull AppCompatImageView msgChatAdapterMySendFromHeartIv,
      @NonNull LottieAnimationView msgChatAdapterMySendFromHeartLv,
      @NonNull AppCompatTextView msgChatAdapterOtherCallOnLineContent,
      @NonNull ShapeLinearLayout msgChatAdapterOtherCallOnLineLayout,
      @NonNull BoldTextView msgChatAdapterOtherCallOnLineTitle,
      @NonNull AppCompatTextView msgChatAdapterOtherFromHeartContent,
      @NonNull RelativeLayout msgChatAdapterOtherFromHeartLayout,
      @NonNull ShapeLinearLayout msgChatAdapterOtherFromHeartLayout1,
      @NonNull RelativeLayout msgChatAdapterOtherFromHeartResultLayout,
      @NonNull ConstraintLayout msgChatAdapterOtherFromHeartSendLayout,
      @NonNull BoldTextView msgChatAdapterOtherFromHeartTitle,
      @NonNull View msgChatAdapterOtherFromHeartView,
      @NonNull AppCompatTextView msgChatAdapterOtherHeartThrobContent,
      @NonNull AppCompatImageView msgChatAdapterOtherHeartThrobImg,
      @NonNull ShapeTextView msgChatAdapterOtherHeartThrobInvite,
      @NonNull ShapeTextView msgChatAdapterOtherHeartThrobPrice,
      @NonNull AppCompatTextView msgChatAdapterOtherHeartThrobResult,
      @NonNull AppCompatTextView msgChatAdapterOtherHeartThrobTitle,
      @NonNull AppCompatImageView msgChatAdapterOtherResultFromHeartIv,
      @NonNull LottieAnimationView msgChatAdapterOtherResultFromHeartLv,
      @NonNull RelativeLayout msgChatAdapterOtherRl,
      @NonNull AppCompatImageView msgChatAdapterOtherSendFromHeartBottomIv,
      @NonNull AppCompatTextView msgChatAdapterOtherSendFromHeartBottomTv,
      @NonNull AppCompatImageView msgChatAdapterOtherSendFromHeartIv,
      @NonNull LottieAnimationView msgChatAdapterOtherSendFromHeartLv,
      @NonNull View msgChatAdapterOtherTACView,
      @NonNull RelativeLayout msgChatAdapterPeopleLayout,
      @NonNull ProgressBar msgChatAdapterProMyMsgStatus,
      @NonNull ShapeRelativeLayout msgChatAdapterRlMyAudio,
      @NonNull LinearLayout msgChatAdapterRlMyMsgStatus,
      @NonNull ShapeRelativeLayout msgChatAdapterRlOtherAudio,
      @NonNull AppCompatTextView msgChatAdapterTacitEndTv,
      @NonNull LinearLayout msgChatAdapterTacitLayout,
      @NonNull RelativeLayout msgChatAdapterTacitLayoutOne,
      @NonNull RelativeLayout msgChatAdapterTacitLayoutThree,
      @NonNull RelativeLayout msgChatAdapterTacitLayoutTwo,
      @NonNull RoundedImageView msgChatAdapterTacitOneMeIv,
      @NonNull RoundedImageView msgChatAdapterTacitOneOtherIv,
      @NonNull AppCompatTextView msgChatAdapterTacitOneTv,
      @NonNull RoundedImageView msgChatAdapterTacitThreeMeIv,
      @NonNull RoundedImageView msgChatAdapterTacitThreeOtherIv,
      @NonNull AppCompatTextView msgChatAdapterTacitThreeTv,
      @NonNull BoldTextView msgChatAdapterTacitTitle,
      @NonNull RoundedImageView msgChatAdapterTacitTwoMeIv,
      @NonNull RoundedImageView msgChatAdapterTacitTwoOtherIv,
      @NonNull AppCompatTextView msgChatAdapterTacitTwoTv,
      @NonNull AppCompatImageView msgChatAdapterTipGiftIv,
      @NonNull LinearLayout msgChatAdapterTipIvLayout,
      @NonNull ShapeRelativeLayout msgChatAdapterTipLayout,
      @NonNull AppCompatImageView msgChatAdapterTipLlIv,
      @NonNull ShapeButton msgChatAdapterTipNoSendGift,
      @NonNull ShapeButton msgChatAdapterTipSendGift,
      @NonNull AppCompatTextView msgChatAdapterTipTv,
      @NonNull AppCompatTextView msgChatAdapterTvMyAudioDur,
      @NonNull AppCompatImageView msgChatAdapterTvMyAudioGif,
      @NonNull AppCompatTextView msgChatAdapterTvMyCall,
      @NonNull AppCompatTextView msgChatAdapterTvMyGift,
      @NonNull AppCompatTextView msgChatAdapterTvMyMsgStatus,
      @NonNull ShapeTextView msgChatAdapterTvMyTxtContent,
      @NonNull AppCompatTextView msgChatAdapterTvOtherAudioDur,
      @NonNull AppCompatImageView msgChatAdapterTvOtherAudioGif,
      @NonNull AppCompatTextView msgChatAdapterTvOtherCall,
      @NonNull AppCompatTextView msgChatAdapterTvOtherGift,
      @NonNull ShapeTextView msgChatAdapterTvOtherTxtContent,
      @NonNull AppCompatTextView msgChatAdapterTvTime,
      @NonNull AppCompatTextView msgChatAdapterTypeMyGift,
      @NonNull AppCompatTextView msgChatAdapterTypeOtherGift, @NonNull View msgChatAdapterView) {
    // Each assignment copies one reference. No view is created, copied or changed here, so the
    // binding and the view tree share the same objects.
    this.rootView = rootView;
    this.layoutMyHeartThrob = layoutMyHeartThrob;
    this.layoutMyHeartThrob2 = layoutMyHeartThrob2;
    this.layoutOtherHeartThrob = layoutOtherHeartThrob;
    this.layoutOtherHeartThrob2 = layoutOtherHeartThrob2;
    this.msgChatAdapterActContent = msgChatAdapterActContent;
    this.msgChatAdapterActIv = msgChatAdapterActIv;
    this.msgChatAdapterActLayout = msgChatAdapterActLayout;
    this.msgChatAdapterActName = msgChatAdapterActName;
    this.msgChatAdapterExtIv = msgChatAdapterExtIv;
    this.msgChatAdapterExtLayout = msgChatAdapterExtLayout;
    this.msgChatAdapterExtTv = msgChatAdapterExtTv;
    this.msgChatAdapterHeartThrobBtn = msgChatAdapterHeartThrobBtn;
    this.msgChatAdapterHeartThrobLayout = msgChatAdapterHeartThrobLayout;
    this.msgChatAdapterHeartThrobList = msgChatAdapterHeartThrobList;
    this.msgChatAdapterHeartThrobMyImg = msgChatAdapterHeartThrobMyImg;
    this.msgChatAdapterHeartThrobOtherImg = msgChatAdapterHeartThrobOtherImg;
    this.msgChatAdapterHeartThrobTitle = msgChatAdapterHeartThrobTitle;
    this.msgChatAdapterImgMyCall = msgChatAdapterImgMyCall;
    this.msgChatAdapterImgOtherCall = msgChatAdapterImgOtherCall;
    this.msgChatAdapterIvMyGift = msgChatAdapterIvMyGift;
    this.msgChatAdapterIvMyImg = msgChatAdapterIvMyImg;
    this.msgChatAdapterIvMyMsgStatus = msgChatAdapterIvMyMsgStatus;
    this.msgChatAdapterIvMyUserImg = msgChatAdapterIvMyUserImg;
    this.msgChatAdapterIvOtherGift = msgChatAdapterIvOtherGift;
    this.msgChatAdapterIvOtherImg = msgChatAdapterIvOtherImg;
    this.msgChatAdapterIvOtherUserImg = msgChatAdapterIvOtherUserImg;
    this.msgChatAdapterLayoutMyCall = msgChatAdapterLayoutMyCall;
    this.msgChatAdapterLayoutMyGift = msgChatAdapterLayoutMyGift;
    this.msgChatAdapterLayoutMyHeartThrob = msgChatAdapterLayoutMyHeartThrob;
    this.msgChatAdapterLayoutMyImg = msgChatAdapterLayoutMyImg;
    this.msgChatAdapterLayoutMyMsg = msgChatAdapterLayoutMyMsg;
    this.msgChatAdapterLayoutOtherCall = msgChatAdapterLayoutOtherCall;
    this.msgChatAdapterLayoutOtherGift = msgChatAdapterLayoutOtherGift;
    this.msgChatAdapterLayoutOtherHeartThrob = msgChatAdapterLayoutOtherHeartThrob;
    this.msgChatAdapterLayoutOtherImg = msgChatAdapterLayoutOtherImg;
    this.msgChatAdapterLayoutOtherMsg = msgChatAdapterLayoutOtherMsg;
    this.msgChatAdapterLlMyGift = msgChatAdapterLlMyGift;
    this.msgChatAdapterLlOtherGift = msgChatAdapterLlOtherGift;
    this.msgChatAdapterLookPeopleAge = msgChatAdapterLookPeopleAge;
    this.msgChatAdapterLookPeopleAgeLayout = msgChatAdapterLookPeopleAgeLayout;
    this.msgChatAdapterLookPeopleIvLayout = msgChatAdapterLookPeopleIvLayout;
    this.msgChatAdapterLookPeopleIvList = msgChatAdapterLookPeopleIvList;
    this.msgChatAdapterLookPeopleLabelView = msgChatAdapterLookPeopleLabelView;
    this.msgChatAdapterLookPeopleName = msgChatAdapterLookPeopleName;
    this.msgChatAdapterLookPeopleNameIv = msgChatAdapterLookPeopleNameIv;
    this.msgChatAdapterLookPeoplePhotoView = msgChatAdapterLookPeoplePhotoView;
    this.msgChatAdapterLookPeopleRLayout = msgChatAdapterLookPeopleRLayout;
    this.msgChatAdapterLookPeopleTag = msgChatAdapterLookPeopleTag;
    this.msgChatAdapterLookPeopleTagLayout = msgChatAdapterLookPeopleTagLayout;
    // Receives the root again from bind, so after construction this field and rootView hold one
    // object.
    this.msgChatAdapterMsgParentRl = msgChatAdapterMsgParentRl;
    this.msgChatAdapterMsgRl = msgChatAdapterMsgRl;
    this.msgChatAdapterMsgViewBottom = msgChatAdapterMsgViewBottom;
    this.msgChatAdapterMyCallOnLineContent = msgChatAdapterMyCallOnLineContent;
    this.msgChatAdapterMyCallOnLineLayout = msgChatAdapterMyCallOnLineLayout;
    this.msgChatAdapterMyCallOnLineTitle = msgChatAdapterMyCallOnLineTitle;
    this.msgChatAdapterMyFromHeartContent = msgChatAdapterMyFromHeartContent;
    this.msgChatAdapterMyFromHeartLayout = msgChatAdapterMyFromHeartLayout;
    this.msgChatAdapterMyFromHeartLayout1 = msgChatAdapterMyFromHeartLayout1;
    this.msgChatAdapterMyFromHeartResultLayout = msgChatAdapterMyFromHeartResultLayout;
    this.msgChatAdapterMyFromHeartSendLayout = msgChatAdapterMyFromHeartSendLayout;
    this.msgChatAdapterMyFromHeartTitle = msgChatAdapterMyFromHeartTitle;
    this.msgChatAdapterMyHeartThrobContent = msgChatAdapterMyHeartThrobContent;
    this.msgChatAdapterMyHeartThrobImg = msgChatAdapterMyHeartThrobImg;
    this.msgChatAdapterMyHeartThrobInvite = msgChatAdapterMyHeartThrobInvite;
    this.msgChatAdapterMyHeartThrobPrice = msgChatAdapterMyHeartThrobPrice;
    this.msgChatAdapterMyHeartThrobResult = msgChatAdapterMyHeartThrobResult;
    this.msgChatAdapterMyHeartThrobTitle = msgChatAdapterMyHeartThrobTitle;
    this.msgChatAdapterMyResultFromHeartIv = msgChatAdapterMyResultFromHeartIv;
    this.msgChatAdapterMyResultFromHeartLv = msgChatAdapterMyResultFromHeartLv;
    this.msgChatAdapterMyRl = msgChatAdapterMyRl;
    this.msgChatAdapterMySendFromHeartBottomIv = msgChatAdapterMySendFromHeartBottomIv;
    this.msgChatAdapterMySendFromHeartBottomTv = msgChatAdapterMySendFromHeartBottomTv;
    this.msgChatAdapterMySendFromHeartIv = msgChatAdapterMySendFromHeartIv;
    this.msgChatAdapterMySendFromHeartLv = msgChatAdapterMySendFromHeartLv;
    this.msgChatAdapterOtherCallOnLineContent = msgChatAdapterOtherCallOnLineContent;
    this.msgChatAdapterOtherCallOnLineLayout = msgChatAdapterOtherCallOnLineLayout;
    this.msgChatAdapterOtherCallOnLineTitle = msgChatAdapterOtherCallOnLineTitle;
    this.msgChatAdapterOtherFromHeartContent = msgChatAdapterOtherFromHeartContent;
    this.msgChatAdapterOtherFromHeartLayout = msgChatAdapterOtherFromHeartLayout;
    this.msgChatAdapterOtherFromHeartLayout1 = msgChatAdapterOtherFromHeartLayout1;
    this.msgChatAdapterOtherFromHeartResultLayout = msgChatAdapterOtherFromHeartResultLayout;
    this.msgChatAdapterOtherFromHeartSendLayout = msgChatAdapterOtherFromHeartSendLayout;
    this.msgChatAdapterOtherFromHeartTitle = msgChatAdapterOtherFromHeartTitle;
    this.msgChatAdapterOtherFromHeartView = msgChatAdapterOtherFromHeartView;
    this.msgChatAdapterOtherHeartThrobContent = msgChatAdapterOtherHeartThrobContent;
    this.msgChatAdapterOtherHeartThrobImg = msgChatAdapterOtherHeartThrobImg;
    this.msgChatAdapterOtherHeartThrobInvite = msgChatAdapterOtherHeartThrobInvite;
    this.msgChatAdapterOtherHeartThrobPrice = msgChatAdapterOtherHeartThrobPrice;
    this.msgChatAdapterOtherHeartThrobResult = msgChatAdapterOtherHeartThrobResult;
    this.msgChatAdapterOtherHeartThrobTitle = msgChatAdapterOtherHeartThrobTitle;
    this.msgChatAdapterOtherResultFromHeartIv = msgChatAdapterOtherResultFromHeartIv;
    this.msgChatAdapterOtherResultFromHeartLv = msgChatAdapterOtherResultFromHeartLv;
    this.msgChatAdapterOtherRl = msgChatAdapterOtherRl;
    this.msgChatAdapterOtherSendFromHeartBottomIv = msgChatAdapterOtherSendFromHeartBottomIv;
    this.msgChatAdapterOtherSendFromHeartBottomTv = msgChatAdapterOtherSendFromHeartBottomTv;
    this.msgChatAdapterOtherSendFromHeartIv = msgChatAdapterOtherSendFromHeartIv;
    this.msgChatAdapterOtherSendFromHeartLv = msgChatAdapterOtherSendFromHeartLv;
    this.msgChatAdapterOtherTACView = msgChatAdapterOtherTACView;
    this.msgChatAdapterPeopleLayout = msgChatAdapterPeopleLayout;
    this.msgChatAdapterProMyMsgStatus = msgChatAdapterProMyMsgStatus;
    this.msgChatAdapterRlMyAudio = msgChatAdapterRlMyAudio;
    this.msgChatAdapterRlMyMsgStatus = msgChatAdapterRlMyMsgStatus;
    this.msgChatAdapterRlOtherAudio = msgChatAdapterRlOtherAudio;
    this.msgChatAdapterTacitEndTv = msgChatAdapterTacitEndTv;
    this.msgChatAdapterTacitLayout = msgChatAdapterTacitLayout;
    this.msgChatAdapterTacitLayoutOne = msgChatAdapterTacitLayoutOne;
    this.msgChatAdapterTacitLayoutThree = msgChatAdapterTacitLayoutThree;
    this.msgChatAdapterTacitLayoutTwo = msgChatAdapterTacitLayoutTwo;
    this.msgChatAdapterTacitOneMeIv = msgChatAdapterTacitOneMeIv;
    this.msgChatAdapterTacitOneOtherIv = msgChatAdapterTacitOneOtherIv;
    this.msgChatAdapterTacitOneTv = msgChatAdapterTacitOneTv;
    this.msgChatAdapterTacitThreeMeIv = msgChatAdapterTacitThreeMeIv;
    this.msgChatAdapterTacitThreeOtherIv = msgChatAdapterTacitThreeOtherIv;
    this.msgChatAdapterTacitThreeTv = msgChatAdapterTacitThreeTv;
    this.msgChatAdapterTacitTitle = msgChatAdapterTacitTitle;
    this.msgChatAdapterTacitTwoMeIv = msgChatAdapterTacitTwoMeIv;
    this.msgChatAdapterTacitTwoOtherIv = msgChatAdapterTacitTwoOtherIv;
    this.msgChatAdapterTacitTwoTv = msgChatAdapterTacitTwoTv;
    this.msgChatAdapterTipGiftIv = msgChatAdapterTipGiftIv;
    this.msgChatAdapterTipIvLayout = msgChatAdapterTipIvLayout;
    this.msgChatAdapterTipLayout = msgChatAdapterTipLayout;
    this.msgChatAdapterTipLlIv = msgChatAdapterTipLlIv;
    this.msgChatAdapterTipNoSendGift = msgChatAdapterTipNoSendGift;
    this.msgChatAdapterTipSendGift = msgChatAdapterTipSendGift;
    this.msgChatAdapterTipTv = msgChatAdapterTipTv;
    this.msgChatAdapterTvMyAudioDur = msgChatAdapterTvMyAudioDur;
    this.msgChatAdapterTvMyAudioGif = msgChatAdapterTvMyAudioGif;
    this.msgChatAdapterTvMyCall = msgChatAdapterTvMyCall;
    this.msgChatAdapterTvMyGift = msgChatAdapterTvMyGift;
    this.msgChatAdapterTvMyMsgStatus = msgChatAdapterTvMyMsgStatus;
    this.msgChatAdapterTvMyTxtContent = msgChatAdapterTvMyTxtContent;
    this.msgChatAdapterTvOtherAudioDur = msgChatAdapterTvOtherAudioDur;
    this.msgChatAdapterTvOtherAudioGif = msgChatAdapterTvOtherAudioGif;
    this.msgChatAdapterTvOtherCall = msgChatAdapterTvOtherCall;
    this.msgChatAdapterTvOtherGift = msgChatAdapterTvOtherGift;
    this.msgChatAdapterTvOtherTxtContent = msgChatAdapterTvOtherTxtContent;
    this.msgChatAdapterTvTime = msgChatAdapterTvTime;
    this.msgChatAdapterTypeMyGift = msgChatAdapterTypeMyGift;
    this.msgChatAdapterTypeOtherGift = msgChatAdapterTypeOtherGift;
    this.msgChatAdapterView = msgChatAdapterView;
  }

  /**
   * Narrows the View returned by ViewBinding's getRoot to LinearLayout, so callers get the root
   * without a cast. It returns the same stored object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater applies the root element's layout_* attributes only
   * when a parent is given to build layout params from, so the returned root has no layout params
   * until it is added to some parent. The result is not attached anywhere.
   */
  @NonNull
  public static ChatMsgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, so both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout using the given parent for layout params, attaches the root to the
   * parent only if asked, then binds it. Passing attachToParent true with a null parent throws
   * NullPointerException at addView before any lookup runs.
   */
  @NonNull
  public static ChatMsgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. With attachToRoot true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root. The parent is still passed, so the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.chat_msg_adapter, parent, false);
    // Attaching happens before bind. If a required view is missing, the root is already a child of
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a LinearLayout and
   * every required id is found under it with a matching class. It returns a fully populated
   * binding or throws; it never returns null or a partial binding.
   */
  @NonNull
  public static ChatMsgAdapterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be used to
    // build the error. Each break follows an assignment, so it is always set when read after the
    // block.
    int id;
    // Labeled block. Every failed lookup breaks out of it, and the only other exit is the return
    // at its end, so the code after the block runs only for a missing view. The label and the
    // String variable after the block share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      id = R.id.layoutMyHeartThrob;
      // findViewById searches the root and its descendants and returns the first match in
      // traversal order, so if an id occurs twice only that first view is bound. The typed local
      // makes the result be cast, so a view of the wrong class throws ClassCastException here
      // rather than reaching the null check.
      LinearLayout layoutMyHeartThrob = rootView.findViewById(id);
      // A null result means the id is not in this tree. Breaking here skips every later lookup, so
      // the error names this id even when later ids are missing too.
      if (layoutMyHeartThrob == null) {
        break missingId;
      }

      id = R.id.layoutMyHeartThrob2;
      RelativeLayout layoutMyHeartThrob2 = rootView.findViewById(id);
      if (layoutMyHeartThrob2 == null) {
        break missingId;
      }

      id = R.id.layoutOtherHeartThrob;
      LinearLayout layoutOtherHeartThrob = rootView.findViewById(id);
      if (layoutOtherHeartThrob == null) {
        break missingId;
      }

      id = R.id.layoutOtherHeartThrob2;
      RelativeLayout layoutOtherHeartThrob2 = rootView.findViewById(id);
      if (layoutOtherHeartThrob2 == null) {
        break missingId;
      }

      // The msgChatAdapter-prefixed ids begin here. From this point each local, parameter and
      // field shares its id's name, so renaming an id means renaming all four to keep the
      // constructor call readable.
      id = R.id.msgChatAdapterActContent;
      AppCompatTextView msgChatAdapterActContent = rootView.findViewById(id);
      if (msgChatAdapterActContent == null) {
        break missingId;
      }

      // Stop-at-first example: if both msgChatAdapterActIv and msgChatAdapterTvTime were absent,
      // the sequence breaks here with id set to msgChatAdapterActIv, and the later
      // msgChatAdapterTvTime lookup never runs.
      id = R.id.msgChatAdapterActIv;
      RoundedImageView msgChatAdapterActIv = rootView.findViewById(id);
      if (msgChatAdapterActIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterActLayout;
      ShapeLinearLayout msgChatAdapterActLayout = rootView.findViewById(id);
      if (msgChatAdapterActLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterActName;
      BoldTextView msgChatAdapterActName = rootView.findViewById(id);
      if (msgChatAdapterActName == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterExtIv;
      AppCompatImageView msgChatAdapterExtIv = rootView.findViewById(id);
      if (msgChatAdapterExtIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterExtLayout;
      ShapeLinearLayout msgChatAdapterExtLayout = rootView.findViewById(id);
      if (msgChatAdapterExtLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterExtTv;
      AppCompatTextView msgChatAdapterExtTv = rootView.findViewById(id);
      if (msgChatAdapterExtTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobBtn;
      // ShapeButton lookup. A plain Button or any other class under this id fails the cast here.
      ShapeButton msgChatAdapterHeartThrobBtn = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobBtn == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobLayout;
      RelativeLayout msgChatAdapterHeartThrobLayout = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobList;
      // First nested RecyclerView. findViewById does not configure it, so it comes back empty,
      // with whatever adapter state the layout gives it.
      RecyclerView msgChatAdapterHeartThrobList = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobList == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobMyImg;
      RoundedImageView msgChatAdapterHeartThrobMyImg = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobMyImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobOtherImg;
      RoundedImageView msgChatAdapterHeartThrobOtherImg = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobOtherImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterHeartThrobTitle;
      BoldTextView msgChatAdapterHeartThrobTitle = rootView.findViewById(id);
      if (msgChatAdapterHeartThrobTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterImgMyCall;
      AppCompatImageView msgChatAdapterImgMyCall = rootView.findViewById(id);
      if (msgChatAdapterImgMyCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterImgOtherCall;
      AppCompatImageView msgChatAdapterImgOtherCall = rootView.findViewById(id);
      if (msgChatAdapterImgOtherCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvMyGift;
      RoundedImageView msgChatAdapterIvMyGift = rootView.findViewById(id);
      if (msgChatAdapterIvMyGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvMyImg;
      AppCompatImageView msgChatAdapterIvMyImg = rootView.findViewById(id);
      if (msgChatAdapterIvMyImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvMyMsgStatus;
      AppCompatImageView msgChatAdapterIvMyMsgStatus = rootView.findViewById(id);
      if (msgChatAdapterIvMyMsgStatus == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvMyUserImg;
      RoundedImageView msgChatAdapterIvMyUserImg = rootView.findViewById(id);
      if (msgChatAdapterIvMyUserImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvOtherGift;
      RoundedImageView msgChatAdapterIvOtherGift = rootView.findViewById(id);
      if (msgChatAdapterIvOtherGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvOtherImg;
      AppCompatImageView msgChatAdapterIvOtherImg = rootView.findViewById(id);
      if (msgChatAdapterIvOtherImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterIvOtherUserImg;
      RoundedImageView msgChatAdapterIvOtherUserImg = rootView.findViewById(id);
      if (msgChatAdapterIvOtherUserImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutMyCall;
      ShapeLinearLayout msgChatAdapterLayoutMyCall = rootView.findViewById(id);
      if (msgChatAdapterLayoutMyCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutMyGift;
      ShapeRelativeLayout msgChatAdapterLayoutMyGift = rootView.findViewById(id);
      if (msgChatAdapterLayoutMyGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutMyHeartThrob;
      ShapeConstraintLayout msgChatAdapterLayoutMyHeartThrob = rootView.findViewById(id);
      if (msgChatAdapterLayoutMyHeartThrob == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutMyImg;
      // CardView lookup. The cast accepts a CardView or any subclass, but not another FrameLayout
      // type under the same id.
      CardView msgChatAdapterLayoutMyImg = rootView.findViewById(id);
      if (msgChatAdapterLayoutMyImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutMyMsg;
      LinearLayout msgChatAdapterLayoutMyMsg = rootView.findViewById(id);
      if (msgChatAdapterLayoutMyMsg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutOtherCall;
      ShapeLinearLayout msgChatAdapterLayoutOtherCall = rootView.findViewById(id);
      if (msgChatAdapterLayoutOtherCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutOtherGift;
      ShapeRelativeLayout msgChatAdapterLayoutOtherGift = rootView.findViewById(id);
      if (msgChatAdapterLayoutOtherGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutOtherHeartThrob;
      ShapeConstraintLayout msgChatAdapterLayoutOtherHeartThrob = rootView.findViewById(id);
      if (msgChatAdapterLayoutOtherHeartThrob == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutOtherImg;
      CardView msgChatAdapterLayoutOtherImg = rootView.findViewById(id);
      if (msgChatAdapterLayoutOtherImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLayoutOtherMsg;
      LinearLayout msgChatAdapterLayoutOtherMsg = rootView.findViewById(id);
      if (msgChatAdapterLayoutOtherMsg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLlMyGift;
      LinearLayout msgChatAdapterLlMyGift = rootView.findViewById(id);
      if (msgChatAdapterLlMyGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLlOtherGift;
      LinearLayout msgChatAdapterLlOtherGift = rootView.findViewById(id);
      if (msgChatAdapterLlOtherGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleAge;
      AppCompatTextView msgChatAdapterLookPeopleAge = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleAge == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleAgeLayout;
      LinearLayout msgChatAdapterLookPeopleAgeLayout = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleAgeLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleIvLayout;
      RelativeLayout msgChatAdapterLookPeopleIvLayout = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleIvLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleIvList;
      // Second RecyclerView lookup, inside the LookPeople group.
      RecyclerView msgChatAdapterLookPeopleIvList = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleIvList == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleLabelView;
      // HomeLabelView lookup. The cast fails if the layout declares a different class under this
      // id.
      HomeLabelView msgChatAdapterLookPeopleLabelView = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleLabelView == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleName;
      AppCompatTextView msgChatAdapterLookPeopleName = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleName == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleNameIv;
      AppCompatImageView msgChatAdapterLookPeopleNameIv = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleNameIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeoplePhotoView;
      // Assigned to a View local, so no cast is applied, and this lookup can fail only through the
      // null check.
      View msgChatAdapterLookPeoplePhotoView = rootView.findViewById(id);
      if (msgChatAdapterLookPeoplePhotoView == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleRLayout;
      ShapeRelativeLayout msgChatAdapterLookPeopleRLayout = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleRLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleTag;
      AppCompatTextView msgChatAdapterLookPeopleTag = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleTag == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterLookPeopleTagLayout;
      LinearLayout msgChatAdapterLookPeopleTagLayout = rootView.findViewById(id);
      if (msgChatAdapterLookPeopleTagLayout == null) {
        break missingId;
      }

      // The root is taken as this field without any id lookup, so its id is never checked. The
      // cast runs midway through the sequence: a root that is not a LinearLayout throws
      // ClassCastException here only if every earlier lookup succeeded; otherwise the earlier
      // missing id is reported first.
      LinearLayout msgChatAdapterMsgParentRl = (LinearLayout) rootView;

      // Lookups by id resume after the root cast, still in field declaration order.
      id = R.id.msgChatAdapterMsgRl;
      LinearLayout msgChatAdapterMsgRl = rootView.findViewById(id);
      if (msgChatAdapterMsgRl == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMsgViewBottom;
      View msgChatAdapterMsgViewBottom = rootView.findViewById(id);
      if (msgChatAdapterMsgViewBottom == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyCallOnLineContent;
      AppCompatTextView msgChatAdapterMyCallOnLineContent = rootView.findViewById(id);
      if (msgChatAdapterMyCallOnLineContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyCallOnLineLayout;
      ShapeLinearLayout msgChatAdapterMyCallOnLineLayout = rootView.findViewById(id);
      if (msgChatAdapterMyCallOnLineLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyCallOnLineTitle;
      BoldTextView msgChatAdapterMyCallOnLineTitle = rootView.findViewById(id);
      if (msgChatAdapterMyCallOnLineTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartContent;
      AppCompatTextView msgChatAdapterMyFromHeartContent = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartLayout;
      RelativeLayout msgChatAdapterMyFromHeartLayout = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartLayout1;
      ShapeLinearLayout msgChatAdapterMyFromHeartLayout1 = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartLayout1 == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartResultLayout;
      RelativeLayout msgChatAdapterMyFromHeartResultLayout = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartResultLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartSendLayout;
      // ConstraintLayout lookup. It requires the androidx ConstraintLayout class or a subclass
      // under this id.
      ConstraintLayout msgChatAdapterMyFromHeartSendLayout = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartSendLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyFromHeartTitle;
      BoldTextView msgChatAdapterMyFromHeartTitle = rootView.findViewById(id);
      if (msgChatAdapterMyFromHeartTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobContent;
      AppCompatTextView msgChatAdapterMyHeartThrobContent = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobImg;
      AppCompatImageView msgChatAdapterMyHeartThrobImg = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobInvite;
      ShapeTextView msgChatAdapterMyHeartThrobInvite = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobInvite == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobPrice;
      ShapeTextView msgChatAdapterMyHeartThrobPrice = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobPrice == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobResult;
      AppCompatTextView msgChatAdapterMyHeartThrobResult = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobResult == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyHeartThrobTitle;
      AppCompatTextView msgChatAdapterMyHeartThrobTitle = rootView.findViewById(id);
      if (msgChatAdapterMyHeartThrobTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyResultFromHeartIv;
      AppCompatImageView msgChatAdapterMyResultFromHeartIv = rootView.findViewById(id);
      if (msgChatAdapterMyResultFromHeartIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyResultFromHeartLv;
      // First LottieAnimationView lookup. Finding the view does not load or play anything.
      LottieAnimationView msgChatAdapterMyResultFromHeartLv = rootView.findViewById(id);
      if (msgChatAdapterMyResultFromHeartLv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMyRl;
      RelativeLayout msgChatAdapterMyRl = rootView.findViewById(id);
      if (msgChatAdapterMyRl == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMySendFromHeartBottomIv;
      AppCompatImageView msgChatAdapterMySendFromHeartBottomIv = rootView.findViewById(id);
      if (msgChatAdapterMySendFromHeartBottomIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMySendFromHeartBottomTv;
      AppCompatTextView msgChatAdapterMySendFromHeartBottomTv = rootView.findViewById(id);
      if (msgChatAdapterMySendFromHeartBottomTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMySendFromHeartIv;
      AppCompatImageView msgChatAdapterMySendFromHeartIv = rootView.findViewById(id);
      if (msgChatAdapterMySendFromHeartIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterMySendFromHeartLv;
      LottieAnimationView msgChatAdapterMySendFromHeartLv = rootView.findViewById(id);
      if (msgChatAdapterMySendFromHeartLv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherCallOnLineContent;
      AppCompatTextView msgChatAdapterOtherCallOnLineContent = rootView.findViewById(id);
      if (msgChatAdapterOtherCallOnLineContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherCallOnLineLayout;
      ShapeLinearLayout msgChatAdapterOtherCallOnLineLayout = rootView.findViewById(id);
      if (msgChatAdapterOtherCallOnLineLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherCallOnLineTitle;
      BoldTextView msgChatAdapterOtherCallOnLineTitle = rootView.findViewById(id);
      if (msgChatAdapterOtherCallOnLineTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartContent;
      AppCompatTextView msgChatAdapterOtherFromHeartContent = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartLayout;
      RelativeLayout msgChatAdapterOtherFromHeartLayout = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartLayout1;
      ShapeLinearLayout msgChatAdapterOtherFromHeartLayout1 = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartLayout1 == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartResultLayout;
      RelativeLayout msgChatAdapterOtherFromHeartResultLayout = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartResultLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartSendLayout;
      ConstraintLayout msgChatAdapterOtherFromHeartSendLayout = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartSendLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartTitle;
      BoldTextView msgChatAdapterOtherFromHeartTitle = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherFromHeartView;
      // Plain View lookup for the Other-only FromHeart view. No class check is possible for it.
      View msgChatAdapterOtherFromHeartView = rootView.findViewById(id);
      if (msgChatAdapterOtherFromHeartView == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobContent;
      AppCompatTextView msgChatAdapterOtherHeartThrobContent = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobImg;
      AppCompatImageView msgChatAdapterOtherHeartThrobImg = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobImg == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobInvite;
      ShapeTextView msgChatAdapterOtherHeartThrobInvite = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobInvite == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobPrice;
      ShapeTextView msgChatAdapterOtherHeartThrobPrice = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobPrice == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobResult;
      AppCompatTextView msgChatAdapterOtherHeartThrobResult = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobResult == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherHeartThrobTitle;
      AppCompatTextView msgChatAdapterOtherHeartThrobTitle = rootView.findViewById(id);
      if (msgChatAdapterOtherHeartThrobTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherResultFromHeartIv;
      AppCompatImageView msgChatAdapterOtherResultFromHeartIv = rootView.findViewById(id);
      if (msgChatAdapterOtherResultFromHeartIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherResultFromHeartLv;
      LottieAnimationView msgChatAdapterOtherResultFromHeartLv = rootView.findViewById(id);
      if (msgChatAdapterOtherResultFromHeartLv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherRl;
      RelativeLayout msgChatAdapterOtherRl = rootView.findViewById(id);
      if (msgChatAdapterOtherRl == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherSendFromHeartBottomIv;
      AppCompatImageView msgChatAdapterOtherSendFromHeartBottomIv = rootView.findViewById(id);
      if (msgChatAdapterOtherSendFromHeartBottomIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherSendFromHeartBottomTv;
      AppCompatTextView msgChatAdapterOtherSendFromHeartBottomTv = rootView.findViewById(id);
      if (msgChatAdapterOtherSendFromHeartBottomTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherSendFromHeartIv;
      AppCompatImageView msgChatAdapterOtherSendFromHeartIv = rootView.findViewById(id);
      if (msgChatAdapterOtherSendFromHeartIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherSendFromHeartLv;
      LottieAnimationView msgChatAdapterOtherSendFromHeartLv = rootView.findViewById(id);
      if (msgChatAdapterOtherSendFromHeartLv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterOtherTACView;
      // Plain View lookup for msgChatAdapterOtherTACView; only the id's presence is checked.
      View msgChatAdapterOtherTACView = rootView.findViewById(id);
      if (msgChatAdapterOtherTACView == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterPeopleLayout;
      RelativeLayout msgChatAdapterPeopleLayout = rootView.findViewById(id);
      if (msgChatAdapterPeopleLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterProMyMsgStatus;
      // ProgressBar lookup for the My-only status group.
      ProgressBar msgChatAdapterProMyMsgStatus = rootView.findViewById(id);
      if (msgChatAdapterProMyMsgStatus == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterRlMyAudio;
      ShapeRelativeLayout msgChatAdapterRlMyAudio = rootView.findViewById(id);
      if (msgChatAdapterRlMyAudio == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterRlMyMsgStatus;
      LinearLayout msgChatAdapterRlMyMsgStatus = rootView.findViewById(id);
      if (msgChatAdapterRlMyMsgStatus == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterRlOtherAudio;
      ShapeRelativeLayout msgChatAdapterRlOtherAudio = rootView.findViewById(id);
      if (msgChatAdapterRlOtherAudio == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitEndTv;
      AppCompatTextView msgChatAdapterTacitEndTv = rootView.findViewById(id);
      if (msgChatAdapterTacitEndTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitLayout;
      LinearLayout msgChatAdapterTacitLayout = rootView.findViewById(id);
      if (msgChatAdapterTacitLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitLayoutOne;
      // The three Tacit layouts are looked up in the order One, Three, Two, matching the field
      // order.
      RelativeLayout msgChatAdapterTacitLayoutOne = rootView.findViewById(id);
      if (msgChatAdapterTacitLayoutOne == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitLayoutThree;
      RelativeLayout msgChatAdapterTacitLayoutThree = rootView.findViewById(id);
      if (msgChatAdapterTacitLayoutThree == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitLayoutTwo;
      RelativeLayout msgChatAdapterTacitLayoutTwo = rootView.findViewById(id);
      if (msgChatAdapterTacitLayoutTwo == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitOneMeIv;
      RoundedImageView msgChatAdapterTacitOneMeIv = rootView.findViewById(id);
      if (msgChatAdapterTacitOneMeIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitOneOtherIv;
      RoundedImageView msgChatAdapterTacitOneOtherIv = rootView.findViewById(id);
      if (msgChatAdapterTacitOneOtherIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitOneTv;
      AppCompatTextView msgChatAdapterTacitOneTv = rootView.findViewById(id);
      if (msgChatAdapterTacitOneTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitThreeMeIv;
      RoundedImageView msgChatAdapterTacitThreeMeIv = rootView.findViewById(id);
      if (msgChatAdapterTacitThreeMeIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitThreeOtherIv;
      RoundedImageView msgChatAdapterTacitThreeOtherIv = rootView.findViewById(id);
      if (msgChatAdapterTacitThreeOtherIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitThreeTv;
      AppCompatTextView msgChatAdapterTacitThreeTv = rootView.findViewById(id);
      if (msgChatAdapterTacitThreeTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitTitle;
      BoldTextView msgChatAdapterTacitTitle = rootView.findViewById(id);
      if (msgChatAdapterTacitTitle == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitTwoMeIv;
      RoundedImageView msgChatAdapterTacitTwoMeIv = rootView.findViewById(id);
      if (msgChatAdapterTacitTwoMeIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitTwoOtherIv;
      RoundedImageView msgChatAdapterTacitTwoOtherIv = rootView.findViewById(id);
      if (msgChatAdapterTacitTwoOtherIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTacitTwoTv;
      AppCompatTextView msgChatAdapterTacitTwoTv = rootView.findViewById(id);
      if (msgChatAdapterTacitTwoTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipGiftIv;
      AppCompatImageView msgChatAdapterTipGiftIv = rootView.findViewById(id);
      if (msgChatAdapterTipGiftIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipIvLayout;
      LinearLayout msgChatAdapterTipIvLayout = rootView.findViewById(id);
      if (msgChatAdapterTipIvLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipLayout;
      ShapeRelativeLayout msgChatAdapterTipLayout = rootView.findViewById(id);
      if (msgChatAdapterTipLayout == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipLlIv;
      AppCompatImageView msgChatAdapterTipLlIv = rootView.findViewById(id);
      if (msgChatAdapterTipLlIv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipNoSendGift;
      // The first of the two ShapeButton lookups in the Tip group. Each goes into its own local
      // before the constructor call.
      ShapeButton msgChatAdapterTipNoSendGift = rootView.findViewById(id);
      if (msgChatAdapterTipNoSendGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipSendGift;
      ShapeButton msgChatAdapterTipSendGift = rootView.findViewById(id);
      if (msgChatAdapterTipSendGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTipTv;
      AppCompatTextView msgChatAdapterTipTv = rootView.findViewById(id);
      if (msgChatAdapterTipTv == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyAudioDur;
      AppCompatTextView msgChatAdapterTvMyAudioDur = rootView.findViewById(id);
      if (msgChatAdapterTvMyAudioDur == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyAudioGif;
      // The local is AppCompatImageView, so the view under this id must be an image view or
      // subclass.
      AppCompatImageView msgChatAdapterTvMyAudioGif = rootView.findViewById(id);
      if (msgChatAdapterTvMyAudioGif == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyCall;
      AppCompatTextView msgChatAdapterTvMyCall = rootView.findViewById(id);
      if (msgChatAdapterTvMyCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyGift;
      AppCompatTextView msgChatAdapterTvMyGift = rootView.findViewById(id);
      if (msgChatAdapterTvMyGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyMsgStatus;
      AppCompatTextView msgChatAdapterTvMyMsgStatus = rootView.findViewById(id);
      if (msgChatAdapterTvMyMsgStatus == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvMyTxtContent;
      ShapeTextView msgChatAdapterTvMyTxtContent = rootView.findViewById(id);
      if (msgChatAdapterTvMyTxtContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvOtherAudioDur;
      AppCompatTextView msgChatAdapterTvOtherAudioDur = rootView.findViewById(id);
      if (msgChatAdapterTvOtherAudioDur == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvOtherAudioGif;
      AppCompatImageView msgChatAdapterTvOtherAudioGif = rootView.findViewById(id);
      if (msgChatAdapterTvOtherAudioGif == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvOtherCall;
      AppCompatTextView msgChatAdapterTvOtherCall = rootView.findViewById(id);
      if (msgChatAdapterTvOtherCall == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvOtherGift;
      AppCompatTextView msgChatAdapterTvOtherGift = rootView.findViewById(id);
      if (msgChatAdapterTvOtherGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvOtherTxtContent;
      ShapeTextView msgChatAdapterTvOtherTxtContent = rootView.findViewById(id);
      if (msgChatAdapterTvOtherTxtContent == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTvTime;
      // Lookup for the single unpaired time text.
      AppCompatTextView msgChatAdapterTvTime = rootView.findViewById(id);
      if (msgChatAdapterTvTime == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTypeMyGift;
      AppCompatTextView msgChatAdapterTypeMyGift = rootView.findViewById(id);
      if (msgChatAdapterTypeMyGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterTypeOtherGift;
      AppCompatTextView msgChatAdapterTypeOtherGift = rootView.findViewById(id);
      if (msgChatAdapterTypeOtherGift == null) {
        break missingId;
      }

      id = R.id.msgChatAdapterView;
      // Final lookup. Passing it means every required view was found with the declared class.
      View msgChatAdapterView = rootView.findViewById(id);
      if (msgChatAdapterView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast to
      // LinearLayout again here, which cannot fail because the same cast already succeeded at the
      // msgChatAdapterMsgParentRl step.
      return new ChatMsgAdapterBinding((LinearLayout) rootView, layoutMyHeartThrob,
          layoutMyHeartThrob2, layoutOtherHeartThrob, layoutOtherHeartThrob2,
          msgChatAdapterActContent, msgChatAdapterActIv, msgChatAdapterActLayout,
          msgChatAdapterActName, msgChatAdapterExtIv, msgChatAdapterExtLayout, msgChatAdapterExtTv,
          msgChatAdapterHeartThrobBtn, msgChatAdapterHeartThrobLayout, msgChatAdapterHeartThrobList,
          msgChatAdapterHeartThrobMyImg, msgChatAdapterHeartThrobOtherImg,
          msgChatAdapterHeartThrobTitle, msgChatAdapterImgMyCall, msgChatAdapterImgOtherCall,
          msgChatAdapterIvMyGift, msgChatAdapterIvMyImg, msgChatAdapterIvMyMsgStatus,
          msgChatAdapterIvMyUserImg, msgChatAdapterIvOtherGift, msgChatAdapterIvOtherImg,
          msgChatAdapterIvOtherUserImg, msgChatAdapterLayoutMyCall, msgChatAdapterLayoutMyGift,
          msgChatAdapterLayoutMyHeartThrob, msgChatAdapterLayoutMyImg, msgChatAdapterLayoutMyMsg,
          msgChatAdapterLayoutOtherCall, msgChatAdapterLayoutOtherGift,
          msgChatAdapterLayoutOtherHeartThrob, msgChatAdapterLayoutOtherImg,
          msgChatAdapterLayoutOtherMsg, msgChatAdapterLlMyGift, msgChatAdapterLlOtherGift,
          msgChatAdapterLookPeopleAge, msgChatAdapterLookPeopleAgeLayout,
          msgChatAdapterLookPeopleIvLayout, msgChatAdapterLookPeopleIvList,
          msgChatAdapterLookPeopleLabelView, msgChatAdapterLookPeopleName,
          msgChatAdapterLookPeopleNameIv, msgChatAdapterLookPeoplePhotoView,
          msgChatAdapterLookPeopleRLayout, msgChatAdapterLookPeopleTag,
          msgChatAdapterLookPeopleTagLayout, msgChatAdapterMsgParentRl, msgChatAdapterMsgRl,
          msgChatAdapterMsgViewBottom, msgChatAdapterMyCallOnLineContent,
          msgChatAdapterMyCallOnLineLayout, msgChatAdapterMyCallOnLineTitle,
          msgChatAdapterMyFromHeartContent, msgChatAdapterMyFromHeartLayout,
          msgChatAdapterMyFromHeartLayout1, msgChatAdapterMyFromHeartResultLayout,
          msgChatAdapterMyFromHeartSendLayout, msgChatAdapterMyFromHeartTitle,
          msgChatAdapterMyHeartThrobContent, msgChatAdapterMyHeartThrobImg,
          msgChatAdapterMyHeartThrobInvite, msgChatAdapterMyHeartThrobPrice,
          msgChatAdapterMyHeartThrobResult, msgChatAdapterMyHeartThrobTitle,
          msgChatAdapterMyResultFromHeartIv, msgChatAdapterMyResultFromHeartLv, msgChatAdapterMyRl,
          msgChatAdapterMySendFromHeartBottomIv, msgChatAdapterMySendFromHeartBottomTv,
          msgChatAdapterMySendFromHeartIv, msgChatAdapterMySendFromHeartLv,
          msgChatAdapterOtherCallOnLineContent, msgChatAdapterOtherCallOnLineLayout,
          msgChatAdapterOtherCallOnLineTitle, msgChatAdapterOtherFromHeartContent,
          msgChatAdapterOtherFromHeartLayout, msgChatAdapterOtherFromHeartLayout1,
          msgChatAdapterOtherFromHeartResultLayout, msgChatAdapterOtherFromHeartSendLayout,
          msgChatAdapterOtherFromHeartTitle, msgChatAdapterOtherFromHeartView,
          msgChatAdapterOtherHeartThrobContent, msgChatAdapterOtherHeartThrobImg,
          msgChatAdapterOtherHeartThrobInvite, msgChatAdapterOtherHeartThrobPrice,
          msgChatAdapterOtherHeartThrobResult, msgChatAdapterOtherHeartThrobTitle,
          msgChatAdapterOtherResultFromHeartIv, msgChatAdapterOtherResultFromHeartLv,
          msgChatAdapterOtherRl, msgChatAdapterOtherSendFromHeartBottomIv,
          msgChatAdapterOtherSendFromHeartBottomTv, msgChatAdapterOtherSendFromHeartIv,
          msgChatAdapterOtherSendFromHeartLv, msgChatAdapterOtherTACView,
          msgChatAdapterPeopleLayout, msgChatAdapterProMyMsgStatus, msgChatAdapterRlMyAudio,
          msgChatAdapterRlMyMsgStatus, msgChatAdapterRlOtherAudio, msgChatAdapterTacitEndTv,
          msgChatAdapterTacitLayout, msgChatAdapterTacitLayoutOne, msgChatAdapterTacitLayoutThree,
          msgChatAdapterTacitLayoutTwo, msgChatAdapterTacitOneMeIv, msgChatAdapterTacitOneOtherIv,
          msgChatAdapterTacitOneTv, msgChatAdapterTacitThreeMeIv, msgChatAdapterTacitThreeOtherIv,
          msgChatAdapterTacitThreeTv, msgChatAdapterTacitTitle, msgChatAdapterTacitTwoMeIv,
          msgChatAdapterTacitTwoOtherIv, msgChatAdapterTacitTwoTv, msgChatAdapterTipGiftIv,
          msgChatAdapterTipIvLayout, msgChatAdapterTipLayout, msgChatAdapterTipLlIv,
          msgChatAdapterTipNoSendGift, msgChatAdapterTipSendGift, msgChatAdapterTipTv,
          msgChatAdapterTvMyAudioDur, msgChatAdapterTvMyAudioGif, msgChatAdapterTvMyCall,
          msgChatAdapterTvMyGift, msgChatAdapterTvMyMsgStatus, msgChatAdapterTvMyTxtContent,
          msgChatAdapterTvOtherAudioDur, msgChatAdapterTvOtherAudioGif, msgChatAdapterTvOtherCall,
          msgChatAdapterTvOtherGift, msgChatAdapterTvOtherTxtContent, msgChatAdapterTvTime,
          msgChatAdapterTypeMyGift, msgChatAdapterTypeOtherGift, msgChatAdapterView);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into its package:type/entry name, so a missing msgChatAdapterTvTime
    // gives a message ending in id/msgChatAdapterTvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for the missing view. No binding has been constructed yet at
    // this point, so no partly built object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
