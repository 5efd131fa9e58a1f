/*
 * Stand-in for Google sign-in (Google Play services' sign-in is not to be had here): the screen
 * GoogleLoginDelegate starts. The person enters the account's name, email and photo URL and
 * confirms; the screen returns RESULT_OK with the account and a token it made for it.
 */
package com.prinolix.live.ibs.app.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.UUID;

/**
 * Views are built in code. With extra "extra_disconnect" true it signs out (forgets the tokens it
 * made) and finishes with RESULT_CANCELED at once.
 */
public class GoogleLoginActivity extends Activity {
  private static final String EXTRA_DISCONNECT = "extra_disconnect";
  private static final String EXTRA_ACCESS_TOKEN = "extra_access_token";
  private static final String EXTRA_NAME = "nama";
  private static final String EXTRA_PHOTO = "photo";
  private static final String EXTRA_EMAIL = "email";

  /**
   * Its own file: one token per account email, kept until sign-out.
   */
  private static final String PREFERENCES_NAME = "google_sign_in";

  private EditText nameInput;
  private EditText emailInput;
  private EditText photoInput;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent().getBooleanExtra(EXTRA_DISCONNECT, false)) {
      signInPreferences().edit().clear().apply();
      setResult(RESULT_CANCELED);
      finish();
      return;
    }

    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(padding, padding, padding, padding);

    TextView title = new TextView(this);
    title.setText("Sign in with Google");
    root.addView(title);

    nameInput = addInput(root, "Name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    emailInput = addInput(root, "Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    photoInput = addInput(root, "Photo URL", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);

    Button signInButton = new Button(this);
    signInButton.setText("Sign in");
    signInButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSignInClick();
      }
    });
    root.addView(signInButton);

    setContentView(root);
  }

  private EditText addInput(LinearLayout root, String hint, int inputType) {
    EditText input = new EditText(this);
    input.setHint(hint);
    input.setSingleLine(true);
    input.setInputType(inputType);
    root.addView(input);
    return input;
  }

  /**
   * A blank email is refused on the screen; otherwise the account (values trimmed) is returned
   * with its token.
   */
  private void onSignInClick() {
    String email = emailInput.getText().toString().trim();
    if (email.isEmpty()) {
      emailInput.setError("Email is required");
      emailInput.requestFocus();
      return;
    }
    Intent data = new Intent();
    data.putExtra(EXTRA_ACCESS_TOKEN, tokenFor(email));
    data.putExtra(EXTRA_NAME, nameInput.getText().toString().trim());
    data.putExtra(EXTRA_PHOTO, photoInput.getText().toString().trim());
    data.putExtra(EXTRA_EMAIL, email);
    setResult(RESULT_OK, data);
    finish();
  }

  /**
   * The account's token: made on its first sign-in and kept until sign-out.
   */
  private String tokenFor(String email) {
    SharedPreferences preferences = signInPreferences();
    String key = "token_" + email.toLowerCase(Locale.ROOT);
    String token = preferences.getString(key, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      preferences.edit().putString(key, token).apply();
    }
    return token;
  }

  private SharedPreferences signInPreferences() {
    return getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }
}
