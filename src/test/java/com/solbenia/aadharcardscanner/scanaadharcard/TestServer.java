package com.solbenia.aadharcardscanner.scanaadharcard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The config server for the tests on a free local port: serves the stand-in's files from
 * stubs/server with their URLs pointed at itself, records the paths asked for, and is the one
 * AppConfig.encodedUrl names.
 */
class TestServer implements AutoCloseable {
    final List<String> paths = new CopyOnWriteArrayList<>();
    final String base;
    private final HttpServer server;

    TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            File file = new File("stubs/server", path);
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (path.endsWith(".txt")) {
                body = new String(body, UTF_8).replace("http://localhost:8642/", base).getBytes(UTF_8);
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AppConfig.encodedUrl = Base64.getEncoder().encodeToString(base.getBytes(UTF_8));
    }

    /** Waits up to five seconds for a request for the path. */
    boolean awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 100 && !paths.contains(path); i++) {
            Thread.sleep(50);
        }
        return paths.contains(path);
    }

    /** Runs the main looper until the activity starts another one, for up to five seconds. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The class name of the next activity the activity started. */
    static String startedScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
