/*
 * Wraps the UserData returned by the login, sign-in, registration, profile and user-lookup calls.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;

public final class AuthenticateResponse {
	public final UserData value;

	public AuthenticateResponse(UserData value) {
		this.value = value;
	}
}
