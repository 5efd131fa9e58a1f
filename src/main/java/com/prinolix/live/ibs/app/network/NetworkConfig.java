/*
 * Holds the shared OkHttp settings: where the disk cache lives and how big it may grow, the read
 * and write timeouts, and an interceptor that gives requests a default User-Agent. NetworkModule
 * reads these values when it builds its client, so a change here applies to every call made
 * through that client.
 */
package com.prinolix.live.ibs.app.network;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class NetworkConfig {
  static final String CACHE_DIRECTORY_NAME = "okhttp-cache";
  /**
   * 50 × 1024 × 1024 = 52,428,800 bytes; the L suffix makes the product a long.
   */
  static final long CACHE_SIZE_IN_BYTE = 50 * 1024 * 1024L;
  /**
   * Produces "com.prinolix.live.ibs.app-Android/1.0.0(5)". Locale.ENGLISH keeps the %d digits ASCII on
   * any device locale.
   */
  static final String USER_AGENT = String.format(Locale.ENGLISH, "%s-Android/%s(%d)", "com.prinolix.live.ibs.app",
      "1.0.0", 5);
  /**
   * 30 s becomes 30,000 ms and the write timeout below becomes 60,000 ms; both fit in an int, so
   * the cast loses nothing.
   */
  static final int READ_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(30);
  static final int WRITE_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(60);
  static final Interceptor HEADERS = new Interceptor() {
    @Override public Response intercept(Chain chain) throws IOException {
      String userAgent = chain.request().header("User-Agent");
      Response response;
      // A User-Agent the caller already set passes through unchanged; USER_AGENT is added only
      // when StringUtils.isBlank reports the header as blank.
      if (StringUtils.isBlank(userAgent)) {
        Request newRequest = chain.request().newBuilder().addHeader("User-Agent", USER_AGENT).build();
        response = chain.proceed(newRequest);
      } else {
        response = chain.proceed(chain.request());
      }
      return response;
    }
  };

  private NetworkConfig() {
  }

  /**
   * Puts the OkHttp disk cache in a subfolder called name under the app's cache directory, limited
   * to maxSize bytes.
   */
  public static Cache createCache(Context context, String name, long maxSize) {
    File file = new File(context.getCacheDir(), name);
    return new Cache(file, maxSize);
  }
}
