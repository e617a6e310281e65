/*
 * Times an HTTP request to a URL and reports the result to JavaScript through a promise. Each call
 * is handed to a two-thread pool, which builds an OkHttp client with a whole-call timeout in
 * seconds and enqueues the request. The callback resolves with elapsed seconds on a 2xx response
 * and rejects otherwise.
 */
package com.telsavel;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebpageTimer extends ReactContextBaseJavaModule {

  public WebpageTimer(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "WebpageTimer";
  }

  /**
   * Shared by all calls; its threads only build and enqueue, since OkHttp runs the request on its
   * own threads.
   */
  final ExecutorService executorService = Executors.newFixedThreadPool(2);

  @ReactMethod
  public void testWebpage(String url, int timeout, final Promise promise) {
    executorService.execute(() -> {
      Request request = new Request.Builder().url(url).build();
      // The start is taken before the client is built, so building time is counted too.
      final long startTime = System.currentTimeMillis();
      OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.SECONDS).build();

      client.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          // Network errors and timeouts reject with the same code and message.
          promise.reject("1", "rejected");
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
          if (response.isSuccessful()) {

            // elapsed time in whole seconds
            // Integer division truncates, so 1999 ms resolves as 1.
            promise.resolve(clampToInt(System.currentTimeMillis() - startTime) / 1000);

          } else {
            promise.reject("1", "rejected");
          }
          // Closing releases the response body and its connection.
          response.close();
        }
      });
    });
  }

  // clamps the value to the int range instead of overflowing
  final int clampToInt(long value) {
    // The cast changes any value outside the int range; for example, 3,000,000,000 does not
    // survive the round trip, so it becomes MAX_VALUE.
    if ((int)value != value) {
      if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
      else return Integer.MIN_VALUE;
    }
    return (int)value;
  }
}
