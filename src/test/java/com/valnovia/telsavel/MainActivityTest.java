/*
 * Robolectric tests that launch MainActivity to check its splash background, then run the
 * WebpageTimer module that MainApplication registers against a local HTTP server, turning each
 * promise outcome into a comparable value.
 */
package com.valnovia.telsavel;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sun.net.httpserver.HttpServer;
import com.telsavel.WebpageTimer;

import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsBootSplash() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GradientDrawable splash = (GradientDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(0xFF2E7D32, splash.getColor().getDefaultColor());
    }

    @Test
    public void webpageTimerAnswers() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Depends on the timer being the first module of the first package.
        WebpageTimer timer = (WebpageTimer) app.getPackages().get(0)
                .createNativeModules(new ReactApplicationContext()).get(0);
        // Port 0 lets the system choose a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Length 0 sends a chunked body of 64 MiB (1 << 26 bytes).
        server.createContext("/ok", e -> { e.sendResponseHeaders(200, 0); e.getResponseBody().write(new byte[1 << 26]); e.close(); });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        assertEquals(0, answer(timer, base + "/ok"));
        assertEquals(0, answer(timer, base + "/ok"));
        // An unregistered path answers 404, which must reject with message "rejected".
        assertEquals("rejected", answer(timer, base + "/missing"));
        server.stop(0);
        // With the server stopped the connection fails, which must also reject.
        assertEquals("rejected", answer(timer, base + "/ok"));
    }

    private static Object answer(WebpageTimer timer, String url) throws Exception {
        CompletableFuture<Object> got = new CompletableFuture<>();
        timer.testWebpage(url, 5, new Promise() {
            public void resolve(Object value) { got.complete(value); }
            // Completes with the message, not the code, so assertions compare message text.
            public void reject(String code, String message) { got.complete(message); }
        });
        // Waits at most ten seconds; a timeout throws and fails the test.
        return got.get(10, TimeUnit.SECONDS);
    }
}
