package com.lordatec.common.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Money is shown with at most two decimals, rounded half up; "元" is the unit.
 */
public class MathsUtilsTest {

    @Test
    public void moneyText() {
        assertEquals("12.5元", MathsUtils.formatMoney(12.5));
        assertEquals("0元", MathsUtils.formatMoney(0));
        assertEquals("3", MathsUtils.formatMoneyWithoutUnit(3.0));
        assertEquals("2.35", MathsUtils.formatMoneyWithoutUnit(2.345));
        // 0.1 + 0.2 is 0.30000000000000004 in binary
        assertEquals("0.3", MathsUtils.formatMoneyWithoutUnit(0.1 + 0.2));
    }

    @Test
    public void totalParsedBackHoldsWholeCents() {
        // PayModel.formatTotalPrice: the total is replaced by its formatted value
        assertEquals(16.67, StringUtils.forDouble(MathsUtils.formatMoneyWithoutUnit(50 / 3.0), 0), 0);
        assertEquals(-1, StringUtils.forDouble("8.5折", -1), 0);
    }

    @Test
    public void discountTenthsAreCutNotRounded() {
        assertEquals(7, MathsUtils.doubleToInt(0.7 * 10));
        assertEquals(8, MathsUtils.doubleToInt(0.85 * 10));
        assertEquals(30.123457, MathsUtils.retainDecimal(30.1234567, 6), 0);
    }
}
