/*
 * Holds one live-update reply as a protocol buffers message: a request id, a request type, a
 * keep-alive text, and at most one payload that is either a MatchDto (field 3) or a
 * TeamStandingDto (field 4). The message and its nested Builder each keep the payload as a case
 * number plus one shared Object slot, so setting one payload member replaces the other.
 * Builder.mergeFrom reads wire tags into builder fields, buildPartial copies them into a new
 * message through the package-level static setters, and writeTo and getSerializedSize emit the
 * fields in number order. String fields are stored as either String or ByteString and converted
 * lazily when read in the other form.
 */
package client;

import com.google.protobuf.AbstractMessage;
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
 * The built message type. Its public methods expose no setters; the only field changes after build
 * are the String/ByteString swaps in the getters and the cached size and hash.
 */
public final class LiveUpdateResponse extends
        GeneratedMessageV3 implements
        LiveUpdateResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use LiveUpdateResponse.newBuilder() to construct.
    private LiveUpdateResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used to create DEFAULT_INSTANCE: all three strings are empty and the case is 0, so every
     * getter returns its empty default.
     */
    private LiveUpdateResponse() {
        requestId_ = "";
        requestType_ = "";
        keepAliveMsg_ = "";
    }

    /**
     * The same descriptor is mixed into hashCode, so that messages of different types with equal
     * field values still hash differently.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ClientUpdateServiceProto.internal_static_client_LiveUpdateResponse_descriptor;
    }

    /**
     * Each parseFrom delegates to PARSER, which fills a fresh Builder and returns buildPartial;
     * malformed input raises InvalidProtocolBufferException carrying whatever was read so far as
     * the unfinished message.
     */
    public static LiveUpdateResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveUpdateResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveUpdateResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveUpdateResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveUpdateResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveUpdateResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms go through parseWithIOException so that a failure of the stream itself surfaces
     * as a plain IOException rather than wrapped inside InvalidProtocolBufferException.
     */
    public static LiveUpdateResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LiveUpdateResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length prefix and parses only that many bytes, which
     * lets several messages be read one after another from the same stream.
     */
    public static LiveUpdateResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static LiveUpdateResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LiveUpdateResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LiveUpdateResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Shared empty instance; mergeFrom and toBuilder compare against it by identity to skip work.
     */
    public static LiveUpdateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LiveUpdateResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<LiveUpdateResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public LiveUpdateResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Binds the reflective field accessors to this class and Builder on first use; the base class
     * relies on this table for reflective access such as setField and clearOneof.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ClientUpdateServiceProto.internal_static_client_LiveUpdateResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LiveUpdateResponse.class, Builder.class);
    }

    /**
     * Maps the stored case number to the enum; 0 gives INPUTTYPE_NOT_SET.
     */
    @Override
    public InputTypeCase
    getInputTypeCase() {
        return InputTypeCase.forNumber(
                inputTypeCase_);
    }

    /**
     * These numbers match the ones written in writeTo and the tags matched in Builder.mergeFrom; a
     * wire tag is field number times 8 plus wire type 2, so field 1 gives tag 10 and field 3 gives
     * tag 26.
     */
    public static final int REQUESTID_FIELD_NUMBER = 1;
    public static final int REQUESTTYPE_FIELD_NUMBER = 2;
    public static final int MATCH_DTO_FIELD_NUMBER = 3;
    public static final int TEAMSTANDING_DTO_FIELD_NUMBER = 4;
    public static final int KEEPALIVEMSG_FIELD_NUMBER = 5;
    private static final LiveUpdateResponse DEFAULT_INSTANCE = new LiveUpdateResponse();
    /**
     * Parses into a fresh Builder; every failure is turned into InvalidProtocolBufferException
     * with the partly filled message attached.
     */
    private static final Parser<LiveUpdateResponse>
            PARSER = new AbstractParser<LiveUpdateResponse>() {
        @Override
        public LiveUpdateResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // newBuilder returns a new Builder on each call, so parses share no state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaching buildPartial lets a caller recover the fields read before the failure
                // through getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException from the input is wrapped so this method keeps its declared
                // exception type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; since isInitialized always ends up true
            // here, build would return the same result.
            return builder.buildPartial();
        }
    };

    /**
     * Oneof state: inputTypeCase_ names which member inputType_ holds (3 for MatchDto, 4 for
     * TeamStandingDto, 0 for none). Every reader checks the case before casting inputType_.
     */
    private int inputTypeCase_ = 0;
    private Object inputType_;

    /**
     * Holds either a String or a ByteString; volatile so that the getters' swap to the other form
     * is published to other threads as a whole reference.
     */
    private volatile Object requestId_ = "";

    private volatile Object requestType_ = "";

    /**
     * These package-level static accessors let Builder read and write the raw field objects of a
     * built message without converting between String and ByteString; buildPartial0 and
     * buildPartialOneofs write through them, mergeFrom(LiveUpdateResponse) reads through them.
     */
    static Object getKeepAliveMsg2(LiveUpdateResponse instance) {
        return instance.keepAliveMsg_;
    }

    static Object getRequestId2(LiveUpdateResponse instance) {
        return instance.requestId_;
    }

    static Object getRequestType2(LiveUpdateResponse instance) {
        return instance.requestType_;
    }

    /**
     * setInputTypeCase and setInputType are always called as a pair in buildPartialOneofs so that
     * the case number and the stored member agree.
     */
    static void setInputTypeCase(
            LiveUpdateResponse instance, int value) {
        instance.inputTypeCase_ = value;
    }

    static void setInputType(
            LiveUpdateResponse instance, Object value) {
        instance.inputType_ = value;
    }

    static void setKeepAliveMsg2(LiveUpdateResponse instance, Object value) {
        instance.keepAliveMsg_ = value;
    }

    static void setRequestId2(LiveUpdateResponse instance, Object value) {
        instance.requestId_ = value;
    }

    static void setRequestType2(LiveUpdateResponse instance, Object value) {
        instance.requestType_ = value;
    }

    /**
     * On first call after a ByteString was stored, decodes it as UTF-8 and caches the String back
     * into the field, so later calls return it directly. Example: a message built after
     * setRequestIdBytes(ByteString.copyFromUtf8("r1")) decodes "r1" once here and stores it.
     */
    @Override
    public String getRequestId() {
        Object ref = requestId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            requestId_ = s;
            return s;
        }
    }

    /**
     * Inverse of getRequestId: encodes the String once and caches the ByteString, so the field
     * flips form; the next getRequestId will decode again.
     */
    @Override
    public ByteString
    getRequestIdBytes() {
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
     * Same lazy decode-and-cache scheme as getRequestId, for field 2.
     */
    @Override
    public String getRequestType() {
        Object ref = requestType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            requestType_ = s;
            return s;
        }
    }

    /**
     * Same encode-and-cache scheme as getRequestIdBytes, for field 2.
     */
    @Override
    public ByteString
    getRequestTypeBytes() {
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
     * Presence is the case number alone; a MatchDto equal to its default still counts as present
     * once the case is 3.
     */
    @Override
    public boolean hasMatchDto() {
        return inputTypeCase_ == 3;
    }

    /**
     * Returns the default MatchDto rather than null when TeamStandingDto or no member is set.
     */
    @Override
    public MatchDto getMatchDto() {
        if (inputTypeCase_ == 3) {
            return (MatchDto) inputType_;
        }
        return MatchDto.getDefaultInstance();
    }

    /**
     * A built message holds no nested builders, so this returns the same object as getMatchDto.
     */
    @Override
    public MatchDtoOrBuilder getMatchDtoOrBuilder() {
        if (inputTypeCase_ == 3) {
            return (MatchDto) inputType_;
        }
        return MatchDto.getDefaultInstance();
    }

    /**
     * Presence of TeamStandingDto is case 4, checked the same way as hasMatchDto.
     */
    @Override
    public boolean hasTeamStandingDto() {
        return inputTypeCase_ == 4;
    }

    /**
     * Returns the default TeamStandingDto when MatchDto or no member is set.
     */
    @Override
    public TeamStandingDto getTeamStandingDto() {
        if (inputTypeCase_ == 4) {
            return (TeamStandingDto) inputType_;
        }
        return TeamStandingDto.getDefaultInstance();
    }

    @Override
    public TeamStandingDtoOrBuilder getTeamStandingDtoOrBuilder() {
        if (inputTypeCase_ == 4) {
            return (TeamStandingDto) inputType_;
        }
        return TeamStandingDto.getDefaultInstance();
    }

    /**
     * Field 5, stored in String or ByteString form like the other two strings; the Builder tracks
     * it with bit 0x10.
     */
    private volatile Object keepAliveMsg_ = "";

    /**
     * Same lazy decode-and-cache scheme as getRequestId.
     */
    @Override
    public String getKeepAliveMsg() {
        Object ref = keepAliveMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            keepAliveMsg_ = s;
            return s;
        }
    }

    /**
     * Same encode-and-cache scheme as getRequestIdBytes.
     */
    @Override
    public ByteString
    getKeepAliveMsgBytes() {
        Object ref = keepAliveMsg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            keepAliveMsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field check is made because nothing in this message is required, so the first call
        // records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields 1 to 5 in number order, skipping empty strings and the oneof member that is
     * not active, so a default message writes nothing but its unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
            GeneratedMessageV3.writeString(output, 1, requestId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(requestType_)) {
            GeneratedMessageV3.writeString(output, 2, requestType_);
        }
        if (inputTypeCase_ == 3) {
            output.writeMessage(3, (MatchDto) inputType_);
        }
        if (inputTypeCase_ == 4) {
            output.writeMessage(4, (TeamStandingDto) inputType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(keepAliveMsg_)) {
            GeneratedMessageV3.writeString(output, 5, keepAliveMsg_);
        }
        // Unknown fields go last, so bytes that were parsed but not recognised are written back
        // out unchanged.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes; a change to one needs the same change in the other,
     * or length prefixes computed from this size would be wrong. Example: with only requestId
     * "abc" set, the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize holds the cached result; -1 means it has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
            size += GeneratedMessageV3.computeStringSize(1, requestId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(requestType_)) {
            size += GeneratedMessageV3.computeStringSize(2, requestType_);
        }
        if (inputTypeCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (MatchDto) inputType_);
        }
        if (inputTypeCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (TeamStandingDto) inputType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(keepAliveMsg_)) {
            size += GeneratedMessageV3.computeStringSize(5, keepAliveMsg_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares decoded strings, so a String and a ByteString holding the same text compare equal;
     * objects of any other type go to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveUpdateResponse)) {
            return super.equals(obj);
        }
        LiveUpdateResponse other = (LiveUpdateResponse) obj;

        if (!getRequestId()
                .equals(other.getRequestId())) {
            return false;
        }
        if (!getRequestType()
                .equals(other.getRequestType())) {
            return false;
        }
        if (!getKeepAliveMsg()
                .equals(other.getKeepAliveMsg())) {
            return false;
        }
        // Comparing the cases first means the switch below only has to compare the one member that
        // both sides have active.
        if (!getInputTypeCase().equals(other.getInputTypeCase())) {
            return false;
        }
        switch (inputTypeCase_) {
            case 3:
                if (!getMatchDto()
                        .equals(other.getMatchDto())) {
                    return false;
                }
                break;
            case 4:
                if (!getTeamStandingDto()
                        .equals(other.getTeamStandingDto())) {
                    return false;
                }
                break;
            // No active member means there is no payload to compare.
            case 0:
            default:
        }
        // Unrecognised fields count too: two messages with equal known fields but different
        // unknown data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Mixes each field number and value with prime multipliers; the oneof contributes only its
     * active member, matching equals. memoizedHashCode 0 means not yet computed, so a hash that
     * comes out as exactly 0 is recomputed on each call with the same result.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
        hash = (53 * hash) + getRequestId().hashCode();
        hash = (37 * hash) + REQUESTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getRequestType().hashCode();
        hash = (37 * hash) + KEEPALIVEMSG_FIELD_NUMBER;
        hash = (53 * hash) + getKeepAliveMsg().hashCode();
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
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-empty strings and active member into the fresh Builder through
     * mergeFrom.
     */
    public static Builder newBuilder(LiveUpdateResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped for it.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent builder, which is notified through onChanged whenever
     * this builder changes.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The numbers equal the field numbers of the oneof members; 0 means no member is set.
     */
    public enum InputTypeCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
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
         * Numbers other than 3, 4 and 0 give null rather than an exception.
         */
        public static InputTypeCase forNumber(int value) {
            switch (value) {
                case 3:
                    return MATCH_DTO;
                case 4:
                    return TEAMSTANDING_DTO;
                case 0:
                    return INPUTTYPE_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable counterpart of the message with the same field layout, plus bitField0_ recording
     * which strings were set and lazily created field builders for the two oneof members. Once a
     * member's field builder exists, reads and writes of that member go through it instead of
     * inputType_.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LiveUpdateResponseOrBuilder {
        private int inputTypeCase_ = 0;

        private Object inputType_;

        /**
         * Bit 0x1 marks requestId, 0x2 requestType and 0x10 keepAliveMsg; setters and parsing set
         * a bit, the clear methods drop it, and buildPartial0 copies only the flagged fields.
         */
        private int bitField0_;

        private Object requestId_ = "";

        private Object requestType_ = "";

        /**
         * Null until getMatchDtoBuilder, getMatchDtoFieldBuilder or parsing of field 3 creates it.
         */
        private SingleFieldBuilderV3<
                MatchDto, MatchDto.Builder, MatchDtoOrBuilder> matchDtoBuilder_;

        /**
         * Null until getTeamStandingDtoBuilder, getTeamStandingDtoFieldBuilder or parsing of field
         * 4 creates it.
         */
        private SingleFieldBuilderV3<
                TeamStandingDto, TeamStandingDto.Builder, TeamStandingDtoOrBuilder> teamStandingDtoBuilder_;

        private Object keepAliveMsg_ = "";

        // Construct using LiveUpdateResponse.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ClientUpdateServiceProto.internal_static_client_LiveUpdateResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClientUpdateServiceProto.internal_static_client_LiveUpdateResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveUpdateResponse.class, Builder.class);
        }

        /**
         * Copies only fields whose bit is set; the rest keep the message's empty defaults.
         * Example: after only setRequestId("r1"), bitField0_ is 0x1, so the result gets requestId
         * "r1" and two empty strings.
         */
        private void buildPartial0(LiveUpdateResponse result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                setRequestId2(result, requestId_);
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                setRequestType2(result, requestType_);
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                setKeepAliveMsg2(result, keepAliveMsg_);
            }
        }

        /**
         * Copies the case and the raw slot first, then replaces the slot with the field builder's
         * built message when that builder exists and its case is active, because
         * getMatchDtoFieldBuilder and getTeamStandingDtoFieldBuilder null inputType_ once they
         * take over the member.
         */
        private void buildPartialOneofs(LiveUpdateResponse result) {
            setInputTypeCase(result, inputTypeCase_);
            setInputType(result, inputType_);
            if (inputTypeCase_ == 3 &&
                    matchDtoBuilder_ != null) {
                setInputType(result, matchDtoBuilder_.build());
            }
            if (inputTypeCase_ == 4 &&
                    teamStandingDtoBuilder_ != null) {
                setInputType(result, teamStandingDtoBuilder_.build());
            }
        }

        /**
         * Existing field builders are emptied rather than discarded, and the oneof is reset to
         * case 0 with no value.
         */
        @Override
        public Builder clear() {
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
            keepAliveMsg_ = "";
            inputTypeCase_ = 0;
            inputType_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ClientUpdateServiceProto.internal_static_client_LiveUpdateResponse_descriptor;
        }

        @Override
        public LiveUpdateResponse getDefaultInstanceForType() {
            return LiveUpdateResponse.getDefaultInstance();
        }

        /**
         * Throws when the result reports itself uninitialized; as isInitialized always returns
         * true here, it returns the buildPartial result.
         */
        @Override
        public LiveUpdateResponse build() {
            LiveUpdateResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LiveUpdateResponse buildPartial() {
            // The message constructor takes the unknown fields from this builder; the explicit
            // field copies follow.
            LiveUpdateResponse result = new LiveUpdateResponse(this);
            // When no string bit is set, all three strings stay empty and the copy step is
            // skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective setters delegate to the base class, which resolves fields through the
         * accessor table from internalGetFieldAccessorTable.
         */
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
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A message of this type takes the typed merge below; any other Message is merged
         * reflectively by the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof LiveUpdateResponse) {
                return mergeFrom((LiveUpdateResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Empty strings in other are skipped, so a merge never clears a field here; non-empty ones
         * overwrite. Raw field objects are copied, keeping other's ByteString form undecoded.
         * Example: this has requestId "a"; merging a message with "" keeps "a", merging one with
         * "b" gives "b".
         */
        public Builder mergeFrom(LiveUpdateResponse other) {
            if (other == LiveUpdateResponse.getDefaultInstance()) {
                return this;
            }
            if (!other.getRequestId().isEmpty()) {
                requestId_ = getRequestId2(other);
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getRequestType().isEmpty()) {
                requestType_ = getRequestType2(other);
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getKeepAliveMsg().isEmpty()) {
                keepAliveMsg_ = getKeepAliveMsg2(other);
                bitField0_ |= 0x00000010;
                onChanged();
            }
            // The active member of other is merged into this builder; if this builder had the
            // other member active, mergeMatchDto or mergeTeamStandingDto replaces it, and
            // INPUTTYPE_NOT_SET leaves it unchanged.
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
            // Unknown fields are merged as well, so unrecognised data carried by other is kept.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so a builder is always complete.
            return true;
        }

        /**
         * Reads tags until tag 0 at end of input or a tag that parseUnknownField refuses. Every
         * field here uses wire type 2 (length-delimited), so field 5 arrives as tag 5 * 8 + 2 =
         * 42. A repeated string field overwrites the earlier value, while a repeated member
         * message merges into the same nested builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry must be non-null even though no extensions are read, so a null is
            // rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException for
                            // bytes that are not valid UTF-8, so a stored string always decodes.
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
                            // getMatchDtoFieldBuilder switches the case to 3 before the nested
                            // bytes are merged into its builder.
                            input.readMessage(
                                    getMatchDtoFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            inputTypeCase_ = 3;
                            break;
                        } // case 26
                        case 34: {
                            // Same for field 4: getTeamStandingDtoFieldBuilder switches the case
                            // to 4 before merging.
                            input.readMessage(
                                    getTeamStandingDtoFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            inputTypeCase_ = 4;
                            break;
                        } // case 34
                        case 42: {
                            keepAliveMsg_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        default: {
                            // Unrecognised tags are kept in the unknown field set; a false return
                            // marks an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error only wraps an IOException from the stream, that original
                // IOException is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails partway, because the fields read so far stay set
                // and the parent builder must still hear of the change.
                onChanged();
            }
            return this;
        }

        @Override
        public InputTypeCase
        getInputTypeCase() {
            return InputTypeCase.forNumber(
                    inputTypeCase_);
        }

        /**
         * Drops whichever member is active; existing field builders are left as they are.
         */
        public Builder clearInputType() {
            inputTypeCase_ = 0;
            inputType_ = null;
            onChanged();
            return this;
        }

        /**
         * Same lazy decode-and-cache scheme as the message's getRequestId.
         */
        @Override
        public String getRequestId() {
            Object ref = requestId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                requestId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRequestIdBytes() {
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
         * Null is rejected; an empty string still sets the bit, which makes no difference to
         * output since empty is the default.
         */
        public Builder setRequestId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            requestId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's empty value and drops bit 0x1, so buildPartial0 will
         * not copy it.
         */
        public Builder clearRequestId() {
            requestId_ = getDefaultInstance().getRequestId();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 so that the String getters can always decode the
         * stored value.
         */
        public Builder setRequestIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            requestId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Same lazy scheme as getRequestId, for field 2.
         */
        @Override
        public String getRequestType() {
            Object ref = requestType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                requestType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRequestTypeBytes() {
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
         * Same rules as setRequestId, using bit 0x2.
         */
        public Builder setRequestType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            requestType_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Resets to empty and drops bit 0x2.
         */
        public Builder clearRequestType() {
            requestType_ = getDefaultInstance().getRequestType();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setRequestIdBytes, using bit 0x2.
         */
        public Builder setRequestTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            requestType_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public boolean hasMatchDto() {
            return inputTypeCase_ == 3;
        }

        /**
         * When a field builder exists, getMessage builds its current content; either way a
         * non-active member reads as the default MatchDto.
         */
        @Override
        public MatchDto getMatchDto() {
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
         * Replaces whichever member was active; the direct path rejects null itself before
         * storing.
         */
        public Builder setMatchDto(MatchDto value) {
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
         * The given builder is built at once, so later changes to builderForValue do not reach
         * this message.
         */
        public Builder setMatchDto(
                MatchDto.Builder builderForValue) {
            if (matchDtoBuilder_ == null) {
                inputType_ = builderForValue.build();
                onChanged();
            } else {
                matchDtoBuilder_.setMessage(builderForValue.build());
            }
            inputTypeCase_ = 3;
            return this;
        }

        /**
         * Merges field by field only when MatchDto is already active and not the default instance;
         * otherwise value replaces the slot. Example: with TeamStandingDto active,
         * mergeMatchDto(x) drops it and makes x the payload.
         */
        public Builder mergeMatchDto(MatchDto value) {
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
         * Resets the case only when MatchDto is active, so an active TeamStandingDto survives; an
         * existing MatchDto field builder is emptied either way.
         */
        public Builder clearMatchDto() {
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
         * Makes MatchDto the active member even if the caller only reads; edits through the
         * returned builder appear in the next build.
         */
        public MatchDto.Builder getMatchDtoBuilder() {
            return getMatchDtoFieldBuilder().getBuilder();
        }

        /**
         * Avoids building a message when a field builder exists by returning the builder view.
         */
        @Override
        public MatchDtoOrBuilder getMatchDtoOrBuilder() {
            if ((inputTypeCase_ == 3) &&
                    (matchDtoBuilder_ != null)) {
                return matchDtoBuilder_.getMessageOrBuilder();
            } else {
                if (inputTypeCase_ == 3) {
                    return (MatchDto) inputType_;
                }
                return MatchDto.getDefaultInstance();
            }
        }

        /**
         * On first call seeds the field builder with the current MatchDto, or the default if
         * another member was active, then hands it over and nulls inputType_. Every call sets case
         * 3 and signals a change.
         */
        private SingleFieldBuilderV3<
                MatchDto, MatchDto.Builder, MatchDtoOrBuilder>
        getMatchDtoFieldBuilder() {
            if (matchDtoBuilder_ == null) {
                if (!(inputTypeCase_ == 3)) {
                    inputType_ = MatchDto.getDefaultInstance();
                }
                matchDtoBuilder_ = new SingleFieldBuilderV3<>(
                        (MatchDto) inputType_,
                        getParentForChildren(),
                        isClean());
                inputType_ = null;
            }
            inputTypeCase_ = 3;
            onChanged();
            return matchDtoBuilder_;
        }

        @Override
        public boolean hasTeamStandingDto() {
            return inputTypeCase_ == 4;
        }

        /**
         * Same two-path read as getMatchDto, for case 4.
         */
        @Override
        public TeamStandingDto getTeamStandingDto() {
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
         * Replaces whichever member was active; the direct path rejects null itself.
         */
        public Builder setTeamStandingDto(TeamStandingDto value) {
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
         * The given builder is built at once; later changes to it are not seen.
         */
        public Builder setTeamStandingDto(
                TeamStandingDto.Builder builderForValue) {
            if (teamStandingDtoBuilder_ == null) {
                inputType_ = builderForValue.build();
                onChanged();
            } else {
                teamStandingDtoBuilder_.setMessage(builderForValue.build());
            }
            inputTypeCase_ = 4;
            return this;
        }

        /**
         * Field-by-field merge only when TeamStandingDto is active and not the default instance;
         * otherwise value replaces the slot, dropping an active MatchDto.
         */
        public Builder mergeTeamStandingDto(TeamStandingDto value) {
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
         * Resets the case only when TeamStandingDto is active; an existing field builder is
         * emptied either way.
         */
        public Builder clearTeamStandingDto() {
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
         * Makes TeamStandingDto the active member; edits through the returned builder appear in
         * the next build.
         */
        public TeamStandingDto.Builder getTeamStandingDtoBuilder() {
            return getTeamStandingDtoFieldBuilder().getBuilder();
        }

        /**
         * Returns the builder view when a field builder exists and case 4 is active.
         */
        @Override
        public TeamStandingDtoOrBuilder getTeamStandingDtoOrBuilder() {
            if ((inputTypeCase_ == 4) &&
                    (teamStandingDtoBuilder_ != null)) {
                return teamStandingDtoBuilder_.getMessageOrBuilder();
            } else {
                if (inputTypeCase_ == 4) {
                    return (TeamStandingDto) inputType_;
                }
                return TeamStandingDto.getDefaultInstance();
            }
        }

        /**
         * Seeds the field builder from the current TeamStandingDto or its default, hands it over
         * and nulls inputType_; every call sets case 4 and signals a change.
         */
        private SingleFieldBuilderV3<
                TeamStandingDto, TeamStandingDto.Builder, TeamStandingDtoOrBuilder>
        getTeamStandingDtoFieldBuilder() {
            if (teamStandingDtoBuilder_ == null) {
                if (!(inputTypeCase_ == 4)) {
                    inputType_ = TeamStandingDto.getDefaultInstance();
                }
                teamStandingDtoBuilder_ = new SingleFieldBuilderV3<>(
                        (TeamStandingDto) inputType_,
                        getParentForChildren(),
                        isClean());
                inputType_ = null;
            }
            inputTypeCase_ = 4;
            onChanged();
            return teamStandingDtoBuilder_;
        }

        /**
         * Same lazy decode-and-cache scheme as getRequestId, for field 5.
         */
        @Override
        public String getKeepAliveMsg() {
            Object ref = keepAliveMsg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                keepAliveMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getKeepAliveMsgBytes() {
            Object ref = keepAliveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                keepAliveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same rules as setRequestId, using bit 0x10.
         */
        public Builder setKeepAliveMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            keepAliveMsg_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * Resets to empty and drops bit 0x10.
         */
        public Builder clearKeepAliveMsg() {
            keepAliveMsg_ = getDefaultInstance().getKeepAliveMsg();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setRequestIdBytes, using bit 0x10.
         */
        public Builder setKeepAliveMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            keepAliveMsg_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }
    }

}
