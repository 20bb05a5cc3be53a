/*
 * Supplies device identifiers and properties as strings, with fallbacks so callers rarely get an
 * empty value: Android ID, model, brand, OS and Harmony versions, OAID, user agent, IP, a
 * composite device ID and a socket ID. Most getters follow one chain: the in-memory field, then
 * the value read with getString2 under a fixed key, then a platform or library lookup whose result
 * is written back with putString. The composite device ID comes from Build field lengths,
 * Build.FINGERPRINT and the Android ID. It falls back to getPhoneName() and then to an MD5 of a
 * random UUID. The set* methods seed the keys that the matching getters read first.
 */
package com.elbeza.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.elbeza.common.BaseApplication
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.ishumei.smantifraud.SmAntiFraud
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Random
import java.util.UUID
import java.util.regex.Pattern

/**
 * Every getter below first checks isPolicyAccepted(). When it returns true, the
 * getters skip the device lookups and return a placeholder such as getPhoneName() or "1.0.0". The
 * in-memory fields below are caches that start as "" and are filled from UserSettingsUtil or from
 * the device the first time they are read.
 */
object DeviceUtil {
    private const val TAG = "DeviceUtilClassA"
    /**
     * Result of buildDeviceId, kept for the process once non-empty and also stored under
     * "appDeviceId".
     */
    private var cachedDeviceId = ""
    private var phoneName = ""
    private var filePath = ""
    private var osVersion = ""
    /**
     * getSocketDeviceId clears this when isValidDeviceId rejects it.
     */
    private var socketDeviceId = ""
    private var oaid: String = ""
    /**
     * Holds "true", "false" or "" for not yet known; "" makes isHarmonyOs try the reflection
     * lookup again.
     */
    private var isHarmony = ""
    private var harmonyVersion = ""
    /**
     * Built once by getPlatformName and never reset.
     */
    private var platformName = ""
    private  var androidId = ""
    private var userAgent=""
    @JvmStatic
    fun setOaid(oaidM: String?) {
        // Null and empty input are ignored, so a known OAID is never cleared; the value goes under
        // "oaid", the key getOaid reads with getString2, and replaces the in-memory value at once.
        try {
            if (oaidM != null && !TextUtils.isEmpty(oaidM)) {
                putString("oaid", oaidM)
                oaid = oaidM
            }
        } catch (e: Exception) {
            e.printException(TAG)
        }
    }
    /**
     * 设置设备id
     */
    @JvmStatic
    fun setSocketDeviceId(deviceId: String?) {
        // Empty IDs are ignored, but isValidDeviceId is not run here, so an ID starting with D is
        // stored and only discarded later by getSocketDeviceId.
        if (deviceId != null && !TextUtils.isEmpty(deviceId)) {
            putString("socketNettyDeviceId", deviceId)
            socketDeviceId = deviceId
        }
    }
    /**
     * 设置ym  oaid
     * @param ymOaId
     */
    @JvmStatic
    fun setYmOaId(ymOaId: String?) {
        try {
            if(ymOaId != null&&!TextUtils.isEmpty(ymOaId)){
                // Only the first non-empty value is kept: once "ymOaId" holds something, later
                // calls leave it unchanged; the in-memory oaid field is not touched.
                val ymoaId=getYmOaId()
                if(TextUtils.isEmpty(ymoaId)){
                    putString("ymOaId", ymOaId)
                }
            }

        } catch (e: java.lang.Exception) {
            e.printException(TAG)

        }

    }
    /**
     * 判断deivceId是否是D开头的，D开头的都是假的，长度不超过2的也无效
     * @param str string string
     * @return boolean
     */
    private fun isValidDeviceId(str: String): Boolean {
        // Examples: "abc" passes, "ab" fails on length, "D123" and "d123" fail on the first
        // letter; an empty string fails without reaching substring.
        if (str.length > 2) {
            val start2 = str.substring(0, 1)
            if (start2 != "D" && start2 != "d") {
                return true
            }
        }
        return false
    }
    /**
     * 获取 Android ID
     *
     * @param context 上下文
     * @return Android ID
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String {
        if (isPolicyAccepted()) {
            return getPhoneName()
        }
        // A missing or rejected Android ID leaves the field "", so every later call repeats the
        // stored-value and Settings lookups.
        if (androidId == "") {
            try {
                val tempId = getString2("appAndroidId")
                if (TextUtils.isEmpty(tempId)) {
                    val id = Settings.Secure.getString(
                        getAppContext2(context)
                            .contentResolver, Settings.Secure.ANDROID_ID
                    )
                    // Empty IDs and this one specific value are neither cached nor stored, so the
                    // method returns "" for them.
                    if (!TextUtils.isEmpty(id) && id != "9774d56d682e549c") {
                        putString("appAndroidId", id)
                        androidId = id
                    }
                } else {
                    androidId = tempId
                }
            } catch (e: java.lang.Exception) {
                e.printException(TAG)
            }
        }
        return androidId

    }
    /**
     * 获取系统版本号
     *
     */
    @JvmStatic
    fun getOsVersion(): String = run {

        if (isPolicyAccepted()) {
            return "1.0.0"
        }
        // Build.VERSION.RELEASE is read once and then served from osVersion.
        if (TextUtils.isEmpty(osVersion)) {
            try {
                osVersion = Build.VERSION.RELEASE
            } catch (e: java.lang.Exception) {
                e.printException(TAG)

            }
        }
        return osVersion
    }
    /**
     * Builds a string of letters only from the 52-character base, e.g. randomString(3) may give
     * "qTb".
     */
    private fun randomString(length: Int): String {
        var string = ""
        val base = "AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz"
        try {
            val random = Random()
            for (i in 0 until length) {
                val number = random.nextInt(base.length)
                string += base[number]
            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
            // Fallback if Random fails: for length below 51 the first length letters of base are
            // used, e.g. length 3 gives "AaB"; otherwise base is appended to the partial string
            // until it is long enough, which can overshoot length.
            if (base.length > length + 1) {
                string = base.substring(0, length)
            } else {
                while (string.length < length) { //模拟拼接字符串 超过长度中断
                    string += base
                }
            }
        }
        return string
    }



    /**
     * 品牌
     * @return string
     */
    @JvmStatic
    fun getBrand(): String = run {
        // Any exception while reading the brand yields "".
        return try {
            if (isPolicyAccepted()) {
                getPhoneName()
            } else Build.BRAND
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
            ""
        }

    }
    /**
     * 获取设备ID，生成后缓存
     *
     * @return the currentDeviceId
     */
    @JvmStatic
    val deviceId: String
        get() = buildDeviceId(BaseApplication.getInstance())
    private fun buildDeviceId(context: Context): String {
        if (isPolicyAccepted()) {
            return getPhoneName()
        }
        // Chain: cached field, stored "appDeviceId", computed value, cleaned phone name, hashed
        // random UUID; whichever is reached is written back so later runs reuse it.
        if (cachedDeviceId == "") {
            cachedDeviceId = getString2("appDeviceId")
            if (TextUtils.isEmpty(cachedDeviceId)) {
                // 去除空白字符
                val pa =
                    Pattern.compile("\\s*|\t|\r|\n")
                try {
                    // Sum of thirteen lengths each taken mod 10, so m lies in 0..117; e.g. a
                    // 7-char BOARD adds 7 and a 64-char FINGERPRINT adds 4.
                    val m =
                        (Build.BOARD.length % 10 + getBrand().length % 10
                                + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10
                                + Build.HOST.length % 10 + Build.ID.length % 10
                                + Build.MANUFACTURER.length % 10 + getModel().length % 10
                                + Build.PRODUCT.length % 10 + Build.TAGS.length % 10
                                + Build.TYPE.length % 10 + Build.USER.length % 10
                                + Build.FINGERPRINT.length % 10)
                    val id =
                        m.toString().trim()
                    // May be "" when unavailable, leaving the ID to rest on the length sum and
                    // FINGERPRINT alone.
                    val androidId = getAndroidId(context)
                    val rs = id + Build.FINGERPRINT.trim() + androidId.trim()
                    // Example: id "42", FINGERPRINT "g/p/d:13/T1/9:user/release-keys", Android ID
                    // "a1b2" lose "release-keys", then whitespace and the listed punctuation,
                    // giving "42gpd13T19usera1b2".
                    val str = rs.replace("release-keys", "").trim()
                    val m1 = pa.matcher(str)
                    cachedDeviceId = m1.replaceAll("").replace("-", "")
                        .replace("/", "").replace(":", "")
                        .replace(".", "").replace("=", "")
                        .replace("\\", "").replace("+", "")
                        .replace("_", "").trim()
                } catch (e: java.lang.Exception) {
                    e.printException(TAG)
                }
                // Reached only when the computed ID is empty or threw; the phone name then goes
                // through the same cleanup.
                if (cachedDeviceId == "") {
                    try {
                        val m2 = pa.matcher(getPhoneName())
                        cachedDeviceId = m2.replaceAll("").replace("-", "")
                            .replace("/", "").replace(":", "")
                            .replace(".", "").replace("=", "")
                            .replace("\\", "").replace("+", "")
                            .replace("_", "").trim()
                    } catch (e: java.lang.Exception) {
                        e.printException(TAG)
                    }
                    if (cachedDeviceId == "") {
                        // Last resort is random, so it cannot be rebuilt from the device and only
                        // lasts through the putString below.
                        cachedDeviceId = getHashedUuid()
                    }
                }
                // Stored even when it came from a fallback, so the first value chosen sticks for
                // later runs.
                putString("appDeviceId", cachedDeviceId)
            }
        }
        return cachedDeviceId
    }
    /**
     * 获取Andriod手机的型号
     *
     * @return the model
     */
    @JvmStatic
    fun getModel(): String = run {
      return try{
            if (isPolicyAccepted()) {
                getPhoneName()
            } else Build.MODEL
        }catch (e:Exception){
          e.printException(TAG)
          ""
        }

    }
    /**
     * 获取平台名称
     *
     * @return return platform name
     */
    @JvmStatic
    fun getPlatformName(): String {

        // The first built value is kept for the process, e.g. "Android_13"; a value built while
        // isPolicyAccepted() was true ends in "_1.0.0" and is kept as well.
        if( TextUtils.isEmpty(platformName)){
            try {
                val platformStrBuilder: StringBuilder = StringBuilder()
                if (isHarmonyOs()) {
                    platformStrBuilder.append("Harmony_")
                        .append(getHarmonyVersion())
                } else {
                    platformStrBuilder.append("Android_")
                        .append(getOsVersion())
                }
                platformName =platformStrBuilder.toString()
            }catch (e:java.lang.Exception){
                e.printException(TAG)
            }
        }
        return  platformName
    }
    /**
     * 获取鸿蒙版本，取不到时默认1.0.0
     * @return version
     */
    @JvmStatic
    fun getHarmonyVersion(): String {
        // Default returned under an accepted policy and whenever the property is missing or empty.
        var version = "1.0.0"
        if (isPolicyAccepted()) {
            return  version
        }
        if(TextUtils.isEmpty(harmonyVersion)){
            try {
                // An unset property yields "" here, leaving harmonyVersion empty so the lookup is
                // retried on the next call.
                harmonyVersion = getSystemProperty("hw_sc.build.platform.version", "")
            }catch (e:java.lang.Exception){
                e.printException(TAG)
            }
        }
        if (!TextUtils.isEmpty(harmonyVersion)) {
            version = harmonyVersion
        }
        return  version
    }
    /**
     * 获取真实IP（适用4G或wifi）
     */
    @JvmStatic
    fun getIpAddress(): String {
        try {
            val cm =
                BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Mobile data wins when both report connected: its address comes from scanning
            // interfaces, while Wi-Fi uses WifiManager's int address.
            val gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) // 移动运营商
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) // wifi
            when {
                gprs != null && gprs.isConnected -> {
                    return getLocalIpv4()
                }
                wifi != null && wifi.isConnected -> {
                    val wm = BaseApplication.getInstance().getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE
                    ) as WifiManager
                    val wi = wm.connectionInfo
                    if (wi != null) {
                        return intToIp(wi.ipAddress)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
        }
        // "" for no connected network, a null WifiInfo or any exception.
        return ""
    }
    private fun getLocalIpv4(): String {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            // Returns the first non-loopback IPv4 address in interface enumeration order, which
            // need not belong to the mobile interface; IPv6 addresses are skipped.
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress()) {
                        if (addr is Inet4Address) {
                            return addr.getHostAddress()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
        }
        return ""
    }
    private fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." +
                (i shr 8 and 0xFF) + "." +
                (i shr 16 and 0xFF) + "." +
                (i shr 24 and 0xFF)
    }
    /**
     * 获取干净去空格的手机型号
     */
    @JvmStatic
    fun getCleanModel(): String {
        var model=""
        try {
             // All whitespace is removed, e.g. "Pixel 7 Pro" becomes "Pixel7Pro"; unlike getModel
             // this ignores isPolicyAccepted().
             model  = Build.MODEL.trim().replace(Regex("\\s*"), "")

        }catch (e:java.lang.Exception){
            e.printException(TAG)
        }
        return  model
    }
    /**
     * 获取oaid
     */
    @JvmStatic
    fun getOaid(getWhenEmpty: Boolean): String {
        try {
            // Lookup order: in-memory oaid, stored "ymOaId", stored "oaid", then DeviceIdentifier
            // only when getWhenEmpty is true; under an accepted policy the lookup is skipped, but
            // an already-known oaid is still returned.
            if (!isPolicyAccepted() && TextUtils.isEmpty(oaid)) {
                val ymoId=getYmOaId()
                if(TextUtils.isEmpty(ymoId)){
                    val temp = getString2("oaid")
                    if(TextUtils.isEmpty(temp)){
                        if (getWhenEmpty) {
                            try {
                                val oaidTemp = DeviceIdentifier.getOAID(BaseApplication.getInstance());
                                if (!TextUtils.isEmpty(oaidTemp)) {
                                    setOaid(oaidTemp)
                                    oaid = oaidTemp
                                }
                            } catch (e: java.lang.Exception) {
                                e.printException(TAG)
                            }
                        }
                    }else{
                        oaid = temp
                    }
                }else{
                    oaid = ymoId
                }

            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)

        }
        // Returns empty only if getPhoneName() does; the phone name, or under an accepted policy a
        // new hashed UUID, stands in.
        return if (!TextUtils.isEmpty(
                oaid
            )
        ) oaid else getPhoneName()
    }
    /**
     * 获取手机名称和型号
     */
    @JvmStatic
    fun getPhoneName(): String {
        // Under an accepted policy this hashes a new random UUID on every call without caching, so
        // each caller of the placeholder gets a different value.
        if (isPolicyAccepted()) {
            return getHashedUuid()
        }
        if (phoneName == "") {
            val tempPhoneName = getString2("appPhoneName")
            if (TextUtils.isEmpty(tempPhoneName)) {
                try {
                    // Joins the FINGERPRINT segment before the first "/" and the whitespace-free
                    // model with separators stripped, e.g. "google/panther/..." and "Pixel 7" give
                    // "google_Pixel7".
                    phoneName =
                        (Build.FINGERPRINT.split("/")[0]
                            .trim() + "_" + getCleanModel().replace("-", "")
                            .replace("/", "").replace(":", "").replace(
                                ".", ""
                            ).replace("=", "").replace("\\", "").replace("+", "").trim())
                } catch (e: java.lang.Exception) {
                    e.printException(TAG)
                }
                // "_" means both parts were empty; it is cleared so it is neither cached nor
                // stored, and the next call retries.
                if (phoneName == "_") {
                    phoneName = ""
                }
                if (phoneName != "") {
                    putString("appPhoneName", phoneName)
                }
            } else {
                phoneName = tempPhoneName
            }
        }
        return phoneName
    }
    /**
     * 获取该程序的外部文件目录
     * @return the file path2
     */
    @JvmStatic
    val filePath2: String
        get() {
            // Resolved once from the first entry of getExternalFilesDirs and then cached.
            if (filePath == "") {
                filePath =
                    FileUtils.getFilePath(
                        ContextCompat.getExternalFilesDirs(
                            BaseApplication.getInstance(),
                            ""
                        )[0]
                    )
            }
            return filePath
        }
    /**
     * 判断是否鸿蒙os
     */
    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // If the vendor class or method is missing, the exception is swallowed, isHarmony stays ""
        // and the lookup repeats on each call.
        if( !isPolicyAccepted() && (isHarmony == "")){
            try {
                val clz = Class.forName("com.huawei.system.BuildEx")
                val method: Method = clz.getMethod("getOsBrand")
                isHarmony = if ("Harmony".equals(method.invoke(clz).toString(), true)) "true" else "false"
            }catch (e: java.lang.Exception) {
            }
        }
        var isHarmonyOsTemp = false
        if (isHarmony == "true") {
            isHarmonyOsTemp = true
        }
        return isHarmonyOsTemp
    }
    //获取手机硬件的属性
    private fun getSystemProperty(property: String, defaultValue: String): String {
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            // Calls SystemProperties.get(String) through reflection; an empty result or any
            // failure yields defaultValue.
            val method: Method = spClz.getDeclaredMethod("get", String::class.java)
            val value = method.invoke(spClz, property) as String
            if (!TextUtils.isEmpty(value)) {
                return  value
            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
        }
        return  defaultValue
    }
    /**
     * SOCKET,NETTY用
     */
    @JvmStatic
    fun getSocketDeviceId(): String {
        if (isPolicyAccepted()) {
            return getPhoneName()
        }
        try {
            // A cached ID starting with D or d, or no longer than 2 chars, is dropped before the
            // lookup.
            if (!isValidDeviceId(socketDeviceId)) {
                socketDeviceId = ""
            }
            if (socketDeviceId == "") {
                // Order: stored "socketNettyDeviceId" if valid, else SmAntiFraud.getDeviceId(),
                // which is stored without the validity check, so a D-prefixed one is returned once
                // and refetched next call; if both give nothing, the composite deviceId is
                // returned.
                var tempSocketId = getString2("socketNettyDeviceId")
                if (tempSocketId != "" && !TextUtils.isEmpty(tempSocketId) && isValidDeviceId(tempSocketId)) {
                    socketDeviceId = tempSocketId
                } else {
                    tempSocketId = SmAntiFraud.getDeviceId()
                    if (tempSocketId != "" && !TextUtils.isEmpty(tempSocketId)) {
                        socketDeviceId = tempSocketId
                        putString("socketNettyDeviceId", tempSocketId)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printException(TAG)
        }
        return if (socketDeviceId == "") deviceId else socketDeviceId
    }
    /**
     * 获取UA
     */
    @JvmStatic
    fun getUserAgent():String{
        if( isPolicyAccepted()  ){
            return getPhoneName()
        }
        // A stored "appUa" is returned as-is, without escaping again.
        if(userAgent==""||TextUtils.isEmpty(userAgent)){
            val  temp = getString2("appUa")
            if(temp  !="" && !TextUtils.isEmpty(temp)){
                userAgent=temp
                return temp
            }
            try {
                // Below API 17 WebSettings.getDefaultUserAgent does not exist, so the http.agent
                // system property is used; it is also the fallback when the WebView call throws.
                var ua = if (Build.VERSION.SDK_INT < 17) {
                    System.getProperty("http.agent")
                } else {
                    try {
                        WebSettings.getDefaultUserAgent(BaseApplication.getInstance())
                    } catch (e: Exception) {
                        System.getProperty("http.agent")
                    }
                }
                val sb = StringBuilder()
                var i = 0
                val length = ua.length
                while (i < length) {
                    val c = ua[i]
                    if (c.code > 31 && c.code < 127) {
                        sb.append(c)
                    } else {
                        sb.append(String.format("\\u%04x", c.code))
                    }
                    i++
                }
                // An empty result stays unstored, so the next call retries.
                userAgent =asString(sb)
                if(!TextUtils.isEmpty(userAgent)){
                    putString("appUa",userAgent)
                }
            }catch (e:java.lang.Exception){
                e.printException(TAG)
            }
        }
        return userAgent

    }

    /**
     * 洗牌
     */
    private fun shuffleRandomSuffix(): String {
        // A 13-digit millisecond time plus 13 letters gives 26 chars, over 25, so char i is paired
        // with char i+13, e.g. "1234567890123"+"AbCd..." gives "1A2b3C4d..."; at 25 chars or fewer
        // the string is returned unshuffled, and with an odd length the last char is dropped.
        try {
            var uuid = ""
            try {
                uuid = (DateFormatUtils.currentTimeMillis().toString() + randomString(13)).trim()
                if (uuid.length > 25) {
                    val halfLength = uuid.length / 2
                    val sb = StringBuilder()
                    for (i in 0 until halfLength) {
                        val byte1 = uuid.substring(i, i + 1)
                        val byte2 = uuid.substring(i + halfLength, i + halfLength + 1)
                        sb.append(byte1).append(byte2)
                    }
                    uuid = sb.toString()
                }
            } catch (e: Exception) {
                e.printException(TAG)
            }
            return uuid
        } catch (e: Exception) {
            e.printException(TAG)
            return ""
        }
    }

    /**
     * 生成uuid
     */
    @JvmStatic
    fun getUuid():String{
        /**
         * 随机+系统时间=UUid
         */
        var uuidTemp = "defaultUUId"
        return     try {
            // A 32-hex-char UUID followed by the shuffled time-and-letters suffix; "defaultUUId"
            // only if an exception escapes either call.
            generateUuid() + shuffleRandomSuffix()

        }catch (e:Exception){
            e.printException(TAG)
            uuidTemp

        }

    }

    /**
     * 获取hash后的uuid
     */
    @JvmStatic
    fun getHashedUuid():String{
        var uuid = "defaultUUId"
        return   try {
            // md5() of getUuid(), whose input contains a random UUID, so the result changes on
            // every call.
            getUuid().md5()
        }catch (e:Exception){
            e.printException(TAG)

            uuid

        }
    }
    /**
     * 产生一个UUID
     */
    @JvmStatic
    fun generateUuid():String{
        var generateUuid = "defaultUUId"
        return try {
            // Dashes are removed, leaving 32 hex chars.
            UUID.randomUUID().toString().replace("-", "")

        }catch (e:java.lang.Exception){
            e.printException(TAG)
            generateUuid
        }
    }
    /**
     * 获取ymoaid
     */
    @JvmStatic
    fun getYmOaId():String{
        return try {
            // Any error while reading the stored value yields "".
            getString2("ymOaId")
        }catch (e:Exception){
            e.printException(TAG)

            ""
        }
    }



}
