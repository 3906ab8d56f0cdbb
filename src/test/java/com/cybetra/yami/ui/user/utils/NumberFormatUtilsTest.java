/*
 * Pins down three NumberFormatUtils methods on server strings: parseIntSafe, formatWanShort and
 * formatCountWithWan.
 */
package com.cybetra.yami.ui.user.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Server numbers as the order countdowns, room popularity and the bonus pool show them. */
public class NumberFormatUtilsTest {

    @Test
    public void countdownSecondsFromTheServerAreReadLeniently() {
        assertEquals(90, NumberFormatUtils.parseIntSafe("90"));
        // 12.9 gives 12, so the fraction is dropped, not rounded; null and non-numeric text give 0
        // rather than throwing.
        assertEquals(12, NumberFormatUtils.parseIntSafe("12.9"));
        assertEquals(0, NumberFormatUtils.parseIntSafe(null));
        assertEquals(0, NumberFormatUtils.parseIntSafe("soon"));
    }

    @Test
    public void roomPopularityIsShortenedToFlooredTenThousands() {
        // 123456 / 10000 = 12.3456, floored to one decimal as 12.3 with a w suffix; 9999, below
        // ten thousand, is returned unchanged.
        assertEquals("12.3w", NumberFormatUtils.formatWanShort("123456"));
        assertEquals("9999", NumberFormatUtils.formatWanShort("9999"));
    }

    @Test
    public void bonusPoolCountsInTenThousands() {
        // 12345678 / 10000 = 1234.5678 and 1234567 / 10000 = 123.4567; unlike formatWanShort these
        // round to one decimal (1,234.6 and 123.5), with grouping commas, and 12345 stays whole.
        assertEquals("1,234.6万", NumberFormatUtils.formatCountWithWan("12345678"));
        assertEquals("123.5万", NumberFormatUtils.formatCountWithWan("1234567"));
        assertEquals("12,345", NumberFormatUtils.formatCountWithWan("12345"));
    }
}
