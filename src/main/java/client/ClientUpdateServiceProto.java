/*
 * Holds the protobuf schema for the client package and the reflection tables the message classes
 * use. The static initializer builds one FileDescriptor from an embedded serialized schema with no
 * imports, then takes each message type by position and pairs it with a FieldAccessorTable of its
 * accessor names. The gRPC descriptor suppliers read getDescriptor() from here, so all of it must
 * be ready once the class is loaded. Both extension registration methods register nothing.
 */
package client;

public final class ClientUpdateServiceProto {
  private ClientUpdateServiceProto() {}
  /**
   * No extensions are declared, so the body is empty, yet callers can still pass a registry the
   * same way as for other schemas.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast to ExtensionRegistryLite picks the other overload; without it the call would resolve
   * to this method and recurse.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor table pair is assigned once in the static initializer and read by
   * the matching message class for reflection.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_LiveUpdateRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_LiveUpdateRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_LiveUpdateResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_LiveUpdateResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_UpdateRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_UpdateRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_UpdateResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_UpdateResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_MatchDto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_MatchDto_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_client_TeamStandingDto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_client_TeamStandingDto_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned in the static initializer; a caller in another class
   * triggers that initialization first.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema is split into string pieces joined by concatenation; the pieces hold
    // raw bytes as escapes, so a change to any character alters what is parsed.
    String[] descriptorData = {
      "\n\024client_service.proto\022\006client\";\n\021LiveUp" +
      "dateRequest\022\021\n\trequestId\030\001 \001(\t\022\023\n\013reque" +
      "stType\030\002 \001(\t\"\274\001\n\022LiveUpdateResponse\022\021\n\tr" +
      "equestId\030\001 \001(\t\022\023\n\013requestType\030\002 \001(\t\022%\n\t" +
      "match_dto\030\003 \001(\0132\020.client.MatchDtoH\000\0223\n\020t" +
      "eamStanding_dto\030\004 \001(\0132\027.client.TeamStand" +
      "ingDtoH\000\022\024\n\014keepAliveMsg\030\005 \001(\tB\014\n\ninput_" +
      "type\"\241\001\n\rUpdateRequest\022\021\n\trequestId\030\001 \001" +
      "(\t\022\023\n\013requestType\030\002 \001(\t\022%\n\tmatch_dto\030\003 \001" +
      "(\0132\020.client.MatchDtoH\000\0223\n\020teamStanding_d" +
      "to\030\004 \001(\0132\027.client.TeamStandingDtoH\000B\014\n\ni" +
      "nput_type\" \n\016UpdateResponse\022\016\n\006status\030\001 " +
      "\001(\t\"\215\003\n\010MatchDto\022\016\n\006teamId\030\001 \001(\t\022\021\n\tplay" +
      "erIdA\030\002 \001(\t\022\023\n\013playerNameA\030\003 \001(\t\022\021\n\tplay" +
      "erIdB\030\004 \001(\t\022\023\n\013playerNameB\030\005 \001(\t\022\017\n\007even" +
      "tId\030\006 \001(\t\022\023\n\013eventTypeId\030\007 \001(\t\022\021\n\teventT" +
      "ime\030\010 \001(\t\022\023\n\013eventAction\030\t \001(\t\022\021\n\thomeSc" +
      "ore\030\n \001(\t\022\021\n\tawayScore\030\013 \001(\t\022\030\n\020homePena" +
      "ltyScore\030\014 \001(\t\022\030\n\020awayPenaltyScore\030\r \001(\t" +
      "\022\025\n\rmatchStatusId\030\016 \001(\t\022\036\n\026MatchStatusIn" +
      "dicatorId\030\017 \001(\t\022\027\n\017matchStatusName\030\020 \001(\t\022" +
      "\030\n\020isCounterEnabled\030\021 \001(\t\022\017\n\007startAt\030\022 \001" +
      "(\t\"W\n\017TeamStandingDto\022\014\n\004team\030\001 \001(\t\022\021\n\tno" +
      "OfPlays\030\002 \001(\t\022\020\n\010noOfWins\030\003 \001(\t\022\021\n\tnoOfLo" +
      "ose\030\004 \001(\t2`\n\023ClientUpdateService\022I\n\016GetLi" +
      "veUpdates\022\031.client.LiveUpdateRequest\032\032.cl" +
      "ient.LiveUpdateResponse0\001B6B\030ClientUpdate" +
      "ServiceProtoP\001\252\002\027GrpcMatchService4Clientb" +
      "\006proto3"
    };
    // The empty dependency array states that the schema imports no other files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are fetched by declaration order, from index 0 for LiveUpdateRequest to index
    // 5 for TeamStandingDto, so reordering messages in the schema would mismatch these
    // assignments.
    internal_static_client_LiveUpdateRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table uses these capitalised names to resolve accessors such as getRequestId by
    // reflection.
    internal_static_client_LiveUpdateRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_LiveUpdateRequest_descriptor,
        new String[] { "RequestId", "RequestType", });
    internal_static_client_LiveUpdateResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The names must follow the order of fields in the message descriptor, with any oneof names
    // after them, because the table matches them by position.
    internal_static_client_LiveUpdateResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_LiveUpdateResponse_descriptor,
        new String[] { "RequestId", "RequestType", "MatchDto", "TeamStandingDto", "KeepAliveMsg", "InputType", });
    internal_static_client_UpdateRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_client_UpdateRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_UpdateRequest_descriptor,
        new String[] { "RequestId", "RequestType", "MatchDto", "TeamStandingDto", "InputType", });
    internal_static_client_UpdateResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_client_UpdateResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_UpdateResponse_descriptor,
        new String[] { "Status", });
    internal_static_client_MatchDto_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Eighteen names, the longest table here; a field added to MatchDto in the schema needs its
    // name inserted at the matching position.
    internal_static_client_MatchDto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_MatchDto_descriptor,
        new String[] { "TeamId", "PlayerIdA", "PlayerNameA", "PlayerIdB", "PlayerNameB", "EventId", "EventTypeId", "EventTime", "EventAction", "HomeScore", "AwayScore", "HomePenaltyScore", "AwayPenaltyScore", "MatchStatusId", "MatchStatusIndicatorId", "MatchStatusName", "IsCounterEnabled", "StartAt", });
    internal_static_client_TeamStandingDto_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // TeamStandingDto is the last of the six message types, at index 5.
    internal_static_client_TeamStandingDto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_client_TeamStandingDto_descriptor,
        new String[] { "Team", "NoOfPlays", "NoOfWins", "NoOfLoose", });
  }


}
