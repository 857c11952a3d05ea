/*
 * The one server process and its address live in static fields, so startServer must run before
 * useServer or stopServer. A second startServer replaces the handle to the first. serverDown and
 * useServer only swap the news.base_url property, so a test can watch the app fail against a dead
 * port and then recover against the server still running. waitFor pumps the main looper between
 * polls so answers that network threads post reach the UI before a check.
 */
package com.ixlevex.quitaddiction.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.SignInAccountActivity;

import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * For the news tests: starts the news-server stand-in (stubs/newsserver, its own program) as a
 * child process on a free loopback port and points the app's news.base_url setting at it; waits
 * for network answers; fills the stand-in account screen.
 */
public class NewsTestSupport {
    private static Process process;
    private static String url;

    public static String startServer() throws Exception {
        // jar:file:/.../gson-x.jar!/com/google/gson/Gson.class
        String gsonClass = com.google.gson.Gson.class.getClassLoader().getResource("com/google/gson/Gson.class").toString();
        // Keeps the text between the leading "jar:" and "!/": jar:file:/a/gson.jar!/com/... gives
        // file:/a/gson.jar, then the path /a/gson.jar. Gson must therefore be loaded from a jar,
        // since otherwise there is no "!/" to cut at.
        String gson = new File(new URI(gsonClass.substring(4, gsonClass.indexOf("!/")))).getPath();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", gson, "stubs/newsserver/NewsServer.java", "0", "stubs/newsserver")
                .redirectErrorStream(true).start();
        // Blocks until the child prints its first line; later output is never read.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("News server on ")) {
            throw new IllegalStateException("news server did not start: " + line);
        }
        // The address after the prefix; callers append paths such as images/water.png to it, so it
        // is expected to end in a slash.
        url = line.substring("News server on ".length());
        System.setProperty("news.base_url", url);
        return url;
    }

    public static void stopServer() {
        process.destroy();
        System.clearProperty("news.base_url");
    }

    /** Points the app at a loopback port where nothing listens, until useServer(). */
    public static void serverDown() throws Exception {
        // Binding port 0 takes a free port, and closing the socket frees it again, so requests
        // sent there find nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("news.base_url", "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    public static void useServer() {
        System.setProperty("news.base_url", url);
    }

    /** Runs the main looper until the condition holds (answers arrive from network threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds.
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

    /** Types the account on the stand-in account screen the intent opens; returns its result. */
    public static Intent chooseAccount(Intent signInIntent, String email, String name) {
        assertEquals(SignInAccountActivity.class.getName(), signInIntent.getComponent().getClassName());
        SignInAccountActivity screen = Robolectric.buildActivity(SignInAccountActivity.class, signInIntent).setup().get();
        View root = screen.findViewById(android.R.id.content);
        ((EditText) root.findViewWithTag("email")).setText(email);
        ((EditText) root.findViewWithTag("name")).setText(name);
        root.findViewWithTag("signIn").performClick();
        return shadowOf(screen).getResultIntent();
    }

    /** Checks the like icon and the count shown beside it. */
    public static void assertLike(View like, int drawable, String count) {
        assertEquals(drawable, shadowOf(((ImageView) like).getDrawable()).getCreatedFromResId());
        // The count is the second child of the icon's parent, so the like layout must keep that
        // order.
        assertEquals(count, ((TextView) ((ViewGroup) like.getParent()).getChildAt(1)).getText().toString());
    }
}
