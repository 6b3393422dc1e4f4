/*
 * Defines an immutable protobuf message with two string fields, a request id and a request type,
 * plus a oneof slot that holds either a MatchDto or a TeamStandingDto, along with its mutable
 * Builder and a static parser. Bytes come in through the parseFrom overloads, which hand off to
 * PARSER. PARSER fills a fresh Builder through its stream-reading mergeFrom, and buildPartial then
 * copies the builder's flagged strings and its oneof into a new message. Strings are stored as
 * either String or ByteString and converted lazily when the other form is asked for. The oneof is
 * tracked by a case number (0, 3 or 4) paired with one Object slot, so at most one payload is held
 * at a time.
 */
package client;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code UpdateRequest}
 */
public final class UpdateRequest extends GeneratedMessageV3 implements UpdateRequestOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use UpdateRequest.newBuilder() to construct.
  private UpdateRequest(GeneratedMessageV3.Builder<?> builder) {
    // Field values are not read here; Builder.buildPartial assigns them on the new instance right
    // after this constructor returns.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance: both strings start empty and the oneof case stays
   * 0, so no payload is set.
   */
  private UpdateRequest() {
    requestId_ = "";
    requestType_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new UpdateRequest();
  }

  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ClientUpdateServiceProto.internal_static_client_UpdateRequest_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClientUpdateServiceProto.internal_static_client_UpdateRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpdateRequest.class, Builder.class);
  }

  /**
   * inputTypeCase_ holds the field number of the oneof member that is set (3 or 4), or 0 when none
   * is set. inputType_ holds the matching MatchDto or TeamStandingDto, and every reader casts it
   * according to the case.
   */
  private int inputTypeCase_ = 0;
  @SuppressWarnings("serial")
  private Object inputType_;
  /**
   * Protobuf enum {@code UpdateRequest.InputTypeCase}
   */
  public enum InputTypeCase
      implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    /**
     * Each constant's number equals the field number of the member it names, and 0 stands for an
     * empty oneof; forNumber relies on this mapping.
     */
    MATCH_DTO(3),
    TEAMSTANDING_DTO(4),
    INPUTTYPE_NOT_SET(0);
    private final int value;
    private InputTypeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static InputTypeCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 0, 3 or 4 yields null. For example, forNumber(5) returns null, while
     * forNumber(4) returns TEAMSTANDING_DTO.
     */
    public static InputTypeCase forNumber(int value) {
      switch (value) {
        case 3: return MATCH_DTO;
        case 4: return TEAMSTANDING_DTO;
        case 0: return INPUTTYPE_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public InputTypeCase
      getInputTypeCase() {
    return InputTypeCase.forNumber(
        inputTypeCase_);
  }

  public static final int REQUESTID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString, depending on which getter last converted it. The
   * field is volatile, so a conversion cached by one thread is visible to others.
   */
  private volatile Object requestId_ = "";
  /**
   * <code>string requestId = 1;</code>
   * @return The requestId.
   */
  @Override
  public String getRequestId() {
    // If the stored form is bytes, they are decoded once and the String replaces them. For
    // example, bytes for "r-1" become the String "r-1", and later calls return it without decoding
    // again.
    Object ref = requestId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      requestId_ = s;
      return s;
    }
  }
  /**
   * <code>string requestId = 1;</code>
   * @return The bytes for requestId.
   */
  @Override
  public ByteString
      getRequestIdBytes() {
    // Does the reverse of getRequestId: it encodes the String as UTF-8 and caches the ByteString.
    // Calls that alternate between the two getters therefore convert the value each time.
    Object ref = requestId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQUESTTYPE_FIELD_NUMBER = 2;
  private volatile Object requestType_ = "";
  /**
   * <code>string requestType = 2;</code>
   * @return The requestType.
   */
  @Override
  public String getRequestType() {
    // Same lazy decode-and-cache scheme as getRequestId, applied to requestType_.
    Object ref = requestType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      requestType_ = s;
      return s;
    }
  }
  /**
   * <code>string requestType = 2;</code>
   * @return The bytes for requestType.
   */
  @Override
  public ByteString
      getRequestTypeBytes() {
    // Encodes and caches the bytes form of requestType_, replacing the String.
    Object ref = requestType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MATCH_DTO_FIELD_NUMBER = 3;
  /**
   * <code>.MatchDto match_dto = 3;</code>
   * @return Whether the matchDto field is set.
   */
  @Override
  public boolean hasMatchDto() {
    // Reads only the case number, so it becomes false as soon as a TeamStandingDto is set in place
    // of the match.
    return inputTypeCase_ == 3;
  }
  /**
   * <code>.MatchDto match_dto = 3;</code>
   * @return The matchDto.
   */
  @Override
  public MatchDto getMatchDto() {
    // When the other member or no member is set, the default MatchDto is returned rather than
    // null, so callers never need a null check.
    if (inputTypeCase_ == 3) {
       return (MatchDto) inputType_;
    }
    return MatchDto.getDefaultInstance();
  }
  /**
   * <code>.MatchDto match_dto = 3;</code>
   */
  @Override
  public MatchDtoOrBuilder getMatchDtoOrBuilder() {
    // The immutable message serves as its own read-only OrBuilder view.
    if (inputTypeCase_ == 3) {
       return (MatchDto) inputType_;
    }
    return MatchDto.getDefaultInstance();
  }

  public static final int TEAMSTANDING_DTO_FIELD_NUMBER = 4;
  /**
   * <code>.TeamStandingDto teamstanding_dto = 4;</code>
   * @return Whether the teamstandingDto field is set.
   */
  @Override
  public boolean hasTeamStandingDto() {
    // True only while the case number is 4.
    return inputTypeCase_ == 4;
  }
  /**
   * <code>.TeamStandingDto teamstanding_dto = 4;</code>
   * @return The teamstandingDto.
   */
  @Override
  public TeamStandingDto getTeamStandingDto() {
    // Returns the default TeamStandingDto instead of null when case 4 is not active.
    if (inputTypeCase_ == 4) {
       return (TeamStandingDto) inputType_;
    }
    return TeamStandingDto.getDefaultInstance();
  }
  /**
   * <code>.TeamStandingDto teamstanding_dto = 4;</code>
   */
  @Override
  public TeamStandingDtoOrBuilder getTeamStandingDtoOrBuilder() {
    if (inputTypeCase_ == 4) {
       return (TeamStandingDto) inputType_;
    }
    return TeamStandingDto.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized. This type has no
   * required fields, so the first call stores 1 and every later call returns true at once.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order. Empty strings are skipped, so a "" id
    // never appears on the wire and reads back as the default "".
    if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
      GeneratedMessageV3.writeString(output, 1, requestId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(requestType_)) {
      GeneratedMessageV3.writeString(output, 2, requestType_);
    }
    // Only the member named by the case number is written, so stale data in the other type is
    // never serialized.
    if (inputTypeCase_ == 3) {
      output.writeMessage(3, (MatchDto) inputType_);
    }
    if (inputTypeCase_ == 4) {
      output.writeMessage(4, (TeamStandingDto) inputType_);
    }
    // Unknown fields captured during parsing are written last, so they survive a parse and write
    // round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Because the message is immutable, the first result
    // can be cached for good.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match writeTo exactly; otherwise the size reported would differ from
    // the bytes actually written.
    if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
      size += GeneratedMessageV3.computeStringSize(1, requestId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(requestType_)) {
      size += GeneratedMessageV3.computeStringSize(2, requestType_);
    }
    if (inputTypeCase_ == 3) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream.computeMessageSize(3, (MatchDto) inputType_);
    }
    if (inputTypeCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (TeamStandingDto) inputType_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type falls back to the base comparison instead of returning false
    // directly.
    if (!(obj instanceof UpdateRequest)) {
      return super.equals(obj);
    }
    UpdateRequest other = (UpdateRequest) obj;

    // Strings are compared through their getters, which decode any ByteString form. A value held
    // as bytes and the same value held as a String are therefore equal.
    if (!getRequestId()
        .equals(other.getRequestId())) return false;
    if (!getRequestType()
        .equals(other.getRequestType())) return false;
    // The cases are compared first, so a request holding a default MatchDto never equals one
    // holding a default TeamStandingDto.
    if (!getInputTypeCase().equals(other.getInputTypeCase())) return false;
    switch (inputTypeCase_) {
      case 3:
        if (!getMatchDto()
            .equals(other.getMatchDto())) return false;
        break;
      case 4:
        if (!getTeamStandingDto()
            .equals(other.getTeamStandingDto())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number followed by its value, using fixed prime
    // multipliers. Only the active oneof member is included, which keeps the hash consistent with
    // equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestId().hashCode();
    hash = (37 * hash) + REQUESTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRequestType().hashCode();
    switch (inputTypeCase_) {
      case 3:
        hash = (37 * hash) + MATCH_DTO_FIELD_NUMBER;
        hash = (53 * hash) + getMatchDto().hashCode();
        break;
      case 4:
        hash = (37 * hash) + TEAMSTANDING_DTO_FIELD_NUMBER;
        hash = (53 * hash) + getTeamStandingDto().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    // The result is cached in memoizedHashCode; 0 is the value that means not yet computed.
    memoizedHashCode = hash;
    return hash;
  }

  public static UpdateRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-array, ByteString and ByteBuffer overload delegates directly to PARSER.
    return PARSER.parseFrom(data);
  }
  public static UpdateRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateRequest parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, so read failures on the stream surface as
    // IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UpdateRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from the same stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static UpdateRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UpdateRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the shortcut that returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateRequest prototype) {
    // Starts empty and merges the prototype in. Because merging skips empty strings and unset
    // oneofs, the copy holds exactly the prototype's set values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code UpdateRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      UpdateRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClientUpdateServiceProto.internal_static_client_UpdateRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClientUpdateServiceProto.internal_static_client_UpdateRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpdateRequest.class, Builder.class);
    }

    // Construct using UpdateRequest.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // Resets the presence bits and both strings. Any nested field builders are kept but cleared,
      // and the oneof returns to case 0 with an empty slot.
      super.clear();
      bitField0_ = 0;
      requestId_ = "";
      requestType_ = "";
      if (matchDtoBuilder_ != null) {
        matchDtoBuilder_.clear();
      }
      if (teamStandingDtoBuilder_ != null) {
        teamStandingDtoBuilder_.clear();
      }
      inputTypeCase_ = 0;
      inputType_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ClientUpdateServiceProto.internal_static_client_UpdateRequest_descriptor;
    }

    @Override
    public UpdateRequest getDefaultInstanceForType() {
      return UpdateRequest.getDefaultInstance();
    }

    @Override
    public UpdateRequest build() {
      // isInitialized on this type always returns true, so the exception branch is not reached and
      // build returns the same message as buildPartial.
      UpdateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UpdateRequest buildPartial() {
      // String fields whose bits are clear keep the "" from the message's field initializers, so
      // buildPartial0 is skipped entirely when no bit is set.
      UpdateRequest result = new UpdateRequest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    /**
     * Bit 0x1 marks requestId and bit 0x2 marks requestType. For example, after only
     * setRequestType is called, bitField0_ is 2, so only requestType_ is copied.
     */
    private void buildPartial0(UpdateRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.requestId_ = requestId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.requestType_ = requestType_;
      }
    }

    /**
     * Copies the case number and slot first. When a nested field builder exists, the builder's
     * slot is null, so the payload is built from the field builder and overwrites the copied slot.
     */
    private void buildPartialOneofs(UpdateRequest result) {
      result.inputTypeCase_ = inputTypeCase_;
      result.inputType_ = this.inputType_;
      if (inputTypeCase_ == 3 &&
          matchDtoBuilder_ != null) {
        result.inputType_ = matchDtoBuilder_.build();
      }
      if (inputTypeCase_ == 4 &&
          teamStandingDtoBuilder_ != null) {
        result.inputType_ = teamStandingDtoBuilder_.build();
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge below; any other message goes through the
      // base class's descriptor-based merge.
      if (other instanceof UpdateRequest) {
        return mergeFrom((UpdateRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UpdateRequest other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == UpdateRequest.getDefaultInstance()) return this;
      // Only non-empty strings overwrite, so merging can never clear a string already set here.
      // The raw stored form is copied, which avoids a conversion.
      if (!other.getRequestId().isEmpty()) {
        requestId_ = other.requestId_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getRequestType().isEmpty()) {
        requestType_ = other.requestType_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      // A payload of the same case is merged field by field into the current one; a payload of a
      // different case replaces the current one and switches the case.
      switch (other.getInputTypeCase()) {
        case MATCH_DTO: {
          mergeMatchDto(other.getMatchDto());
          break;
        }
        case TEAMSTANDING_DTO: {
          mergeTeamStandingDto(other.getTeamStandingDto());
          break;
        }
        case INPUTTYPE_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the other message are added to this builder's set, not replacing it.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Each tag equals the field number shifted left
          // by 3 bits, ORed with the wire type, where 2 means length-delimited. For example,
          // 1<<3|2 = 10 and 3<<3|2 = 26.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 fails with InvalidProtocolBufferException on malformed
              // UTF-8. The presence bit is set even when the string is empty.
              requestId_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              requestType_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // The nested message is read straight into the field builder, whose getter already
              // sets case 3. If field 3 appears again, the new data merges into the same nested
              // builder.
              input.readMessage(
                  getMatchDtoFieldBuilder().getBuilder(),
                  extensionRegistry);
              inputTypeCase_ = 3;
              break;
            } // case 26
            case 34: {
              // When both fields 3 and 4 appear, the case records whichever was read last, and
              // only that payload is used by buildPartial.
              input.readMessage(
                  getTeamStandingDtoFieldBuilder().getBuilder(),
                  extensionRegistry);
              inputTypeCase_ = 4;
              break;
            } // case 34
            default: {
              // Unrecognized fields are kept as unknown fields. parseUnknownField returns false on
              // an end-group tag, which ends the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse failure wrapped an IOException from the stream, that exception is rethrown
        // in place of the wrapper.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent is notified even of partially read data.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Mirrors the message's case and slot. The slot is null whenever a nested field builder owns
     * the value.
     */
    private int inputTypeCase_ = 0;
    private Object inputType_;
    @Override
    public InputTypeCase
        getInputTypeCase() {
      return InputTypeCase.forNumber(
          inputTypeCase_);
    }

    /**
     * Resets only the case and slot. Any nested field builders keep their contents, but their
     * getters return defaults because the case is now 0.
     */
    public Builder clearInputType() {
      inputTypeCase_ = 0;
      inputType_ = null;
      onChanged();
      return this;
    }

    /**
     * Presence bits for the two strings, consulted by buildPartial0: 0x1 for requestId and 0x2 for
     * requestType.
     */
    private int bitField0_;

    private Object requestId_ = "";
    /**
     * <code>string requestId = 1;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      // Same lazy decode-and-cache scheme as the message getter: stored bytes are decoded once and
      // replaced by the String.
      Object ref = requestId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        requestId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestId = 1;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
        getRequestIdBytes() {
      // Encodes a stored String as UTF-8 and caches the resulting bytes.
      Object ref = requestId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestId = 1;</code>
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(
        String value) {
      // Null is rejected. An empty string is accepted and sets the bit, but writeTo still omits it
      // from the output.
      if (value == null) { throw new NullPointerException(); }
      requestId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string requestId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      // Restores the default value "" and clears bit 0x1, so buildPartial no longer copies this
      // field.
      requestId_ = getDefaultInstance().getRequestId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string requestId = 1;</code>
     * @param value The bytes for requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, so every stored form of the string can
      // be decoded later.
      checkByteStringIsUtf8(value);
      requestId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private Object requestType_ = "";
    /**
     * <code>string requestType = 2;</code>
     * @return The requestType.
     */
    @Override
    public String getRequestType() {
      // Decodes and caches requestType_ the same way getRequestId does.
      Object ref = requestType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        requestType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestType = 2;</code>
     * @return The bytes for requestType.
     */
    @Override
    public ByteString
        getRequestTypeBytes() {
      // Encodes and caches requestType_ as UTF-8 bytes.
      Object ref = requestType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestType = 2;</code>
     * @param value The requestType to set.
     * @return This builder for chaining.
     */
    public Builder setRequestType(
        String value) {
      // Null is rejected; any other value, including "", sets bit 0x2.
      if (value == null) { throw new NullPointerException(); }
      requestType_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string requestType = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestType() {
      // Restores "" and clears bit 0x2.
      requestType_ = getDefaultInstance().getRequestType();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string requestType = 2;</code>
     * @param value The bytes for requestType to set.
     * @return This builder for chaining.
     */
    public Builder setRequestTypeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they are stored.
      checkByteStringIsUtf8(value);
      requestType_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getMatchDtoFieldBuilder. Once it exists, it rather than inputType_ holds
     * the MatchDto value.
     */
    private SingleFieldBuilderV3<
        MatchDto, MatchDto.Builder, MatchDtoOrBuilder> matchDtoBuilder_;
    /**
     * <code>.MatchDto match_dto = 3;</code>
     * @return Whether the matchDto field is set.
     */
    @Override
    public boolean hasMatchDto() {
      // Depends only on the case number, not on whether a field builder exists.
      return inputTypeCase_ == 3;
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     * @return The matchDto.
     */
    @Override
    public MatchDto getMatchDto() {
      // Reads from whichever storage mode is active. In both modes a non-3 case yields the default
      // MatchDto.
      if (matchDtoBuilder_ == null) {
        if (inputTypeCase_ == 3) {
          return (MatchDto) inputType_;
        }
        return MatchDto.getDefaultInstance();
      } else {
        if (inputTypeCase_ == 3) {
          return matchDtoBuilder_.getMessage();
        }
        return MatchDto.getDefaultInstance();
      }
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    public Builder setMatchDto(MatchDto value) {
      // Stores the message either directly in the slot or in the existing field builder. Either
      // way the case becomes 3, which drops any TeamStandingDto.
      if (matchDtoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inputType_ = value;
        onChanged();
      } else {
        matchDtoBuilder_.setMessage(value);
      }
      inputTypeCase_ = 3;
      return this;
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    public Builder setMatchDto(
        MatchDto.Builder builderForValue) {
      if (matchDtoBuilder_ == null) {
        // The builder argument is built immediately, so later edits to that builder are not
        // reflected here.
        inputType_ = builderForValue.build();
        onChanged();
      } else {
        matchDtoBuilder_.setMessage(builderForValue.build());
      }
      inputTypeCase_ = 3;
      return this;
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    public Builder mergeMatchDto(MatchDto value) {
      // A non-default MatchDto already held is merged with the value field by field through a
      // temporary builder. Otherwise, whether the slot holds the default or the other case is
      // active, the value simply replaces the slot. The default is detected by identity.
      if (matchDtoBuilder_ == null) {
        if (inputTypeCase_ == 3 &&
            inputType_ != MatchDto.getDefaultInstance()) {
          inputType_ = MatchDto.newBuilder((MatchDto) inputType_)
              .mergeFrom(value).buildPartial();
        } else {
          inputType_ = value;
        }
        onChanged();
      } else {
        if (inputTypeCase_ == 3) {
          matchDtoBuilder_.mergeFrom(value);
        } else {
          matchDtoBuilder_.setMessage(value);
        }
      }
      inputTypeCase_ = 3;
      return this;
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    public Builder clearMatchDto() {
      // The case is reset only when it is currently 3, so this call leaves a set TeamStandingDto
      // intact. When a field builder exists, it is cleared in every case.
      if (matchDtoBuilder_ == null) {
        if (inputTypeCase_ == 3) {
          inputTypeCase_ = 0;
          inputType_ = null;
          onChanged();
        }
      } else {
        if (inputTypeCase_ == 3) {
          inputTypeCase_ = 0;
          inputType_ = null;
        }
        matchDtoBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    public MatchDto.Builder getMatchDtoBuilder() {
      // Creates the field builder if needed and switches the case to 3, so merely asking for this
      // builder marks the match as set.
      return getMatchDtoFieldBuilder().getBuilder();
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    @Override
    public MatchDtoOrBuilder getMatchDtoOrBuilder() {
      // Returns a live view from the field builder when one exists; otherwise it returns the
      // stored message or the default.
      if ((inputTypeCase_ == 3) && (matchDtoBuilder_ != null)) {
        return matchDtoBuilder_.getMessageOrBuilder();
      } else {
        if (inputTypeCase_ == 3) {
          return (MatchDto) inputType_;
        }
        return MatchDto.getDefaultInstance();
      }
    }
    /**
     * <code>.MatchDto match_dto = 3;</code>
     */
    private SingleFieldBuilderV3<
        MatchDto, MatchDto.Builder, MatchDtoOrBuilder>
        getMatchDtoFieldBuilder() {
      // Seeds the new field builder from the slot when case 3 is active, and from the default
      // otherwise. It then nulls the slot, because from this point the field builder owns the
      // value.
      if (matchDtoBuilder_ == null) {
        if (!(inputTypeCase_ == 3)) {
          inputType_ = MatchDto.getDefaultInstance();
        }
        matchDtoBuilder_ = new SingleFieldBuilderV3<
            MatchDto, MatchDto.Builder, MatchDtoOrBuilder>(
                (MatchDto) inputType_,
                getParentForChildren(),
                isClean());
        inputType_ = null;
      }
      inputTypeCase_ = 3;
      onChanged();
      return matchDtoBuilder_;
    }

    /**
     * Lazily created counterpart of matchDtoBuilder_ for case 4. Once it exists, it holds the
     * TeamStandingDto value.
     */
    private SingleFieldBuilderV3<
        TeamStandingDto, TeamStandingDto.Builder, TeamStandingDtoOrBuilder> teamStandingDtoBuilder_;
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     * @return Whether the teamstandingDto field is set.
     */
    @Override
    public boolean hasTeamStandingDto() {
      return inputTypeCase_ == 4;
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     * @return The teamstandingDto.
     */
    @Override
    public TeamStandingDto getTeamStandingDto() {
      // Reads from the slot or the field builder, whichever is active, and returns the default
      // TeamStandingDto unless case 4 is set.
      if (teamStandingDtoBuilder_ == null) {
        if (inputTypeCase_ == 4) {
          return (TeamStandingDto) inputType_;
        }
        return TeamStandingDto.getDefaultInstance();
      } else {
        if (inputTypeCase_ == 4) {
          return teamStandingDtoBuilder_.getMessage();
        }
        return TeamStandingDto.getDefaultInstance();
      }
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    public Builder setTeamStandingDto(TeamStandingDto value) {
      // Sets case 4, replacing any MatchDto, and stores the value either in the slot or in the
      // existing field builder.
      if (teamStandingDtoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inputType_ = value;
        onChanged();
      } else {
        teamStandingDtoBuilder_.setMessage(value);
      }
      inputTypeCase_ = 4;
      return this;
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    public Builder setTeamStandingDto(
        TeamStandingDto.Builder builderForValue) {
      if (teamStandingDtoBuilder_ == null) {
        // Builds the given builder right away, taking a snapshot of its current contents.
        inputType_ = builderForValue.build();
        onChanged();
      } else {
        teamStandingDtoBuilder_.setMessage(builderForValue.build());
      }
      inputTypeCase_ = 4;
      return this;
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    public Builder mergeTeamStandingDto(TeamStandingDto value) {
      // Merges field by field into a held non-default TeamStandingDto; in every other case the
      // value replaces the slot outright.
      if (teamStandingDtoBuilder_ == null) {
        if (inputTypeCase_ == 4 &&
            inputType_ != TeamStandingDto.getDefaultInstance()) {
          inputType_ = TeamStandingDto.newBuilder((TeamStandingDto) inputType_)
              .mergeFrom(value).buildPartial();
        } else {
          inputType_ = value;
        }
        onChanged();
      } else {
        if (inputTypeCase_ == 4) {
          teamStandingDtoBuilder_.mergeFrom(value);
        } else {
          teamStandingDtoBuilder_.setMessage(value);
        }
      }
      inputTypeCase_ = 4;
      return this;
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    public Builder clearTeamStandingDto() {
      // Leaves a set MatchDto alone, because the case is reset only when it is 4.
      if (teamStandingDtoBuilder_ == null) {
        if (inputTypeCase_ == 4) {
          inputTypeCase_ = 0;
          inputType_ = null;
          onChanged();
        }
      } else {
        if (inputTypeCase_ == 4) {
          inputTypeCase_ = 0;
          inputType_ = null;
        }
        teamStandingDtoBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    public TeamStandingDto.Builder getTeamStandingDtoBuilder() {
      // Like getMatchDtoBuilder, calling this switches the case to 4 even if the caller only
      // reads.
      return getTeamStandingDtoFieldBuilder().getBuilder();
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    @Override
    public TeamStandingDtoOrBuilder getTeamStandingDtoOrBuilder() {
      // Prefers a live view from the field builder while case 4 is active.
      if ((inputTypeCase_ == 4) && (teamStandingDtoBuilder_ != null)) {
        return teamStandingDtoBuilder_.getMessageOrBuilder();
      } else {
        if (inputTypeCase_ == 4) {
          return (TeamStandingDto) inputType_;
        }
        return TeamStandingDto.getDefaultInstance();
      }
    }
    /**
     * <code>.TeamStandingDto teamstanding_dto = 4;</code>
     */
    private SingleFieldBuilderV3<
        TeamStandingDto, TeamStandingDto.Builder, TeamStandingDtoOrBuilder>
        getTeamStandingDtoFieldBuilder() {
      // Seeds the field builder from the slot or the default, then nulls the slot so that a single
      // copy of the value exists.
      if (teamStandingDtoBuilder_ == null) {
        if (!(inputTypeCase_ == 4)) {
          inputType_ = TeamStandingDto.getDefaultInstance();
        }
        teamStandingDtoBuilder_ = new SingleFieldBuilderV3<
            TeamStandingDto, TeamStandingDto.Builder, TeamStandingDtoOrBuilder>(
                (TeamStandingDto) inputType_,
                getParentForChildren(),
                isClean());
        inputType_ = null;
      }
      inputTypeCase_ = 4;
      onChanged();
      return teamStandingDtoBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * The shared empty message. mergeFrom, toBuilder and the merge methods detect it by identity to
   * skip needless work.
   */
  private static final UpdateRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdateRequest();
  }

  public static UpdateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Fills a fresh Builder from the input. On failure it attaches whatever was read so far as the
   * unfinished message, converting all three exception types to InvalidProtocolBufferException.
   */
  private static final Parser<UpdateRequest>
      PARSER = new AbstractParser<UpdateRequest>() {
    @Override
    public UpdateRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns the result without an initialization check; for this type such a check could not
      // fail anyway.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the same PARSER instance that the static parseFrom methods use.
   */
  public static Parser<UpdateRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<UpdateRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public UpdateRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
