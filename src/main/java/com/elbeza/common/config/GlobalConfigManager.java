package com.elbeza.common.config;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.GlobalConfigBean;
import com.elbeza.common.bean.PickViewData;
import com.elbeza.common.bean.SelectCellBean;
import com.elbeza.common.bean.TabBean;
import com.elbeza.common.config.pickview.BasePickConfig;
import com.elbeza.common.config.pickview.CityPickConfig;
import com.elbeza.common.config.pickview.DatePickConfig;
import com.elbeza.common.config.pickview.HeightPickConfig;
import com.elbeza.common.config.pickview.WeightPickConfig;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.screenshot.ScreentShotInfo;
import com.elbeza.common.utils.UserSettingsUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the server's global config and the app-wide settings around it: notification switches,
 * channel, the marked call cell, the tab style, picker data, activities that hide the floating
 * call window.
 */
public class GlobalConfigManager {
    public static final GlobalConfigManager instance = new GlobalConfigManager();

    private static final String KEY_MSG_TIP = "global_msg_tip";
    private static final String KEY_VOICE = "global_voice";
    private static final String KEY_VIBRATION = "global_vibration";
    private static final String KEY_CHANNEL = "global_channel";
    private static final String[] CHANNELS = {"_guanwang", "_huawei", "_xiaomi", "_oppo", "_vivo", "_kuaishou"};

    /** Message tip switch sent by the server (tipsSwitch). */
    private static boolean flag = true;

    public final MutableLiveData<GlobalConfigBean> globalConfigLiveData = new MutableLiveData<>();
    /** Same data as globalConfigLiveData. */
    public final MutableLiveData<GlobalConfigBean> configLiveData = globalConfigLiveData;
    public final MutableLiveData<Integer> yearVipCoinsLiveData = new MutableLiveData<>();
    public final MutableLiveData<TabBean> tabLiveData = new MutableLiveData<>();

    private final Map<String, ViewData> viewDataMap = new HashMap<>();
    private final Set<String> registered = new HashSet<>();
    private final ScreenShotHelper helper = new ScreenShotHelper();
    private ADLaunch adLaunch;
    private GlobalConfigBean globalConfig;
    private SelectCellBean selectCell;
    private TabBean tab;
    private boolean enabled;
    private boolean loading;

    public static GlobalConfigManager getInstance() {
        return instance;
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    // ---------------------------------------------------------------- global config

    public GlobalConfigBean getGlobalConfig() {
        return globalConfig;
    }

    /** Requests the config unless one is held (or force); the answer is stored and posted. */
    public void fetchGlobalConfig(boolean force) {
        if (loading || (!force && globalConfig != null)) {
            return;
        }
        loading = true;
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(
                ApiClient.createService(ApiService.class).getGlobalConfig(),
                new CallbackObserver<>(new ResponseCallback<BaseRequestBody<GlobalConfigBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<GlobalConfigBean> response) {
                        loading = false;
                        if (response != null && response.data != null) {
                            setGlobalConfig(response.data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading = false;
                    }
                }, false, false));
    }

    public void loadConfig(boolean force) {
        fetchGlobalConfig(force);
    }

    private void setGlobalConfig(GlobalConfigBean config) {
        globalConfig = config;
        flag = config.isTipsSwitch();
        UserSettingsUtil.putObject(EventKeys.GLOBAL_CONFIG_DATA_KEY, config);
        yearVipCoinsLiveData.postValue(config.getYearVipCoins());
        if (config.getUi() != null) {
            tab = config.getUi();
            tabLiveData.postValue(tab);
        }
        globalConfigLiveData.postValue(config);
    }

    public void clearCache() {
        globalConfig = null;
        loading = false;
        selectCell = null;
        enabled = false;
        yearVipCoinsLiveData.postValue(null);
    }

    public int getCallEnterTimeout() {
        int timeout = globalConfig == null ? 0 : globalConfig.getCallTimeout();
        return timeout > 0 ? timeout : 30;
    }

    public String getPublicIp() {
        return globalConfig == null ? "" : globalConfig.getIp();
    }

    public boolean isPopupNewcomerGift() {
        return globalConfig != null && globalConfig.isPopupNewcomerGiftpackage();
    }

    public boolean isSpeedDatingVip() {
        return globalConfig != null && globalConfig.isSpeedDatingVip();
    }

    /** Whether today's and yesterday's income are shown. */
    public boolean isVisible() {
        return globalConfig != null && globalConfig.getMyVisitor() != 0;
    }

    /** Sends a client event (a JSON object) to the server's event report. */
    public void reportEvent(Object event) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", event instanceof String ? event : JSON.toJSONString(event));
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(
                ApiClient.createService(ApiService.class).reportEvent(params),
                new CallbackObserver<>(new ResponseCallback<BaseRequestBody<Object>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<Object> response) {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }, false, false));
    }

    // ---------------------------------------------------------------- call state

    /** True while a call is running: the picture picker then hides its camera. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SelectCellBean getSelectCell() {
        return selectCell;
    }

    public void setSelectCell(SelectCellBean selectCell) {
        this.selectCell = selectCell;
    }

    public SelectCellBean getSelectCellBean() {
        return selectCell;
    }

    public void setSelectCellBean(SelectCellBean selectCell) {
        this.selectCell = selectCell;
    }

    /** Activities (by class name) on which the floating call window is hidden. */
    public void registerClass(Class<?> clazz) {
        registered.add(clazz.getCanonicalName());
    }

    public boolean isRegistered(String className) {
        return className != null && registered.contains(className);
    }

    // ---------------------------------------------------------------- notification switches

    public Boolean isReceiverMsgTip() {
        return getMsgTip2();
    }

    public Boolean getMsgTip2() {
        return stored(KEY_MSG_TIP);
    }

    public void setMsgTip2(boolean on) {
        UserSettingsUtil.putString(KEY_MSG_TIP, String.valueOf(on));
    }

    public boolean isVoiceEnabled() {
        Boolean v = stored(KEY_VOICE);
        return v == null || v;
    }

    public void setVoice2(boolean on) {
        UserSettingsUtil.putString(KEY_VOICE, String.valueOf(on));
    }

    public boolean isVibrationOn() {
        Boolean v = stored(KEY_VIBRATION);
        return v == null || v;
    }

    public void setVibration2(boolean on) {
        UserSettingsUtil.putString(KEY_VIBRATION, String.valueOf(on));
    }

    private static Boolean stored(String key) {
        String s = UserSettingsUtil.getString2(key);
        return s == null || s.isEmpty() ? null : Boolean.valueOf(s);
    }

    // ---------------------------------------------------------------- channel (debug builds)

    public String getChannel() {
        String s = UserSettingsUtil.getString2(KEY_CHANNEL);
        return s == null || s.isEmpty() ? CHANNELS[0] : s;
    }

    /** Moves to the next channel of the list (debug setting). */
    public void chooseChannel() {
        String current = getChannel();
        int next = 0;
        for (int i = 0; i < CHANNELS.length; i++) {
            if (CHANNELS[i].equals(current)) {
                next = (i + 1) % CHANNELS.length;
            }
        }
        UserSettingsUtil.putString(KEY_CHANNEL, CHANNELS[next]);
    }

    // ---------------------------------------------------------------- tab, ads, screenshots

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
        tabLiveData.postValue(tab);
    }

    public ADLaunch getAdLaunch() {
        if (adLaunch == null) {
            adLaunch = new ADLaunch();
        }
        return adLaunch;
    }

    public ScreenShotHelper getHelper() {
        return helper;
    }

    /** Receives screenshots the screenshot manager detects. */
    public static class ScreenShotHelper {
        private ScreentShotInfo last;

        public void handleScreenShot(ScreentShotInfo info) {
            last = info;
            Log.d("ScreenShotHelper", "screenshot " + (info == null ? null : info.getPath()));
        }

        public void release() {
            last = null;
        }
    }

    // ---------------------------------------------------------------- picker data

    /** Builds the picker data of birthday, city, height and weight. */
    public void initViewDataMap() {
        if (!viewDataMap.isEmpty()) {
            return;
        }
        viewDataMap.put("birthday_view_data", new BirthdayViewData(new DatePickConfig()));
        viewDataMap.put("city_view_data", new ViewData(new CityPickConfig()));
        viewDataMap.put("height_view_data", new ViewData(new HeightPickConfig()));
        viewDataMap.put("type_weight_view_data", new ViewData(new WeightPickConfig()));
    }

    public ViewData getViewData(String key) {
        initViewDataMap();
        ViewData data = key == null ? null : viewDataMap.get(key);
        return data != null ? data : new ViewData(null);
    }

    public BirthdayViewData getBirthdayViewData() {
        return (BirthdayViewData) getViewData("birthday_view_data");
    }

    /** Data of one picker: a fresh copy on every read. */
    public static class ViewData {
        final BasePickConfig config;

        ViewData(BasePickConfig config) {
            this.config = config;
        }

        public PickViewData getPickViewData() {
            if (config == null) {
                PickViewData empty = new PickViewData();
                empty.mDataList = new java.util.ArrayList<>();
                return empty;
            }
            return config.getData();
        }
    }

    /** Birthday picker: the user's birthday as year, month, day. */
    public static class BirthdayViewData extends ViewData {
        BirthdayViewData(DatePickConfig config) {
            super(config);
        }

        public String getYear() {
            return ((DatePickConfig) config).getUserYear();
        }

        public String getMonth() {
            return ((DatePickConfig) config).getUserMonth();
        }

        public String getDay() {
            return ((DatePickConfig) config).getUserDay();
        }

        /** Year shown first on the registration screen. */
        public String getDefaultYear() {
            return getYear();
        }
    }
}
