/*
 * Backs a vertically scrolling wall of gift records that appears endless once it holds two or more
 * entries. With two or more, getItemCount reports Integer.MAX_VALUE and getRealPosition folds any
 * adapter position back into the real list, counting from a midpoint so the list can scroll both
 * ways. With fewer, the list is shown as is. TvWallViewHolder turns one record into an avatar, a
 * gift icon, a styled sentence and an action button. The same holder binds list rows in list mode
 * and a separate banner in banner mode, where a locked record shows a countdown instead of the
 * default label.
 */
package com.elbeza.common.view.tvMoudle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.R;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.TvWallBean;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视墙适配器：管理循环滚动与数据源。
 */
public class TvWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The midpoint of the virtual range, 1073741823. Adapter position POSITION_OFFSET maps to bean
     * 0, so there are about a billion rows of headroom on each side.
     */
    private static final int POSITION_OFFSET = Integer.MAX_VALUE / 2;

    /**
     * Holds at most 100 records: addBean drops the oldest before adding a new one to a full list.
     */
    private final List<TvWallBean> beans = new ArrayList<>();
    private final RecyclerView recyclerView;
    private boolean lockEnabled = true;

    public TvWallAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void addBean(TvWallBean bean) {
        // When the list is full, the oldest record at index 0 is dropped first, so the list stays
        // at 100 and the newest record is at the end.
        if (beans.size() >= 100) {
            beans.remove(0);
        }
        beans.add(bean);
        notifyDataSetChanged();
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
        notifyDataSetChanged();
    }

    /**
     * With only one record there is nothing to cycle, so the real position 0 is used.
     */
    public int getStartPosition() {
        return isLooping() ? POSITION_OFFSET : 0;
    }

    /**
     * Keeps the same bean but moves it back to the middle range. For example, a position whose
     * real index is 2 becomes POSITION_OFFSET + 2. Needs a non-empty list, because getRealPosition
     * divides by its size.
     */
    public int toInfinitePosition(int logicalPosition) {
        return POSITION_OFFSET + getRealPosition(logicalPosition);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list look endless; positions are reduced to real indices in
        // getRealPosition.
        return isLooping() ? Integer.MAX_VALUE : beans.size();
    }

    public boolean isLooping() {
        return beans.size() > 1;
    }

    /**
     * True within 100 rows of either end of the virtual range, so the caller can jump back to the
     * middle before scrolling runs out.
     */
    public boolean needsReposition(int position) {
        return isLooping() && (position <= 100 || position >= Integer.MAX_VALUE - 100);
    }

    // 将循环列表中的位置映射为数据下标
    public int getRealPosition(int position) {
        // Below the midpoint, the code counts backwards and wraps. With 3 beans, POSITION_OFFSET -
        // 1 gives a distance of 1, so it returns 3 - 1 = 2, the last bean. A distance that is a
        // multiple of the size maps to 0.
        if (position < POSITION_OFFSET) {
            int offset = (POSITION_OFFSET - position) % beans.size();
            return offset == 0 ? 0 : beans.size() - offset;
        }
        // At or above the midpoint it is a plain modulo: with 3 beans, POSITION_OFFSET + 4 gives
        // 1.
        return (position - POSITION_OFFSET) % beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TvWallViewHolder tvHolder = (TvWallViewHolder) holder;
        // List rows are bound with isListContext true, so they always show the default label and
        // never the lock countdown.
        final TvWallBean bean = beans.get(getRealPosition(position));
        tvHolder.bind(bean, true, lockEnabled);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_recommend_wall_layout,
                parent,
                false
        );
        return new TvWallViewHolder(rootView);
    }

    /**
     * Replaces the whole list. Null or empty input leaves it empty, which turns looping off.
     */
    public void setData(List<TvWallBean> data) {
        beans.clear();
        if (data != null && data.size() > 0) {
            beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Used both for inflated list rows and, by TvWallModule, wrapped around its banner container,
     * so all the view ids looked up here must exist in both layouts.
     */
    public static final class TvWallViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout containerLayout;

        public RoundedImageView avatarImage;

        public TextView givingPersonText;

        public ImageView giftImage;

        public TextView actionText;

        public ShapeRelativeLayout goLayout;

        public ImageView goIcon;

        public TextView wishText;

        public TvWallViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.item_tv_wall_container_cl);
            givingPersonText = itemView.findViewById(R.id.tvGivingPerson);
            giftImage = itemView.findViewById(R.id.imgGift);
            avatarImage = itemView.findViewById(R.id.item_wall_avatar_riv);
            goLayout = itemView.findViewById(R.id.shapeGoTv);
            goIcon = itemView.findViewById(R.id.shapeImg);
            actionText = itemView.findViewById(R.id.wall_action_tv);
            wishText = itemView.findViewById(R.id.tvWish);
        }
        /**
         * Starts true and nothing in this class changes it, so the theme colour and the day icons
         * are the ones applied.
         */
        private boolean dayMode =  true;
        /**
         * Set from the last bound record; showLockCountdown does nothing unless it is true.
         */
        private boolean locked;

        /**
         * Keeps the first three characters and adds "...", so "Alexander" becomes "Ale...". Null
         * or empty input gives "".
         */
        private String shortenName(String fullName) {
            if (TextUtils.isEmpty(fullName)) {
                return "";
            }
            return fullName.length() > 3 ? fullName.substring(0, 3) + "..." : fullName;
        }

        public void bind(TvWallBean bean, boolean isListContext, boolean isLockEnabled) {
            // Incomplete records are skipped entirely, so the views keep whatever a previous bind
            // left in them.
            if (bean == null || bean.getUser() == null || bean.getGift() == null || bean.getTo() == null) {
                return;
            }
            // Must be set before showLockCountdown is called below, because that method checks it.
            locked=bean.isLockType();
            // Images are only replaced when a URL exists, so a recycled view with no URL keeps its
            // old avatar or gift icon.
            if (!StringUtils.isEmpty(bean.getUser().getAvatar())) {
                ImageLoader.loadUrlWithFade(avatarImage, bean.getUser().getAvatar());
            }
            if (!StringUtils.isEmpty(bean.getGift().getIcon())) {
                ImageLoader.loadImageCrossFade(giftImage, bean.getGift().getIcon());
            }
            // Only the banner (isListContext false) shows the countdown for locked records,
            // starting at the full stay time. Every other case shows the default label and icon.
            if(!isListContext && bean.isLockType()){
                showLockCountdown(bean.getStayTime());
            }else{
                actionText.setText(getContext().getResources().getString(R.string.on_tv));
                if (dayMode){
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_theme));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_day_tv));
                }else {
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_go_tv));
                }

            }
            goLayout.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // While a locked record is on the banner, taps are ignored. List rows and
                    // unlocked banners open the wall web page.
                    if(isListContext || !bean.isLockType()){
                        WebActivity.startWebActivity(TvWallViewHolder.this.getContext(), HttpsConfig.TV_WALL_URL,"");
                    }
                }
            });

            int giftCount = bean.getGift().getCount();

            String userName = shortenName(bean.getUser().getNickname());
            String targetName = shortenName(bean.getTo().getNickname());
            String giftName = bean.getGift().getName();
            String sendText = getContext().getString(R.string.send);
            // Builds "sender send target gift count-label+count". For example, with a send text of
            // "sends" and a count label of "x": "Ann sends Bob Rose x2".
            String joinedText = userName + " " + sendText + " " + targetName + " " + giftName + " " + getContext().getResources().getString(R.string.gift_numb) + giftCount;
            SpannableString spannable = new SpannableString(joinedText);

            // The sender comes first, so its first match is index 0. In the example the range is 0
            // to 3.
            int userStart = joinedText.indexOf(userName);
            int userEnd = userStart + userName.length();
            int darkColor = Color.parseColor("#1D2129");
            spannable.setSpan(new ForegroundColorSpan(darkColor), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // In the example "sends" covers 4 to 9.
            int sendStart = joinedText.indexOf(sendText);
            int sendEnd = sendStart + sendText.length();
            int lightTextColor = getColor(R.color.home_item_text);
            spannable.setSpan(new ForegroundColorSpan(lightTextColor), sendStart, sendEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The target range is computed from its position, one space after the send text,
            // instead of by indexOf, so a target with the same name as the sender is not matched
            // at the sender's spot. In the example it is 10 to 13.
            int targetStart = sendEnd + 1;
            int targetEnd = targetStart + targetName.length();
            spannable.setSpan(new ForegroundColorSpan(darkColor), targetStart, targetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), targetStart, targetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String numbPart = getContext().getResources().getString(R.string.gift_numb) + giftCount;
            // In the example "x2" is at 19 to 21. It is styled as normal weight in the lighter
            // text colour.
            int numbStart = joinedText.indexOf(numbPart);
            int numbEnd = numbStart + numbPart.length();
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.home_item_text)), numbStart, numbEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), numbStart, numbEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // In the example "Rose" covers 14 to 18 and is drawn in bold yellow.
            int giftStart = joinedText.indexOf(giftName);
            int giftEnd = giftStart + giftName.length();
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.tv_gift_yellow)), giftStart, giftEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), giftStart, giftEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            wishText.setTextColor(getColor(R.color.home_item_text));
            givingPersonText.setText(spannable);
        }

        /**
         * Reads colours through the application context instead of the item view's context.
         */
        public int getColor(int res) {
            return AppContext.getInstance().getResources().getColor(res);
        }

        /**
         * The formatted lock string gets an "s" suffix, so 4 gives the formatted text followed by
         * "s". It only has an effect after bind has seen a locked record.
         */
        public void showLockCountdown(int lockTime) {
            if(locked) {
                String text = getContext().getString(R.string.tv_wall_lock,lockTime)+"s";
                actionText.setText(text);
                if (dayMode){
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_theme));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_day_lock));
                }else {
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_tv_lock));
                }


            }
        }


        /**
         * True shows the lock label with 0 seconds and the lock icon. False restores the default
         * label and icon. TvWallModule calls it with false to set up its banner.
         */
        public void updateActionState(boolean isLockEnabled) {
            if (isLockEnabled) {
                String text = getContext().getString(R.string.tv_wall_lock,0)+"s";
                actionText.setText(text);
                if (dayMode){
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_theme));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_day_lock));
                }else {
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_tv_lock));
                }



            } else {
                actionText.setText(getContext().getResources().getString(R.string.on_tv));
                if (dayMode){
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_theme));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_day_tv));
                }else {
                    actionText.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
                    goIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_go_tv));
                }

            }
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
