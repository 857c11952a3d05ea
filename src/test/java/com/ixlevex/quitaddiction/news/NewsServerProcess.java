package com.ixlevex.quitaddiction.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Starts the news-server stand-in (stubs/newsserver, its own program) as a child process on a free
 * loopback port and points the app's news.base_url setting at it.
 */
public class NewsServerProcess {
    private static Process process;

    public static String start() throws Exception {
        String gson = new File(com.google.gson.Gson.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", gson, "stubs/newsserver/NewsServer.java", "0", "stubs/newsserver")
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("News server on ")) {
            throw new IllegalStateException("news server did not start: " + line);
        }
        String url = line.substring("News server on ".length());
        System.setProperty("news.base_url", url);
        return url;
    }

    public static void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    /** Points the app at a loopback port where nothing listens. */
    public static void pointAtClosedPort() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("news.base_url", "http://localhost:" + port + "/");
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
