/*
 * Defines three protocol-buffer message types: an event that nests a user record and a header of
 * app and device strings. Each type comes with its builder, its parser and a file-level descriptor
 * they all share. Pb's static block builds that one file descriptor and takes each message's
 * descriptor and reflective accessor table from it by position; every message and builder reads
 * them back through internalGetFieldAccessorTable. Data enters either through a Builder's setters
 * and merges, ending in buildPartial or build, or through a static parser whose parsing
 * constructor reads tags until the input ends. Each field's presence is one bit in bitField0_, and
 * writeTo, getSerializedSize, equals and hashCode only look at fields whose bit is set.
 */
package sdk_event;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptor state shared by the nested message classes. Its static fields are written
 * once, in the static block below. Any nested class that reads one of them through Pb forces Pb's
 * class initialization first, so the descriptors are in place before Event, User or Header uses
 * them.
 */
public final class Pb {
  /**
   * Descriptor of the file's message type at index 0. Event.getDescriptor and
   * Event.Builder.getDescriptorForType both return it.
   */
  private static final Descriptors.Descriptor
    internal_static_sdk_event_Event_descriptor;
  /**
   * Reflection table for Event. It is built eagerly in the static block but resolved against Event
   * and Event.Builder only when ensureFieldAccessorsInitialized is first called.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable 
      internal_static_sdk_event_Event_fieldAccessorTable;
  /**
   * Descriptor of the message type at index 1, returned by User.getDescriptor and
   * User.Builder.getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    internal_static_sdk_event_User_descriptor;
  /**
   * Reflection table for User, resolved lazily against User and User.Builder like the Event table.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable 
      internal_static_sdk_event_User_fieldAccessorTable;
  /**
   * Descriptor of the message type at index 2, returned by Header.getDescriptor and
   * Header.Builder.getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    internal_static_sdk_event_Header_descriptor;
  /**
   * Reflection table for Header, resolved lazily against Header and Header.Builder.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable 
      internal_static_sdk_event_Header_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned by the static block. Code outside Pb can only reach it
   * after class initialization has finished, so it sees the built descriptor.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written exactly once, by the static block. The per-message descriptor lookups that follow it
   * in that block read it back through getDescriptor, so the assignment must come first.
   */
  private static  Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor input handed to the library, which parses it into the file descriptor.
    String[] descriptorData = {
      ""
    };
    // The dependency array is empty, so the file is built without resolving types from any other
    // descriptor file. Every later line in this block depends on this call succeeding.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
        });
    // Message types are taken by index. Index 0 must be Event, 1 User and 2 Header in the built
    // file; any other order would pair each Java class with another type's fields.
    internal_static_sdk_event_Event_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched by position to Event's field descriptors, and the library uses each
    // name to find accessor methods by reflection when the table is first initialized. The order
    // here must therefore follow the field order of the descriptor: User, Header, then the four
    // strings.
    internal_static_sdk_event_Event_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_sdk_event_Event_descriptor,
        new String[] { "User", "Header", "EventName", "Params", "LocalTime", "ServerTime", });
    // Second message type in the file, paired with User.
    internal_static_sdk_event_User_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Two names for User's two fields, matched by position.
    internal_static_sdk_event_User_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_sdk_event_User_descriptor,
        new String[] { "UserUniqueId", "UserId", });
    // Third message type in the file, paired with Header.
    internal_static_sdk_event_Header_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Thirty-one entries, one per Header field descriptor and matched by position, so the n-th
    // name belongs to field descriptor n. This agrees with the thirty-one presence bits Header
    // keeps in bitField0_.
    internal_static_sdk_event_Header_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_sdk_event_Header_descriptor,
        new String[] { 
          "AppPackage", "AppVersion", "DeviceName", "DeviceModel", 
          "Model", "BootTimeSec", "SystemVersion", "Memory", 
          "Disk", "", "DeviceInitTime", "SysFileTime", 
          "ClientTun", "ClientAnpi", "UserAgent", "Ipv4", 
          "Ipv6", "ClickId", "Idfa", "", 
          "SdkVersion", "Deeplink", "DeviceId", "OpenUdid", 
          "OsVersion", "Udid", "Oaid", "OsName", 
          "AppChannel", "ClickIdSource", "ClickIdNature", });
  }
  /**
   * An event record holding two nested messages, User and Header, and four string fields.
   * Instances are built by Builder or by the parser, and the fields are not reassigned afterwards,
   * apart from getters caching decoded strings.
   */
  public static final class Event extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which assigns every field directly after this call. The
     * superclass constructor takes the builder's unknown fields.
     */
    private Event(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default-state constructor. The strings start as String values and the nested messages stay
     * null, which getUser and getHeader turn into default instances. DEFAULT_INSTANCE and the
     * parsing constructor both start from here.
     */
    private Event() {
      eventName_ = "";
      params_ = "";
      localTime_ = "";
      serverTime_ = "";
    }
    /**
     * Each string field holds either a String or, right after parsing, the raw ByteString read
     * from the wire. The getters replace the ByteString with the decoded String. Because the field
     * is volatile, that replacement is visible to other threads; if two threads race, the decoding
     * simply runs twice.
     */
    private volatile Object eventName_;
    private volatile Object params_;
    private volatile Object localTime_;
    private volatile Object serverTime_;
    /**
     * May be null even in a built message. Presence is decided by bit 0x1 of bitField0_, not by
     * nullness, and getUser hides the null.
     */
    private User user_;
    private Header header_;

    /**
     * Holds the fields read from the wire whose tags this class does not handle. writeTo emits
     * them again after the known fields, so they survive a parse and re-serialize round trip.
     */
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one Event from the stream, tag by tag, until a zero tag or an end-group tag. Each
     * known tag stores its value and sets that field's presence bit. A string field seen twice
     * keeps the last value; a nested message seen twice is merged.
     */
    private Event(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects unrecognized fields during the loop. It is built and stored in the finally block,
      // so it is set even when parsing fails.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input. Otherwise the value is field number times
          // eight plus the wire type; for example 26 is 3 << 3 | 2, field 3 with the
          // length-delimited type.
          int tag = input.readTag();
          // The default label sits before the numbered cases. Java matches case labels regardless
          // of their order, so this placement changes nothing.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message. Any
              // other unknown field is stored in unknownFields and the loop continues.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, the User. If a User was already read, the new one is merged into it, so two
            // User entries in one stream combine. For example, a later entry carrying only userId
            // replaces the earlier userId and keeps the earlier userUniqueId.
            case 10: {
              User.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = user_.toBuilder();
              }
              // Reads a length-delimited User through User's own parser, with the same registry.
              user_ = input.readMessage(User.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromUser(user_);
                user_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Field 2, the Header, merged the same way as User, through Header.Builder.mergeFrom.
            case 18: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Fields 3 to 6 keep the raw bytes. UTF-8 decoding is left to the getters, so invalid
            // bytes do not fail parsing here.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              eventName_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              params_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              localTime_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              serverTime_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to Event's descriptor, taken from the table Pb built.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pb.internal_static_sdk_event_Event_descriptor;
    }

    /**
     * Gives the library Event's reflection table, bound to Event and Event.Builder on the first
     * call.
     */
    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pb.internal_static_sdk_event_Event_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Event.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 user, 0x2 header, 0x4 eventName, 0x8 params, 0x10 localTime and 0x20
     * serverTime. The parsing constructor sets them, or buildPartial copies them from the builder.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * True only if field 1 was parsed or set on the builder. A User equal to the default instance
     * still counts as present.
     */
    public boolean hasUser() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Never returns null: an absent user yields User's default instance. Only hasUser tells an
     * unset user apart from an empty one.
     */
    public User getUser() {
      return user_ == null ? User.getDefaultInstance() : user_;
    }
    public final static int HEADER_FIELD_NUMBER = 2;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Same rule as getUser: null becomes Header's default instance.
     */
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public final static int EVENTNAME_FIELD_NUMBER = 3;
    public boolean hasEventName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * Returns the cached String, or decodes the stored bytes. The decoded String is cached only
     * when the bytes are valid UTF-8. Otherwise every call decodes again, and malformed sequences
     * come back as replacement characters.
     */
    public String getEventName() {
      Object ref = eventName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          eventName_ = s;
        }
        return s;
      }
    }
    public final static int PARAMS_FIELD_NUMBER = 4;
    public boolean hasParams() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * Same lazy decoding and caching as getEventName, for field 4.
     */
    public String getParams() {
      Object ref = params_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          params_ = s;
        }
        return s;
      }
    }
    public final static int LOCALTIME_FIELD_NUMBER = 5;
    public boolean hasLocalTime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * Same lazy decoding as the other string getters, for field 5.
     */
    public String getLocalTime() {
      Object ref = localTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          localTime_ = s;
        }
        return s;
      }
    }
    public final static int SERVERTIME_FIELD_NUMBER = 6;
    public boolean hasServerTime() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * Same lazy decoding as the other string getters, for field 6.
     */
    public String getServerTime() {
      Object ref = serverTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverTime_ = s;
        }
        return s;
      }
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Event has no required fields, so the first call records 1 and returns true. Nothing in this
     * class ever stores 0.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in ascending field-number order and then the unknown fields.
     * writeString accepts the stored Object as it is, so a field still held as a ByteString is
     * written without being decoded.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getUser());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHeader());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        writeString(output, 3, eventName_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        writeString(output, 4, params_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        writeString(output, 5, localTime_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        writeString(output, 6, serverTime_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not computed. For an Event with only eventName "ab"
     * set, the size is 1 tag byte + 1 length byte + 2 data bytes = 4, plus the size of any unknown
     * fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Includes the tag, the length prefix and the nested User's own serialized size.
        size += CodedOutputStream
          .computeMessageSize(1, getUser());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getHeader());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += computeStringSize(3, eventName_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += computeStringSize(4, params_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += computeStringSize(5, localTime_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += computeStringSize(6, serverTime_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and then value, field by field, and finally the unknown fields. An
     * Event whose user was set to User's default instance is not equal to one with no user, even
     * though getUser returns the same object for both.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // For any other message type, the comparison goes to the library's descriptor-based equals.
      if (!(obj instanceof Event)) {
        return super.equals(obj);
      }
      Event other = (Event) obj;

      if (hasUser() != other.hasUser()) return false;
      if (hasUser()) {
        if (!getUser()
            .equals(other.getUser())) return false;
      }
      if (hasHeader() != other.hasHeader()) return false;
      if (hasHeader()) {
        if (!getHeader()
            .equals(other.getHeader())) return false;
      }
      if (hasEventName() != other.hasEventName()) return false;
      if (hasEventName()) {
        // The string getters decode and may cache on both sides, so comparing can change what the
        // fields hold internally.
        if (!getEventName()
            .equals(other.getEventName())) return false;
      }
      if (hasParams() != other.hasParams()) return false;
      if (hasParams()) {
        if (!getParams()
            .equals(other.getParams())) return false;
      }
      if (hasLocalTime() != other.hasLocalTime()) return false;
      if (hasLocalTime()) {
        if (!getLocalTime()
            .equals(other.getLocalTime())) return false;
      }
      if (hasServerTime() != other.hasServerTime()) return false;
      if (hasServerTime()) {
        if (!getServerTime()
            .equals(other.getServerTime())) return false;
      }
      // Two Events with identical known fields still differ if they carry different unknown
      // fields.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes in the descriptor, then each set field's number and value, then the unknown fields. It
     * starts at 41, so after the descriptor step the hash is 779 plus the descriptor's hash. A
     * memoizedHashCode of 0 means not computed, so a hash that comes out as 0 is recomputed on
     * every call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUser()) {
        hash = (37 * hash) + USER_FIELD_NUMBER;
        hash = (53 * hash) + getUser().hashCode();
      }
      if (hasHeader()) {
        hash = (37 * hash) + HEADER_FIELD_NUMBER;
        hash = (53 * hash) + getHeader().hashCode();
      }
      if (hasEventName()) {
        hash = (37 * hash) + EVENTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getEventName().hashCode();
      }
      if (hasParams()) {
        hash = (37 * hash) + PARAMS_FIELD_NUMBER;
        hash = (53 * hash) + getParams().hashCode();
      }
      if (hasLocalTime()) {
        hash = (37 * hash) + LOCALTIME_FIELD_NUMBER;
        hash = (53 * hash) + getLocalTime().hashCode();
      }
      if (hasServerTime()) {
        hash = (37 * hash) + SERVERTIME_FIELD_NUMBER;
        hash = (53 * hash) + getServerTime().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Mutable staging area for an Event. A nested message lives either directly in user_ or
     * header_ or, once a field builder exists, inside userBuilder_ or headerBuilder_. Creating the
     * field builder clears the direct field, so the two are never used together.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      /**
       * Same reflection table as the message, bound to Event and this Builder.
       */
      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_Event_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Event.class, Builder.class);
      }

      /**
       * Top-level builder, reached through Event.newBuilder and toBuilder.
       */
      private Builder() {
        initialize();
      }

      /**
       * Builder nested under a parent builder. It is created by newBuilderForType(parent), and the
       * library notifies the parent through onChanged.
       */
      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        initialize();
      }

      /**
       * Creates the nested field builders up front only when the library-wide
       * alwaysUseFieldBuilders flag is on. Otherwise both nested messages stay in the direct
       * fields.
       */
      private void initialize() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getUserFieldBuilder();
          getHeaderFieldBuilder();
        }
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Pb.internal_static_sdk_event_Event_descriptor;
      }

      @java.lang.Override
      public Event getDefaultInstanceForType() {
        return Event.getDefaultInstance();
      }

      /**
       * Event's isInitialized always returns true, so this check never throws and build returns
       * the same result as buildPartial.
       */
      @java.lang.Override
      public Event build() {
        Event result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the builder's state into a new Event. Nested messages are copied only when their
       * bit is set, while string fields are copied regardless and their presence travels only
       * through to_bitField0_. With only setEventName("x") called, bitField0_ is 0x4, so the
       * result has bits 0x4 and a null user_.
       */
      @java.lang.Override
      public Event buildPartial() {
        Event result = new Event(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // When a field builder exists it owns the value, so the user comes from
          // userBuilder_.build() rather than from user_.
          if (userBuilder_ == null) {
            result.user_ = user_;
          } else {
            result.user_ = userBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (headerBuilder_ == null) {
            result.header_ = header_;
          } else {
            result.header_ = headerBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // The reference is shared, not copied, whatever the presence bit says; writeTo ignores it
        // unless bit 0x4 is set.
        result.eventName_ = eventName_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.params_ = params_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.localTime_ = localTime_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.serverTime_ = serverTime_;
        // The result's presence bits come only from the bits checked above, never from the
        // result's own default state.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Delegates to the library, which copies the builder's current state into a new builder.
       */
      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public Builder addRepeatedField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder setField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * A plain Event is merged field by field through the typed overload. Any other message type
       * goes to the library's reflective merge.
       */
      @java.lang.Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof Event) {
          return mergeFrom((Event)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field. Set strings in other overwrite this builder's values, nested
       * messages merge through mergeUser and mergeHeader, and fields unset in other leave this
       * builder unchanged. Passing the default instance returns at once because of the identity
       * check.
       */
      public Builder mergeFrom(Event other) {
        if (other == Event.getDefaultInstance()) return this;
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasEventName()) {
          bitField0_ |= 0x00000004;
          // Copies the stored object, String or ByteString, without decoding it.
          eventName_ = other.eventName_;
          onChanged();
        }
        if (other.hasParams()) {
          bitField0_ |= 0x00000008;
          params_ = other.params_;
          onChanged();
        }
        if (other.hasLocalTime()) {
          bitField0_ |= 0x00000010;
          localTime_ = other.localTime_;
          onChanged();
        }
        if (other.hasServerTime()) {
          bitField0_ |= 0x00000020;
          serverTime_ = other.serverTime_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's unknown fields rather than
        // replacing them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Event and merges it in. If parsing fails, the part read so far is still
       * merged in the finally block before the exception leaves.
       */
      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Event parsedMessage = null;
        try {
          parsedMessage = Event.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message attached by the parsing constructor; it holds every field read
          // before the error.
          parsedMessage = (Event) e.getUnfinishedMessage();
          // If the protocol error wraps an I/O error, that original IOException is thrown instead;
          // the finally block runs first in either case.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Event.bitField0_. buildPartial turns these bits into the message's own
       * bits.
       */
      private int bitField0_;

      private User user_;
      private SingleFieldBuilderV3<
          User, User.Builder, MessageOrBuilder> userBuilder_;

      /**
       * Reads through the field builder once one exists; otherwise it returns user_ or, when that
       * is null, the default instance.
       */
      public User getUser() {
        if (userBuilder_ == null) {
          return user_ == null ? User.getDefaultInstance() : user_;
        } else {
          return userBuilder_.getMessage();
        }
      }

      /**
       * Replaces the whole user and sets bit 0x1. Without a field builder, a null value is
       * rejected with NullPointerException before anything changes.
       */
      public Builder setUser(User value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          user_ = value;
          onChanged();
        } else {
          userBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default user is already present, the fields of value are merged over it:
       * {userUniqueId a, userId b} merged with {userId c} gives {a, c}. If no user is present, or
       * the present one is the default instance, value is stored as it is.
       */
      public Builder mergeUser(User value) {
        if (userBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            user_ != null &&
            user_ != User.getDefaultInstance()) {
            // Builds a fresh User from the current one with value merged on top; neither input is
            // modified.
            user_ =
              User.newBuilder(user_).mergeFromUser(value).buildPartial();
          } else {
            user_ = value;
          }
          onChanged();
        } else {
          userBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * On the first call this creates the field builder from the current user and clears user_.
       * From then on getUser, setUser, mergeUser and buildPartial all go through userBuilder_. The
       * builder's clean state is passed along so the field builder knows whether changes are
       * already pending.
       */
      private SingleFieldBuilderV3<
          User, User.Builder, MessageOrBuilder> 
          getUserFieldBuilder() {
        if (userBuilder_ == null) {
          userBuilder_ = new SingleFieldBuilderV3<>(
                  getUser(),
                  getParentForChildren(),
                  isClean());
          user_ = null;
        }
        return userBuilder_;
      }

      private Header header_;
      private SingleFieldBuilderV3<
          Header, Header.Builder, MessageOrBuilder> headerBuilder_;

      /**
       * Same lookup order as getUser: field builder first, then header_, then the default
       * instance.
       */
      public Header getHeader() {
        if (headerBuilder_ == null) {
          return header_ == null ? Header.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }

      /**
       * Replaces the whole header and sets bit 0x2. Without a field builder, a null value is
       * rejected with NullPointerException.
       */
      public Builder setHeader(Header value) {
        if (headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header_ = value;
          onChanged();
        } else {
          headerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same rule as mergeUser: fields of value are merged over a present non-default header
       * through Header.Builder.mergeFrom; otherwise value is stored directly.
       */
      public Builder mergeHeader(Header value) {
        if (headerBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            header_ != null &&
            header_ != Header.getDefaultInstance()) {
            header_ =
              Header.newBuilder(header_).mergeFrom(value).buildPartial();
          } else {
            header_ = value;
          }
          onChanged();
        } else {
          headerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Creates the Header field builder once, seeded with the current header, and clears header_
       * so the field builder alone holds the value.
       */
      private SingleFieldBuilderV3<
          Header, Header.Builder, MessageOrBuilder> 
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<>(
                  getHeader(),
                  getParentForChildren(),
                  isClean());
          header_ = null;
        }
        return headerBuilder_;
      }

      /**
       * Holds the event name as a String after setEventName, or as whatever object mergeFrom
       * copied. Presence is bit 0x4, not the content.
       */
      private Object eventName_ = "";

      /**
       * Rejects null before touching the bit or the field, so a failed call leaves the builder
       * unchanged.
       */
      public Builder setEventName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        eventName_ = value;
        onChanged();
        return this;
      }

      /**
       * Filled from another Event by mergeFrom, and copied into the message by buildPartial.
       */
      private Object params_ = "";

      private Object localTime_ = "";

      /**
       * Sets field 5 and bit 0x10. Null is rejected before any change.
       */
      public Builder setLocalTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        localTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Filled from another Event by mergeFrom; its presence bit is 0x20.
       */
      private Object serverTime_ = "";

    }

    /**
     * The shared Event with no fields set. Getters of other messages return it for an absent
     * Event, and toBuilder and newBuilder start from it.
     */
    private static final Event DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Event();
    }

    /**
     * Returns the same object on every call, so identity checks such as the one in
     * Builder.mergeFrom can compare against it.
     */
    public static Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public static parser; every parse it runs goes through the parsing constructor. The
     * library's parseFrom methods add an isInitialized check on top of parsePartialFrom, and that
     * check always passes for Event.
     */
    @Deprecated public static final Parser<Event>
        parser = new AbstractParser<Event>() {
      @java.lang.Override
      public Event parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Event(input, extensionRegistry);
      }
    };

    /**
     * Gives the library the same static parser for generic parsing.
     */
    @java.lang.Override
    public Parser<Event> getParserForType() {
      return parser;
    }

    @java.lang.Override
    public Event getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The library's generic way to get an empty builder; it returns the same result as newBuilder.
     */
    @java.lang.Override
    public Builder newBuilderForType() {
      return Event.newBuilder();
    }
    /**
     * Returns a new, empty builder, because toBuilder on the default instance skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The default instance gets a fresh builder directly, skipping a merge that would change
     * nothing. Any other Event is merged into a new builder, which copies references to its string
     * objects, and its presence bits through the setters the merge uses.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the library when an Event builder is nested inside a parent builder; the parent is
     * attached to the new builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  /**
   * A user record with two string fields, userUniqueId and userId. Each has a presence bit, and
   * its builder merges through mergeFromUser.
   */
  public static final class User extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by User.Builder.buildPartial, which assigns the fields right after this call.
     */
    private User(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default state used by DEFAULT_INSTANCE and by the parsing constructor.
     */
    private User() {
      userUniqueId_ = "";
      userId_ = "";
    }
    /**
     * String or raw ByteString, like Event's string fields. The getters swap in the decoded
     * String, and volatile makes that swap visible across threads.
     */
    private volatile Object userUniqueId_;
    private volatile Object userId_;

    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag 10 (field 1) and tag 18 (field 2) as bytes and keeps any other tag as an unknown
     * field. A repeated tag overwrites the earlier value.
     */
    private User(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // As in Event, the default label may come first without affecting which case matches.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 is 1 << 3 | 2: field 1 with the length-delimited type. The bytes stay undecoded
            // until getUserUniqueId.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              userUniqueId_ = bs;
              break;
            }
            // 18 is 2 << 3 | 2: field 2 with the length-delimited type.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              userId_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pb.internal_static_sdk_event_User_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pb.internal_static_sdk_event_User_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              User.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 userUniqueId, 0x2 userId.
     */
    private int bitField0_;
    public final static int USERUNIQUEID_FIELD_NUMBER = 1;
    public boolean hasUserUniqueId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Decodes the stored bytes on demand and caches the String only if the bytes are valid UTF-8;
     * invalid bytes are decoded again on each call.
     */
    public String getUserUniqueId() {
      Object ref = userUniqueId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userUniqueId_ = s;
        }
        return s;
      }
    }
    public final static int USERID_FIELD_NUMBER = 2;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Same lazy decoding as getUserUniqueId, for field 2.
     */
    public String getUserId() {
      Object ref = userId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userId_ = s;
        }
        return s;
      }
    }

    /**
     * Same memo states as Event's: -1 unchecked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so this records 1 and returns true on the first call.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 and then field 2 when set, then the unknown fields; values still held as
     * bytes are written without decoding.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        writeString(output, 1, userUniqueId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        writeString(output, 2, userId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized like Event's size. With userId "abc" set and nothing else, the size is 1 tag byte +
     * 1 length byte + 3 = 5, plus the unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += computeStringSize(1, userUniqueId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += computeStringSize(2, userId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence and value per field, then the unknown fields. A User with userId set is unequal to
     * one without it, even if the set value matches what the getter returns for an unset field.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof User)) {
        return super.equals(obj);
      }
      User other = (User) obj;

      if (hasUserUniqueId() != other.hasUserUniqueId()) return false;
      if (hasUserUniqueId()) {
        if (!getUserUniqueId()
            .equals(other.getUserUniqueId())) return false;
      }
      if (hasUserId() != other.hasUserId()) return false;
      if (hasUserId()) {
        if (!getUserId()
            .equals(other.getUserId())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Same mixing scheme as Event: 41, the descriptor, each set field's number and value, then the
     * unknown fields. A result of 0 is not memoized in effect and is recomputed.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUserUniqueId()) {
        hash = (37 * hash) + USERUNIQUEID_FIELD_NUMBER;
        hash = (53 * hash) + getUserUniqueId().hashCode();
      }
      if (hasUserId()) {
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Mutable staging area for a User. It has no nested messages, so it needs no field builders.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_User_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                User.class, Builder.class);
      }

      /**
       * Top-level builder created by newBuilder, newBuilder(prototype) and toBuilder.
       */
      private Builder() {
        initialize();
      }

      /**
       * Builder attached to a parent builder, created through newBuilderForType(parent).
       */
      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        initialize();
      }

      /**
       * User has no nested message fields, so this does nothing whether or not the library flag is
       * set.
       */
      private void initialize() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Pb.internal_static_sdk_event_User_descriptor;
      }

      @java.lang.Override
      public User getDefaultInstanceForType() {
        return User.getDefaultInstance();
      }

      /**
       * Never throws in practice, because User's isInitialized always returns true.
       */
      @java.lang.Override
      public User build() {
        User result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both string references regardless and carries presence only through to_bitField0_.
       * With only setUserUniqueId called, the result has bits 0x1.
       */
      @java.lang.Override
      public User buildPartial() {
        User result = new User(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userUniqueId_ = userUniqueId_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public Builder addRepeatedField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder setField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Sends a User to mergeFromUser; any other message type goes to the library's reflective
       * merge.
       */
      @java.lang.Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof User) {
          return mergeFromUser((User)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set fields of other overwrite this builder's; unset ones leave it alone.
       * Event.Builder.mergeUser and the parsing constructor both reach this method to combine two
       * Users. The default instance returns at once because of the identity check.
       */
      public Builder mergeFromUser(User other) {
        if (other == User.getDefaultInstance()) return this;
        if (other.hasUserUniqueId()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object from other, String or ByteString, without decoding it.
          userUniqueId_ = other.userUniqueId_;
          onChanged();
        }
        if (other.hasUserId()) {
          bitField0_ |= 0x00000002;
          userId_ = other.userId_;
          onChanged();
        }
        // Unknown fields are added to this builder's own rather than replacing them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder is always buildable.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a User and merges it. On failure the partial message is merged in the finally block
       * before the exception leaves.
       */
      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        User parsedMessage = null;
        try {
          parsedMessage = User.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (User) e.getUnfinishedMessage();
          // Rethrows the wrapped IOException if there is one, otherwise the protocol exception.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromUser(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as User.bitField0_: 0x1 userUniqueId, 0x2 userId.
       */
      private int bitField0_;

      private Object userUniqueId_ = "";

      /**
       * Sets field 1 and bit 0x1. Null is rejected before any change.
       */
      public Builder setUserUniqueId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userUniqueId_ = value;
        onChanged();
        return this;
      }

      /**
       * Filled by mergeFromUser from another User and copied by buildPartial.
       */
      private Object userId_ = "";

    }

    /**
     * The shared empty User. Event.getUser returns it when no user is present, and mergeUser
     * treats it as absent.
     */
    private static final User DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new User();
    }

    public static User getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public static parser backed by the parsing constructor. Event's parsing constructor uses it
     * to read nested users.
     */
    @Deprecated public static final Parser<User>
        parser = new AbstractParser<User>() {
      @java.lang.Override
      public User parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new User(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<User> getParserForType() {
      return parser;
    }

    @java.lang.Override
    public User getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public Builder newBuilderForType() {
      return User.newBuilder();
    }
    /**
     * An empty builder, since toBuilder on the default instance skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * A builder holding a copy of the prototype's set fields. Event.Builder.mergeUser uses it to
     * combine two Users without changing either one.
     */
    public static Builder newBuilder(User prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromUser(prototype);
    }
    /**
     * The default instance gets a fresh builder; any other User is merged into one through
     * mergeFromUser.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromUser(this);
    }

    /**
     * Builder bound to a parent, used when a User builder is nested in another builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  /**
   * A header message of thirty-one string fields, numbered 1 to 31. Each field has presence bit 1
   * << (n - 1), so field 1 uses 0x1 and field 31 uses 0x40000000. Only field numbers are given in
   * this class; the listed getters, setters and names carry no further rules.
   */
  public static final class Header extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Header.Builder.buildPartial, which assigns all thirty-one fields and the bits right
     * after.
     */
    private Header(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default state shared by DEFAULT_INSTANCE and the parsing constructor. The ordering of these
     * assignments has no effect.
     */
    private Header() {
      appPackage_ = "";
      appVersion_ = "";
      deviceName_ = "";
      deviceModel_ = "";
      model_ = "";
      bootTimeSec_ = "";
      systemVersion_ = "";
      memory_ = "";
      disk_ = "";
      deviceInit_ = "";
      deviceInitTime_ = "";
      sysFileTime_ = "";
      clientTun_ = "";
      clientAnpi_ = "";
      userAgent_ = "";
      ipv4_ = "";
      ipv6_ = "";
      clickId_ = "";
      idfa_ = "";
      sdkVer_ = "";
      sdkVersion_ = "";
      deeplink_ = "";
      deviceId_ = "";
      openUdid_ = "";
      osVersion_ = "";
      udid_ = "";
      oaid_ = "";
      osName_ = "";
      appChannel_ = "";
      clickIdSource_ = "";
      clickIdNature_ = "";
    }
    /**
     * Each field holds a String or, after parsing, undecoded bytes. The matching getter swaps in
     * the String, and volatile makes that swap visible across threads.
     */
    private volatile Object appPackage_;
    private volatile Object appVersion_;
    private volatile Object deviceName_;
    private volatile Object deviceModel_;
    private volatile Object model_;
    private volatile Object bootTimeSec_;
    private volatile Object systemVersion_;
    private volatile Object memory_;
    private volatile Object disk_;
    private volatile Object deviceInit_;
    private volatile Object deviceInitTime_;
    private volatile Object sysFileTime_;
    private volatile Object clientTun_;
    private volatile Object clientAnpi_;
    private volatile Object userAgent_;
    private volatile Object ipv4_;
    private volatile Object ipv6_;
    private volatile Object clickId_;
    private volatile Object idfa_;
    private volatile Object sdkVer_;
    private volatile Object sdkVersion_;
    private volatile Object deeplink_;
    private volatile Object deviceId_;
    private volatile Object openUdid_;
    private volatile Object osVersion_;
    private volatile Object udid_;
    private volatile Object oaid_;
    private volatile Object osName_;
    private volatile Object appChannel_;
    private volatile Object clickIdSource_;
    private volatile Object clickIdNature_;

    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads each known tag as raw bytes, sets its bit and overwrites any earlier value for that
     * field; other tags go to unknownFields. Reading stops at a zero tag or an end-group tag.
     */
    private Header(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1: 1 << 3 | 2.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              appPackage_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              appVersion_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              deviceName_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              deviceModel_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              model_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              bootTimeSec_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              systemVersion_ = bs;
              break;
            }
            // Tag 66 is field 8, bit 0x80: each tag is 8n + 2 and each bit is 1 << (n - 1).
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              memory_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              disk_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              deviceInit_ = bs;
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              deviceInitTime_ = bs;
              break;
            }
            case 98: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              sysFileTime_ = bs;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              clientTun_ = bs;
              break;
            }
            case 114: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00002000;
              clientAnpi_ = bs;
              break;
            }
            case 122: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00004000;
              userAgent_ = bs;
              break;
            }
            // Tag 130 is 16 << 3 | 2, for field 16 with bit 0x8000. From here on tags exceed 127,
            // so each one takes two bytes on the wire, which readTag handles.
            case 130: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00008000;
              ipv4_ = bs;
              break;
            }
            case 138: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00010000;
              ipv6_ = bs;
              break;
            }
            case 146: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              clickId_ = bs;
              break;
            }
            case 154: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00040000;
              idfa_ = bs;
              break;
            }
            case 162: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00080000;
              sdkVer_ = bs;
              break;
            }
            case 170: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00100000;
              sdkVersion_ = bs;
              break;
            }
            case 178: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00200000;
              deeplink_ = bs;
              break;
            }
            case 186: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00400000;
              deviceId_ = bs;
              break;
            }
            case 194: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00800000;
              openUdid_ = bs;
              break;
            }
            case 202: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x01000000;
              osVersion_ = bs;
              break;
            }
            case 210: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x02000000;
              udid_ = bs;
              break;
            }
            case 218: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x04000000;
              oaid_ = bs;
              break;
            }
            case 226: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x08000000;
              osName_ = bs;
              break;
            }
            case 234: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x10000000;
              appChannel_ = bs;
              break;
            }
            case 242: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x20000000;
              clickIdSource_ = bs;
              break;
            }
            // Tag 250 is 31 << 3 | 2, field 31, with bit 0x40000000, the highest bit in use; the
            // int's sign bit stays unused.
            case 250: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x40000000;
              clickIdNature_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pb.internal_static_sdk_event_Header_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pb.internal_static_sdk_event_Header_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Header.class, Builder.class);
    }

    /**
     * One presence bit per field, field n at 1 << (n - 1). All thirty-one fields fit in this
     * single int.
     */
    private int bitField0_;
    public final static int APPPACKAGE_FIELD_NUMBER = 1;
    /**
     * True when field 1 was parsed or set on the builder, whatever its content.
     */
    public boolean hasAppPackage() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Lazily decodes the bytes and caches the String only when they are valid UTF-8. Every getter
     * in this class follows this same pattern for its own field.
     */
    public String getAppPackage() {
      Object ref = appPackage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appPackage_ = s;
        }
        return s;
      }
    }
    public final static int APPVERSION_FIELD_NUMBER = 2;
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public String getAppVersion() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    public final static int DEVICENAME_FIELD_NUMBER = 3;
    public boolean hasDeviceName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getDeviceName() {
      Object ref = deviceName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceName_ = s;
        }
        return s;
      }
    }
    public final static int DEVICEMODEL_FIELD_NUMBER = 4;
    public boolean hasDeviceModel() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public String getDeviceModel() {
      Object ref = deviceModel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceModel_ = s;
        }
        return s;
      }
    }
    public final static int MODEL_FIELD_NUMBER = 5;
    public boolean hasModel() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getModel() {
      Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          model_ = s;
        }
        return s;
      }
    }
    public final static int BOOTTIMESEC_FIELD_NUMBER = 6;
    public boolean hasBootTimeSec() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public String getBootTimeSec() {
      Object ref = bootTimeSec_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          bootTimeSec_ = s;
        }
        return s;
      }
    }
    public final static int SYSTEMVERSION_FIELD_NUMBER = 7;
    public boolean hasSystemVersion() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public String getSystemVersion() {
      Object ref = systemVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          systemVersion_ = s;
        }
        return s;
      }
    }
    public final static int MEMORY_FIELD_NUMBER = 8;
    public boolean hasMemory() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public String getMemory() {
      Object ref = memory_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          memory_ = s;
        }
        return s;
      }
    }
    public final static int DISK_FIELD_NUMBER = 9;
    public boolean hasDisk() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public String getDisk() {
      Object ref = disk_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          disk_ = s;
        }
        return s;
      }
    }
    /**
     * Field 10, bit 0x200: 1 << 9.
     */
    public final static int DEVICEINIT_FIELD_NUMBER = 10;
    public boolean hasDeviceInit() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public String getDeviceInit() {
      Object ref = deviceInit_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceInit_ = s;
        }
        return s;
      }
    }
    public final static int DEVICEINITTIME_FIELD_NUMBER = 11;
    public boolean hasDeviceInitTime() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public String getDeviceInitTime() {
      Object ref = deviceInitTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceInitTime_ = s;
        }
        return s;
      }
    }
    public final static int SYSFILETIME_FIELD_NUMBER = 12;
    public boolean hasSysFileTime() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    public String getSysFileTime() {
      Object ref = sysFileTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sysFileTime_ = s;
        }
        return s;
      }
    }
    public final static int CLIENTTUN_FIELD_NUMBER = 13;
    public boolean hasClientTun() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    public String getClientTun() {
      Object ref = clientTun_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientTun_ = s;
        }
        return s;
      }
    }
    public final static int CLIENTANPI_FIELD_NUMBER = 14;
    public boolean hasClientAnpi() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    public String getClientAnpi() {
      Object ref = clientAnpi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientAnpi_ = s;
        }
        return s;
      }
    }
    public final static int USERAGENT_FIELD_NUMBER = 15;
    public boolean hasUserAgent() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public String getUserAgent() {
      Object ref = userAgent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userAgent_ = s;
        }
        return s;
      }
    }
    /**
     * Field 16, bit 0x8000: 1 << 15. It is the first field with a two-byte tag.
     */
    public final static int IPV4_FIELD_NUMBER = 16;
    public boolean hasIpv4() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    public String getIpv4() {
      Object ref = ipv4_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ipv4_ = s;
        }
        return s;
      }
    }
    public final static int IPV6_FIELD_NUMBER = 17;
    public boolean hasIpv6() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    public String getIpv6() {
      Object ref = ipv6_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ipv6_ = s;
        }
        return s;
      }
    }
    public final static int CLICKID_FIELD_NUMBER = 18;
    public boolean hasClickId() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    public String getClickId() {
      Object ref = clickId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clickId_ = s;
        }
        return s;
      }
    }
    public final static int IDFA_FIELD_NUMBER = 19;
    public boolean hasIdfa() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    public String getIdfa() {
      Object ref = idfa_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          idfa_ = s;
        }
        return s;
      }
    }
    /**
     * Field 20 uses bit 0x80000 = 1 << 19, and the next field, 21, uses 0x100000.
     */
    public final static int SDK_VER_FIELD_NUMBER = 20;
    public boolean hasSdkVer() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    public String getSdkVer() {
      Object ref = sdkVer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sdkVer_ = s;
        }
        return s;
      }
    }
    public final static int SDKVERSION_FIELD_NUMBER = 21;
    public boolean hasSdkVersion() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    public String getSdkVersion() {
      Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sdkVersion_ = s;
        }
        return s;
      }
    }
    public final static int DEEPLINK_FIELD_NUMBER = 22;
    public boolean hasDeeplink() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    public String getDeeplink() {
      Object ref = deeplink_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deeplink_ = s;
        }
        return s;
      }
    }
    public final static int DEVICEID_FIELD_NUMBER = 23;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    public String getDeviceId() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceId_ = s;
        }
        return s;
      }
    }
    public final static int OPENUDID_FIELD_NUMBER = 24;
    public boolean hasOpenUdid() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    public String getOpenUdid() {
      Object ref = openUdid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          openUdid_ = s;
        }
        return s;
      }
    }
    public final static int OSVERSION_FIELD_NUMBER = 25;
    public boolean hasOsVersion() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    public String getOsVersion() {
      Object ref = osVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osVersion_ = s;
        }
        return s;
      }
    }
    public final static int UDID_FIELD_NUMBER = 26;
    public boolean hasUdid() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    public String getUdid() {
      Object ref = udid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          udid_ = s;
        }
        return s;
      }
    }
    public final static int OAID_FIELD_NUMBER = 27;
    public boolean hasOaid() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    public String getOaid() {
      Object ref = oaid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          oaid_ = s;
        }
        return s;
      }
    }
    public final static int OSNAME_FIELD_NUMBER = 28;
    public boolean hasOsName() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    public String getOsName() {
      Object ref = osName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osName_ = s;
        }
        return s;
      }
    }
    public final static int APPCHANNEL_FIELD_NUMBER = 29;
    public boolean hasAppChannel() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    public String getAppChannel() {
      Object ref = appChannel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appChannel_ = s;
        }
        return s;
      }
    }
    public final static int CLICKIDSOURCE_FIELD_NUMBER = 30;
    public boolean hasClickIdSource() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    public String getClickIdSource() {
      Object ref = clickIdSource_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clickIdSource_ = s;
        }
        return s;
      }
    }
    /**
     * Field 31 uses the last bit in use, 0x40000000 = 1 << 30.
     */
    public final static int CLICKIDNATURE_FIELD_NUMBER = 31;
    public boolean hasClickIdNature() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    public String getClickIdNature() {
      Object ref = clickIdNature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clickIdNature_ = s;
        }
        return s;
      }
    }

    /**
     * Same memo states as the other messages: -1 unchecked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so this records 1 and returns true on the first call.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in ascending field-number order, 1 through 31, then the unknown
     * fields. Undecoded values are written straight from their bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        writeString(output, 1, appPackage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        writeString(output, 2, appVersion_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        writeString(output, 3, deviceName_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        writeString(output, 4, deviceModel_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        writeString(output, 5, model_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        writeString(output, 6, bootTimeSec_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        writeString(output, 7, systemVersion_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        writeString(output, 8, memory_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        writeString(output, 9, disk_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        writeString(output, 10, deviceInit_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        writeString(output, 11, deviceInitTime_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        writeString(output, 12, sysFileTime_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        writeString(output, 13, clientTun_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        writeString(output, 14, clientAnpi_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        writeString(output, 15, userAgent_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        writeString(output, 16, ipv4_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        writeString(output, 17, ipv6_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        writeString(output, 18, clickId_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        writeString(output, 19, idfa_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        writeString(output, 20, sdkVer_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        writeString(output, 21, sdkVersion_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        writeString(output, 22, deeplink_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        writeString(output, 23, deviceId_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        writeString(output, 24, openUdid_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        writeString(output, 25, osVersion_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        writeString(output, 26, udid_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        writeString(output, 27, oaid_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        writeString(output, 28, osName_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        writeString(output, 29, appChannel_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        writeString(output, 30, clickIdSource_);
      }
      if (((bitField0_ & 0x40000000) != 0)) {
        writeString(output, 31, clickIdNature_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSize, -1 meaning not computed. Fields 16 to 31 cost two tag bytes each:
     * ipv4 set to "abc" adds 2 + 1 + 3 = 6 bytes, while appPackage set to "abc" adds 1 + 1 + 3 =
     * 5.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += computeStringSize(1, appPackage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += computeStringSize(2, appVersion_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += computeStringSize(3, deviceName_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += computeStringSize(4, deviceModel_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += computeStringSize(5, model_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += computeStringSize(6, bootTimeSec_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += computeStringSize(7, systemVersion_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += computeStringSize(8, memory_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += computeStringSize(9, disk_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += computeStringSize(10, deviceInit_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += computeStringSize(11, deviceInitTime_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += computeStringSize(12, sysFileTime_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += computeStringSize(13, clientTun_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += computeStringSize(14, clientAnpi_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += computeStringSize(15, userAgent_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += computeStringSize(16, ipv4_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += computeStringSize(17, ipv6_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += computeStringSize(18, clickId_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += computeStringSize(19, idfa_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += computeStringSize(20, sdkVer_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        size += computeStringSize(21, sdkVersion_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += computeStringSize(22, deeplink_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += computeStringSize(23, deviceId_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        size += computeStringSize(24, openUdid_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        size += computeStringSize(25, osVersion_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        size += computeStringSize(26, udid_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        size += computeStringSize(27, oaid_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        size += computeStringSize(28, osName_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        size += computeStringSize(29, appChannel_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        size += computeStringSize(30, clickIdSource_);
      }
      if (((bitField0_ & 0x40000000) != 0)) {
        size += computeStringSize(31, clickIdNature_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Checks presence and then value for each of the thirty-one fields, in field order, then the
     * unknown fields; the first difference returns false. The getters decode on both sides and may
     * cache the decoded strings.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other message type goes to the library's descriptor-based comparison.
      if (!(obj instanceof Header)) {
        return super.equals(obj);
      }
      Header other = (Header) obj;

      if (hasAppPackage() != other.hasAppPackage()) return false;
      if (hasAppPackage()) {
        if (!getAppPackage()
            .equals(other.getAppPackage())) return false;
      }
      if (hasAppVersion() != other.hasAppVersion()) return false;
      if (hasAppVersion()) {
        if (!getAppVersion()
            .equals(other.getAppVersion())) return false;
      }
      if (hasDeviceName() != other.hasDeviceName()) return false;
      if (hasDeviceName()) {
        if (!getDeviceName()
            .equals(other.getDeviceName())) return false;
      }
      if (hasDeviceModel() != other.hasDeviceModel()) return false;
      if (hasDeviceModel()) {
        if (!getDeviceModel()
            .equals(other.getDeviceModel())) return false;
      }
      if (hasModel() != other.hasModel()) return false;
      if (hasModel()) {
        if (!getModel()
            .equals(other.getModel())) return false;
      }
      if (hasBootTimeSec() != other.hasBootTimeSec()) return false;
      if (hasBootTimeSec()) {
        if (!getBootTimeSec()
            .equals(other.getBootTimeSec())) return false;
      }
      if (hasSystemVersion() != other.hasSystemVersion()) return false;
      if (hasSystemVersion()) {
        if (!getSystemVersion()
            .equals(other.getSystemVersion())) return false;
      }
      if (hasMemory() != other.hasMemory()) return false;
      if (hasMemory()) {
        if (!getMemory()
            .equals(other.getMemory())) return false;
      }
      if (hasDisk() != other.hasDisk()) return false;
      if (hasDisk()) {
        if (!getDisk()
            .equals(other.getDisk())) return false;
      }
      if (hasDeviceInit() != other.hasDeviceInit()) return false;
      if (hasDeviceInit()) {
        if (!getDeviceInit()
            .equals(other.getDeviceInit())) return false;
      }
      if (hasDeviceInitTime() != other.hasDeviceInitTime()) return false;
      if (hasDeviceInitTime()) {
        if (!getDeviceInitTime()
            .equals(other.getDeviceInitTime())) return false;
      }
      if (hasSysFileTime() != other.hasSysFileTime()) return false;
      if (hasSysFileTime()) {
        if (!getSysFileTime()
            .equals(other.getSysFileTime())) return false;
      }
      if (hasClientTun() != other.hasClientTun()) return false;
      if (hasClientTun()) {
        if (!getClientTun()
            .equals(other.getClientTun())) return false;
      }
      if (hasClientAnpi() != other.hasClientAnpi()) return false;
      if (hasClientAnpi()) {
        if (!getClientAnpi()
            .equals(other.getClientAnpi())) return false;
      }
      if (hasUserAgent() != other.hasUserAgent()) return false;
      if (hasUserAgent()) {
        if (!getUserAgent()
            .equals(other.getUserAgent())) return false;
      }
      if (hasIpv4() != other.hasIpv4()) return false;
      if (hasIpv4()) {
        if (!getIpv4()
            .equals(other.getIpv4())) return false;
      }
      if (hasIpv6() != other.hasIpv6()) return false;
      if (hasIpv6()) {
        if (!getIpv6()
            .equals(other.getIpv6())) return false;
      }
      if (hasClickId() != other.hasClickId()) return false;
      if (hasClickId()) {
        if (!getClickId()
            .equals(other.getClickId())) return false;
      }
      if (hasIdfa() != other.hasIdfa()) return false;
      if (hasIdfa()) {
        if (!getIdfa()
            .equals(other.getIdfa())) return false;
      }
      if (hasSdkVer() != other.hasSdkVer()) return false;
      if (hasSdkVer()) {
        if (!getSdkVer()
            .equals(other.getSdkVer())) return false;
      }
      if (hasSdkVersion() != other.hasSdkVersion()) return false;
      if (hasSdkVersion()) {
        if (!getSdkVersion()
            .equals(other.getSdkVersion())) return false;
      }
      if (hasDeeplink() != other.hasDeeplink()) return false;
      if (hasDeeplink()) {
        if (!getDeeplink()
            .equals(other.getDeeplink())) return false;
      }
      if (hasDeviceId() != other.hasDeviceId()) return false;
      if (hasDeviceId()) {
        if (!getDeviceId()
            .equals(other.getDeviceId())) return false;
      }
      if (hasOpenUdid() != other.hasOpenUdid()) return false;
      if (hasOpenUdid()) {
        if (!getOpenUdid()
            .equals(other.getOpenUdid())) return false;
      }
      if (hasOsVersion() != other.hasOsVersion()) return false;
      if (hasOsVersion()) {
        if (!getOsVersion()
            .equals(other.getOsVersion())) return false;
      }
      if (hasUdid() != other.hasUdid()) return false;
      if (hasUdid()) {
        if (!getUdid()
            .equals(other.getUdid())) return false;
      }
      if (hasOaid() != other.hasOaid()) return false;
      if (hasOaid()) {
        if (!getOaid()
            .equals(other.getOaid())) return false;
      }
      if (hasOsName() != other.hasOsName()) return false;
      if (hasOsName()) {
        if (!getOsName()
            .equals(other.getOsName())) return false;
      }
      if (hasAppChannel() != other.hasAppChannel()) return false;
      if (hasAppChannel()) {
        if (!getAppChannel()
            .equals(other.getAppChannel())) return false;
      }
      if (hasClickIdSource() != other.hasClickIdSource()) return false;
      if (hasClickIdSource()) {
        if (!getClickIdSource()
            .equals(other.getClickIdSource())) return false;
      }
      if (hasClickIdNature() != other.hasClickIdNature()) return false;
      if (hasClickIdNature()) {
        if (!getClickIdNature()
            .equals(other.getClickIdNature())) return false;
      }
      // Headers that differ only in their unknown fields are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The same scheme as the other messages: 41, the descriptor, then a number-and-value step for
     * each set field, then the unknown fields. A hash of 0 is recomputed on each call, because 0
     * marks it as not yet computed.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAppPackage()) {
        hash = (37 * hash) + APPPACKAGE_FIELD_NUMBER;
        hash = (53 * hash) + getAppPackage().hashCode();
      }
      if (hasAppVersion()) {
        hash = (37 * hash) + APPVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getAppVersion().hashCode();
      }
      if (hasDeviceName()) {
        hash = (37 * hash) + DEVICENAME_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceName().hashCode();
      }
      if (hasDeviceModel()) {
        hash = (37 * hash) + DEVICEMODEL_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceModel().hashCode();
      }
      if (hasModel()) {
        hash = (37 * hash) + MODEL_FIELD_NUMBER;
        hash = (53 * hash) + getModel().hashCode();
      }
      if (hasBootTimeSec()) {
        hash = (37 * hash) + BOOTTIMESEC_FIELD_NUMBER;
        hash = (53 * hash) + getBootTimeSec().hashCode();
      }
      if (hasSystemVersion()) {
        hash = (37 * hash) + SYSTEMVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getSystemVersion().hashCode();
      }
      if (hasMemory()) {
        hash = (37 * hash) + MEMORY_FIELD_NUMBER;
        hash = (53 * hash) + getMemory().hashCode();
      }
      if (hasDisk()) {
        hash = (37 * hash) + DISK_FIELD_NUMBER;
        hash = (53 * hash) + getDisk().hashCode();
      }
      if (hasDeviceInit()) {
        hash = (37 * hash) + DEVICEINIT_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceInit().hashCode();
      }
      if (hasDeviceInitTime()) {
        hash = (37 * hash) + DEVICEINITTIME_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceInitTime().hashCode();
      }
      if (hasSysFileTime()) {
        hash = (37 * hash) + SYSFILETIME_FIELD_NUMBER;
        hash = (53 * hash) + getSysFileTime().hashCode();
      }
      if (hasClientTun()) {
        hash = (37 * hash) + CLIENTTUN_FIELD_NUMBER;
        hash = (53 * hash) + getClientTun().hashCode();
      }
      if (hasClientAnpi()) {
        hash = (37 * hash) + CLIENTANPI_FIELD_NUMBER;
        hash = (53 * hash) + getClientAnpi().hashCode();
      }
      if (hasUserAgent()) {
        hash = (37 * hash) + USERAGENT_FIELD_NUMBER;
        hash = (53 * hash) + getUserAgent().hashCode();
      }
      if (hasIpv4()) {
        hash = (37 * hash) + IPV4_FIELD_NUMBER;
        hash = (53 * hash) + getIpv4().hashCode();
      }
      if (hasIpv6()) {
        hash = (37 * hash) + IPV6_FIELD_NUMBER;
        hash = (53 * hash) + getIpv6().hashCode();
      }
      if (hasClickId()) {
        hash = (37 * hash) + CLICKID_FIELD_NUMBER;
        hash = (53 * hash) + getClickId().hashCode();
      }
      if (hasIdfa()) {
        hash = (37 * hash) + IDFA_FIELD_NUMBER;
        hash = (53 * hash) + getIdfa().hashCode();
      }
      if (hasSdkVer()) {
        hash = (37 * hash) + SDK_VER_FIELD_NUMBER;
        hash = (53 * hash) + getSdkVer().hashCode();
      }
      if (hasSdkVersion()) {
        hash = (37 * hash) + SDKVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getSdkVersion().hashCode();
      }
      if (hasDeeplink()) {
        hash = (37 * hash) + DEEPLINK_FIELD_NUMBER;
        hash = (53 * hash) + getDeeplink().hashCode();
      }
      if (hasDeviceId()) {
        hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceId().hashCode();
      }
      if (hasOpenUdid()) {
        hash = (37 * hash) + OPENUDID_FIELD_NUMBER;
        hash = (53 * hash) + getOpenUdid().hashCode();
      }
      if (hasOsVersion()) {
        hash = (37 * hash) + OSVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getOsVersion().hashCode();
      }
      if (hasUdid()) {
        hash = (37 * hash) + UDID_FIELD_NUMBER;
        hash = (53 * hash) + getUdid().hashCode();
      }
      if (hasOaid()) {
        hash = (37 * hash) + OAID_FIELD_NUMBER;
        hash = (53 * hash) + getOaid().hashCode();
      }
      if (hasOsName()) {
        hash = (37 * hash) + OSNAME_FIELD_NUMBER;
        hash = (53 * hash) + getOsName().hashCode();
      }
      if (hasAppChannel()) {
        hash = (37 * hash) + APPCHANNEL_FIELD_NUMBER;
        hash = (53 * hash) + getAppChannel().hashCode();
      }
      if (hasClickIdSource()) {
        hash = (37 * hash) + CLICKIDSOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getClickIdSource().hashCode();
      }
      if (hasClickIdNature()) {
        hash = (37 * hash) + CLICKIDNATURE_FIELD_NUMBER;
        hash = (53 * hash) + getClickIdNature().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Mutable staging area for a Header. All of its fields are strings, so it keeps no nested
     * builders.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_Header_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Header.class, Builder.class);
      }

      /**
       * Top-level builder created by newBuilder, newBuilder(prototype) and toBuilder.
       */
      private Builder() {
        initialize();
      }

      /**
       * Builder attached to a parent builder, created by newBuilderForType(parent).
       */
      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        initialize();
      }

      /**
       * Header has no nested message fields, so this does nothing either way.
       */
      private void initialize() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Pb.internal_static_sdk_event_Header_descriptor;
      }

      @java.lang.Override
      public Header getDefaultInstanceForType() {
        return Header.getDefaultInstance();
      }

      /**
       * Header's isInitialized always returns true, so this never throws.
       */
      @java.lang.Override
      public Header build() {
        Header result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all thirty-one string references regardless and rebuilds the presence bits one by
       * one. With only setAppPackage and setClickId called, bits 0x1 and 0x20000 are set, and so
       * is the result's.
       */
      @java.lang.Override
      public Header buildPartial() {
        Header result = new Header(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appPackage_ = appPackage_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.deviceName_ = deviceName_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.deviceModel_ = deviceModel_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.bootTimeSec_ = bootTimeSec_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          to_bitField0_ |= 0x00000040;
        }
        result.systemVersion_ = systemVersion_;
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.memory_ = memory_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        result.disk_ = disk_;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.deviceInit_ = deviceInit_;
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.deviceInitTime_ = deviceInitTime_;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          to_bitField0_ |= 0x00000800;
        }
        result.sysFileTime_ = sysFileTime_;
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        result.clientTun_ = clientTun_;
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        result.clientAnpi_ = clientAnpi_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          to_bitField0_ |= 0x00004000;
        }
        result.userAgent_ = userAgent_;
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        result.ipv4_ = ipv4_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          to_bitField0_ |= 0x00010000;
        }
        result.ipv6_ = ipv6_;
        if (((from_bitField0_ & 0x00020000) != 0)) {
          to_bitField0_ |= 0x00020000;
        }
        result.clickId_ = clickId_;
        if (((from_bitField0_ & 0x00040000) != 0)) {
          to_bitField0_ |= 0x00040000;
        }
        result.idfa_ = idfa_;
        if (((from_bitField0_ & 0x00080000) != 0)) {
          to_bitField0_ |= 0x00080000;
        }
        result.sdkVer_ = sdkVer_;
        if (((from_bitField0_ & 0x00100000) != 0)) {
          to_bitField0_ |= 0x00100000;
        }
        result.sdkVersion_ = sdkVersion_;
        if (((from_bitField0_ & 0x00200000) != 0)) {
          to_bitField0_ |= 0x00200000;
        }
        result.deeplink_ = deeplink_;
        if (((from_bitField0_ & 0x00400000) != 0)) {
          to_bitField0_ |= 0x00400000;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00800000) != 0)) {
          to_bitField0_ |= 0x00800000;
        }
        result.openUdid_ = openUdid_;
        if (((from_bitField0_ & 0x01000000) != 0)) {
          to_bitField0_ |= 0x01000000;
        }
        result.osVersion_ = osVersion_;
        if (((from_bitField0_ & 0x02000000) != 0)) {
          to_bitField0_ |= 0x02000000;
        }
        result.udid_ = udid_;
        if (((from_bitField0_ & 0x04000000) != 0)) {
          to_bitField0_ |= 0x04000000;
        }
        result.oaid_ = oaid_;
        if (((from_bitField0_ & 0x08000000) != 0)) {
          to_bitField0_ |= 0x08000000;
        }
        result.osName_ = osName_;
        if (((from_bitField0_ & 0x10000000) != 0)) {
          to_bitField0_ |= 0x10000000;
        }
        result.appChannel_ = appChannel_;
        if (((from_bitField0_ & 0x20000000) != 0)) {
          to_bitField0_ |= 0x20000000;
        }
        result.clickIdSource_ = clickIdSource_;
        if (((from_bitField0_ & 0x40000000) != 0)) {
          to_bitField0_ |= 0x40000000;
        }
        result.clickIdNature_ = clickIdNature_;
        // Only the bits copied above reach the message, so bit 31 stays clear.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public Builder addRepeatedField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder setField(
          final Descriptors.FieldDescriptor field,
          final Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * A Header goes to the typed merge; any other message type goes to the library's reflective
       * merge.
       */
      @java.lang.Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof Header) {
          return mergeFrom((Header)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set fields of other overwrite this builder's, and unset ones leave it untouched.
       * Event.Builder.mergeHeader, newBuilder(prototype) and the parsing constructor all rely on
       * this merge. The default instance returns at once because of the identity check.
       */
      public Builder mergeFrom(Header other) {
        if (other == Header.getDefaultInstance()) return this;
        if (other.hasAppPackage()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object from other without decoding it.
          appPackage_ = other.appPackage_;
          onChanged();
        }
        if (other.hasAppVersion()) {
          bitField0_ |= 0x00000002;
          appVersion_ = other.appVersion_;
          onChanged();
        }
        if (other.hasDeviceName()) {
          bitField0_ |= 0x00000004;
          deviceName_ = other.deviceName_;
          onChanged();
        }
        if (other.hasDeviceModel()) {
          bitField0_ |= 0x00000008;
          deviceModel_ = other.deviceModel_;
          onChanged();
        }
        if (other.hasModel()) {
          bitField0_ |= 0x00000010;
          model_ = other.model_;
          onChanged();
        }
        if (other.hasBootTimeSec()) {
          bitField0_ |= 0x00000020;
          bootTimeSec_ = other.bootTimeSec_;
          onChanged();
        }
        if (other.hasSystemVersion()) {
          bitField0_ |= 0x00000040;
          systemVersion_ = other.systemVersion_;
          onChanged();
        }
        if (other.hasMemory()) {
          bitField0_ |= 0x00000080;
          memory_ = other.memory_;
          onChanged();
        }
        if (other.hasDisk()) {
          bitField0_ |= 0x00000100;
          disk_ = other.disk_;
          onChanged();
        }
        if (other.hasDeviceInit()) {
          bitField0_ |= 0x00000200;
          deviceInit_ = other.deviceInit_;
          onChanged();
        }
        if (other.hasDeviceInitTime()) {
          bitField0_ |= 0x00000400;
          deviceInitTime_ = other.deviceInitTime_;
          onChanged();
        }
        if (other.hasSysFileTime()) {
          bitField0_ |= 0x00000800;
          sysFileTime_ = other.sysFileTime_;
          onChanged();
        }
        if (other.hasClientTun()) {
          bitField0_ |= 0x00001000;
          clientTun_ = other.clientTun_;
          onChanged();
        }
        if (other.hasClientAnpi()) {
          bitField0_ |= 0x00002000;
          clientAnpi_ = other.clientAnpi_;
          onChanged();
        }
        if (other.hasUserAgent()) {
          bitField0_ |= 0x00004000;
          userAgent_ = other.userAgent_;
          onChanged();
        }
        if (other.hasIpv4()) {
          bitField0_ |= 0x00008000;
          ipv4_ = other.ipv4_;
          onChanged();
        }
        if (other.hasIpv6()) {
          bitField0_ |= 0x00010000;
          ipv6_ = other.ipv6_;
          onChanged();
        }
        if (other.hasClickId()) {
          bitField0_ |= 0x00020000;
          clickId_ = other.clickId_;
          onChanged();
        }
        if (other.hasIdfa()) {
          bitField0_ |= 0x00040000;
          idfa_ = other.idfa_;
          onChanged();
        }
        if (other.hasSdkVer()) {
          bitField0_ |= 0x00080000;
          sdkVer_ = other.sdkVer_;
          onChanged();
        }
        if (other.hasSdkVersion()) {
          bitField0_ |= 0x00100000;
          sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (other.hasDeeplink()) {
          bitField0_ |= 0x00200000;
          deeplink_ = other.deeplink_;
          onChanged();
        }
        if (other.hasDeviceId()) {
          bitField0_ |= 0x00400000;
          deviceId_ = other.deviceId_;
          onChanged();
        }
        if (other.hasOpenUdid()) {
          bitField0_ |= 0x00800000;
          openUdid_ = other.openUdid_;
          onChanged();
        }
        if (other.hasOsVersion()) {
          bitField0_ |= 0x01000000;
          osVersion_ = other.osVersion_;
          onChanged();
        }
        if (other.hasUdid()) {
          bitField0_ |= 0x02000000;
          udid_ = other.udid_;
          onChanged();
        }
        if (other.hasOaid()) {
          bitField0_ |= 0x04000000;
          oaid_ = other.oaid_;
          onChanged();
        }
        if (other.hasOsName()) {
          bitField0_ |= 0x08000000;
          osName_ = other.osName_;
          onChanged();
        }
        if (other.hasAppChannel()) {
          bitField0_ |= 0x10000000;
          appChannel_ = other.appChannel_;
          onChanged();
        }
        if (other.hasClickIdSource()) {
          bitField0_ |= 0x20000000;
          clickIdSource_ = other.clickIdSource_;
          onChanged();
        }
        if (other.hasClickIdNature()) {
          bitField0_ |= 0x40000000;
          clickIdNature_ = other.clickIdNature_;
          onChanged();
        }
        // Unknown fields are added to this builder's own rather than replacing them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder is always buildable.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a Header and merges it. On failure the partial message is merged in the finally
       * block before the exception leaves.
       */
      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Header parsedMessage = null;
        try {
          parsedMessage = Header.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Header) e.getUnfinishedMessage();
          // Rethrows the wrapped IOException if there is one, otherwise the protocol exception.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Header.bitField0_: field n at 1 << (n - 1).
       */
      private int bitField0_;

      /**
       * Each field holds a String set by a setter, or whatever object mergeFrom copied from a
       * message. Presence is the bit, not the content.
       */
      private Object appPackage_ = "";
      private Object appVersion_ = "";
      private Object deviceName_ = "";
      private Object deviceModel_ = "";
      private Object model_ = "";
      private Object bootTimeSec_ = "";
      private Object systemVersion_ = "";
      private Object memory_ = "";
      private Object disk_ = "";
      private Object deviceInit_ = "";
      private Object deviceInitTime_ = "";
      private Object sysFileTime_ = "";
      private Object clientTun_ = "";
      private Object clientAnpi_ = "";
      private Object userAgent_ = "";
      private Object ipv4_ = "";
      private Object ipv6_ = "";
      private Object clickId_ = "";
      private Object idfa_ = "";
      private Object sdkVer_ = "";
      private Object sdkVersion_ = "";
      private Object deeplink_ = "";
      private Object deviceId_ = "";
      private Object openUdid_ = "";
      private Object osVersion_ = "";
      private Object udid_ = "";
      private Object oaid_ = "";
      private Object osName_ = "";
      private Object appChannel_ = "";
      private Object clickIdSource_ = "";
      private Object clickIdNature_ = "";

      /**
       * Sets field 1 and bit 0x1. Null is rejected before any change.
       */
      public Builder setAppPackage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appPackage_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 13, bit 0x1000 = 1 << 12.
       */
      public Builder setClientTun(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        clientTun_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 18, bit 0x20000 = 1 << 17.
       */
      public Builder setClickId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        clickId_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 21, bit 0x100000 = 1 << 20.
       */
      public Builder setSdkVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00100000;
        sdkVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 23, bit 0x400000 = 1 << 22.
       */
      public Builder setDeviceId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00400000;
        deviceId_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 24, bit 0x800000 = 1 << 23.
       */
      public Builder setOpenUdid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00800000;
        openUdid_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 27, bit 0x4000000 = 1 << 26.
       */
      public Builder setOaid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        oaid_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 28, bit 0x8000000 = 1 << 27.
       */
      public Builder setOsName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        osName_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 29, bit 0x10000000 = 1 << 28.
       */
      public Builder setAppChannel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x10000000;
        appChannel_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 30, bit 0x20000000 = 1 << 29.
       */
      public Builder setClickIdSource(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x20000000;
        clickIdSource_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 31, bit 0x40000000 = 1 << 30, the highest presence bit in use.
       */
      public Builder setClickIdNature(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x40000000;
        clickIdNature_ = value;
        onChanged();
        return this;
      }

    }

    /**
     * The shared empty Header. Event.getHeader returns it when no header is present, and
     * mergeHeader treats it as absent.
     */
    private static final Header DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Header();
    }

    public static Header getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public static parser backed by the parsing constructor. Event's parsing constructor uses it
     * to read nested headers.
     */
    @Deprecated public static final Parser<Header>
        parser = new AbstractParser<Header>() {
      @java.lang.Override
      public Header parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Header(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<Header> getParserForType() {
      return parser;
    }

    @java.lang.Override
    public Header getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public Builder newBuilderForType() {
      return Header.newBuilder();
    }
    /**
     * An empty builder, since toBuilder on the default instance skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * A builder holding a copy of the prototype's set fields. Event.Builder.mergeHeader uses it to
     * combine two Headers without changing either one.
     */
    public static Builder newBuilder(Header prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a fresh builder; any other Header is merged into one through
     * mergeFrom.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder bound to a parent, used when a Header builder is nested inside another builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }
}
