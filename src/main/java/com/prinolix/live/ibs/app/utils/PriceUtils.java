/*
 * Formats a whole amount with dots between groups of three digits and a fixed ",00" suffix.
 */
package com.prinolix.live.ibs.app.utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PriceUtils {

    private PriceUtils() {
    }

    public static String priceWithDecimal(long price) {
        DecimalFormat formatter = new DecimalFormat("###,###,###,###");
        // This split assumes a comma as the grouping separator. Example: 1234567 formats as
        // "1,234,567" and is rebuilt as "1.234.567,00".
        List<String> numbers = Arrays.asList(formatter.format(price).split(","));
        Iterator<String> iterator = numbers.iterator();

        StringBuilder buffer = new StringBuilder();

        String numStr = iterator.next();
        buffer.append(numStr);
        while (iterator.hasNext()) {
            numStr = iterator.next();

            // Blank pieces are skipped so that no empty group gets a dot.
            if (!StringUtils.isBlank(numStr)) {
                buffer.append(".").append(numStr);
            }
        }
        return buffer.toString() + ",00";
    }
}
