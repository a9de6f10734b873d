package com.dalrerio.rmc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.stub.StandInServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-in server for one test: starts it on a free loopback port with the seed JSON the
 * test gives, points UrlUtils at it, and stops it afterwards.
 */
public class ServerRule extends ExternalResource {

    private final String seed;
    private StandInServer server;

    public ServerRule(String seedJson) {
        seed = seedJson;
    }

    @Override
    protected void before() throws Throwable {
        File file = File.createTempFile("seed", ".json");
        try {
            Files.write(file.toPath(), seed.getBytes(StandardCharsets.UTF_8));
            server = StandInServer.start(file, 0);
        } finally {
            file.delete();
        }
        UrlUtils.setBaseUrl(server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper, where answers are delivered, until done holds; fails after 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer within 5 s");
            }
            Thread.sleep(10);
        }
    }
}
