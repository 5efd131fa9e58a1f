/*
 * Gson target for an error body; message is also filled from a "messages" key.
 */
package com.prinolix.live.ibs.app.network;

import com.google.gson.annotations.SerializedName;

public class RestError {
  @SerializedName("status")
  public String status;

  @SerializedName(value = "message", alternate = { "messages" })
  public String message;
}
