/*
 * Holds the logged-in user's profile as an application-wide view model, serving reads from an
 * in-memory copy and persisting every change. The copy is loaded lazily from UserSettingsUtil
 * under login_info, and each getter falls back to a fixed default when no profile exists. Updates
 * follow one path: read the cached UserInfo, change it in place, then call saveUserInfo.
 * saveUserInfo refills the tokens and session from storage, persists the object and posts it on
 * the refresh_user bus. Profiles arriving through the inherited self-user-info LiveData take the
 * same path, so bus subscribers see both server and local changes.
 */
package com.elbeza.common.manager;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.UserInfoViewModel;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.CoinBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.livedatabus.BusLiveData;
import com.elbeza.common.livedatabus.LiveDataBus;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UserInfoManager extends UserInfoViewModel {
    /**
     * Kept only in memory and never persisted. clearPendingText sets it to an empty string rather
     * than null.
     */
    private String pendingText;

    /**
     * The shared bus entry named refresh_user. Any code that gets this key from LiveDataBus
     * receives the same posts.
     */
    public BusLiveData<UserInfo> refreshUserLiveData;
    /**
     * Null until the first getCachedUserInfo or saveUserInfo call. Read it through
     * getCachedUserInfo so the stored copy gets loaded.
     */
    private UserInfo cachedUserInfo;

    public UserInfoManager() {
        refreshUserLiveData = LiveDataBus.getInstance().get("refresh_user");
        new Gson();
        // Registered with observeForever, so it has no lifecycle owner and is never removed here.
        getSelfUserInfoLiveData().observeForever(new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                if (info != null) {
                    saveUserInfo(info);
                } else {
                    // A null profile does not clear the cache or storage. It only notifies
                    // subscribers through setValue.
                    refreshUserLiveData.setValue(null);
                }
            }
        });
    }

    /**
     * When no profile is cached, the flag defaults differ. This one, isIceBreakerSwitch2,
     * isShowChargeSetting2 and isExistsAvatar2 default to true, and the other boolean getters
     * default to false.
     */
    public boolean isFloatingScreenAnonymous2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isFloatingScreenAnonymous();
        }
        return true;
    }
    /**
     * True only when a profile is cached and it carries avatar reward info.
     */
    public boolean hasAvatarRewardInfo() {
        if (getCachedUserInfo() != null && getCachedUserInfo().getAvatarRewardInfo()!=null )
            return true;
        else
            return false;
    }

    public boolean isInviteBound2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isInviteBound();
        }
        return false;
    }

    /**
     * Reads the stored dm_token directly rather than the cached profile, so it reflects
     * saveDmToken at once.
     */
    public boolean hasToken() {
        return !TextUtils.isEmpty(getStoredToken()) ;
    }

    public boolean isOfficialUserTag2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isOfficialUserTag();
        }
        return false;
    }

    public boolean isIceBreakerSwitch2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isIceBreakerSwitch();
        }
        return true;
    }

    public boolean isRealNamed2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isRealNamed();
        }
        return false;
    }

    public boolean isAvataring2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isAvataring();
        }
        return false;
    }

    public boolean isShowChargeSetting2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isShowChargeSetting();
        }
        return true;
    }

    public boolean isExistsAvatar2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isExistsAvatar();
        }
        return true;
    }

    public boolean isVip2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isVip();
        }
        return false;
    }

    public boolean isVipSoonExpire() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getVipSoonExpire();
        }
        return false;
    }

    /**
     * Every call, not only the first, runs requestVisitList("", false), the user info request,
     * before returning the bus.
     */
    public BusLiveData<UserInfo> getRefreshUserLiveData() {
        requestVisitList("", false);
        return refreshUserLiveData;
    }

    public void setPendingText(String text) {
        this.pendingText = text;
    }

    // Tokens and session come from local storage, not from the incoming object.
    public void saveUserInfo(UserInfo info) {
        // For a new token to reach the cached profile, saveDmToken must run before this call.
        info.setImToken(UserSettingsUtil.getString2("dm_im_token"));
        info.setToken(UserSettingsUtil.getString2("dm_token"));
        info.setSession(UserSettingsUtil.getString2("dm_session"));
        cachedUserInfo = info;
        // The cache and storage are both updated before subscribers are notified.
        UserSettingsUtil.putObject("login_info", info);
        refreshUserLiveData.postValue(info);
    }

    public void setVoiceInfo(String url, int duration) {
        UserInfo USERINFO = getCachedUserInfo();
        if (USERINFO != null) {
            USERINFO.setVoiceUrl(url);
            USERINFO.setVoiceDuration(duration);
            // A zero duration marks the voice as removed and any other duration as passed. For
            // example, 15 stores the code of AuditState.PASS.
            USERINFO.setVoiceStatus((duration == 0 ? AuditState.REMOVE : AuditState.PASS).getCode());
            saveUserInfo(USERINFO);
        }
    }

    public void updateAudioSign(String audioSign) {
        // The lambda returns null because updateNewTaskInfo ignores the Function1 result. Only the
        // change made to dto matters.
        updateNewTaskInfo(dto -> {
            dto.setAudioSign(audioSign);
            return null;
        });
    }

    public void updateBasicInformation(String basicInformation) {
        updateNewTaskInfo(dto -> {
            dto.setBasicInformation(basicInformation);
            return null;
        });
    }

    public void updateActiveAmount(String amount) {
        UserInfo userInfo = getCachedUserInfo();
        if (userInfo != null) {
            UserInfo.CoinDTO coin = userInfo.getCoin();
            // A profile without a coin block gets a new one, so the amount is still stored.
            if (coin == null)
                coin = new UserInfo.CoinDTO();
            coin.setActiveAmount(amount);
            userInfo.setCoin(coin);
            saveUserInfo(userInfo);
        }
    }

    public void updateCoverVideoStatus(String status) {
        UserInfo info = getCachedUserInfo();
        if (info != null) {
            info.setCoverVideoStatus(status);
            saveUserInfo(info);
        }
    }

    public void clearPendingText() {
        this.pendingText = "";
    }


    public void updateCoverVideo(String videoUrl) {
        updateNewTaskInfo(dto -> {
            dto.setCoverVideo(videoUrl);
            return null;
        });
    }

    public void logoutApp() {
        BaseApplication.getInstance().onLogout();
    }

    public void updateFloatingScreenAnonymous(boolean fff) {
        UserInfo info = getCachedUserInfo();
        if (info != null) {
            info.setFloatingScreenAnonymous(fff);
            saveUserInfo(info);
        }
    }

    public void fetchActiveAmount(BaseViewModel VM) {
        // Runs the coin balance request through the caller's view model. On success with data, the
        // amount is cached and broadcast through updateActiveAmount. On failure, the cached amount
        // stays unchanged.
        VM.requestDefault(VM, ApiClient.get(ApiService.class).getCoinBalance(),
                new ResponseCallback<BaseRequestBody<CoinBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<CoinBean> data) {
                        CoinBean coinBean = data.data;
                        if (coinBean != null) {
                            String activeAmount = coinBean.getActiveAmount();
                            updateActiveAmount(activeAmount);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    public void updateInviteBound(boolean IFBound) {
        UserInfo userInfo = getCachedUserInfo();
        if (userInfo != null) {
            userInfo.setInviteBound(IFBound);
            saveUserInfo(userInfo);
        }
    }

    public String getAvatar2() {
        // The empty default applies only when no profile is cached. Otherwise the method returns
        // whatever the profile holds.
        String avatar = "";
        if (getCachedUserInfo() != null) {
            avatar = getCachedUserInfo().getAvatar();
        }
        return avatar;
    }

    public void updatePhotoAlbum(String url) {
        updateNewTaskInfo(dto -> {
            dto.setPhotoAlbum(url);
            return null;
        });
    }

    public String getBirthdayDate() {
        String day = "";
        if (getCachedUserInfo() != null && !TextUtils.isEmpty(getCachedUserInfo().getBirthday())) {
            // The birthday is kept as a numeric string. A non-numeric value makes parseLong throw
            // NumberFormatException.
            day = DateFormatUtils.formatDate(Long.parseLong(getCachedUserInfo().getBirthday()));
        }
        return day;
    }

    public void updateIceBreakerSwitch(boolean b1) {
        UserInfo userInfo = getCachedUserInfo();
        if (userInfo != null) {
            userInfo.setIceBreakerSwitch(b1);
            saveUserInfo(userInfo);
        }
    }

    public int getCharmLevel2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getCharmLevel();
        }
        return 0;
    }

    public void updateRealNamed(boolean b1) {
        UserInfo userInfo = getCachedUserInfo();
        if (userInfo != null) {
            userInfo.setRealNamed(b1);
            saveUserInfo(userInfo);
        }
    }

    public String getPendingText() {
        return this.pendingText;
    }

    public void updateAvataring(boolean b1) {
        UserInfo userInfo = getCachedUserInfo();
        if (userInfo != null) {
            userInfo.setAvataring(b1);
            saveUserInfo(userInfo);
        }
    }

    /**
     * Returns the string "0" when there is no profile or no coin block.
     */
    public String getActiveAmount() {
        if (getCachedUserInfo() != null) {
            UserInfo.CoinDTO coin = getCachedUserInfo().getCoin();
            if (coin != null)
                return coin.getActiveAmount();
        }
        return "0";
    }

    /**
     * The central path for task info fields: the DTO is created when missing, the updater changes
     * it, and the profile is reattached and saved. With no cached profile, nothing runs, including
     * the updater. A null updater still saves a new empty DTO if none existed.
     */
    public void updateNewTaskInfo(Function1<UserInfo.NewTaskInfoDTO, Unit> updater) {
        UserInfo info = getCachedUserInfo();
        if (info != null) {
            UserInfo.NewTaskInfoDTO dto = info.getNewTaskInfo();
            if (dto == null)
                dto = new UserInfo.NewTaskInfoDTO();
            if (updater != null)
                updater.invoke(dto);
            info.setNewTaskInfo(dto);
            saveUserInfo(info);
        }
    }



    public String getEducation() {
        if (getCachedUserInfo() != null) {
            UserInfo.UserInfoDTO userInfo = getCachedUserInfo().getUserInfo();
            if (userInfo != null) {
                return userInfo.getEducation();
            }
        }
        return "";
    }

    /**
     * Only storage changes here. The cached profile picks the token up on the next saveUserInfo.
     */
    public void saveDmToken(String token) {
        UserSettingsUtil.putString("dm_token", token);
    }

    public int getHeight() {
        if (getCachedUserInfo() != null) {
            UserInfo.UserInfoDTO userInfo = getCachedUserInfo().getUserInfo();
            if (userInfo != null) {
                return userInfo.getHeight();
            }
        }
        return 0;
    }

    public String getPhone2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getPhone();
        }
        return "";
    }

    public String getImToken2() {
        String imToken = "";
        if (getCachedUserInfo() != null) {
            imToken = getCachedUserInfo().getImToken();
        }
        return imToken;
    }

    public String getInviteCode2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getInviteCode();
        }
        return "";
    }

    public boolean isAvatared2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isAvatared();
        }
        return false;
    }

    public String getJob() {
        if (getCachedUserInfo() != null) {
            UserInfo.UserInfoDTO userInfo = getCachedUserInfo().getUserInfo();
            if (userInfo != null) {
                return userInfo.getJob();
            }
        }
        return "";
    }

    public int getMoneyLevel2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getMoneyLevel();
        }
        return 0;
    }

    public String getNickname2() {
        String str = "";
        if (getCachedUserInfo() != null) {
            str = getCachedUserInfo().getNickname();
        }
        return str;
    }

    /**
     * Read from storage, independently of the phone in the cached profile that getPhone2 returns.
     */
    public String getStoredPhone() {
        return UserSettingsUtil.getString2("phone");
    }

    public String getSession2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getSession();
        }
        return "";
    }

    public int getGender2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getGender();
        }
        // Falls back to EventKeys.DEFAULT_GENDER when no profile is cached.
        return EventKeys.DEFAULT_GENDER;
    }

    public String getUId() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getuId();
        }
        return "";
    }

    public String getStoredToken() {
        return UserSettingsUtil.getStringWithDefault("dm_token", "");
    }

    public String getId2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().getId();
        }
        return "";
    }

    /**
     * Loads from storage at most once while the result is non-null. If storage holds no profile,
     * each call repeats the read.
     */
    public UserInfo getCachedUserInfo() {
        if (this.cachedUserInfo == null) {
            this.cachedUserInfo = UserSettingsUtil.getObject("login_info", UserInfo.class);
        }
        return this.cachedUserInfo;
    }

    public static UserInfoManager getInstance() {
        // ViewModelProvider returns the same instance for a given class from the same store, so
        // callers share one manager and one cache.
        return BaseApplication.getInstance().getViewModelProvider().get(UserInfoManager.class);
    }

    /**
     * Counts whole months of 30 days from 30 upward, using integer division. For example, 29 shows
     * 29 days and 75 shows 2 months.
     */
    public String formatVipDuration(int time) {
        if (time < 30) {
            return BaseApplication.getInstance().getString(R.string.placeholder_day, time);
        }
        return BaseApplication.getInstance().getString(R.string.placeholder_month, time / 30);
    }

    /**
     * Has three outcomes. If the yearly VIP coin count is not yet known, it returns plain text
     * from getVipTimeOrString. For a VIP, it returns the expiry text. Otherwise it returns the
     * gift text with the coin count coloured.
     */
    public SpannableStringBuilder buildVipGiftSpannable(@StringRes int action, @ColorRes int color) {
        Integer value = GlobalConfigManager.getInstance().yearVipCoinsLiveData.getValue();
        if (value == null) {
            return new SpannableStringBuilder(getVipTimeOrString(action));
        }
        if (getCachedUserInfo() != null && getCachedUserInfo().isVip()) {
            String vipTime = BaseApplication.getInstance().getString(R.string.placeholder_vip_time, DateFormatUtils.formatDate(getCachedUserInfo().getVipExpireTime()));
            return new SpannableStringBuilder(vipTime);
        }

        String string = BaseApplication.getInstance().getString(R.string.placeholder_opened_vip_give, value);
        // The user is known not to be a VIP at this point, so this returns the gift string
        // unchanged.
        String vipTimeOrString = withVipTime(string);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(vipTimeOrString);
        // Colours the first occurrence of the number's digits. With a value of 300, the span
        // covers those three characters, but if the same digits appear earlier in the text, that
        // earlier match is coloured instead.
        int startIndex = vipTimeOrString.indexOf(value.toString());
        int endIndex = startIndex + value.toString().length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), color)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Returns the VIP expiry text for a VIP, otherwise the given string resource.
     */
    public String getVipTimeOrString(@StringRes int action) {
        if (getCachedUserInfo() != null && getCachedUserInfo().isVip()) {
            return BaseApplication.getInstance().getString(R.string.placeholder_vip_time, DateFormatUtils.formatDate(getCachedUserInfo().getVipExpireTime()));
        }
        return BaseApplication.getInstance().getString(action);
    }


    /**
     * Replaces the given text with the VIP expiry text for a VIP, and returns it unchanged
     * otherwise.
     */
    public String withVipTime(String vipTimeStr) {
        if (getCachedUserInfo() != null && getCachedUserInfo().isVip()) {
            return BaseApplication.getInstance().getString(R.string.placeholder_vip_time, DateFormatUtils.formatDate(getCachedUserInfo().getVipExpireTime()));
        }
        return vipTimeStr;
    }

    public int getWeight() {
        if (getCachedUserInfo() != null) {
            UserInfo.UserInfoDTO userInfo = getCachedUserInfo().getUserInfo();
            if (userInfo != null) {
                return userInfo.getWeight();
            }
        }
        return 0;
    }

    public String getYearSalary() {
        if (getCachedUserInfo() != null) {
            UserInfo.UserInfoDTO userInfo = getCachedUserInfo().getUserInfo();
            if (userInfo != null) {
                return userInfo.getYearSalary();
            }
        }
        return "";
    }

    public boolean isAvatarVerifying2() {
        if (getCachedUserInfo() != null) {
            return getCachedUserInfo().isAvatarVerifying();
        }
        return false;
    }

}
