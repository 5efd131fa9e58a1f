/*
 * Stand-in for Vitamio's io.vov.vitamio.utils.StringUtils (Vitamio is not to be had here).
 */
package io.vov.vitamio.utils;

import java.util.Iterator;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The elements' String.valueOf joined by the separator: ["3", "7"] and ", " give "3, 7". A null
     * or empty Iterable gives "".
     */
    public static String join(Iterable<?> elements, CharSequence separator) {
        if (elements == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = elements.iterator();
        while (iterator.hasNext()) {
            builder.append(String.valueOf(iterator.next()));
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }
}
