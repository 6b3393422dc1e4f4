/*
 * Part of the stand-in for the app's servers (see StubServer): the gRPC live-update service
 * client.ClientUpdateService/GetLiveUpdates (client_service.proto, whose descriptor the app holds
 * in client.ClientUpdateServiceProto). A subscriber names a match (requestId = match id,
 * requestType "match"; another type or id 0 follows all matches). It gets the match's score at
 * once, then a message for each change of the match data (a score, "add_status", "add_event",
 * "delete_event", and the teams' standings when a score changes), and a keep-alive message
 * every so often. Changes come from the data folder (matches.json edited) or from
 * POST {server}admin/matches/{id}.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

final class LiveUpdates {
    private static final String SERVICE = "client.ClientUpdateService";

    private final Data data;
    private final SportsApi sports;
    private final Server server;
    private final Descriptors.Descriptor request, response, matchDto, standingDto;
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-grpc-keepalive");
        t.setDaemon(true);
        return t;
    });
    private final BiConsumer<JsonObject, JsonObject> listener = this::changed;

    private static final class Subscriber {
        final String requestId, requestType;
        final int matchId;
        final ServerCallStreamObserver<DynamicMessage> out;

        Subscriber(String requestId, String requestType, ServerCallStreamObserver<DynamicMessage> out) {
            this.requestId = requestId;
            this.requestType = requestType;
            int id;
            try {
                id = Integer.parseInt(requestId.trim());
            } catch (NumberFormatException e) {
                id = 0;
            }
            this.matchId = "match".equalsIgnoreCase(requestType) ? id : 0;
            this.out = out;
        }
    }

    LiveUpdates(Data data, int port) throws IOException {
        this.data = data;
        this.sports = new SportsApi(data);
        Descriptors.FileDescriptor fd = client.ClientUpdateServiceProto.getDescriptor();
        request = fd.findMessageTypeByName("LiveUpdateRequest");
        response = fd.findMessageTypeByName("LiveUpdateResponse");
        matchDto = fd.findMessageTypeByName("MatchDto");
        standingDto = fd.findMessageTypeByName("TeamStandingDto");
        MethodDescriptor<DynamicMessage, DynamicMessage> method = MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
                .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "GetLiveUpdates"))
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(request)))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(response)))
                .build();
        ServerServiceDefinition def = ServerServiceDefinition.builder(SERVICE)
                .addMethod(method, ServerCalls.asyncServerStreamingCall(this::subscribe))
                .build();
        server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create()).addService(def).build().start();
        data.matchListeners.add(listener);
        long every = Long.parseLong(data.setting("keepAliveSeconds", "20"));
        timer.scheduleAtFixedRate(this::keepAlive, every, every, TimeUnit.SECONDS);
    }

    int port() {
        return server.getPort();
    }

    void stop() {
        data.matchListeners.remove(listener);
        timer.shutdownNow();
        for (Subscriber s : subscribers) {
            try {
                s.out.onCompleted();
            } catch (RuntimeException e) {
                // the stream is already gone
            }
        }
        server.shutdownNow();
    }

    private void subscribe(DynamicMessage req, StreamObserver<DynamicMessage> obs) {
        String id = text(req, "requestId"), type = text(req, "requestType");
        ServerCallStreamObserver<DynamicMessage> out = (ServerCallStreamObserver<DynamicMessage>) obs;
        Subscriber s = new Subscriber(id, type, out);
        out.setOnCancelHandler(() -> subscribers.remove(s));
        if (s.matchId != 0) {
            JsonObject m = data.match(s.matchId);
            if (m == null) {
                out.onError(io.grpc.Status.NOT_FOUND.withDescription("no match " + id).asRuntimeException());
                return;
            }
            send(s, score(m));
        }
        subscribers.add(s);
    }

    private static String text(DynamicMessage m, String field) {
        Object v = m.getField(m.getDescriptorForType().findFieldByName(field));
        return v == null ? "" : v.toString();
    }

    // ------------------------------------------------------------------ changes to messages

    private void changed(JsonObject before, JsonObject after) {
        int id = Json.num(after, "id", 0);
        List<DynamicMessage> msgs = new ArrayList<>();
        if (before == null || !same(before, after, "homeScore") || !same(before, after, "awayScore")
                || !same(before, after, "homePenaltyScore") || !same(before, after, "awayPenaltyScore")) {
            msgs.add(score(after));
        }
        JsonObject sb = first(before), sa = first(after);
        if (sa != null && (sb == null || Json.num(sb, "matchStatusId", 0) != Json.num(sa, "matchStatusId", 0)
                || !String.valueOf(Json.str(sb, "startAt")).equals(String.valueOf(Json.str(sa, "startAt"))))) {
            msgs.add(dto("add_status", "matchStatusId", str(sa, "matchStatusId"), "matchStatusName", str(sa, "matchStatusName"),
                    "isCounterEnabled", String.valueOf(Json.bool(sa, "isCounterEnabled")),
                    "MatchStatusIndicatorId", str(sa, "matchStatusIndicatorId") == null ? "0" : str(sa, "matchStatusIndicatorId"),
                    "startAt", str(sa, "startAt")));
        }
        Set<Integer> old = new HashSet<>(), now = new HashSet<>();
        if (before != null) for (JsonObject e : Json.objects(Json.get(before, "events"))) old.add(Json.num(e, "id", 0));
        for (JsonObject e : Json.objects(Json.get(after, "events"))) {
            now.add(Json.num(e, "id", 0));
            if (!old.contains(Json.num(e, "id", 0))) {
                msgs.add(dto("add_event", "eventId", str(e, "id"), "eventTypeId", str(e, "matchEventTypeId"),
                        "eventTime", str(e, "time"), "teamId", str(e, "teamId"), "playerIdA", str(e, "playerAId"),
                        "playerNameA", str(e, "playerAName"), "playerIdB", str(e, "playerBId"), "playerNameB", str(e, "playerBName"),
                        "matchStatusId", str(e, "matchStatusId"), "matchStatusName", str(e, "matchStatusName")));
            }
        }
        for (int gone : old) if (!now.contains(gone)) msgs.add(dto("delete_event", "eventId", String.valueOf(gone)));
        List<DynamicMessage> standings = new ArrayList<>();
        if (before != null && !msgs.isEmpty() && (!same(before, after, "homeScore") || !same(before, after, "awayScore"))) {
            standings.addAll(standings(after));
        }
        for (Subscriber s : subscribers) {
            if (s.matchId != 0 && s.matchId != id) continue;
            String rid = s.matchId != 0 ? s.requestId : String.valueOf(id);
            for (DynamicMessage m : msgs) send(s, rid, "match_dto", m);
            for (DynamicMessage m : standings) send(s, rid, "teamStanding_dto", m);
        }
    }

    private List<DynamicMessage> standings(JsonObject m) {
        List<DynamicMessage> out = new ArrayList<>();
        int cid = Json.num(m, "championshipId", 0), round = Json.num(m, "roundId", 0);
        for (String side : new String[]{"homeTeamId", "awayTeamId"}) {
            int team = Json.num(m, side, 0);
            JsonObject latest = null;
            for (JsonObject row : sports.standings()) {
                if (Json.num(row, "championshipId", -1) == cid && Json.num(row, "roundId", -1) == round
                        && Json.num(row, "teamId", -1) == team && (latest == null || Json.num(row, "week", 0) >= Json.num(latest, "week", 0))) {
                    latest = row;
                }
            }
            if (latest == null) continue;
            int played = Json.num(latest, "playedHome", 0) + Json.num(latest, "playedAway", 0);
            out.add(DynamicMessage.newBuilder(standingDto)
                    .setField(standingDto.findFieldByName("team"), String.valueOf(Json.str(latest, "teamName")))
                    .setField(standingDto.findFieldByName("noOfPlays"), String.valueOf(played))
                    .setField(standingDto.findFieldByName("noOfWins"), String.valueOf(Json.num(latest, "wins", 0)))
                    .setField(standingDto.findFieldByName("noOfLoose"), String.valueOf(Json.num(latest, "loses", 0)))
                    .build());
        }
        return out;
    }

    private DynamicMessage score(JsonObject m) {
        return dto("", "homeScore", str(m, "homeScore"), "awayScore", str(m, "awayScore"),
                "homePenaltyScore", str(m, "homePenaltyScore"), "awayPenaltyScore", str(m, "awayPenaltyScore"));
    }

    private DynamicMessage dto(String action, String... kv) {
        DynamicMessage.Builder b = DynamicMessage.newBuilder(matchDto);
        b.setField(matchDto.findFieldByName("eventAction"), action);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) b.setField(matchDto.findFieldByName(kv[i]), kv[i + 1]);
        }
        return b.build();
    }

    private static String str(JsonObject o, String k) {
        return Json.str(o, k);
    }

    private static boolean same(JsonObject a, JsonObject b, String k) {
        return String.valueOf(Json.str(a, k)).equals(String.valueOf(Json.str(b, k)));
    }

    private static JsonObject first(JsonObject m) {
        if (m == null) return null;
        List<JsonObject> h = Json.objects(Json.get(m, "matchStatusHistory"));
        return h.isEmpty() ? null : h.get(0);
    }

    // ------------------------------------------------------------------ sending

    private void send(Subscriber s, DynamicMessage match) {
        send(s, s.requestId, "match_dto", match);
    }

    private void send(Subscriber s, String requestId, String field, DynamicMessage payload) {
        DynamicMessage.Builder b = DynamicMessage.newBuilder(response)
                .setField(response.findFieldByName("requestId"), requestId)
                .setField(response.findFieldByName("requestType"), s.requestType);
        if (field != null) b.setField(response.findFieldByName(field), payload);
        write(s, b.build());
    }

    private void keepAlive() {
        for (Subscriber s : subscribers) {
            write(s, DynamicMessage.newBuilder(response)
                    .setField(response.findFieldByName("requestId"), s.requestId)
                    .setField(response.findFieldByName("requestType"), s.requestType)
                    .setField(response.findFieldByName("keepAliveMsg"), "keep-alive " + System.currentTimeMillis() / 1000)
                    .build());
        }
    }

    private void write(Subscriber s, DynamicMessage m) {
        synchronized (s) {
            try {
                if (s.out.isCancelled()) {
                    subscribers.remove(s);
                    return;
                }
                s.out.onNext(m);
            } catch (RuntimeException e) {
                subscribers.remove(s);
            }
        }
    }
}
