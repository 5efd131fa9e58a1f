package com.prinolix.live.ibs.app.data;

/**
 * Base URLs of the servers the app talks to. Each one is read from a system property on every
 * request, so a test or a run can point the app elsewhere without rebuilding it. Both default to
 * the stand-in server on this machine.
 */
public enum Endpoint implements retrofit.Endpoint {
  /**
   * The app's own backend (main and multipart adapters).
   */
  PRODUCTION("ibs.api.url"),
  /**
   * The shipping-cost and geocoding APIs (the Ongkir adapter).
   */
  ONGKIR("ibs.ongkir.url");

  static final String DEFAULT_URL = "http://127.0.0.1:8765";

  private final String property;

  Endpoint(String property) {
    this.property = property;
  }

  @Override
  public String getUrl() {
    return System.getProperty(property, DEFAULT_URL);
  }

  @Override
  public String getName() {
    return name();
  }
}
