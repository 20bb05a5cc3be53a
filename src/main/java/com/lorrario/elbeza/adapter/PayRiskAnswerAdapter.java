/*
 * Renders the options of one risk-check question as tappable rows and colours them once an answer
 * is chosen. The host passes a question through setQuestion, which clears any earlier choice, and
 * registers a listener. A tap on a row while nothing is chosen reports that row's position to the
 * listener. The adapter never records the tap itself: the caller must pass the choice back through
 * setSelectedPosition and then refresh the rows. After that the chosen row turns green or red, and
 * the question's answer row is marked green.
 */
package com.lorrario.elbeza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.PayRiskCheckBean;

public class PayRiskAnswerAdapter extends RecyclerView.Adapter<PayRiskAnswerAdapter.ViewHolder> {
    /**
     * Current question; its options list supplies both the row count and the row texts, so it must
     * be set before the list is laid out.
     */
    private PayRiskCheckBean.ReasonDTO.DataDTO.QuestionsDTO question;
    private OnAnswerSelectListener listener;
    private Context context;

    /**
     * Index of the option the user picked, or -1 while unanswered; -1 keeps every row neutral and
     * lets taps through.
     */
    private int selectedPosition = -1;

    @SuppressLint("NotifyDataSetChanged")
    public void setQuestion(PayRiskCheckBean.ReasonDTO.DataDTO.QuestionsDTO question) {
        selectedPosition = -1;
        this.question = question;
        notifyDataSetChanged();
    }

    public void setOnAnswerSelectListener(OnAnswerSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAnswerSelectListener {
        void onSelect(int position);
    }

    public PayRiskAnswerAdapter(Context context){
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ShapeRelativeLayout bgLayout;
        private final TextView textView;
        private final ImageView leftImage;
        private final Drawable defaultLeftImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.adapterTextBg);
            textView = itemView.findViewById(R.id.adapterText);
            leftImage = itemView.findViewById(R.id.adapterLeftImg);
            defaultLeftImage = leftImage.getDrawable();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(question.getOptions().get(holder.getAbsoluteAdapterPosition()));
        ShapeDrawableBuilder bgBuilder = holder.bgLayout.getShapeDrawableBuilder();
        // Each bind first restores the neutral colours and icon, because recycled holders may still
        // carry a selected row's styling.
        bgBuilder.setSolidColor(context.getColor(R.color.color_FAFAFA));
        bgBuilder.intoBackground();
        holder.leftImage.setImageDrawable(holder.defaultLeftImage);

        holder.textView.setTextColor(context.getColor(R.color.color_FF4F4F4F));
        // 用户选择的答案
        if (position == selectedPosition) {
            // Compares the picked index with the answer index from the question. For answer 2 and
            // a pick of 0, row 0 gets the red background and fail icon, and the block below paints
            // row 2 green.
            if (question.getAnswer() == selectedPosition){
                // 选择的正确答案
                ShapeDrawableBuilder bgBuilder2 = holder.bgLayout.getShapeDrawableBuilder();
                bgBuilder2.setSolidColor(context.getColor(R.color.color_65D1CF));
                bgBuilder2.intoBackground();
                holder.textView.setTextColor(context.getColor(com.just.agentweb.R.color.white));
                holder.leftImage.setImageResource(R.drawable.icon_pay_risk_success);
            } else {
                ShapeDrawableBuilder bgBuilder2 = holder.bgLayout.getShapeDrawableBuilder();
                bgBuilder2.setSolidColor(context.getColor(R.color.red));
                bgBuilder2.intoBackground();
                holder.textView.setTextColor(context.getColor(com.just.agentweb.R.color.white));
                holder.leftImage.setImageResource(R.drawable.icon_pay_risk_fail);
            }
        }

        // 显示那个是正确的答案
        if (selectedPosition != -1 && position == question.getAnswer()) {
            ShapeDrawableBuilder bgBuilder2 = holder.bgLayout.getShapeDrawableBuilder();
            bgBuilder2.setSolidColor(context.getColor(R.color.color_65D1CF));
            bgBuilder2.intoBackground();
            holder.textView.setTextColor(context.getColor(com.just.agentweb.R.color.white));
            holder.leftImage.setImageResource(R.drawable.icon_pay_risk_success);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a pick is set, further taps are ignored, so each question takes one answer.
                if (selectedPosition != -1) return;
                listener.onSelect(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_answer, parent, false));
    }

    @Override
    public int getItemCount() {
        return question.getOptions().size();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; nothing is redrawn until the caller notifies the adapter.
        this.selectedPosition = selectedPosition;
    }
}
