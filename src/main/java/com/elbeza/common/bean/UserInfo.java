/*
 * Holds one user's profile, account, wallet and status values as a Serializable object. Nested
 * classes group sub-records: amounts, task state, tags, illustrations and tip texts. Almost every
 * accessor reads or writes its own private field with no checks or conversion. Setters therefore
 * accept null, zero or negative values, and getters hand them back unchanged. The exceptions are
 * the amount getters of CoinDTO and IntegralDTO, which reformat stored text through NumberUtils,
 * and NewTaskInfoDTO.isNewTaskAllComplete, which derives its answer from four strings and a flag.
 * No call order is required, and each instance keeps only its own field state.
 */
package com.elbeza.common.bean;

import android.text.TextUtils;

import com.elbeza.common.utils.NumberUtils;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Primitive fields such as this one start at 0 or false, and reference fields start at null,
     * until a setter runs. The exceptions are the few fields given initial values in their
     * declarations.
     */
    private int gender;
    /**
     * uId, uid and id are three separate fields with their own accessors: getuId/setuId,
     * getUid/setUid and getId/setId. Writing one of them leaves the other two unchanged.
     */
    private String uId;
    private String vuId;
    private int age;
    private String profit;
    private String charmUrl;
    private int likeGender;
    private String session;
    private String moneyUrl;
    private String voiceUrl;
    private String voiceStatus;
    private String phone;
    private int voiceDuration;
    private String coverVideoUrl;
    private String coverVideoPic;
    private String coverVideoStatus;
    private String nickname;
    private int supplyProgress;
    private int charmLevel;
    private boolean needSetGender;
    private boolean isLike = false;
    private String id;
    private String birthday;
    private int moneyLevel;
    /**
     * vip, vipExpireTime and vipSoonExpire are each set on their own. No method here derives one
     * from another, so they agree only if callers keep them in step.
     */
    private boolean vip;
    /**
     * Returned exactly as set; nothing in this class compares it with the clock.
     */
    private long vipExpireTime;
    private boolean vipSoonExpire;
    /**
     * Null until set, so callers must check it before calling isNewTaskAllComplete on it.
     */
    private NewTaskInfoDTO newTaskInfo;
    private String uid;
    private String token;
    private String realName;
    private String imToken;
    private boolean isRegister;
    private String avatar;
    private boolean isShowChargeSetting;
    private boolean isFirstChat;
    /**
     * coin and integral stay null until set, so a caller reading an amount must check the getter's
     * result first. The amount text is reformatted only when the nested object's own getters are
     * called, not when getCoin or getIntegral returns it.
     */
    private CoinDTO coin;
    private IntegralDTO integral;
    private String username;
    private boolean isFollowed;
    /**
     * Independent of realName and certNo; the flag is not derived from whether those strings are
     * set.
     */
    private boolean realNamed;
    private boolean isOnline;
    private boolean online;
    /**
     * Held by reference, so getUserInfo returns the same object. Changes made through that object
     * alter this UserInfo's data.
     */
    private UserInfoDTO userInfo;
    private String name;
    private String inviteCode;
    private String certNo;
    private boolean canEditInfo;
    private boolean canEditPhoto;
    private String giftInfo;
    /**
     * Stored by reference without copying, so later changes to the caller's list show through
     * getTagList.
     */
    private List<TagDTO> tagList;

    private AvatarRewardInfo avatarRewardInfo;
    private String constellation;
    private String language;
    /**
     * Starts true, as does existsAvatar. A new instance therefore reports true from isCanFocusOn
     * until setCanFocusOn(false) is called.
     */
    private boolean canFocusOn = true;

    public AvatarRewardInfo getAvatarRewardInfo() {
        return avatarRewardInfo;
    }

    public void setAvatarRewardInfo(AvatarRewardInfo avatarRewardInfo) {
        this.avatarRewardInfo = avatarRewardInfo;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isAvataring() {
        return avataring;
    }

    public void setAvataring(boolean avataring) {
        this.avataring = avataring;
    }

    public boolean isAvatarVerifying() {
        return avatarVerifying;
    }

    public void setAvatarVerifying(boolean avatarVerifying) {
        this.avatarVerifying = avatarVerifying;
    }

    public boolean isAvatared() {
        return avatared;
    }

    public void setAvatared(boolean avatared) {
        this.avatared = avatared;
    }

    /**
     * Three independent flags: setting one never sets or clears the others, so any combination,
     * including all three true, can be stored.
     */
    private boolean avataring;
    private boolean avatarVerifying;
    private boolean avatared;

    public boolean isCanFocusOn() {
        return canFocusOn;
    }

    public void setCanFocusOn(boolean canFocusOn) {
        this.canFocusOn = canFocusOn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getVipSoonExpire and isVipSoonExpire both return the same vipSoonExpire field, so either
     * name gives the same value.
     */
    public boolean getVipSoonExpire() {
        return vipSoonExpire;
    }

    public boolean isVipSoonExpire() {
        return vipSoonExpire;
    }

    public void setVipSoonExpire(boolean vipSoonExpire) {
        this.vipSoonExpire = vipSoonExpire;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public List<TagDTO> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagDTO> tagList) {
        this.tagList = tagList;
    }

    public boolean isCanEditInfo() {
        return canEditInfo;
    }

    public void setCanEditInfo(boolean canEditInfo) {
        this.canEditInfo = canEditInfo;
    }

    public boolean isCanEditPhoto() {
        return canEditPhoto;
    }

    public void setCanEditPhoto(boolean canEditPhoto) {
        this.canEditPhoto = canEditPhoto;
    }

    public boolean isDisplayLevelInfo() {
        return isDisplayLevelInfo;
    }

    public void setDisplayLevelInfo(boolean displayLevelInfo) {
        isDisplayLevelInfo = displayLevelInfo;
    }

    private boolean isDisplayLevelInfo;

    public NewTaskInfoDTO getNewTaskInfo() {
        return newTaskInfo;
    }

    public void setNewTaskInfo(NewTaskInfoDTO newTaskInfo) {
        this.newTaskInfo = newTaskInfo;
    }

    public boolean isOfficialUserTag() {
        return officialUserTag;
    }

    public void setOfficialUserTag(boolean officialUserTag) {
        this.officialUserTag = officialUserTag;
    }

    private boolean officialUserTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Public as well as exposed through isBlock/setBlock. Direct field writes and setBlock change
     * the same value, which starts false.
     */
    public boolean isBlock = false;
    /**
     * Starts true, so isExistsAvatar reports true on a new instance until setExistsAvatar(false)
     * is called.
     */
    private boolean existsAvatar = true;
    private int tvAnonymous;

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public int getTvAnonymous() {
        return tvAnonymous;
    }

    public void setTvAnonymous(int tvAnonymous) {
        this.tvAnonymous = tvAnonymous;
    }

    private int friends;

    public boolean isExistsAvatar() {
        return existsAvatar;
    }

    public void setExistsAvatar(boolean existsAvatar) {
        this.existsAvatar = existsAvatar;
    }

    public List<IllustrationsDTO> getIllustrations() {
        return illustrations;
    }

    public void setIllustrations(List<IllustrationsDTO> illustrations) {
        this.illustrations = illustrations;
    }

    /**
     * Kept by reference like tagList, so changes to the list passed to setIllustrations show
     * through getIllustrations.
     */
    private List<IllustrationsDTO> illustrations;

    public boolean isRealNamed() {
        return realNamed;
    }

    public void setRealNamed(boolean realNamed) {
        this.realNamed = realNamed;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(String voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public String getCoverVideoStatus() {
        return coverVideoStatus;
    }

    public void setCoverVideoStatus(String coverVideoStatus) {
        this.coverVideoStatus = coverVideoStatus;
    }

    public String getCoverVideoPic() {
        return coverVideoPic;
    }

    public void setCoverVideoPic(String coverVideoPic) {
        this.coverVideoPic = coverVideoPic;
    }

    /**
     * Kept as text, so no number parsing happens here and any string, numeric or not, is stored
     * and returned unchanged.
     */
    public String getGiftTypeCount() {
        return giftTypeCount;
    }

    public void setGiftTypeCount(String giftTypeCount) {
        this.giftTypeCount = giftTypeCount;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    private String giftTypeCount;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * One entry of the illustrations list. giftNum is set to 0 explicitly, which matches the int
     * default, so an entry built without setGiftNum reports 0.
     */
    public static class IllustrationsDTO implements Serializable {
        private String icon;
        private String name;
        private int giftNum = 0;

        public int getGiftNum() {
            return giftNum;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * id passes through unchanged, while getActiveAmount reformats its value. Unlike IntegralDTO,
     * this record has no total amount.
     */
    public static class CoinDTO implements Serializable {
        private String id;
        private String activeAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored text after NumberUtils.trimTrailingZeros, so the result need not
         * equal what setActiveAmount stored. Null or non-numeric input behaves however that helper
         * handles it.
         */
        public String getActiveAmount() {
            return NumberUtils.trimTrailingZeros(activeAmount);
        }

        public void setActiveAmount(String activeAmount) {
            this.activeAmount = activeAmount;
        }
    }

    /**
     * Both amount getters pass the stored text through NumberUtils.trimTrailingZeros, while the
     * setters store it raw. A get after a set may therefore return different text.
     */
    public static class IntegralDTO implements Serializable {
        private String id;
        /**
         * Both amounts hold the raw text from the setters. Java serialization writes these stored
         * fields, so the serialized form keeps the unformatted values, not what the getters
         * return.
         */
        private String totalAmount;
        private String activeAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotalAmount() {
            return NumberUtils.trimTrailingZeros(totalAmount);
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getActiveAmount() {
            return NumberUtils.trimTrailingZeros(activeAmount);
        }

        public void setActiveAmount(String activeAmount) {
            this.activeAmount = activeAmount;
        }
    }

    /**
     * Several values appear twice: job and job_, education and education_, yearSalary and
     * yearSalary_, and maritalStatus (an int) with maritalStatus_ (a String). Each pair is two
     * unrelated fields, and no accessor keeps them in step.
     */
    public static class UserInfoDTO implements Serializable {
        private String job_;
        private String maritalStatus_;
        private String location;
        private String education;
        private String education_;
        private String slogan;
        private String id;
        private String yearSalary_;
        /**
         * Stored as a primitive int behind Integer accessors. getHeight boxes the value and never
         * returns null, giving 0 when unset. Passing null to setHeight throws NullPointerException
         * when the argument is unboxed.
         */
        private int height;
        private String hometown;
        private String country;
        private String yearSalary;
        private String job;
        private int maritalStatus;
        private String national;
        private String nationalFlag;
        private int weight;

        public String getSlogan() {
            return slogan;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getJob_() {
            return job_;
        }

        public void setJob_(String job_) {
            this.job_ = job_;
        }

        public String getMaritalStatus_() {
            return maritalStatus_;
        }

        public void setMaritalStatus_(String maritalStatus_) {
            this.maritalStatus_ = maritalStatus_;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getEducation_() {
            return education_;
        }

        public void setEducation_(String education_) {
            this.education_ = education_;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getYearSalary_() {
            return yearSalary_;
        }

        public void setYearSalary_(String yearSalary_) {
            this.yearSalary_ = yearSalary_;
        }

        public String getYearSalary() {
            return yearSalary;
        }

        public void setYearSalary(String yearSalary) {
            this.yearSalary = yearSalary;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(int maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getNationalFlag() {
            return nationalFlag;
        }

        public void setNationalFlag(String nationalFlag) {
            this.nationalFlag = nationalFlag;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getHometown() {
            return hometown;
        }

        public void setHometown(String hometown) {
            this.hometown = hometown;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }
    }

    public int getAdvancedFilter() {
        return advancedFilter;
    }

    public void setAdvancedFilter(int advancedFilter) {
        this.advancedFilter = advancedFilter;
    }

    private int advancedFilter;

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    private int visitor;

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the nested record as a whole. After setUserInfo(null), getUserInfo returns null, so
     * callers chaining getters on it must check first.
     */
    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public IntegralDTO getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralDTO integral) {
        this.integral = integral;
    }

    public CoinDTO getCoin() {
        return coin;
    }

    public void setCoin(CoinDTO coin) {
        this.coin = coin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * These accessors touch uId only, not the separate uid field read by getUid.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getVuId() {
        return vuId;
    }

    public void setVuId(String vuId) {
        this.vuId = vuId;
    }

    public boolean isIceBreakerSwitch() {
        return iceBreakerSwitch;
    }

    public void setIceBreakerSwitch(boolean iceBreakerSwitch) {
        this.iceBreakerSwitch = iceBreakerSwitch;
    }

    private boolean iceBreakerSwitch;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isInviteBound() {
        return inviteBound;
    }

    public void setInviteBound(boolean inviteBound) {
        this.inviteBound = inviteBound;
    }

    /**
     * Independent of inviteCode: storing a code does not change this flag, and the flag can be
     * true while the code is null.
     */
    private boolean inviteBound;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Starts as an empty string, so getAlias returns text rather than null on a new instance.
     * setAlias(null) still stores null.
     */
    private String alias = "";

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public boolean isNeedSetGender() {
        return needSetGender;
    }

    public void setNeedSetGender(boolean needSetGender) {
        this.needSetGender = needSetGender;
    }

    public int getLikeGender() {
        return likeGender;
    }

    public void setLikeGender(int likeGender) {
        this.likeGender = likeGender;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSupplyProgress() {
        return supplyProgress;
    }

    public void setSupplyProgress(int supplyProgress) {
        this.supplyProgress = supplyProgress;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getMoneyLevel() {
        return moneyLevel;
    }

    public void setMoneyLevel(int moneyLevel) {
        this.moneyLevel = moneyLevel;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getMoneyUrl() {
        return moneyUrl;
    }

    public void setMoneyUrl(String moneyUrl) {
        this.moneyUrl = moneyUrl;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public boolean isShowChargeSetting() {
        return isShowChargeSetting;
    }

    public void setShowChargeSetting(boolean showChargeSetting) {
        isShowChargeSetting = showChargeSetting;
    }

    public boolean isFirstChat() {
        return isFirstChat;
    }

    public void setFirstChat(boolean firstChat) {
        isFirstChat = firstChat;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public boolean isFloatingScreenAnonymous() {
        return floatingScreenAnonymous;
    }

    public void setFloatingScreenAnonymous(boolean floatingScreenAnonymous) {
        this.floatingScreenAnonymous = floatingScreenAnonymous;
    }

    /**
     * follow and fans are separate ints starting at 0; setting one never updates the other.
     */
    private int follow;
    private int fans;
    private boolean floatingScreenAnonymous;


    /**
     * Holds four task strings and a completion flag. There is no getter that returns the flag
     * alone; isNewTaskAllComplete combines it with the strings.
     */
    public static class NewTaskInfoDTO implements Serializable {
        private String audioSign;

        /**
         * True when the stored flag is set; otherwise true only if photoAlbum, basicInformation,
         * audioSign and coverVideo are all null or empty per TextUtils.isEmpty. With the flag
         * true, the result is true whatever the strings hold; because || short-circuits, the
         * strings are then never read. Example: flag false, photoAlbum "x" and the rest null gives
         * false. Flag false with all four null gives true.
         */
        public boolean isNewTaskAllComplete() {
            return newTaskAllComplete || (TextUtils.isEmpty(photoAlbum) && TextUtils.isEmpty(basicInformation)
                    && TextUtils.isEmpty(audioSign) && TextUtils.isEmpty(coverVideo));
        }

        public void setNewTaskAllComplete(boolean newTaskAllComplete) {
            this.newTaskAllComplete = newTaskAllComplete;
        }

        /**
         * setNewTaskAllComplete(false) does not force a false result: isNewTaskAllComplete still
         * returns true while all four task strings are null or empty.
         */
        private boolean newTaskAllComplete;

        public String getAudioSign() {
            return audioSign;
        }

        public void setAudioSign(String audioSign) {
            this.audioSign = audioSign;
        }

        public String getPhotoAlbum() {
            return photoAlbum;
        }

        public void setPhotoAlbum(String photoAlbum) {
            this.photoAlbum = photoAlbum;
        }

        public String getBasicInformation() {
            return basicInformation;
        }

        public void setBasicInformation(String basicInformation) {
            this.basicInformation = basicInformation;
        }

        public String getCoverVideo() {
            return coverVideo;
        }

        public void setCoverVideo(String coverVideo) {
            this.coverVideo = coverVideo;
        }

        private String photoAlbum;
        private String basicInformation;
        private String coverVideo;
    }

    /**
     * Pairs an id with content text; both are stored and returned unchanged, with no checks.
     */
    public static class TagDTO implements Serializable {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Declared as an inner rather than static class, so Java code must create it through an
     * enclosing instance, as in userInfo.new AvatarRewardInfo(). Each instance keeps a reference
     * to that UserInfo.
     */
    public class AvatarRewardInfo implements Serializable {
        private String giveCoinTips;

        public String getGiveCoinTips() {
            return giveCoinTips;
        }

        public void setGiveCoinTips(String giveCoinTips) {
            this.giveCoinTips = giveCoinTips;
        }

        public String getGiveVipTips() {
            return giveVipTips;
        }

        public void setGiveVipTips(String giveVipTips) {
            this.giveVipTips = giveVipTips;
        }

        public String getUpdateAvatarTips() {
            return updateAvatarTips;
        }

        public void setUpdateAvatarTips(String updateAvatarTips) {
            this.updateAvatarTips = updateAvatarTips;
        }

        private String giveVipTips;
        private String updateAvatarTips;
    }

    /**
     * Kept as given and returned as the same JsonObject, so edits to it change what this UserInfo
     * holds. Nothing here copies its values into the typed fields.
     */
    private JsonObject userBaseInfo;

    public JsonObject getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(JsonObject userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }
}
