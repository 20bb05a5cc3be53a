/*
 * Plain RecyclerView adapter for a list of setup menu entries, each showing a title, a description
 * and an action button. The button's label and look depend on the entry's set flag. Taps reach
 * SettingClickListener only for entries not yet set. The constructor supplies the list and a
 * context, which is used to inflate rows and read colours and drawables.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.MakIngFriendsBean;

import java.util.ArrayList;

public class MakingFriendAdapter extends RecyclerView.Adapter<MakingFriendAdapter.ViewHolder> {

    private ArrayList<MakIngFriendsBean> items;
    private Context context;
    /**
     * Must be set through setListener before the button of an unset entry is tapped.
     */
    SettingClickListener listener;

    public MakingFriendAdapter(ArrayList<MakIngFriendsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ShapeButton actionButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.menuTitle);
            contentView = itemView.findViewById(R.id.menuContent);
            actionButton = itemView.findViewById(R.id.actionButton);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        holder.contentView.setText(items.get(position).getContent());

        // Unset entries get the first-setting label in white on the selected shape; set entries
        // read as completed, in grey on the unselected shape.
        if (items.get(position).isIssetting() == false) {
            holder.actionButton.setText(R.string.makingFriendFistSetting);
            holder.actionButton.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
            holder.actionButton.setBackground(context.getDrawable(R.drawable.shape_making_select));
        } else {
            holder.actionButton.setText(R.string.makingFriendCompleted);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.black_20));
            holder.actionButton.setBackground(context.getDrawable(R.drawable.shape_making_noselect));
        }

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the adapter has to be notified after items
                // change for this check to use the right entry. A completed entry's tap is
                // ignored.
                if (!items.get(position).isIssetting()) {
                    listener.onSettingClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_makingfriend_menu, parent, false));
    }

    public void setListener(SettingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    public interface SettingClickListener {
        void onSettingClick(int position);
    }
}
