/*
 * Shows a dialog that offers a coin exchange, with two messages built from the market coin count
 * and a rate. Confirming calls exchangeForLove with the market coins and the gift id. Any exchange
 * result closes the dialog. A non-null result also posts the credits-exchange-success event on the
 * bus, so other screens can refresh. The static factory is the way to create it, because
 * readArguments expects the three keys it writes.
 */
package com.fenvanor.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.databinding.DialogHeartGiveNotSufficientBinding;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.fenvanor.chat.R;
import com.fenvanor.chat.viewmodel.HeartThrobViewModel;

public class HeartThrobNotCoinDialog extends BaseDialogFragment<DialogHeartGiveNotSufficientBinding, HeartThrobViewModel> {
    public static void showNotCoinDialog(FragmentManager fm, int number, double rate, int marketCoin) {
        HeartThrobNotCoinDialog dialog = new HeartThrobNotCoinDialog();
        if (fm != null) {
            // The bundle is attached after show. This works because show only commits a
            // transaction, so readArguments still finds the keys. If fm is null, the arguments are
            // set but nothing is shown.
            dialog.show(fm, "VisitorActivity");
        }
        Bundle bundle = new Bundle();
        // The rate is stored under "integral" and the number under "giftId"; readArguments reads
        // them back under the same keys.
        bundle.putDouble("integral", rate);
        bundle.putInt("giftId", number);
        bundle.putInt("marketCoin", marketCoin);
        dialog.setArguments(bundle);
    }

    private double integral;
    private int marketCoin;
    private int giftId;

    @Override
    protected void readArguments(Bundle savedInstanceState) {
        super.readArguments(savedInstanceState);
        integral = savedInstanceState.getDouble("integral");
        marketCoin = savedInstanceState.getInt("marketCoin");
        giftId = savedInstanceState.getInt("giftId");
    }

    @Override
    protected void setupData() {
        viewModel.exchangeResult.observe(this, result -> {
            if (result != null) {
                // The posted empty string carries no data; the event alone is the signal.
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.CREDITS_EXCHANGE_SUCCESS_EVENT).postValue("");
            }
            dismiss();
        });
    }

    @Override
    protected void setupViews(View mainView) {
        // marketCoin fills both placeholders. integral is a double, so String.valueOf turns 10
        // into "10.0" and 0.5 into "0.5".
        String text = getString(R.string.chat_give_not_coin2, String.valueOf(marketCoin), String.valueOf(marketCoin));
        String text2 = getString(R.string.chat_give_not_coin3, String.valueOf(integral));
        SpannableStringBuilder reminderBuilder = new SpannableStringBuilder(text2);
        binding.dialogHearNotCoinText.setText(text);
        binding.dialogHearNotCoinText2.setText(reminderBuilder);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.dialogHearNotCoinBt.setOnClickListener(v -> viewModel.exchangeForLove(marketCoin, giftId));
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and the common dialog background are applied after super.onStart, so they are set
        // again each time the dialog starts.
        applySizeWithBackground(0.85f, 0.0f, ContextCompat.getDrawable(requireContext(), R.drawable.bg_common_dialog));
    }
}
