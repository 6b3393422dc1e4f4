package com.renvodex.start;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Starts the stub server (stubs/server) on a free port over stubs/data for one test, points
 * filgoal.server.url at it, and waits for the app's background work.
 */
public class StubServerRule extends ExternalResource {
    private static final OkHttpClient FORWARDER = new OkHttpClient();
    private StubServer.Handle handle;

    @Override
    protected void before() throws Throwable {
        handle = StubServer.start(0, Paths.get("stubs/data"), 0);
        System.setProperty("filgoal.server.url", handle.baseUrl());
        System.setProperty("filgoal.grpc.port", String.valueOf(handle.grpcPort()));
    }

    @Override
    protected void after() {
        System.clearProperty("filgoal.server.url");
        handle.stop();
    }

    public StubServer.Handle handle() {
        return handle;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * For a server put in front of the stub: passes the request it received on to the stub at
     * stubUrl as sent (its Host header too, which the stub's signature check reads), and sends
     * the stub's answer back.
     */
    public static void forward(HttpExchange exchange, String stubUrl) throws IOException {
        byte[] sent = exchange.getRequestBody().readAllBytes();
        Request.Builder request = new Request.Builder().url(stubUrl
                + exchange.getRequestURI().getRawPath().substring(1)
                + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()))
                .method(exchange.getRequestMethod(), exchange.getRequestMethod().equals("GET")
                        ? null : RequestBody.create(sent, null));
        exchange.getRequestHeaders().forEach((name, values) -> values.forEach(value -> request.addHeader(name, value)));
        try (Response response = FORWARDER.newCall(request.build()).execute()) {
            byte[] answer = response.body().bytes();
            exchange.getResponseHeaders().set("Content-Type", response.header("Content-Type", "application/json"));
            exchange.sendResponseHeaders(response.code(), answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
        }
    }
}
