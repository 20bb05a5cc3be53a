/*
 * Wraps the NIM instant-messaging SDK for the chat module: lazily fetched SDK services back login,
 * message sending, history and recent-contact queries, and observer registration, with SDK
 * callbacks turned into Kotlin lambdas. Profile data for other users lives in one in-memory map,
 * userOnLineCache, which lookups read first before falling back to the local database, the server
 * API and the SDK's user service, writing what they find back into the map and database. Incoming
 * custom notifications are parsed into beans and routed by their type string to call, gift,
 * speed-dating and contact-deletion handling. ImageView and TextView extensions render avatars,
 * names and media from that cached data, and audio playback tries a URL and then local files in
 * turn.
 */
@file:JvmName("NimUtilKt")
package com.fenvanor.nim.util

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.net.api.ApiService
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.IceBreakVideoNofityBean
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.config.Constants
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.GiftSVGAManger
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpCallback
import com.elbeza.common.net.HttpClient
import com.elbeza.common.net.HttpSubscriber

import com.elbeza.common.utils.divide
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.multiply2
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.throwableStackTrace
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.noCoinBus
import com.elbeza.common.utils.postResultMsg
import com.elbeza.common.utils.postMsgFragment
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.printThrowable

import com.elbeza.common.utils.SpUtils
import com.elbeza.common.utils.SpeedDatingUtils

import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.getAppId
import com.elbeza.common.utils.parseJson
import com.elbeza.common.utils.queryUserInfoSql
import com.elbeza.common.utils.queryUserOnLine
import com.elbeza.common.utils.queryUserOnLineOfUser
import com.elbeza.common.utils.saveUserOnLineToDb
import com.elbeza.common.utils.updateIntimacyInDb
import com.elbeza.common.utils.updateLoveLevelInDb
import com.elbeza.common.view.MiniSexView
import com.elbeza.common.view.toast.ToastUtils
import com.fenvanor.call.CallActivity
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.bean.NimCustomBean
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.call.bean.NoCoinBean
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.QuickMatching
import com.fenvanor.chat.bean.TacitMsgBean
import com.fenvanor.chat.business.RecentlyTalkedManager
import com.fenvanor.chat.session.fragment.OnlyOneFragment
import com.fenvanor.dialog.SpeedDatingDialog
import com.fenvanor.util.NetUtils
import com.fenvanor.util.playAudio
import com.fenvanor.util.prepareAudio
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.misc.MiscService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.scwang.smartrefresh.layout.util.SmartUtil
import java.util.ArrayList
import java.util.HashMap
import java.util.Vector

/**
 * Each service below starts null and is filled by its getter on first use; once NIMClient returns
 * a non-null service, later calls reuse it without asking the SDK again.
 */
private var userServiceObserve: UserServiceObserve? = null
private var miscService: MiscService? = null
private var authServiceObserver: AuthServiceObserver? = null
private var msgServiceObserve: MsgServiceObserve? = null
private var msgService: MsgService? = null
private var userService: UserService? = null
private var friendService: FriendService? = null
private var sdkLifecycleObserver: SdkLifecycleObserver? = null
/**
 * A single stored observer instance, so registerLoginStatusObserver(false) passes the same object
 * that registerLoginStatusObserver(true) added and the SDK can match it for removal.
 */
private val loginStatusObserver = Observer<StatusCode> { handleLoginStatus(it) }
/**
 * In-memory profile cache keyed by userId, read before the database or any network lookup and
 * filled by queryUserInfoFromServer, fetchMissingUserInfos, fetchUserInfosThen, readMessages and
 * saveUserOnLine; it is emptied only by clearUserOnLineCache.
 */
private val userOnLineCache = HashMap<String, UserOnLine>()

/**
 * Every get*Service getter follows this pattern and returns null only when NIMClient itself yields
 * no service, so callers chain with ?. and skip the SDK call in that case.
 */
fun getMsgServiceObserve(): MsgServiceObserve? {
    if (msgServiceObserve == null) {
        msgServiceObserve = NIMClient.getService(MsgServiceObserve::class.java)
    }
    return msgServiceObserve
}

fun getMsgService(): MsgService? {
    if (msgService == null) {
        msgService = NIMClient.getService(MsgService::class.java)
    }
    return msgService
}

fun getMiscService(): MiscService? {
    if (miscService == null) {
        miscService = NIMClient.getService(MiscService::class.java)
    }
    return miscService
}

fun getAuthServiceObserver(): AuthServiceObserver? {
    if (authServiceObserver == null) {
        authServiceObserver = NIMClient.getService(AuthServiceObserver::class.java)
    }
    return authServiceObserver
}

fun getUserService(): UserService? {
    if (userService == null) {
        userService = NIMClient.getService(UserService::class.java)
    }
    return userService
}

fun getUserServiceObserve(): UserServiceObserve? {
    if (userServiceObserve == null) {
        userServiceObserve = NIMClient.getService(UserServiceObserve::class.java)
    }
    return userServiceObserve
}

fun getFriendService(): FriendService? {
    if (friendService == null) {
        friendService = NIMClient.getService(FriendService::class.java)
    }
    return friendService
}

fun getSdkLifecycleObserver(): SdkLifecycleObserver? {
    if (sdkLifecycleObserver == null) {
        sdkLifecycleObserver = NIMClient.getService(SdkLifecycleObserver::class.java)
    }
    return sdkLifecycleObserver
}

//登陆云信
fun loginNim(account:String?,imToken:String?, failCallback:(success:Boolean, account:String?, errorCode:Int?, exception:Throwable?)-> Unit): AbortableFuture<LoginInfo> {
    val userAccount = account ?: ""
    val token = imToken ?: ""
    return NimUIKit.login(LoginInfo.LoginInfoBuilder.loginInfoDefault(userAccount,token)
        .build(), object : RequestCallback<LoginInfo> {
        override fun onSuccess(loginInfo: LoginInfo?) {
            logDebug("NimUtilClass","nim login success","userid:$userAccount")
            failCallback(true,loginInfo?.account,null,null)
        }

        override fun onException(throwable: Throwable?) {
            logDebug("NimUtilClass_nim login failed",throwable)
            failCallback(false,null,null,throwable)
        }

        override fun onFailed(code: Int) {
            logDebug("NimUtilClass","nim login failed code=$code","userid:$userAccount")
            failCallback(false,null,code,null)
        }
    })
}

//退出云信
fun logoutNim(){
    NimUIKit.logout()
}

//获取当前登录的云信ID
fun getCurrentAccount():String= try {
    NimUIKit.getAccount()
}catch (e:Exception){
    e.printException("NimUtilClass")
    "nullId"
}

/**
 * Adapts the SDK server-time request to one lambda: exactly one of time, errorCode or exception is
 * non-null for each outcome.
 */
fun getServerTime(callBack: (time: Long?, errorCode: Int?, exception: Throwable?) -> Unit) {
    getMiscService()?.serverTime?.setCallback(object : RequestCallback<Long> {
        override fun onSuccess(param: Long?) {
            callBack(param, null, null)
        }

        override fun onException(exception: Throwable?) {
            callBack(null, null, exception)
        }

        override fun onFailed(code: Int) {
            callBack(null, code, null)
        }
    })
}

fun registerCustomNotification(register: Boolean) {
    // Parsing and dispatch of each incoming notification happen in handleCustomNotification;
    // register=true subscribes and false asks the SDK to unsubscribe.
    getMsgServiceObserve()?.observeCustomNotification(Observer<CustomNotification> { handleCustomNotification(it) }, register)
}

fun registerOtherClientsObserver(register: Boolean, callBack: (keepLoginStatus: Int) -> Unit) {
    // The callback receives a keep-login status code that handleOtherClientsChanged derives from
    // the first other online client.
    getAuthServiceObserver()?.observeOtherClients(Observer<List<OnlineClient>> { handleOtherClientsChanged(callBack, it) }, register)
}

fun registerLoginStatusObserver(register: Boolean) {
    getAuthServiceObserver()?.observeOnlineStatus(loginStatusObserver, register)
}

fun registerUserInfoUpdate(register: Boolean) {
    getUserServiceObserve()?.observeUserInfoUpdate(Observer<List<NimUserInfo>> { handleUserInfoUpdate(it) }, register)
}

/**
 * A null start time becomes 0L; the empty message serves only as a query anchor for
 * queryLocalHistoryMsg and is not sent.
 */
private fun createEmptyMessage(account:String,sessionType:Int,lFromTime:Long?):IMMessage=
    MessageBuilder.createEmptyMessage(account,toSessionType(sessionType), lFromTime?:0L)

/**
 * Maps the integer status to the SDK enum: 0 and 3 both mean sending, 1 success, 2 and any other
 * value fail, and the change is then written back through updateIMMessageStatus. A null message is
 * ignored.
 */
fun updateMessageStatus(status:Int,message: IMMessage?){
    if(message!=null){
        message.status=when(status){
            0->MsgStatusEnum.sending
            1->MsgStatusEnum.success
            2->MsgStatusEnum.fail
            3->MsgStatusEnum.sending
            else->MsgStatusEnum.fail
        }
        getMsgService()?.updateIMMessageStatus(message)
    }
}

fun updateRecentByMessage(message: IMMessage?, isDelete:Boolean){
    message?.apply {
        getMsgService()?.updateRecentByMessage(message,isDelete)
    }
}

/**
 * With no contact object given, a P2P (session code 1) contact for oppUserId is looked up or
 * created so the SDK has an object to delete.
 */
fun deleteRecentContact(recentContact: RecentContact?,oppUserId:String?){
    if(recentContact!=null){
        getMsgService()?.deleteRecentContact(recentContact)
    }else{
        getOrCreateRecentContact(oppUserId,1)?.let {
            getMsgService()?.deleteRecentContact(it)
        }
    }
}

/**
 * Removes the session from both local storage and the server in one call; the session type goes
 * through toSessionType, so anything but 1 becomes SessionTypeEnum.None.
 */
fun deleteRecentContactLocalAndRemote(account:String?,sessionType: Int?){
    getMsgService()?.deleteRecentContact(account,toSessionType(sessionType), DeleteTypeEnum.LOCAL_AND_REMOTE,false)
}
fun deleteRecentContactOnly(account:String?,sessionType: Int?){
    getMsgService()?.deleteRecentContact2(account,toSessionType(sessionType))
}
fun getOrCreateRecentContact( account: String?, sessionType: Int):RecentContact?{
    // When no recent contact exists, an empty one is created with time 0, unread count 0 and
    // needClear true, so a non-null result depends only on the message service being present.
    return getRecentContact(account, sessionType)?:createRecentContact(account, sessionType, 0L, 0L, true)
}

fun clearUserOnLineCache()=userOnLineCache.clear()

fun clearAllUnreadCount() {
    getMsgService()?.clearAllUnreadCount()
}

/**
 * Clears the P2P history for the account both locally and on the server.
 */
fun clearChattingHistory(account: String?) {
    getMsgService()?.clearChattingHistory(account, toSessionType(1), true)
    getMsgService()?.clearServerHistory(account, toSessionType(1), true)
}

/**
 * Unlike sendIMMessage, a locally saved message has unread counting turned off, so it does not
 * raise the session's unread badge; a missing config is created first so the flag can be set. The
 * current time is passed as the save time.
 */
fun saveMessageToLocal(imMessage: IMMessage, failCallback:(success:Boolean, errorCode: Int?, exception: Throwable?)->Unit){
    if(imMessage.config==null){
        imMessage.config=CustomMessageConfig()
    }
    imMessage.config?.enableUnreadCount=false
    getMsgService()?.apply {
        saveMessageToLocalEx(imMessage,true,DateFormatUtils.currentTimeMillis())?.setCallback(object : RequestCallback<Void>{
            override fun onSuccess(param: Void?) {
                failCallback(true,null,null)
            }

            override fun onException(exception: Throwable?) {
                failCallback(false,null,exception)
            }

            override fun onFailed(code: Int) {
                failCallback(false,code,null)
            }
        })
    }
}

fun sendReadReceipt(userId:String?,messages:IMMessage?){
    if(userId!=null&&messages!=null){
        getMsgService()?.sendMessageReceipt(userId,messages)
    }
}

/**
 * The system and secretary accounts and a null account always give age 0; otherwise the cache is
 * tried before the database, and a missing record also gives 0. The age string is normalised by
 * toIntString before toInt.
 */
fun getUserAge(account: String?)= when {
    account== null||account==SpUtils.getSystemUserId()||account==SpUtils.getSecretaryUserId() -> 0
    userOnLineCache[account]!=null ->
        userOnLineCache[account]?.let { toIntString(it.age).toInt() }?:0
    else -> queryUserOnLine(account)?.let { toIntString(it.age).toInt() }?:0
}

/**
 * Same lookup order as getUserAge, but an empty sex field in the cache falls through to the
 * database, and -1 is returned when neither source has a value or the account is excluded.
 */
fun getSex(account: String?): Int {
    if (account != null && account != SpUtils.getSystemUserId() && account != SpUtils.getSecretaryUserId()) {
        val userOnLine = userOnLineCache[account]
        if (userOnLine != null && !TextUtils.isEmpty(userOnLine.sex)) {
            return toIntString(userOnLine.sex).toInt()
        }
        val userOnLineSql = queryUserOnLine(account)
        if (userOnLineSql != null && !TextUtils.isEmpty(userOnLineSql.sex)) {
            return toIntString(userOnLineSql.sex).toInt()
        }
    }
    return -1
}

/**
 * A cached entry is used as it stands, while a database row is accepted only when its myId equals
 * the logged-in user's id2, so rows saved for a different logged-in user are ignored. Returns an
 * empty string when nothing matches.
 */
fun getIntimacy(account: String?): String {
    var intimacy = ""
    if (account != null) {
        val userOnLine = userOnLineCache[account]
        if (userOnLine != null) {
            intimacy = userOnLine.intimacy_
        } else {
            val userOnLineSql = queryUserOnLine(account)
            if (userOnLineSql != null && userOnLineSql.myId == UserInfoManager.getInstance().id2) {
                intimacy = userOnLineSql.intimacy_
            }
        }
    }
    return intimacy
}

fun getNickname(account: String?): String {
    // Reads only the in-memory cache and returns an empty string on any miss; it never queries the
    // database or network.
    return account?.let { userOnLineCache[it]?.nickname } ?: ""
}

/**
 * Returns 0 when no recent contact exists for the account and session.
 */
fun getUnreadCount(account: String?, sessionType: Int) = getRecentContact(account, sessionType)?.unreadCount ?: 0

fun getUnreadCountBySessionType(account: String?,sessionType: SessionTypeEnum?) = getUnreadCount(account, toSessionCode(sessionType))

/**
 * When the sex is unknown (-1), the opposite of the current user's gender is shown: a male user
 * sees female and anyone else sees male. The view is hidden whenever age is below 18, which
 * includes the 0 returned for unknown accounts.
 */
fun MiniSexView.bindSexAgeView(account: String?){
    val age= getUserAge(account)
    var sex= getSex(account)
    if(sex==-1){
        val selfSex=UserInfoManager.getInstance().gender2
        sex=Constants.SEX_MALE
        if(selfSex==Constants.SEX_MALE){
            sex=Constants.SEX_FEMALE
        }
    }
    bindSex(sex,age)
    visibility=if(age<18)View.GONE else View.VISIBLE
}

/**
 * A non-empty friend alias wins over the nickname. For the database fallback the alias is used
 * only when the row belongs to the current user (myId equals id2); with neither source the text is
 * cleared.
 */
fun TextView.setUserName(account: String?){
    if(account!=null){
        findUserOnLine(account)?.apply {
            if(alias!="") this@setUserName.setTextString(alias) else this@setUserName.setTextString(nickname)
        }?:queryUserOnLine(account)?.apply {
            if(myId== UserInfoManager.getInstance().id2&&alias!="") this@setUserName.setTextString(alias)else this@setUserName.setTextString(nickname)
        }?:this.setTextString("")
    }else{
        this.setTextString("")
    }
}

/**
 * Unlike setUserName, this path can fill the text later. A cache hit sets it at once; otherwise
 * queryUserInfoSql looks up the row for the current user, and if that yields nothing
 * getOrFetchUserOnLine goes to the server and then the SDK before setting the text.
 */
fun TextView.setUserNameAsync(account: String?){
    if(account!=null){
        val userOnLine = userOnLineCache[account]
        logDebug("NimUtilClass_setUserNameAsy",userOnLine)
        if(userOnLine!=null){
            if(!TextUtils.isEmpty(userOnLine.alias)) this.setTextString(userOnLine.alias) else this.setTextString(userOnLine.nickname)
        }else{
            queryUserInfoSql(account,UserInfoManager.getInstance().id2){ bean ->
                if(bean!=null){
                    logDebug("NimUtilClass_setUserNameBNim",bean.userId+" : "+bean.allData)
                    // The database bean keeps the whole profile as JSON in allData, which is
                    // parsed back into a UserOnLine here.
                    val userOnLineSql=bean.allData.parseJson(UserOnLine::class.java)
                    if(!TextUtils.isEmpty(userOnLineSql.alias)) this.setTextString(userOnLineSql.alias) else this.setTextString(userOnLineSql.nickname)
                }else{
                    logDebug("NimUtilClass_setUserNameBNim2","null")
                    getOrFetchUserOnLine(account){ _, fetchedUserOnLine ->
                        if(!TextUtils.isEmpty(fetchedUserOnLine?.alias)) this.setTextString(fetchedUserOnLine?.alias)
                        else this.setTextString(fetchedUserOnLine?.nickname?:"")
                    }
                }
            }
        }
    }else{
        this.setTextString("")
    }
}

/**
 * With accountSet false the SDK is told no chat is open (MSG_CHATTING_ACCOUNT_NONE with
 * SessionTypeEnum.None); in both cases the account's unread count is then cleared.
 */
fun setChattingAccount(account: String, sessionType: Int, accountSet:Boolean){
    getMsgService()?.setChattingAccount(if(accountSet) account else MsgService.MSG_CHATTING_ACCOUNT_NONE,if(accountSet) toSessionType(sessionType) else SessionTypeEnum.None)
    getMsgService()?.clearUnreadCount(account,toSessionType(sessionType))
}

/**
 * Looks up the avatar URL in order: findUserOnLine (cache or SDK local info), then the database,
 * then getOrFetchUserOnLine, which may finish asynchronously. failBack is called after each of
 * these load attempts, and a null account loads an empty URL.
 */
fun ImageView.loadNimAvatar(account:String?,avatarScenes:Boolean=false, failBack:()->Unit={}){
    logDebug("NimUtilClass","loadNimImgB")
    if(account!=null){
        val userOnLine=findUserOnLine(account)
        logDebug("NimUtilClass_loadNimImgB_userOnLine",userOnLine)
        if(userOnLine!=null){
            loadAvatar(userOnLine.avatar,avatarScenes)
            failBack()
        }else{
            val userOnLineSql=queryUserOnLine(account)
            if(userOnLineSql!=null){
                logDebug("NimUtilClass_loadNimImgB_nim",userOnLineSql)
                loadAvatar(userOnLineSql.avatar,avatarScenes)
                failBack()
            }else{
                logDebug("NimUtilClass","loadNimImgB2")
                getOrFetchUserOnLine(account){ _, fetchedUserOnLine ->
                    loadAvatar(fetchedUserOnLine?.avatar?:"",avatarScenes)
                    failBack()
                }
            }
        }
    }else{
        loadAvatar("",avatarScenes)
        failBack()
    }
}

/**
 * A synchronous variant of loadNimAvatar with no network step: a miss in both the cache/SDK lookup
 * and the database loads an empty URL.
 */
fun ImageView.loadUserAvatar(account: String?) {
    if (account != null) {
        val userOnLine = findUserOnLine(account)
        if (userOnLine != null) {
            loadAvatar(userOnLine.avatar)
        } else {
            val userOnLineSql = queryUserOnLine(account)
            if (userOnLineSql != null) {
                loadAvatar(userOnLineSql.avatar)
            } else {
                loadAvatar("")
            }
        }
    } else {
        loadAvatar("")
    }
}

/**
 * block always receives the loveLevel string that was loaded, or an empty string when the account
 * is null or unknown, so callers can react to the same value shown in the view.
 */
fun ImageView.loadLoveLevel(account: String?, block: (String) -> Unit) {
    if (account != null) {
        val userOnLine = findUserOnLine(account)
        if (userOnLine != null) {
            loadImageByExtension(userOnLine.loveLevel)
            block(userOnLine.loveLevel)
        } else {
            val userOnLineSql = queryUserOnLine(account)
            if (userOnLineSql != null) {
                loadImageByExtension(userOnLineSql.loveLevel)
                block(userOnLineSql.loveLevel)
            } else {
                loadImageByExtension("")
                block("")
            }
        }
    } else {
        loadImageByExtension("")
        block("")
    }
}

/**
 * Asks the SDK for a single account and uses only the first returned entry. The alias is filled
 * only when the account is a friend with a non-empty alias; otherwise the result has just id,
 * nickname and avatar. A null or empty result reports (false, null).
 */
fun fetchUserOnLineFromYun(account: String,failCallback:(success:Boolean,userOnLine: UserOnLine?)->Unit){
    val accounts=ArrayList<String>()
    accounts.add(account)
    fetchUserInfoFromYun(accounts){
        _,listUserInfo,_,_->
        val userInfo = if(listUserInfo!=null&&listUserInfo.isNotEmpty()) listUserInfo[0] else null
        if(userInfo!=null){
            failCallback(true,UserOnLine().apply {
                userId=userInfo.account
                nickname=userInfo.name
                avatar=userInfo.avatar
                if(isMyFriend(userInfo.account)){
                    val friendAlias= getFriendAlias(userInfo.account)
                    if(friendAlias!=""){
                        alias = getFriendByAccount(userInfo.account)?.alias?:""
                    }
                }
            })
        }else{
            failCallback(false,null)
        }
    }
}

fun ImageView.loadAvatar(url:String?,big:Boolean=false) {
    ImageLoader.loadAvatar(this,url, big)
}
fun ImageView.loadImageRes(drawId:Int) {
    ImageLoader.loadImageResource(this,drawId)
}
/**
 * Fits the image into a box of at most 200dp wide by 260dp high while keeping its aspect ratio; a
 * zero or unparsable width or height takes the box size.
 */
fun ImageView.loadImageWithSize(url:String?,width:String,height:String,isGif:Boolean) {
    var widthInt= toIntString(width).toInt()
    var heightInt= toIntString(height).toInt()
    var finalHeight = SmartUtil.dp2px(260f)
    var finalWidth = SmartUtil.dp2px(200f)
    if(widthInt==0) widthInt=finalWidth
    if(heightInt==0) heightInt=finalHeight
    var w = toIntString(width).toInt()
    if(w==0||w> finalWidth) w= finalWidth
    // 按原图宽高比计算显示高度，超出最大高度时改为按最大高度计算宽度
    val h=toIntString(divide(multiply2(w, heightInt),widthInt,2)).toInt()
    if(h> finalHeight){
        val scaledWidth= toIntString(divide(multiply2(finalHeight, widthInt),heightInt,2)).toInt()
        if(scaledWidth<= finalWidth){
            finalWidth=scaledWidth
        }
    }else{
        finalWidth=w
        finalHeight=h
    }
    val suffix=FileUtils.getFileExtension(url?:"")
    // With layoutParams present, the size is set on the view and a plain or GIF load follows.
    // Without them, the computed size is passed to the resized loaders instead. A "gif" or "GIF"
    // extension, or isGif, selects the GIF path.
    val layoutParams=layoutParams
    layoutParams?.apply {
        this.width=finalWidth
        this.height=finalHeight
        this@loadImageWithSize.layoutParams=this
        if(isGif||suffix=="gif"||suffix=="GIF") this@loadImageWithSize.loadGifImage(url) else ImageLoader.loadImagePlain(this@loadImageWithSize,url)
    }?: run {
        if(isGif||suffix=="gif"||suffix=="GIF") ImageLoader.loadGifResized(this,url,finalWidth,finalHeight) else ImageLoader.loadImageResized(this,url,finalWidth,finalHeight)
    }
}
/**
 * Only the lowercase or uppercase "gif" extension is detected; any other extension, including a
 * mixed-case one, loads as a still image.
 */
fun ImageView.loadImageByExtension(url:String?) {
    val suffix=FileUtils.getFileExtension(url?:"")
    if(suffix=="gif"||suffix=="GIF"){
        loadGifImage(url)
    }else ImageLoader.loadImagePlain(this,url)
}
fun ImageView.loadGifImage(data:String?) {
    ImageLoader.loadGif(this,data)
}

/**
 * All three helpers below use direction 1, which queryLocalHistoryMsg maps to QUERY_OLD, and
 * default to 50 messages. This one anchors on the given message, or on an empty message at time 0
 * when from is null, and includes the anchor.
 */
fun queryHistoryMessagesFrom(account:String,sessionType: Int,length:Int?,from:IMMessage?,callback:(succ:Boolean,result: List<IMMessage>?, code:Int?, exception: Throwable?)-> Unit){
    queryLocalHistoryMsg(account,sessionType,0L,from,1,length?:50,true,callback)
}

fun queryLatestHistoryMessages(account:String,sessionType: Int,length:Int?,callback:(succ:Boolean,result: List<IMMessage>?, code:Int?, exception: Throwable?)-> Unit){
    queryLocalHistoryMsg(account,sessionType,0L,null,1,length?:50,true,callback)
}

/**
 * Same as queryLatestHistoryMessages except includeStart is false, so the anchor itself is left
 * out of the results.
 */
fun queryOlderHistoryMessages(account:String,sessionType: Int,length:Int?,callback:(succ:Boolean,result: List<IMMessage>?, code: Int?, exception: Throwable?)->Unit){
    queryLocalHistoryMsg(account,sessionType,0L,null,1,length?:50,false,callback)
}

/**
 * The anchor is imMessage, or an empty message for the account at createMsgTime (0 when null).
 * Direction 1 queries older messages and any other value newer ones.
 */
fun queryLocalHistoryMsg(account:String,sessionType: Int, createMsgTime:Long?, imMessage: IMMessage?, direction:Int, length:Int, includeStart:Boolean, callBack:(succ:Boolean,result: List<IMMessage>?, code:Int?, exception: Throwable?)->Unit){
    logDebug("NimUtilClass","getLocalHistoryMsg")
    getMsgService()?.queryMessageListEx(imMessage?:createEmptyMessage(account,sessionType,createMsgTime),if(direction==1) QueryDirectionEnum.QUERY_OLD else QueryDirectionEnum.QUERY_NEW , length, includeStart)
        ?.setCallback(object : RequestCallbackWrapper<List<IMMessage>>(){
            override fun onSuccess(param: List<IMMessage>?) {
                super.onSuccess(param)
                logDebug("NimUtilClass","getLocalHistoryMsg_onSuccess")
            }

            override fun onException(exception: Throwable?) {
                super.onException(exception)
                logDebug("NimUtilClass","getLocalHistoryMsg_onException")
            }

            override fun onFailed(code: Int) {
                super.onFailed(code)
                logDebug("NimUtilClass","getLocalHistoryMsg_onFailed")
            }

            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                logDebug("NimUtilClass","getLocalHistoryMsgExCode:$code",result,exception)
                callBack(result!=null&&result.isNotEmpty(),result,code,exception)
            }
        })
}

/**
 * Null arguments are replaced by "", SessionTypeEnum.None and 0L so the SDK call always receives
 * non-null values.
 */
fun createEmptyRecentContact(account: String?, sessionType: SessionTypeEnum?, lRecentTimeInBirthday: Long?, unreadCount: Long?, needClear: Boolean): RecentContact? =
    getMsgService()?.createEmptyRecentContact(account?:"", sessionType?:SessionTypeEnum.None, lRecentTimeInBirthday?:0L, unreadCount?:0L, needClear)

fun createRecentContact(account: String?, sessionType: Int?, lRecentTimeInBirthday: Long?, unreadCount: Long?, needClear: Boolean): RecentContact? = createEmptyRecentContact(account, toSessionType(sessionType),lRecentTimeInBirthday, unreadCount, needClear)

fun queryRecentContact(account: String?, sessionType: SessionTypeEnum): RecentContact? =
    getMsgService()?.queryRecentContact(account?:"", sessionType)

fun getRecentContact(account: String?, sessionType: Int): RecentContact? = queryRecentContact(account?:"", toSessionType(sessionType))

/**
 * Pages backwards from recentContact (null starts from the newest) for up to limit entries. Any
 * exception is logged before the callback, and success means a non-empty list.
 */
fun queryRecentContacts(recentContact: RecentContact?, limit: Int, callBack: (succ: Boolean,results: List<RecentContact>?, code: Int?, exception: Throwable?) -> Unit){
    getMsgService()?.queryRecentContacts(recentContact,QueryDirectionEnum.QUERY_OLD,limit)?.setCallback(object : RequestCallbackWrapper<List<RecentContact>>(){
        override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
            logDebug("NimUtilClass","getContacts:code:$code")
            exception?.let {
                exception.printThrowable("NimUtilClass_getContacts")
            }
            callBack(if(result==null||result.isEmpty()) false else true,result,code,exception)
        }
    })
}

/**
 * Turns unread counting on and fills push text and payload before sending. On success the message
 * also updates RecentlyTalkedManager before the caller is told. onResult only logs, and the
 * overridden handlers still call super.
 */
fun sendIMMessage(imMessage: IMMessage, failCallback:(success:Boolean, errorCode: Int?, exception: Throwable?)->Unit){
    if(imMessage.config==null){
        imMessage.config=CustomMessageConfig()
    }
    imMessage.config?.enableUnreadCount=true
    applyPushContent(imMessage)
    getMsgService()?.sendMessage(imMessage,false)?.setCallback(object :
        RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            logDebug("NimUtilClass","sendMessageResult","code:$code ,env:${imMessage.env}")
        }

        override fun onSuccess(param: Void?) {
            super.onSuccess(param)
            logDebug("NimUtilClass","sendMessageSuccess")
            RecentlyTalkedManager.instance.updateRecentByMessage(imMessage)
            failCallback(true,null,null)
        }

        override fun onException(exception: Throwable?) {
            super.onException(exception)
            logDebug("NimUtilClass","sendMessageException",exception?.let { it.throwableStackTrace() })
            failCallback(false,null,exception)
        }

        override fun onFailed(code: Int) {
            super.onFailed(code)
            logDebug("NimUtilClass","sendMessageFailed","code:$code")
            // Selected failure codes trigger user-facing handling (blacklist toast, send
            // forbidden, restricted, intimacy tip read from the "review_state" config JSON, send
            // limited with a flag telling 20098 from 20099). Every failure still reaches
            // failCallback with its code.
            when(code){
                20004->ToastUtils.show(R.string.shielding_please_remove_blacklist)
                20010-> BaseApplication.getInstance().onSendForbidden()
                20011-> BaseApplication.getInstance().onSendRestricted()
                20012-> ToastUtils.showText(SpUtils.getString("review_state").parseJson(GlobalConfigBean::class.java).imageMinIntimacyTips)
                20098, 20099-> BaseApplication.getInstance().onSendLimited("1",code==20098)
            }
            failCallback(false,code,null)
        }
    })
}

//准备音频，成功后播放
fun playAudioFile(url:String?,callback:(Int)->Unit){
    prepareAudio(url){
        if(it==0){
            playAudio(url){ result -> callback(result) }
        }else{
            callback(it)
        }
    }
}

/**
 * Tries sources in order: url (only when the network is available), then filePath, then
 * fileForSave. Each recursive call clears the source just tried, so the chain ends. A result of 0
 * moves to the next source, and any other result ends the chain with success meaning result 1.
 */
fun playNimAudio(context: Context?, url:String?, filePath:String?, fileForSave:String?, originalUrl:String?, callback:(success:Boolean)-> Unit){
    if(url!=null){
        if(NetUtils.isNetworkAvailable(context)){
            logDebug("NimUtilClass","url:$url")
            playAudioFile(url){
                when{
                    it==0->{
                        playNimAudio(context,null,filePath, fileForSave, originalUrl, callback)
                    }
                    else->callback(it==1)
                }
            }
        }else{
            // Offline with a URL still succeeds when either local file exists, because the call
            // recurses with url set to null.
            if((!TextUtils.isEmpty(filePath)&&FileUtils.existsOrAccessible(filePath))
                ||(!TextUtils.isEmpty(fileForSave)&&FileUtils.existsOrAccessible(fileForSave))){
                playNimAudio(context,null,filePath, fileForSave, originalUrl, callback)
            }else{
                callback(false)
                ToastUtils.show(R.string.chat_play_net_fail)
            }
        }
    }else{
        if(!TextUtils.isEmpty(filePath)&&FileUtils.existsOrAccessible(filePath)){
            logDebug("NimUtilClass","filePath:$filePath")
            playAudioFile(filePath){
                when(it){
                    0-> playNimAudio(context,null,null, fileForSave, originalUrl, callback)
                    else->callback(it==1)
                }
            }
        }else if(!TextUtils.isEmpty(fileForSave)&&FileUtils.existsOrAccessible(fileForSave)){
            logDebug("NimUtilClass","fileForSave:$fileForSave")
            playAudioFile(fileForSave){
                when(it){
                    0-> playNimAudio(context,null,null, null, originalUrl, callback)
                    else->callback(it==1)
                }
            }
        }else{
            // No source was usable: the failure is reported with the network state and
            // originalUrl, and the network-failure toast appears only when offline and an original
            // URL existed.
            val isNetConnect=NetUtils.isNetworkAvailable(context)
            ReportManager.getInstance().reportError("播放失败,net:$isNetConnect ,url:$originalUrl")
            callback(false)
            if(!isNetConnect&&originalUrl!=null) ToastUtils.show(R.string.chat_play_net_fail)
        }
    }
}

/**
 * The notification's JSON is parsed twice: first into NimCustomBean, then its
 * nameValuePairs.content string into NimCustomClassBean3, whose type string selects the branch. A
 * missing or empty type, or one with no branch, does nothing.
 */
private fun handleCustomNotification(notification: CustomNotification?) {
    notification?.apply {
        val customBean=GsonUtils.toJson(toJsonObj()).parseJson(NimCustomBean::class.java)
            .nameValuePairs.content.parseJson(NimCustomBean.NimCustomClassBean3::class.java)
        logDebug("NimUtilClass_nimCustomClassBean3",customBean)
        val type = try {
            customBean.type
        }catch (e:Exception){
            e.printException("NimUtilClass")
            null
        }
        if(type==null||TextUtils.isEmpty(type))return
        when(type){
            "600", "602"->{
                val createCall=GsonUtils.toJson(customBean.msg).parseJson(CreateCall::class.java)
                createCall.roomType=if(type=="600") "3" else "2"
                createCall.canCheckPer=true
                CallManager.getInstance().setStartTimestamp(DateFormatUtils.currentTimeMillis())
                CallManager.getInstance().setCreateCall(createCall)
                ChatUtil.enterCall(false, createCall)
                ThreadUtils.postDelayed({ showIncomingCallNotice(createCall) },1000L)
            }
            "601", "603"->{
                val callBean=GsonUtils.toJson(customBean.msg).parseJson(NimCustomBean.NimCustomCallBean::class.java)
                CallManager.getInstance().setCreateCall(null)
                logDebug("NimUtilClass","state->${callBean.state}")
                if(callBean.bizType=="2"){
                    ToastUtils.show(R.string.chat_ice_tip)
                }else if(callBean.quitUserId!= UserInfoManager.getInstance().id2){
                    when(callBean.state){
                        -1-> ToastUtils.show(R.string.other_hangup)
                        2-> ToastUtils.show(R.string.chat_other_refuse_invite)
                    }
                }
                ChatUtil.onCallEnd()
                CallManager.getInstance().onHangupEvent(callBean.channelName,false)
            }
            "400"->{
                noCoinBus.postValue(GsonUtils.toJson(customBean.msg).parseJson(NoCoinBean::class.java))
            }
            "700"->{
                // Hangs up and shows the server prompt only when the notice's channel matches the
                // current call's rtcChannelName, so notices for other calls are ignored.
                val callBean=GsonUtils.toJson(customBean.msg).parseJson(NimCustomBean.NimCustomCallBean::class.java)
                if(CallManager.getInstance().getCallData()?.rtcChannelName==callBean.channelName){
                    CallManager.getInstance().onHangupEvent(callBean.channelName,false)
                    ToastUtils.showText(callBean.prompt)
                }
            }
            "800"->{
                val msgObj=JSON.parseObject(JSON.toJSONString(customBean.msg))?.getJSONObject("msg")
                val giftUrl=msgObj?.getJSONObject("gift")?.getString("url")
                val fromUserId=msgObj?.getString("fromUserId")
                val receiveSense=msgObj?.getBoolean("receiveSense")?:true
                // Skips the gift animation when receiveSense is false and the sender's chat is
                // open, or when the sender is someone else whose chat is not open. A missing
                // receiveSense counts as true.
                if(!receiveSense&&OnlyOneFragment.getCurrentSessionId()==fromUserId
                    ||UserInfoManager.getInstance().id2!=fromUserId&&OnlyOneFragment.getCurrentSessionId()!=fromUserId){
                    return
                }
                GiftSVGAManger.getInstance().play(giftUrl)
            }
            "802"->{
                // speedDatingType 2 is tracked as the voice event and anything else as the video
                // event; the dialog gets the raw message JSON 200ms later.
                val msgStr=GsonUtils.toJson(customBean.msg)
                trackEvent(if(msgStr.parseJson(QuickMatching::class.java).speedDatingType==2) "VoiceSpeedSuccessful"
                                    else "VideoSpeedSuccessful")
                ThreadUtils.postDelayed({ showSpeedDatingDialog(msgStr) }, 200L)
            }
            "804"->{
                // roomType copies the numeric type, and "3" saves the video match type while
                // anything else saves voice, before the call is entered as a quick match.
                val createCall=GsonUtils.toJson(customBean.msg).parseJson(CreateCall::class.java)
                createCall.roomType=createCall.type.toString()
                SpeedDatingUtils.saveMatchType(if(createCall.roomType=="3") Constants.SPEED_DATING_VIDEO else Constants.SPEED_DATING_VOICE, Constants.SPEED_DATING_SOURCE)
                createCall.isQuickMatching=true
                createCall.canCheckPer=true
                ChatUtil.enterCall(true, createCall)
            }
            "806"->{
                val iceBreakVideoNofityBean=GsonUtils.fromJsonToClass(GsonUtils.toJson(customBean.msg),
                    IceBreakVideoNofityBean::class.java)
                ThreadUtils.postDelayed({
                    handleIceBreakVideo(iceBreakVideoNofityBean)
                }, 200L)
            }
            "903"->{
                val msgStr=GsonUtils.toJson(customBean.msg)
                logDebug("NimUtilClass_DEL_MSG",msgStr)
                ReportManager.getInstance().reportError("删除搭讪消息：$msgStr")
                trackEventWithParams("delete_chat_up_msg", KeyAndValue().apply {
                    key = "opposite_launch_user_id"
                    value = msgStr
                })
                // Each listed contact is deleted one by one and then as a batch, and the contact
                // list is refreshed only when it is active.
                msgStr.parseJson(NimCustomBean.NimDelContact::class.java).apply {
                    userIds.forEach {userId->
                        deleteContact(userId, null)
                    }
                    deleteContacts(userIds)
                    if(isContactListActive()){
                        refreshContactList(getContactList(),false,true)
                    }
                }
            }
        }
    }
}

/**
 * Lookup order: cache, then the database row for this user under the current user's id2, then the
 * server, then the SDK. Only the server and SDK steps are asynchronous, and a server miss hands
 * the same callback to fetchUserOnLineFromYun, so it is called exactly once along this path.
 */
fun getOrFetchUserOnLine(userId:String,failCallback: (success: Boolean, userOnLine: UserOnLine?)->Unit) {
    //首先试图直接从缓存中获取
    userOnLineCache[userId]?.let {
        failCallback(true,it)
        return
    }
    //如果失败，则从本地获取
    val selfId=UserInfoManager.getInstance().id2
    queryUserOnLineOfUser(userId,selfId)?.let {
        failCallback(true,it)
        return
    }
    //再从服务端获取，仍失败则从云信获取
    queryUserInfoFromServer(userId){
        if(it!=null&&it.isNotEmpty()){
            failCallback(true,it[0])
        }else{
            fetchUserOnLineFromYun(userId,failCallback)
        }
    }
}

fun queryUserInfoFromServer(uidS: String, black: (List<UserOnLine>?) -> Unit) {
    logDebug("NimUtilClass", "getUserInfoS:$uidS")
    // The official and event session ids are never requested and answer null at once; the id is
    // trimmed only for this comparison and sent as given.
    if (uidS.trim() != getOfficialSessionId() && uidS.trim() != getEventSessionId()) {
        HttpClient.getInstance(BaseApplication.getInstance()).request(
            HttpClient.createService(ApiService::class.java).getUserInfoS(uidS),
            HttpSubscriber(object : HttpCallback<BaseRequestBody<List<UserOnLine>>> {
                override fun onError(code: Int, msg: String?) {
                    logDebug("NimUtilClass", "getUserInfoError:$msg")
                    black(null)
                }

                override fun onSuccess(body: BaseRequestBody<List<UserOnLine>>?) {
                    val data = body?.data
                    if (data == null) {
                        black(null)
                        return
                    }
                    if (data.isEmpty()) {
                        black(null)
                        return
                    }
                    // Each returned user is tagged with the current user's id2, cached and saved
                    // to the database before black is called once, after the last element.
                    data.forEachIndexed { index, userOnLine ->
                        userOnLine.myId = UserInfoManager.getInstance().id2
                        userOnLineCache[userOnLine.userId] = userOnLine
                        saveUserOnLineToDb(userOnLine) {}
                        if (index == data.size - 1) {
                            black(data)
                        }
                    }
                }
            }, false)
        )
    } else {
        black(null)
    }
}

//获取最新版本用户信息
fun fetchMissingUserInfos(listAccount: HashMap<String, String>, block: () -> Unit) {
    val missingAccounts = ArrayList<String>()
    val currentAccounts = ArrayList<String>()
    for (account in listAccount.keys) {
        if (userOnLineCache[account] == null) {
            val userInfo = getUserService()?.getUserInfo(account)
            if (userInfo == null) missingAccounts.add(account) else {
                userOnLineCache[account] = UserOnLine().apply {
                    userId = userInfo.account
                    nickname = userInfo.name
                    avatar = userInfo.avatar
                    if (isMyFriend(account)) {
                        val friendAlias = getFriendAlias(account)
                        if (friendAlias != "") alias = getFriendByAccount(account)?.alias ?: ""
                    }
                }
                currentAccounts.add(account)
            }
        } else currentAccounts.add(account)
    }
    fetchUserInfosThen(currentAccounts) { }
    fetchUserInfosThen(missingAccounts, block)
}

/**
 * Success is true only for a non-null, non-empty list; failure and exception report an empty
 * result with the code or the exception.
 */
fun queryMessagesByUuid(msgIdList:ArrayList<String>,callBack:(success:Boolean, result: List<IMMessage>?, code: Int?, exception: Throwable?)->Unit){
    getMsgService()?.queryMessageListByUuid(msgIdList)?.setCallback(object : RequestCallback<List<IMMessage>>{
        override fun onSuccess(param: List<IMMessage>?) {
            callBack(param!=null&&param.isNotEmpty(),param,null,null)
        }

        override fun onException(exception: Throwable?) {
            callBack(false,null,null,exception)
        }

        override fun onFailed(code: Int) {
            callBack(false,null,code,null)
        }
    })
}

/**
 * Blocking lookup of one message by uuid; a null id is queried as an empty string.
 */
fun getMessagesByMsgId(msgId:String?):List<IMMessage>?{
    return getMsgService()?.queryMessageListByUuidBlock(arrayListOf(msgId?:""))
}

fun deleteMessage(imMessage: IMMessage?){
    imMessage?.apply {
        getMsgService()?.deleteChattingHistory(this,true)
        getMsgService()?.deleteMsgSelf(this,"")
    }
}

/**
 * Adds ts, appId and sign to the remote extension, keeping entries already present. length is the
 * attachment size for video, audio and image messages and the text content otherwise.
 */
fun addSignExtension(imMessage: IMMessage?){
    imMessage?.apply {
        val remoteExtension: MutableMap<String, Any?> =  imMessage.remoteExtension
            ?: HashMap()
        var length: String? = null
        length = when (msgType) {
            MsgTypeEnum.video -> toText((attachment as? VideoAttachment)?.size)
            MsgTypeEnum.audio -> toText((attachment as? AudioAttachment)?.size)
            MsgTypeEnum.image -> toText((attachment as? ImageAttachment)?.size)
            else -> toText(content)
        }
        var ts = DateFormatUtils.currentTimeMillis()
        // ts is the current time with the bits of 21 OR'd in. abs, the absolute value of ts XOR
        // 0x7FFFFFFF, goes only into the signed string, while ts itself is stored.
        ts = 21L or ts
        val abs = Math.abs(0x7FFFFFFFL xor ts)
        remoteExtension["ts"] = ts
        remoteExtension["appId"] = getAppId()
        // 签名：账号|内容长度|时间混淆值|盐值 的MD5
        var sign =
            getCurrentAccount() + "|" + length + "|" + abs + "|" + "SIGN_SALT_PLACEHOLDER"
        sign = MD5.getStringMD5(sign)
        remoteExtension["sign"] = sign
        imMessage.remoteExtension = remoteExtension
    }
}

/**
 * All three values must be non-empty. The cache entry is updated only if present, but the database
 * update runs in every case, so an uncached user is still updated in storage.
 */
fun updateIntimacy(ctxId:String?,intimacy:String?,intimacy_:String?){
    if(ctxId!=null && intimacy!=null && intimacy_!=null
        && !TextUtils.isEmpty(ctxId) && !TextUtils.isEmpty(intimacy) && !TextUtils.isEmpty(intimacy_)){
        userOnLineCache[ctxId]?.intimacy_=intimacy_
        userOnLineCache[ctxId]?.intimacy=intimacy
        userOnLineCache[ctxId]?.let {
            userOnLineCache[ctxId]=it
        }
        updateIntimacyInDb(ctxId,intimacy,intimacy_)
    }
}

/**
 * Same rule as updateIntimacy: both values non-empty, the cache updated when present and the
 * database always.
 */
fun updateLoveLevel(ctxId:String?,loveLevel:String?){
    if(ctxId!=null && loveLevel!=null
        && !TextUtils.isEmpty(ctxId) && !TextUtils.isEmpty(loveLevel)){
        userOnLineCache[ctxId]?.loveLevel=loveLevel
        userOnLineCache[ctxId]?.let {
            userOnLineCache[ctxId]=it
        }
        updateLoveLevelInDb(ctxId,loveLevel)
    }
}

/**
 * Returns the cached entry, or a UserOnLine built from the SDK's local user info. The built object
 * is not added to the cache, and it is returned only when the SDK record's account equals the
 * requested one.
 */
fun findUserOnLine(account:String?):UserOnLine?{
    if(account!=null){
        userOnLineCache[account]?.let {
            return it
        }
        val userInfo = getUserService()?.getUserInfo(account) ?: return null
        val userOnLine = UserOnLine().apply {
            userId = userInfo.account
            nickname = userInfo.name
            avatar = userInfo.avatar
            if (isMyFriend(account)) {
                val friendAlias = getFriendAlias(account)
                if (friendAlias != "") {
                    alias = getFriendByAccount(account)?.alias?:""
                }
            }
        }
        if(userInfo.account==account) return userOnLine
    }
    return null
}

/**
 * Returns false for a null account or when the friend service is unavailable.
 */
fun isMyFriend(account:String?):Boolean{
    var isFriend=false
    if(account!=null){
        getFriendService()?.apply {
            isFriend=isMyFriend(account)
        }
    }
    return isFriend
}

fun getFriendAlias(account:String?):String{
    return getFriendByAccount(account)?.alias?:""
}

fun getFriendByAccount(account:String?):Friend?{
    return getFriendService()?.getFriendByAccount(account)
}

/**
 * Writes to both the cache and the database so later lookups through either source see the same
 * profile.
 */
fun saveUserOnLine(onLine: UserOnLine){
    userOnLineCache[onLine.userId]=onLine
    saveUserOnLineToDb(onLine){

    }
}

/**
 * Only P2P is mapped to 1 and every other type, including null, gives -1; toSessionType is its
 * inverse, so a round trip keeps P2P only.
 */
fun toSessionCode(sessionType:SessionTypeEnum?) = when(sessionType){
    SessionTypeEnum.P2P->1
    else -> -1
}

fun toSessionType(sessionCode:Int?) = when(sessionCode){
    1->SessionTypeEnum.P2P
    else -> SessionTypeEnum.None
}

/**
 * Gathers the P2P sessions (skipping the official and event ids) whose profiles need fetching. For
 * frontCount 0 or 4 every such account is fetched; otherwise only accounts absent from both the
 * cache and this user's database rows, and rows found are cached on the way.
 */
fun readMessages(frontCount:Int,listMsg: Vector<MsgRecentBean>,block:()->Unit){
    val needSearchAccount=HashMap<String, String>()
    for (msgChat in listMsg) {
        if (!TextUtils.isEmpty(msgChat.sessionId) && msgChat.sessionType == 1 && msgChat.sessionId != getOfficialSessionId() && msgChat.sessionId!=getEventSessionId()) {
            val account = msgChat.sessionId
            if(frontCount!=0&&frontCount!=4){
                if (userOnLineCache[account] == null){
                    val userOnLineSql=queryUserOnLineOfUser(account,UserInfoManager.getInstance().id2)
                    if(userOnLineSql!=null){
                        userOnLineCache[account]=userOnLineSql
                    }else{
                        needSearchAccount[account] = account
                    }
                }
            }else{
                needSearchAccount[account] = account
            }
        }
    }

    // 每30个账号拼成一个逗号分隔的查询串
    val accountListLast = ArrayList<String>()
    var accountStrLast = ""
    val listAccountLast=ArrayList<String>()
    for (itemId in needSearchAccount.entries) {
        listAccountLast.add(itemId.key)
        accountStrLast = if(accountStrLast=="") itemId.key else "$accountStrLast,${itemId.key}"
        if(listAccountLast.size>=30){
            accountListLast.add(accountStrLast)
            accountStrLast=""
            listAccountLast.clear()
        }
    }
    if(accountStrLast!="") accountListLast.add(accountStrLast)

    fetchUserInfoChain(accountListLast,0,needSearchAccount,block)
}

/**
 * Defers the work to the calling thread's idle handler, so this thread needs a Looper; returning
 * false removes the handler after one run. For each custom message of type "803" whose tacitType
 * is "tacitResult", the message named by msgId is deleted, and then the whole list goes to
 * checkMsg and postResultMsg.
 */
fun processImMessagesLater(imMessageList: List<IMMessage>?){
    if(imMessageList!=null&&imMessageList.isNotEmpty()){
        logDebug("NimUtilClass","getImMessages")
        Looper.myQueue().addIdleHandler{
            imMessageList.apply {
                forEach {message ->
                    if(message.msgType.value==MsgTypeEnum.custom.value){
                        val customBean= message.attachStr.parseJson(NimP2PCustomBean::class.java)
                        if("803"==customBean.type){
                            GsonUtils.toJson(customBean.msg).parseJson(TacitMsgBean::class.java).run {
                                if("tacitResult"==tacitType){
                                    getMessagesByMsgId(msgId)!!.apply {
                                        if(this.size>0) deleteMessage(this[0])
                                    }
                                }
                            }
                        }
                    }
                }
            }
            checkMsg(imMessageList)
            postResultMsg(imMessageList)
            false
        }
    }
}

/**
 * roomType "3" selects the video notice text and anything else the voice text; nothing is shown
 * while a CallActivity is in front.
 */
private fun showIncomingCallNotice(createCall: CreateCall) {
    //当前Activity不是CallActivity时才弹出来电通知
    if(BaseApplication.getInstance().currentActivity !is CallActivity){
        val notice = if(createCall.roomType=="3") "来视频了" else "来语音了"
        ChatUtil.showCallNotification(BaseApplication.getInstance(), notice, notice, createCall)
    }
}

/**
 * The dialog is shown only when a current activity exists; otherwise the notification is dropped.
 */
private fun showSpeedDatingDialog(msgStr: String) {
    BaseApplication.getInstance().currentActivity?.let {
        SpeedDatingDialog.newInstance(msgStr).show(it.supportFragmentManager, "SpeedDatingDialog")
    }
}

/**
 * Only the first client in the list decides the code (clientType 1→5, 2→4, 4→1, 16→3, 64→2, any
 * other →0). Any non-empty list also triggers onTokenExpired after the callback.
 */
private fun handleOtherClientsChanged(
    result: (keepLoginStatus: Int) -> Unit,
    onlineClients: List<OnlineClient>?
) {
    logDebug("NimUtilClass", "registerNimLoginChange1")
    if (onlineClients != null && onlineClients.isNotEmpty()) {
        logDebug("NimUtilClass", "registerNimLoginChange2")
        result(
            when (onlineClients[0].clientType) {
                1 -> 5
                2 -> 4
                4 -> 1
                16 -> 3
                64 -> 2
                else -> 0
            })
        BaseApplication.getInstance().onTokenExpired()
    }
}

/**
 * LOGINED posts a "nimLoginChangeToSuccess" event, and any status for which the SDK will not log
 * in again automatically triggers onTokenExpired.
 */
private fun handleLoginStatus(code: StatusCode?) {
    logDebug("NimUtilClass", "registerNimLoginStatus1")
    if (code != null) {
        logDebug("NimUtilClass", "registerNimLoginStatus2")
        when (code) {
            StatusCode.LOGINED -> {
                logDebug("NimUtilClass", "registerNimLoginStatus3")
                postMsgFragment(MsgEventBus().apply { type = "nimLoginChangeToSuccess" })
            }
            else -> {}
        }
        if (code.wontAutoLogin()) {
            BaseApplication.getInstance().onTokenExpired()
        }
    }
}

private fun handleUserInfoUpdate(nimUserInfoList: List<NimUserInfo>?) {
    nimUserInfoList?.apply {
        forEach {
        }
    }
}

private fun handleIceBreakVideo(iceBreakVideoNofityBean: IceBreakVideoNofityBean) {
    ChatUtil.showIceBreakVideo(iceBreakVideoNofityBean)
}

fun getOnlineStateText(sessionId:String)= NimUIKit.getOnlineStateContentProvider().getSimpleDisplay(sessionId)

/**
 * Success means a non-empty list; failures and exceptions pass a null list with the code or the
 * exception.
 */
fun fetchUserInfoFromYun(accounts: List<String>, callBack: (success:Boolean, list: List<NimUserInfo>?, errorCode:Int?, exception: Throwable?)->Unit){
    getUserService()?.fetchUserInfo(accounts)?.setCallback(object : RequestCallback<List<NimUserInfo>> {
        override fun onSuccess(infoList: List<NimUserInfo>?) {
            callBack(
                if(infoList==null||infoList.isEmpty()) false else true,
                infoList,
                null,
                null
            )
        }

        override fun onException(exception: Throwable?) {
            callBack(false, null, null, exception)
        }

        override fun onFailed(code: Int) {
            callBack(false, null, code, null)
        }
    })
}

/**
 * getOrPut updates an existing cache entry in place, so fields such as intimacy or loveLevel
 * survive while name, avatar and alias are refreshed. block runs after the fetch even when the
 * result list is null, and at once for an empty input list.
 */
fun fetchUserInfosThen(list:ArrayList<String>, block: () -> Unit){
    if (list.isNotEmpty()) fetchUserInfoFromYun(list){
        _,listUserInfo,_,_->
        listUserInfo?.apply {
            forEach {
                it?.run {
                    userOnLineCache.getOrPut(this@run.account) { UserOnLine() }.apply {
                        userId = this@run.account
                        nickname = this@run.name
                        avatar = this@run.avatar
                        if(isMyFriend(this@run.account)){
                            val friendAlias= getFriendAlias(this@run.account)
                            if(friendAlias!=""){
                                alias = getFriendByAccount(this@run.account)?.alias?:""
                            }
                        }
                    }
                }
            }
        }
        block()
    } else block()
}

/**
 * Works through the comma-joined id strings one at a time, each request starting after the
 * previous one answers. When the server returns nothing for a batch, fetchMissingUserInfos runs
 * over the whole account map before moving on; block runs once after the last batch.
 */
fun fetchUserInfoChain(
    list: ArrayList<String>, pos: Int, needSearchAccount: HashMap<String, String>, block: () -> Unit
) {
    if (list.size > pos) {
        queryUserInfoFromServer(list[pos]){
            if(it==null) fetchMissingUserInfos(needSearchAccount){
                fetchUserInfoChain(list,pos+1,needSearchAccount,block)
            } else
                fetchUserInfoChain(list,pos+1,needSearchAccount,block)
        }
    }else {
        block()
    }
}

/**
 * Does nothing without a custom push provider, and overwrites the message's push content only with
 * non-empty text and its payload only with a non-null map.
 */
private fun applyPushContent(msg: IMMessage) {
    val provider = NimUIKitImpl.getCustomPushContentProvider() ?: return
    val content = provider.getPushContent(msg)
    if (!TextUtils.isEmpty(content)) {
        msg.pushContent = content
    }
    val payload = provider.getPushPayload(msg)
    if (payload != null) {
        msg.pushPayload = payload
    }
}
