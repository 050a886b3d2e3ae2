/*
 * Pins three utility rules: converting WeChat Pay amounts from yuan strings to integer fen,
 * normalizing, validating and masking phone numbers, and parsing a picker time slot to its start
 * time.
 */
package com.lc.orientallove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MoneyPhoneRulesTest {

    @Test
    public void wechatAmountIsInFen() {
        assertEquals(1250, MoneyUtils.getWXPrice("12.50"));
        assertEquals(10, MoneyUtils.getWXPrice("0.1"));
        // The input is trimmed first. 0.005 yuan is half a fen and gives 1, so the conversion does
        // not truncate toward zero.
        assertEquals(1, MoneyUtils.getWXPrice(" 0.005 "));
    }

    @Test
    public void phoneRules() {
        assertEquals("13800138000", PhoneUtils.formatPhoneNum("+86 138-0013-8000"));
        assertEquals("13800138000", PhoneUtils.formatPhoneNum("8613800138000"));
        assertTrue(PhoneUtils.checkPhone(PhoneUtils.formatPhoneNum("138 0013 8000")));
        // This number has a valid length but starts with 12, and the check rejects it.
        assertFalse(PhoneUtils.checkPhone("12800138000"));
        assertEquals("138****8000", PhoneUtils.getAsteriskPhone("13800138000"));
    }

    @Test
    public void pickerSlotTextParsesToItsStart() throws Exception {
        // PickerViewTool 拼出的是 "日期 HH:mm-"，结尾多一个横线
        long slot = DateTimeUtils.getStringLongTime("2030-03-05 08:00-");
        assertEquals(DateTimeUtils.getStringLongTime("2030-03-05 08:00"), slot);
        assertTrue(slot > DateTimeUtils.getNowLongTime());
    }
}
