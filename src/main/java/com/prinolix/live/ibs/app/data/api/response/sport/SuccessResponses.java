/*
 * Plain status and message reply used by device registration, password reset and many insert
 * calls.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

public final class SuccessResponses {
	public final String status;
	public final String message;

	public SuccessResponses(String status, String message) {
		this.status = status;
		this.message = message;
	}
}
