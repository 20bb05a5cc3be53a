/*
 * Application subclass that sets up app-wide services at startup and tracks which activity and
 * fragment are currently resumed. One activity-lifecycle callback passes every activity event to
 * the dispatch methods. These update the activity stack and the static current activity, register
 * fragment callbacks once per fragment manager, and then fan the event out to added listeners. A
 * started-activity counter inside that callback detects foreground and background switches, and
 * for a logged-in user it resumes or cancels waiting speed-dating pairings. The class also owns an
 * app-wide ViewModelStore, pay-state and WeChat-auth live data, the login token and a set of empty
 * hooks, and getInstance returns null until onCreate has run.
 */
package com.elbeza.common;

import android.app.Activity;
import android.app.Application;
import android.net.http.HttpResponseCache;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.MainEventBus;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveData;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.ActivityStack;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pay.AlipayPayHelper;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.SpeedDatingUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 基类Application<br/>
 * 定义一些全局属性、方法<br/>
 * 定义一些生命周期的通用方法
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    /**
     * Assigned first thing in onCreate so the init calls that follow can reach it; null until
     * then.
     */
    public static BaseApplication instance;
    /**
     * Static and set on each AppCompatActivity resume; cleared only when that same activity is
     * destroyed, so after a pause it still holds the paused activity until another one resumes.
     */
    private static AppCompatActivity currentActivity;
    /**
     * Set when any fragment under a tracked manager resumes, and cleared when that same fragment
     * pauses.
     */
    private static Fragment currentFragment;
    /**
     * Static, so every caller of getToken sees the same value; it starts as an empty string, not
     * null.
     */
    private static String token = "";

    /**
     * Backs getViewModelStore; it is created in onCreate, so getViewModelStore returns null before
     * that.
     */
    private ViewModelStore viewModelStore;

    /**
     * Taken from the bus registry under the key pay_state when the application object is built;
     * pay posts true on success and false on failure.
     */
    public BusLiveData<Boolean> payStateLiveData = BusLiveDataRegistry.getInstance().getLiveData("pay_state");
    public BusLiveData<String> wxAuthLiveData = BusLiveDataRegistry.getInstance().getLiveData("wx_auth");
    private ViewModelProvider.Factory viewModelFactory;

    public static int sessionCount = 0;
    public static BaseApplication getInstance() {
        return instance;
    }

    /** The IM WebSocket server: setting elbeza.ims.url, else the API server's ims path over ws. */
    public String getServerUrl() {
        // Only a leading http is replaced, so an https API server becomes wss and an http one
        // becomes ws; ims is appended with no separator, so the path depends on the last character
        // of apiUrl.
        return System.getProperty("elbeza.ims.url", com.elbeza.common.net.HttpsConfig.apiUrl.replaceFirst("^http", "ws") + "ims");
    }
    /**
     * Notified in insertion order by every dispatch method; addLifecycleListener skips duplicates,
     * and this class has no method that removes entries.
     */
    private List<ActivityLifecycleListener> lifecycleListeners = new ArrayList<>();
    /**
     * Keys are held weakly, so an entry goes away once its fragment manager is no longer
     * referenced; the map exists only to stop a second registration on the same manager.
     */
    private final Map<FragmentManager, FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new WeakHashMap<>();
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (this.viewModelStore == null) {
            this.viewModelStore = new ViewModelStore();
        }
        // Registered before the other init calls and before any activity exists, so the first
        // activity's create and start are seen and counted.
        registerActivityCallbacks();
        AppContext.init(this);
        ToastUtils.init(this);
        ARouter.init(this);// 初始化路由
        initHttpCache();
    }

    /**
     * 注册全局ActivityLifecycleCallbacks的回调方法
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counts activities between start and stop: 0 to 1 means the app came to the
            // foreground, and 1 to 0 means it went to the background. Moving between two
            // activities normally starts the next one before stopping the previous one (1, 2, 1),
            // so no switch is seen.
            private int startedActivityCount = 0;
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {//Activity.onCreate()
                dispatchActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {//Activity.onStart()
                dispatchActivityStarted(activity);
                // The count changes before the token check, so it stays correct even when no user
                // is logged in and the return below is taken.
                if (++startedActivityCount == 1) { //程序切换到前台
                    if (!UserInfoManager.getInstance().hasToken()) {
                        return;
                    }
                    // The two pairing slots are checked independently: each restarts only if its
                    // stored state equals PAIRING_WAITING, so either, both or neither may restart.
                    String pairingU = SpeedDatingUtils.getWaitPairing(EventKeys.FIRST_PAIRING_KEY);
                    if (EventKeys.PAIRING_WAITING.equals(pairingU)) {
                        SpeedDatingUtils.startSpeedDating(EventKeys.FIRST_PAIRING_KEY);
                    }
                    String pairingV = SpeedDatingUtils.getWaitPairing(EventKeys.SECOND_PAIRING_KEY);
                    if (EventKeys.PAIRING_WAITING.equals(pairingV)) {
                        SpeedDatingUtils.startSpeedDating(EventKeys.SECOND_PAIRING_KEY);
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {//Activity.onResume()
                dispatchActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {//Activity.onPause()
                dispatchActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {//Activity.onStop()
                dispatchActivityStopped(activity);
                // Mirror of the start branch: waiting pairings are cancelled when the last started
                // activity stops, again only with a token.
                if (--startedActivityCount == 0) { //程序切换到后台
                    if (!UserInfoManager.getInstance().hasToken()) {
                        return;
                    }
                    String pairingU = SpeedDatingUtils.getWaitPairing(EventKeys.FIRST_PAIRING_KEY);
                    if (EventKeys.PAIRING_WAITING.equals(pairingU)) {
                        SpeedDatingUtils.cancelSpeedDating(EventKeys.FIRST_PAIRING_KEY);
                    }
                    String pairingV = SpeedDatingUtils.getWaitPairing(EventKeys.SECOND_PAIRING_KEY);
                    if (EventKeys.PAIRING_WAITING.equals(pairingV)) {
                        SpeedDatingUtils.cancelSpeedDating(EventKeys.SECOND_PAIRING_KEY);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {//Activity.onSaveInstanceState()
                dispatchSaveInstanceState(activity, outState);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {//Activity.onDestroy()
                dispatchActivityDestroyed(activity);
            }
        });
    }

    /**
     * Duplicates are detected with equals, so adding the same listener twice keeps one entry and
     * it is called once per event.
     */
    public void addLifecycleListener(ActivityLifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    /**
     * 获取全局ViewModel工厂
     *
     * @return 全局ViewModel工厂
     */
    private ViewModelProvider.Factory getViewModelFactory() {
        // Created lazily on first use and reused afterwards; AndroidViewModelFactory can build
        // ViewModels whose constructor takes an Application.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return viewModelFactory;
    }

    /**
     * 获取全局ViewModelStore
     *
     * @return ViewModelStore
     */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * 获取使用全局ViewModelStore的ViewModelProvider
     * @return ViewModelProvider
     */
    public ViewModelProvider getViewModelProvider() {
        // A new provider is built on each call, but all of them share this store, so asking twice
        // for the same ViewModel class returns the same app-wide instance until the store is
        // cleared.
        return new ViewModelProvider(this, getViewModelFactory());
    }

    public void pay(BaseViewModel model, String alipayString) {
        // postValue may be called from any thread and delivers to observers on the main thread;
        // only success shows a toast, and the failure message is dropped.
        AlipayPayHelper.getInstance().pay(model, alipayString, new AlipayPayHelper.PayCallback() {
            @Override
            public void onSuccess() {
                payStateLiveData.postValue(true);
                ToastUtils.show(R.string.pay_success);
            }

            @Override
            public void onFailure(String message) {
                payStateLiveData.postValue(false);
            }
        });
    }

    /**
     * 获取资源
     *
     * @param id 资源id
     * @return 资源字符串
     */
    public String getResourceString(@StringRes int id) {
        // Reads through the static instance, which is this same object once onCreate has run.
        return getInstance().getResources().getString(id);
    }

    /**
     * Gets visible activity.
     *
     * @return 正在显示的Activity
     */
    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    /** The resumed activity, as E.kt's helpers call it. */
    public AppCompatActivity getResumeActivity() {
        // Returns the same field as getCurrentActivity.
        return currentActivity;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /** The resumed fragment, as some callers call it. */
    public Fragment getResumeFragment() {
        return currentFragment;
    }

    /**
     * 注册单个 Activity 中的 Fragment 生命周期回调
     */
    private void registerFragmentCallbacks(AppCompatActivity appCompatActivity, boolean monitorCreation) {
        // The flag is passed as the recursive argument: true also reports child fragments nested
        // inside other fragments.
        // One callback per fragment manager: the one registered at the activity's first resume.
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        if (fragmentCallbacks.containsKey(fragmentManager)) {
            return;
        }
        FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                super.onFragmentPaused(fm, fragment);
                // Cleared only if the pausing fragment is still the tracked one, so a pause that
                // arrives after another fragment has resumed does not erase the newer one.
                if (currentFragment == fragment) currentFragment = null;
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                super.onFragmentResumed(fm, fragment);
                // Under recursive registration a child resumes after its parent and takes its
                // place, so the last fragment to resume is the one kept.
                currentFragment = fragment;
            }
        };
        // Recorded before registering, so the containsKey check above blocks a second registration
        // for this manager.
        fragmentCallbacks.put(fragmentManager, callbacks);
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, monitorCreation);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Writes the static field, so the token changes for every caller at once.
        BaseApplication.token = token;
    }

    public void initSvga() {
        // Parser setup runs on the ThreadUtils executor, off the calling thread; onCreate does not
        // call this, and the setup may not be finished when this method returns.
        ThreadUtils.getExecutor().execute(() -> {
            SVGAParser.Companion.shareParser().init(BaseApplication.this.getApplicationContext());
        });
    }

    private void initHttpCache() {
        try {
            // Installs the platform HTTP response cache in the app cache directory with a maximum
            // size of 1342177280 bytes; if install throws, the error is logged and startup
            // continues without a cache.
            HttpResponseCache.install(getCacheDir(), 1342177280L);
        } catch (Exception e) {
            LogUtils.exceptionStackTrace("BaseApplicationClass", e);
        }
    }

    public void dispatchActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The stack is updated before listeners run, so they already find the new activity on it.
        ActivityStack.getInstance().pushActivity(activity);
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityCreated2(activity, savedInstanceState);
        }
    }

    public void dispatchActivityDestroyed(@NonNull Activity activity) {
        // Stack removal and clearing the current activity happen before listeners run, so a
        // listener that asks for the current activity no longer gets the destroyed one.
        ActivityStack.getInstance().finishActivity(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityDestroyed2(activity);
        }
    }

    public void dispatchActivityPaused(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityPaused2(activity);
        }
        // The callbacks are registered once per activity, normally by its resume before this
        // pause; that recursive one stays.
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = ((AppCompatActivity) activity);
            registerFragmentCallbacks(appCompatActivity, false);
        }
    }

    public void dispatchActivityResumed(@NonNull Activity activity) {
        if (activity instanceof AppCompatActivity) {
            // Set before listeners run so onActivityResumed2 can read it; a plain Activity leaves
            // the previous value in place.
            currentActivity = ((AppCompatActivity) activity);
            // Recursive registration that also tracks child fragments; later calls for the same
            // manager return at once.
            registerFragmentCallbacks(currentActivity, true);
        }
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityResumed2(activity);
        }
    }

    public void dispatchSaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivitySaveInstanceState2(activity, outState);
        }
    }

    /**
     * Started and stopped events reach listeners before the foreground counter in the lifecycle
     * callback changes.
     */
    public void dispatchActivityStarted(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityStarted2(activity);
        }
    }

    public void dispatchActivityStopped(@NonNull Activity activity) {
        for (ActivityLifecycleListener listener : lifecycleListeners) {
            listener.onActivityStopped2(activity);
        }
    }

    /**
     * Returns null here; callers get a dialog only from an override.
     */
    public DialogFragment createDialog(FragmentManager fragmentManager, String name) {
        return null;
    }

    /**
     * Empty here, like every hook from this one down to onCallServiceStop; none of them changes
     * any state in this class.
     */
    public void onFragmentResult(int resultCode, FragmentManager fragmentManager, String name) {

    }

    public void onShareRequested(String sessionKey, boolean showWechat, String... messageList) {
    }

    public void onLogin() {
    }

    public void onLogout() {
    }

    public void onActivityReady(Activity context) {

    }


    public void onMessageReceived(String result) {

    }

    public void onAppBackground2() {
    }

    public void onAppForeground2() {
    }

    public void onEvent(String key, String userId) {

    }

    public void onDataRefresh() {

    }

    public void onRequestSuccess(long currentTimeMillis, String message, String pathSegment, BaseRequestBody<?> body) {
    }

    public void onLoginStateChanged(boolean hasToken) {
    }

    public void onSettingsChanged() {
    }

    public void onMainEvent(MainEventBus eventBus) {

    }

    public void onTaskCompleted() {
    }

    public void onPaymentCancelled() {
    }

    /** The login token is no longer valid; the app asks the user to sign in again. */
    public void onTokenExpired() {
    }

    /** Offers the VIP purchase dialog on the current activity. */
    public void showVipOpenDialog() {
    }

    /** Sending a chat message was refused: this account may not send (IM code 20010). */
    public void onSendForbidden() {
    }

    /** Sending a chat message was refused: sending is restricted for now (IM code 20011). */
    public void onSendRestricted() {
    }

    /**
     * Sending a chat message hit a sending limit (IM codes 20098 and 20099); type names the
     * limited kind of message and daily tells the daily limit (20098) from the other one.
     */
    public void onSendLimited(String type, boolean daily) {
    }

    /** The call has ended, so the call foreground service may stop. */
    public void onCallServiceStop() {
    }

    // 生命周期回调
    public interface ActivityLifecycleListener {
        /**
         * Each method is called from the dispatch method for the same event, for every added
         * listener in insertion order.
         */
        void onActivityCreated2(@NonNull Activity activity, @Nullable Bundle savedInstanceState);
        void onActivityStarted2(@NonNull Activity activity);
        void onActivityResumed2(@NonNull Activity activity);
        void onActivityPaused2(@NonNull Activity activity);
        void onActivityStopped2(@NonNull Activity activity);
        void onActivitySaveInstanceState2(@NonNull Activity activity, @Nullable Bundle outState);
        void onActivityDestroyed2(@NonNull Activity activity);
    }
}
