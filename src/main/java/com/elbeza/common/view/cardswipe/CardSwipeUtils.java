package com.elbeza.common.view.cardswipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Swipes a card of a stack laid out by {@link CardLayoutManager} from code, as a user's swipe
 * would: {@code swipeLeft} throws the card at a position out to the left, {@code swipeRight}
 * out to the right.
 * When the card has left, its item moves to the end of the adapter's list, so the stack goes
 * round as after a swipe handled by {@link CardItemTouchHelperCallback}.
 */
public final class CardSwipeUtils {
    private static final long DURATION = 300L;
    private static final float MAX_ROTATION = 15f;

    private CardSwipeUtils() {
    }

    public static void swipeLeft(RecyclerView recyclerView, int position) {
        swipe(recyclerView, position, -1);
    }

    public static void swipeRight(RecyclerView recyclerView, int position) {
        swipe(recyclerView, position, 1);
    }

    private static void swipe(RecyclerView recyclerView, int position, int sign) {
        if (recyclerView == null) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            moveToEnd(recyclerView, position);
            return;
        }
        final View card = holder.itemView;
        card.animate()
                .translationX(sign * (float) Math.max(recyclerView.getWidth(), card.getWidth()))
                .rotation(sign * MAX_ROTATION)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        card.setTranslationX(0f);
                        card.setRotation(0f);
                        moveToEnd(recyclerView, position);
                    }
                })
                .start();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void moveToEnd(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) return;
        List data = ((BaseQuickAdapter) adapter).getData();
        if (position < 0 || position >= data.size()) return;
        Object item = data.remove(position);
        data.add(item);
        adapter.notifyDataSetChanged();
    }
}
