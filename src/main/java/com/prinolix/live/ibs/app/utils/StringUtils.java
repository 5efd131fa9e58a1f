package com.prinolix.live.ibs.app.utils;

import android.util.Patterns;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, the empty string and whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the address against Android's e-mail pattern; surrounding spaces make it invalid.
     */
    public static boolean isValidEmailAddress(String email) {
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Joins the items in order with the separator between them, for example ["a", "b"] with ", "
     * gives "a, b". An empty list gives "".
     */
    public static String joinListString(List<String> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
