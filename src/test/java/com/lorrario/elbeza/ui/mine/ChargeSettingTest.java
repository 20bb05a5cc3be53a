package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.fromSettings;
import static com.lorrario.elbeza.ui.mine.MineSteps.open;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.network.api.ApiService;

import com.elbeza.common.R;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.pickdialog.widget.BasePickerView;
import com.elbeza.common.utils.GsonUtils;
import com.fenvanor.call.bean.ChatPriceBean;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.mine.activity.ChargeSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendState;

/**
 * A user the server offers the charge settings (isShowChargeSetting) reaches them from the
 * settings list, picks a message and a voice call price on their rows and confirms them; the
 * backend keeps each under its type and the chat price answer shows them. A call switch turned off
 * stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeSettingTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            if (st.customPriceConfigs.stream().noneMatch(c -> c.get("id").getAsInt() == 301)) {
                for (int type = 1; type <= 3; type++) {
                    st.customPriceConfigs.add(config(type * 100 + 1, type, 0, 0, "免费"));
                    st.customPriceConfigs.add(config(type * 100 + 2, type, 20, 0, "20金币"));
                    st.customPriceConfigs.add(config(type * 100 + 3, type, 80, 3, "80金币"));
                }
            }
        }
    }

    private static JsonObject config(int id, int type, int coin, int level, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("type", type);
        c.addProperty("coin", coin);
        c.addProperty("level", level);
        c.addProperty("remark", remark);
        c.addProperty("unit", 1);
        return c;
    }

    /** Signs a user in whom the server offers the charge settings. */
    private static LoggedInUser chargeUser(int gender) {
        LoggedInUser me = LoggedInUser.signIn("收费设置", gender);
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            BackendState.UserRecord u = st.requireUser(me.id);
            u.showChargeSetting = true;
            UserInfoManager.getInstance().saveUserInfo(GsonUtils.fromJsonToClass(st.userInfoJson(u, u).toString(), UserInfo.class));
        }
        return me;
    }

    /** Opens the charge settings from the settings list (its row shows for such a user) and the message price picker. */
    private static ChargeSettingActivity openMessagePricePicker() throws Exception {
        ChargeSettingActivity charge = open(fromSettings(b -> {
            assertEquals(View.VISIBLE, b.layoutCharge.getVisibility());
            return b.layoutCharge;
        }), ChargeSettingActivity.class);
        waitFor(() -> "免费".equals(charge.binding.layoutMsgPrice.getRightTitle()));
        openPicker(charge.binding.layoutMsgPrice);
        return charge;
    }

    /** Taps a price row and waits for the picker it opens. */
    private static void openPicker(View row) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(row);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
    }

    /** Picks the second price (20 coins) in the open picker and confirms the notice. */
    private static void pickSecondPrice(ChargeSettingActivity charge) throws Exception {
        Dialog picker = ShadowDialog.getLatestDialog();
        drag(wheel(picker.getWindow().getDecorView()), 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> charge.getSupportFragmentManager().findFragmentByTag("ChargeSettingDialog") != null);
        DialogFragment confirm = (DialogFragment) charge.getSupportFragmentManager().findFragmentByTag("ChargeSettingDialog");
        tap(confirm.requireView().findViewById(R.id.sureBt));
    }

    @Test
    public void pickedMessagePriceIsKeptAndShownAsTheChatPrice() throws Exception {
        LoggedInUser me = chargeUser(2);
        ChargeSettingActivity charge = openMessagePricePicker();
        pickSecondPrice(charge);
        waitFor(() -> "20金币".equals(charge.binding.layoutMsgPrice.getRightTitle()));
        // The voice call price row offers and keeps voice prices (type 1).
        openPicker(charge.binding.layoutAudioPrice);
        pickSecondPrice(charge);
        waitFor(() -> "20金币".equals(charge.binding.layoutAudioPrice.getRightTitle()));

        synchronized (StandIns.backend().state()) {
            assertEquals(302, StandIns.backend().state().requireUser(me.id).customPrices.get(3).get("id").getAsInt());
            assertEquals(102, StandIns.backend().state().requireUser(me.id).customPrices.get(1).get("id").getAsInt());
        }
        assertEquals("免费", charge.binding.layoutVideoPrice.getRightTitle());
        ChatPriceBean price = ApiClient.create(ApiService.class).getChatPrice(me.id).blockingFirst().data;
        assertEquals(Integer.valueOf(20), price.getText());
        assertEquals("20金币", price.getText_());
        assertEquals(Integer.valueOf(20), price.getAudio());
        assertEquals("20金币", price.getAudio_());
        assertEquals(Integer.valueOf(0), price.getVideo());
    }

    @Test
    public void videoSwitchedOffStaysOffAndKeepsTheVoiceSwitch() throws Exception {
        LoggedInUser me = chargeUser(2);
        ChargeSettingActivity charge = open(fromSettings(b -> b.layoutCharge), ChargeSettingActivity.class);
        waitFor(() -> charge.binding.scVideo.isChecked());
        tap(charge.binding.scVideo.findViewById(R.id.view));
        waitFor(() -> !charge.binding.scVideo.isChecked());
        assertTrue(charge.binding.scAudio.isChecked());

        ChargeSettingActivity again = open(fromSettings(b -> b.layoutCharge), ChargeSettingActivity.class);
        waitFor(() -> "免费".equals(again.binding.layoutMsgPrice.getRightTitle()));
        assertFalse(again.binding.scVideo.isChecked());
        assertTrue(again.binding.scAudio.isChecked());
        synchronized (StandIns.backend().state()) {
            assertEquals(Integer.valueOf(0), StandIns.backend().state().requireUser(me.id).customPriceStates.get(2));
            assertNull(StandIns.backend().state().requireUser(me.id).customPriceStates.get(3));
        }
    }

    @Test
    public void priceAboveTheCharmLevelIsRefusedByThePicker() throws Exception {
        LoggedInUser me = chargeUser(2);
        openMessagePricePicker();
        Dialog picker = ShadowDialog.getLatestDialog();
        drag(wheel(picker.getWindow().getDecorView()), 2);
        int before = StandIns.backend().requestLog().size();
        picker.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertTrue(picker.isShowing());
        assertEquals(picker.getContext().getString(R.string.placeholder_insufficient_charm_level, 0), ShadowToast.getTextOfLatestToast());
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST im/user-custom-price/edit"));
        synchronized (StandIns.backend().state()) {
            assertNull(StandIns.backend().state().requireUser(me.id).customPrices.get(3));
        }
    }

    @Test
    public void maleUserDecliningTheNoticeSavesNothing() throws Exception {
        LoggedInUser me = chargeUser(1);
        ChargeSettingActivity charge = openMessagePricePicker();
        Dialog picker = ShadowDialog.getLatestDialog();
        drag(wheel(picker.getWindow().getDecorView()), 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> charge.getSupportFragmentManager().findFragmentByTag("ChargeSettingDialog") != null);
        DialogFragment confirm = (DialogFragment) charge.getSupportFragmentManager().findFragmentByTag("ChargeSettingDialog");
        int before = StandIns.backend().requestLog().size();
        tap(confirm.requireView().findViewById(R.id.settingNo));
        tap(confirm.requireView().findViewById(R.id.sureBt));
        Thread.sleep(200);
        idle();
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST im/user-custom-price/edit"));
        synchronized (StandIns.backend().state()) {
            assertNull(StandIns.backend().state().requireUser(me.id).customPrices.get(3));
        }
    }

    private static BasePickerView wheel(View v) {
        if (v instanceof BasePickerView) return (BasePickerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BasePickerView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Drags the wheel up by the given number of rows, as a finger would. */
    private static void drag(BasePickerView wheel, int rows) {
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
    }
}
