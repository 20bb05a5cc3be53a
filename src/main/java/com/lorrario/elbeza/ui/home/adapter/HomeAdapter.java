/*
 * Binds profile rows of a home list in a RecyclerView through BaseQuickAdapter, filling nickname,
 * badges, avatar, an age/height/job line, online dot and slogan, plus a post banner on the row at
 * position 3 when the list has more than three rows. A standby SVGA animation on each row's chat
 * view is driven by partial rebinds: startItemAnimation, stopItemAnimation and the ImsListener
 * callbacks call notifyItemChanged with string payloads, and the payload convert overload turns
 * each payload into a narrow update instead of a full bind. startPosition, stopPosition and
 * svgaPosition carry the target row from the notify call to the rebind. svgaViews tracks the views
 * that were started so stopAllAnimations can hide them.
 */
package com.lorrario.elbeza.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.audio.AudioExoPlayer;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.lorrario.elbeza.ims.ImsListener;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;
import com.lorrario.elbeza.widget.HearBeatCommonView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements LoadMoreModule to get paging support through addLoadMoreModule, and ImsListener so
 * chat connection or state callbacks can clear a row's first-chat flag and refresh its heart view.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> implements LoadMoreModule, ImsListener {
    /**
     * Row that the next start_animation payload animates; because an int field starts at 0, a full
     * bind of row 0 also starts its animation until startItemAnimation sets another row.
     */
    public int startPosition;
    // position whose standby animation is restarted on the next bind
    private int svgaPosition = -1;


    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // Supplies a new load-more module bound to the given adapter.
        return new BaseLoadMoreModule(adapter);
    }

    /**
     * Index-based callback: clears that row's first-chat flag, then rebinds only the heart through
     * the notify_chat_button payload; when isLogin is true the row's id is also posted on the
     * chat-button bus event. The index must lie inside getData(), or get throws.
     */
    @Override
    public void onConnectionChanged(int position, boolean isLogin) {
        getData().get(position).setFirstChat(false);
        notifyItemChanged(position, "notify_chat_button");
        if (isLogin) {
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).postValue(getData().get(position).getId());
        }
    }

    /**
     * Id-based variant of the callback above: every row whose id equals uuid is updated, so
     * duplicate ids are all cleared. Null or empty data, or an empty uuid, does nothing. The flag
     * is cleared before the rebind is requested, so the heart is rebound with false.
     */
    @Override
    public void onStateChanged(String uuid, boolean isLogin) {
        List<HomeListBean> list = getData();
        if (null != list && list.size() > 0 && !StringUtils.isEmpty(uuid)) {
            for (int i = 0; i < list.size(); i++) {
                HomeListBean homeListBean = list.get(i);
                if (uuid.equals(homeListBean.getId())) {
                    homeListBean.setFirstChat(false);
                    if (isLogin) {
                        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).postValue(homeListBean.getId());
                    }
                    notifyItemChanged(i, "notify_chat_button");
                }
            }
        }
    }


    /**
     * Receives row taps with a UserInfo that carries only the row's id, plus the row's layout
     * position at the moment of the tap.
     */
    public interface ItemClickListener {
        /**
         * click listener
         */
        void onItemClick(UserInfo userInfo, int layoutPosition);
    }


    /**
     * Row that the next stop_animation payload affects.
     */
    private int stopPosition;
    private Context mContext;
    /**
     * One parser shared by every row's standby SVGA playback.
     */
    private SVGAParser svgaParser;
    private ItemClickListener itemClickListener;
    /**
     * When true, both the badge view and the tv_sign label are hidden on every row.
     */
    private boolean hideLabel;
    /**
     * Given to each row's heart view as its referrer on both full and payload binds.
     */
    private String source;
    /**
     * Views started by startFirstChatAnimation; a view is removed when stopped through
     * stopFirstChatAnimation, and the list is read by stopAllAnimations.
     */
    private List<SVGAImageView> svgaViews;

    public HomeAdapter(Context context, List<HomeListBean> list, String source) {
        // Delegates with hideLabel false, so labels are shown.
        this(context, list, false, source);//默认不隐藏
    }

    @Override
    public void setList(Collection<? extends HomeListBean> collection) {
        // Only delegates to the base implementation.
        super.setList(collection);
    }

    public HomeAdapter(Context context, List<HomeListBean> list, boolean hideLabel, String source) {
        super(R.layout.item_view_home_layout, list);
        mContext = context;
        svgaParser = new SVGAParser(mContext);
        // Constructs an AudioExoPlayer with the context but keeps no reference to it.
        new AudioExoPlayer(mContext);
        this.hideLabel = hideLabel;
        this.source = source;
        svgaViews = new ArrayList<>();
    }


    /**
     * Only the id is copied into the new UserInfo; no other field is set here.
     */
    public UserInfo toUserInfo(HomeListBean homeListBean) {
        UserInfo userInfo = new UserInfo();
        userInfo.setId(homeListBean.getId());
        return userInfo;
    }

    /**
     * Acts only when the row still has its first-chat flag and the holder's layout position equals
     * the requested position, so a holder now showing another row is left alone. It hides the view
     * and drops it from svgaViews.
     */
    private void stopFirstChatAnimation(BaseViewHolder baseViewHolder, HomeListBean bean, int position) {
        SVGAImageView lottieAnimationView = (SVGAImageView) baseViewHolder.itemView.findViewById(R.id.lottie_anim);
        if (bean.isFirstChat() && baseViewHolder.getLayoutPosition() == position) {
            lottieAnimationView.setVisibility(View.GONE);
            SvgaHelper.hide(lottieAnimationView);
            svgaViews.remove(lottieAnimationView);
        }
    }

    /**
     * Same guard as the stop path; it shows the view, plays the bundled index_pickup_standby.svga
     * asset with the shared parser and records the view in svgaViews.
     */
    private void startFirstChatAnimation(BaseViewHolder baseViewHolder, HomeListBean bean, int position) {
        SVGAImageView lottieAnimationView = (SVGAImageView) baseViewHolder.itemView.findViewById(R.id.lottie_anim);
        if (bean.isFirstChat() && baseViewHolder.getLayoutPosition() == position) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            SvgaHelper.playAsset(svgaParser, "index_pickup_standby.svga", lottieAnimationView);
            svgaViews.add(lottieAnimationView);
        }
    }

    public void startItemAnimation(int position) {
        // svgaPosition is reset first so a later full bind does not also restart a row named by an
        // earlier restartSvga call.
        svgaPosition = -1;
        startPosition = position;
        notifyItemChanged(startPosition, "start_animation");
    }

    public void stopItemAnimation(int position) {
        // The position is stored so the stop_animation payload bind can check it against the
        // holder.
        stopPosition = position;
        notifyItemChanged(stopPosition, "stop_animation");
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper       A fully initialized helper.
     * @param homeListBean The item that needs to be displayed.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeListBean homeListBean) {
        // Full bind of one row; every view is looked up from itemView on each call instead of
        // being cached in the holder.
        TextView tv_nick = (TextView) helper.itemView.findViewById(R.id.tv_nick);
        TextView tv_slogan = (TextView) helper.itemView.findViewById(R.id.tv_slogan);
        LinearLayout layout_slogan = (LinearLayout) helper.itemView.findViewById(R.id.layout_slogan);
        LinearLayout bannerLayout = (LinearLayout) helper.itemView.findViewById(R.id.bannerLayout);
        TextView tv_skill = (TextView) helper.itemView.findViewById(R.id.tv_skill);
        LottieAnimationView mImg = (LottieAnimationView) helper.itemView.findViewById(R.id.mImg);
        RelativeLayout layout_voice = (RelativeLayout) helper.itemView.findViewById(R.id.layout_voice);
        HearBeatCommonView heart = (HearBeatCommonView) helper.itemView.findViewById(R.id.heart);
        HomeLabelView homeLabelView = (HomeLabelView) helper.itemView.findViewById(R.id.divider_certification);
        CommonBanner banner = (CommonBanner) helper.itemView.findViewById(R.id.banner);
        // The banner shows only when the list has more than three rows, this row has post data and
        // its absolute position is 3; every other case sets it GONE so a reused holder does not
        // keep an old banner. For example, with 10 rows and post data on row 3 it shows, while the
        // same data on row 2 stays hidden.
        if (getData().size() > 3) {
            if (homeListBean.getPostData().size() > 0) {
                if (helper.getAbsoluteAdapterPosition() == 3) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setBanner(homeListBean.getPostData());
                } else {
                    banner.setVisibility(View.GONE);
                }
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
        homeLabelView.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
        // The tv_sign label follows hideLabel too, and its text is set even while hidden.
        helper.setGone(R.id.tv_sign, hideLabel).setText(R.id.tv_sign, homeListBean.getLabel());
        SVGAImageView lottieAnimationView = (SVGAImageView) helper.itemView.findViewById(R.id.lottie_anim);
        heart.setReferrer(source);
        // The heart gets the first-chat flag, current position, row id and this adapter, which is
        // also the ImsListener receiving the chat callbacks.
        heart.setData(homeListBean.isFirstChat(), helper.getLayoutPosition(), this, homeListBean.getId());
        heart.setLottieAnimationView(lottieAnimationView);

        boolean isVip = homeListBean.isVip();
        boolean isRealNamed = homeListBean.isRealNamed();
        boolean isAvatared = homeListBean.isAvatared();
        String nickname = homeListBean.getNickname();

        // An empty alias falls back to the nickname.
        tv_nick.setText(TextUtils.isEmpty(homeListBean.getAlias()) ? nickname : homeListBean.getAlias());
        // The nickname is capped at dp_100 only when all three flags (real name, avatar, VIP) are
        // set; otherwise it gets dp_160.
        if (isRealNamed && isAvatared && isVip) {
            tv_nick.setMaxWidth(helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_100));
        } else {
            tv_nick.setMaxWidth(helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_160));
        }
        if (isVip) {
            tv_nick.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.red));
        } else {
            tv_nick.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.black_80));
        }

        homeLabelView.setBadges(isRealNamed, isAvatared, isVip);
        RoundedImageView imageView = (RoundedImageView) helper.itemView.findViewById(R.id.iv_avatar);
        ImageLoader.loadBitmap(helper.itemView.getContext(), homeListBean.getAvatar(), imageView);
        TextView tv_sex = (TextView) helper.itemView.findViewById(R.id.tv_sex);
        int age = homeListBean.getAge();
        int height = homeListBean.getHeight();
        String job = homeListBean.getJob();
        // The checks below overwrite the text in turn, so the most complete form wins: age alone,
        // then age with height, age with job, and all three. For example, age 25, height 170 and
        // an empty job give age, suffix, separator, 170 and cm. Age 0 keeps the age-only text, and
        // only a negative age hides the view.
        if (age < 0) {
            tv_sex.setVisibility(View.GONE);
        } else {
            tv_sex.setVisibility(View.VISIBLE);
            tv_sex.setText(age + "\u5c81");
        }
        if (age > 0 && height > 0) {
            tv_sex.setText(age + "\u5c81\u00b7" + height + "cm");
        }
        if (age > 0 && !TextUtils.isEmpty(job)) {
            tv_sex.setText(age + "\u5c81\u00b7" + job);
        }
        if (age > 0 && height > 0 && !TextUtils.isEmpty(job)) {
            tv_sex.setText(age + "\u5c81" + "\u00b7" + height + "cm" + "\u00b7" + job);
        }
        boolean isOnline = homeListBean.isOnline();
        ImageView iv_online = (ImageView) helper.itemView.findViewById(R.id.iv_online);
        if (isOnline) {
            iv_online.setVisibility(View.VISIBLE);
        } else {
            iv_online.setVisibility(View.GONE);
        }

        // Row 0 starts its animation on a full bind while startPosition is 0; otherwise only the
        // row named by restartSvga through svgaPosition restarts. Both paths still pass the
        // first-chat and position guard.
        if (helper.getLayoutPosition() == 0 && startPosition == 0) {
            startFirstChatAnimation(helper, homeListBean, 0);
        } else if (helper.getLayoutPosition() == svgaPosition) {
            startFirstChatAnimation(helper, homeListBean, svgaPosition);
        }

        helper.itemView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                UserInfo userInfo = toUserInfo(homeListBean);
                // The position is read when the tap happens, not at bind time, so it matches the
                // row even after items move.
                itemClickListener.onItemClick(userInfo, helper.getLayoutPosition());
            }
        });
        // An empty slogan hides its whole container rather than showing blank text.
        String slogan = homeListBean.getSlogan();
        if (!StringUtils.isEmpty(slogan)) {
            tv_slogan.setText(slogan);
            layout_slogan.setVisibility(View.VISIBLE);
        } else {
            layout_slogan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Only delegates to the base implementation.
        super.onBindViewHolder(helper, position);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item, @NonNull List<?> payloads) {
        HearBeatCommonView heart = (HearBeatCommonView) helper.itemView.findViewById(R.id.heart);
        heart.setReferrer(source);
        SVGAImageView lottieAnimationView = (SVGAImageView) helper.itemView.findViewById(R.id.lottie_anim);
        if (payloads.size() > 0) {
            String key = (String) payloads.get(0);
            int key_flag = -1;
            switch (key) {
                case "start_animation":
                    key_flag = 0;
                    break;
                case "stop_animation":
                    key_flag = 1;
                    break;
                case "notify_data_voice":
                    key_flag = 2;
                    break;
                case "notify_chat_button":
                    key_flag = 3;
                    break;
            }
            // A key not listed above reaches the default branch and is passed to super.convert.
            switch (key_flag) {
                case 0:
                    // The positions come from startItemAnimation and stopItemAnimation, so the
                    // helper's position guard skips any holder that is not that row.
                    startFirstChatAnimation(helper, item, startPosition);
                    break;
                case 1:
                    stopFirstChatAnimation(helper, item, stopPosition);
                    break;
                case 2:
                    // nothing to rebind for this payload
                    break;
                case 3:
                    // Rebinds only the heart, with the first-chat flag already cleared by the
                    // callback.
                    heart.setData(item.isFirstChat(), helper.getLayoutPosition(), this, item.getId());
                    heart.setLottieAnimationView(lottieAnimationView);
                    break;
                default:
                    super.convert(helper, item, payloads);
                    break;
            }
        }
    }


    /**
     * Hides every recorded view but leaves them in the list.
     */
    public void stopAllAnimations() {
        for (int i = 0; i < svgaViews.size(); i++) {
            SvgaHelper.hide(svgaViews.get(i));
        }
    }

    /**
     * Negative positions are ignored. The notify call has no payload, so the full convert runs,
     * where svgaPosition picks this row to restart its animation.
     */
    public void restartSvga(int position) {
        if (position > -1) {
            svgaPosition = position;
            notifyItemChanged(position);
        }
    }

    public void setItemClickListener(HomeAdapter.ItemClickListener itemClickListener) {
        // Must be set before any row is tapped, as the click handler calls it directly.
        this.itemClickListener = itemClickListener;
    }
}
