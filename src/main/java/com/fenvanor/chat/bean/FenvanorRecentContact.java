/*
 * Implements the SDK's RecentContact interface with public fields, so a recent-contact entry can
 * be built or changed directly and still be passed to code that expects a RecentContact. Most
 * getters just return a field, but setExtension and setLastMsg also push the value to actualRc,
 * the wrapped SDK contact, when one is set. update copies every field from another instance,
 * including its actualRc reference. Equality and hashing rest only on contactId and
 * sessionTypeEnum, so two entries for the same session match even when their message data differs.
 */
package com.fenvanor.chat.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;
import java.util.Objects;

public class FenvanorRecentContact implements RecentContact {

    public String contactId;
    public String fromAccount;
    public String formNick;
    public String recentMsgId;
    public SessionTypeEnum sessionTypeEnum;
    public MsgTypeEnum msgTypeEnum;
    public MsgStatusEnum msgStatusEnum;
    public int unreadCount;
    public String content;
    public long time;
    public MsgAttachment msgAttachment;
    public long tag;
    public Map<String, Object> extension;
    /**
     * Null until setLastMsg or update assigns it; getLastMessage hands it back as it is.
     */
    @Nullable
    public IMMessage lastMsg;

    /**
     * Optional backing contact; when it is non-null, setExtension and setLastMsg write through to
     * it, while setTag and setMsgStatus change only this object's fields.
     */
    public RecentContact actualRc;


    public FenvanorRecentContact() {
    }

    @Nullable
    public IMMessage getLastMessage() {
        return lastMsg;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return formNick;
    }

    @Override
    public String getRecentMessageId() {
        return recentMsgId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionTypeEnum;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgTypeEnum;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatusEnum;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
        // The null check lets an instance built by the no-arg constructor, which has no backing
        // contact, keep the extension locally without failing.
        if (actualRc != null) {
            actualRc.setExtension(extension);
        }
    }

    @Override
    public boolean setLastMsg(IMMessage msg) {
        // The local field is set first and kept even without a backing contact, so getLastMessage
        // reflects msg even when the method returns false; the result is true only if actualRc
        // exists and its own setLastMsg returns true.
        this.lastMsg = msg;

        return actualRc != null && actualRc.setLastMsg(msg);
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatusEnum = status;
    }

    @Override
    public MsgAttachment getAttachment() {
        return msgAttachment;
    }

    /**
     * A field-by-field copy, not a merge: null values in another overwrite the current ones, and
     * extension, lastMsg and actualRc become shared references, so a change to the map through one
     * object shows in the other. Passing null throws NullPointerException.
     */
    public void update(FenvanorRecentContact another) {
        this.tag = another.getTag();
        this.contactId = another.getContactId();
        this.fromAccount = another.getFromAccount();
        this.formNick = another.getFromNick();
        this.recentMsgId = another.getRecentMessageId();
        this.sessionTypeEnum = another.getSessionType();
        this.msgTypeEnum = another.getMsgType();
        this.msgStatusEnum = another.getMsgStatus();
        this.unreadCount = another.getUnreadCount();
        this.content = another.getContent();
        this.time = another.getTime();
        this.msgAttachment = another.getAttachment();
        this.extension = another.getExtension();
        this.lastMsg = another.getLastMessage();

        this.actualRc = another.actualRc;
    }

    @Override
    public boolean equals(Object objected) {
        if (this == objected) {
            return true;
        }

        // Exact class match, so a subclass instance never equals a FenvanorRecentContact.
        if (objected != null && FenvanorRecentContact.class == objected.getClass()) {
            FenvanorRecentContact otherContact = (FenvanorRecentContact) objected;
            // Only contactId and session type decide equality; a null contactId equals another
            // null one through Objects.equals.
            return Objects.equals(contactId, otherContact.contactId) && sessionTypeEnum == otherContact.sessionTypeEnum;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries fall into the same
        // bucket of a HashMap or HashSet.
        return Objects.hash(contactId, sessionTypeEnum);
    }

    @NonNull
    @Override
    public String toString() {
        return "FenvanorRecentContact{" +
                "contactId='" + contactId + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", formNick='" + formNick + '\'' +
                ", recentMsgId='" + recentMsgId + '\'' +
                ", sessionTypeEnum=" + sessionTypeEnum +
                ", msgTypeEnum=" + msgTypeEnum +
                ", msgStatusEnum=" + msgStatusEnum +
                ", unreadCount=" + unreadCount +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", msgAttachment=" + msgAttachment +
                ", tag=" + tag +
                ", extension=" + extension +
                ", lastMsg=" + lastMsg +
                '}';
    }
}
