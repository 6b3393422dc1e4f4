package com.renvodex.start;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Starts the stub server (stubs/server) on a free port over stubs/data for one test, points
 * filgoal.server.url at it, and waits for the app's background work.
 */
public class StubServerRule extends ExternalResource {
    private StubServer.Handle handle;

    @Override
    protected void before() throws Throwable {
        // Port 0 for HTTP and for gRPC takes free ports, so a port already in use does not stop
        // the test.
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
        // Gives up after 15 s with an AssertionError; the condition is checked after each idle,
        // about every 50 ms.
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
}
