/*
 * Sets up the app's default Realm database and watches the whole process moving between foreground
 * and background. onCreate first builds the Realm configuration, with its schema version and the
 * CustomMigration steps, and then registers a process lifecycle observer. On each ON_STOP or
 * ON_START the observer updates the companion's IS_FORGROUND flag and appBackgroundBus, then
 * schedules delayed checks that read IS_FORGROUND and the CallManager state again when they run.
 * On ON_START it also reopens the call screen for a call that is still waiting.
 */
package com.fenvanor.debug

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.elbeza.common.BaseApplication
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.appBackgroundBus
import com.elbeza.common.utils.ThreadUtils
import com.fenvanor.call.CallActivity
import com.fenvanor.call.bean.CallStatus
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.business.CallManager
import com.fenvanor.nim.util.ChatUtil
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

open class ChatApp : BaseApplication() {
    private val tag = javaClass.simpleName + "Class"

    private val realmName = "elbeZaSql.realm"
    /**
     * The stored schema version; migrate only handles steps up to 4, so raising this needs a
     * matching oldVersion block in CustomMigration.
     */
    private val realmVersion = 4

    override fun onCreate() {
        super.onCreate()
        // Realm is set up before the lifecycle observer is added, so the database is configured
        // before the first foreground callback runs.
        initRealm()
        observeLifecycle()
    }

    private fun initRealm() {
        Realm.init(this)
        val builder = RealmConfiguration.Builder().apply {
            name(realmName)
            schemaVersion(realmVersion.toLong())
            // Realm calls this migration when the file on disk has a lower schema version than the
            // one set above.
            migration(CustomMigration())
        }
        Realm.setDefaultConfiguration(builder.build())
    }

    private fun observeLifecycle() {
        // Starts as "in background" until the first ON_START sets it to false.
        appBackgroundBus.value = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private fun onAppBackground() {
                logDebug(tag, "后台")
                setForeground(false)
                appBackgroundBus.value = true
                // The argument is isBackground, so true here means the app has just left the
                // foreground.
                notifyForegroundChanged(true)
                trackEvent("AppExit")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onAppForeground() {
                logDebug(tag, "前台")
                setForeground(true)
                appBackgroundBus.value = false
                notifyForegroundChanged(false)
                // Only the foreground path checks for a pending call.
                checkPendingCall()
                trackEvent("GoBackTo")
            }
        })
    }


    class CustomMigration : RealmMigration {
        /**
         * The blocks are cumulative rather than exclusive: a database at version 1 runs all three
         * steps in order, while one at version 3 runs only the last. If any step throws, the
         * exception is logged, the steps after it are skipped, and the error is not rethrown.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            try {
                logDebug("CustomMigration", "oldVersion：$oldVersion")
                logDebug("CustomMigration", "newVersion：$newVersion")
                val schema = realm.schema

                //Realm数据库迁移从1到2
                if (oldVersion < 2) {
                    val objectSchema = schema.get("UserInfoSqlBean")
                    if (objectSchema != null) {
                        // The new field is REQUIRED, so transform fills every existing row with an
                        // empty string before the old fields are removed.
                        objectSchema.addField("allData", String::class.java, FieldAttribute.REQUIRED)
                            .transform {
                                it.setString("allData", "")
                            }.removeField("avatar").removeField("nickname").removeField("online")
                            .removeField("leaveTime")
                    }
                }

                //Realm数据库迁移从2到3
                if (oldVersion < 3) {
                    //新增最近聊天记录列表数据表
                    val recentlyTalkedSchema = schema.create("RecentlyTalkedBean")
                        .addField("userId", String::class.java, FieldAttribute.REQUIRED)
                        .addField("replyTime", Long::class.java, FieldAttribute.REQUIRED)
                        .addField("currentUserId", String::class.java, FieldAttribute.REQUIRED)

                    //新增GIF搜索数据表
                    val searchGifSchema = schema.create("SearchGifSqlBean")
                        .addField("searchContent", String::class.java, FieldAttribute.REQUIRED)
                        .addField("type", String::class.java, FieldAttribute.REQUIRED)
                        .addField("data", String::class.java, FieldAttribute.REQUIRED)
                }

                //Realm数据库迁移从3到4
                if (oldVersion < 4) {
                    //新增喜欢数据表
                    val userInfoLikeSqlBean = schema.create("UserInfoLikeSqlBean")
                        .addField("userId", String::class.java, FieldAttribute.REQUIRED)
                        .addField("likeSate", Boolean::class.java, FieldAttribute.REQUIRED)
                        .addField("toUserId", String::class.java, FieldAttribute.REQUIRED)
                        .addField("num", Int::class.java, FieldAttribute.REQUIRED)
                }
            } catch (exception: Exception) {
                exception.printException("CustomMigration")
            }
        }
    }

    /**
     * Does nothing while CallManager is idle. Each delayed task checks idle and IS_FORGROUND again
     * when it runs, so a fast switch does not act on an outdated state. For example, if the app
     * goes to background and comes back within 500 ms, IS_FORGROUND is already true and onLogin is
     * skipped.
     */
    private fun notifyForegroundChanged(isBackground: Boolean) {
        if (CallManager.getInstance().isIdle()) return
        if (isBackground) {
            ThreadUtils.getHandler()
                .postDelayed({
                    if (CallManager.getInstance().isIdle()) return@postDelayed
                    // Runs onLogin only if the app is still in the background 500 ms after
                    // ON_STOP.
                    if (!IS_FORGROUND) {
                        onLogin()
                    }
                }, 500)
        } else {
            ThreadUtils.getHandler()
                .postDelayed({
                    if (CallManager.getInstance().isIdle()) return@postDelayed
                    // Runs onAppBackground2 only if the app is still in the foreground 1500 ms
                    // after ON_START.
                    if (IS_FORGROUND) {
                        onAppBackground2()
                    }
                }, 1500)
        }
    }

    private fun checkPendingCall() {
        val currentActivity = BaseApplication.getInstance().currentActivity
        // Skipped when the call screen is already on top.
        if (currentActivity is CallActivity) return

        val createCall = CallManager.getInstance().getCreateCall()
        if (createCall != null) {
            val startTime = DateFormatUtils.currentTimeMillis()
            // A stored call is reopened only within 50,000 ms of the CallManager start timestamp.
            // A call started 30 s ago is reopened; one started 60 s ago is dropped.
            if (startTime - CallManager.getInstance().getStartTimestamp() < 50_000) {
                ChatUtil.startCallActivity(false, createCall)
            }
            // The stored call is cleared either way, so it can reopen the screen at most once.
            CallManager.getInstance().setCreateCall(null)
        } else {
            val selectCell = GlobalConfigManager.instance.selectCell
            // With no stored call, a screen with MARK status opens only when the selected cell's
            // payUserId equals the current user's id2.
            if (selectCell != null && selectCell.payUserId == UserInfoManager.getInstance().id2) {
                val call = CreateCall()
                call.callStatus = CallStatus.MARK
                ChatUtil.startCallActivity(false, call)
            }
        }
    }

    companion object {
        /**
         * Shared across the process; the delayed tasks in notifyForegroundChanged read it after
         * their delay, not at the time they were posted.
         */
        private var IS_FORGROUND: Boolean = true
        fun setForeground(isForegroundFlag: Boolean) {
            IS_FORGROUND = isForegroundFlag
        }

        @JvmStatic
        fun updateFlag(flag: Boolean) {
        }
    }
}
