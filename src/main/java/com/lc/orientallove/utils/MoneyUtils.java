/*
 * Builds price and count text for TextViews. Prices are normalized to two decimals with BigDecimal
 * and prefixed with ¥. RelativeSizeSpan or ForegroundColorSpan is then set over ranges computed
 * from the string. Other helpers add strike-through, convert yuan to cents for WeChat Pay and cap
 * badge counts.
 */
package com.lc.orientallove.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.orientallove.R;

import java.math.BigDecimal;

/**
 * 金额的显示：货币符号、小数部分缩小，划线价，角标数字等。
 */
public class MoneyUtils {

    /** 两位小数，如 "12.5" 得到 "12.50"；不是数字时原样返回 */
    private static String twoDecimals(String price) {
        try {
            // HALF_UP rounding, e.g. "3.455" gives "3.46". toPlainString avoids exponent form, so
            // "1E+3" gives "1000.00".
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            // Any failure, including a null price or non-numeric text, returns the input
            // unchanged.
            return price;
        }
    }

    /** 把 text 里的 from 换成 to，如日期 "2024-03-05" 换成 "2024.03.05" */
    public static String ChangeLineToPoint(String text, String from, String to) {
        // Replaces every occurrence, not just the first.
        return text.replace(from, to);
    }

    /** 微信支付金额以分为单位，如 "12.50" 得到 1250 */
    public static long getWXPrice(String price) {
        // Moves the point two places, then rounds. For example, " 0.015 " becomes 1.5 and then 2.
        // Non-numeric text throws NumberFormatException to the caller.
        return new BigDecimal(price.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * "¥" 开头的价格：货币符号和小数部分按 proportion 缩小，如 "¥12.50" 中 "¥" 和 ".50" 变小。
     */
    public static SpannableString setSalemoney(String money, float proportion) {
        SpannableString span = new SpannableString(money);
        // Only the first character is shrunk, and only when it is ¥.
        if (money.startsWith("¥")) {
            span.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The first point found starts the shrunk range, which runs to the end. For "¥12.50" that
        // is indices 3 to 6, i.e. ".50".
        int point = money.indexOf('.');
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(proportion), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 价格显示为 "¥12.50"，符号和小数部分缩小 */
    public static CharSequence getYMoney2(String price) {
        // A null price shows as ¥0.00. A non-number such as "abc" shows as ¥abc; it has no point,
        // so only ¥ shrinks.
        return setSalemoney("¥" + twoDecimals(price == null ? "0" : price), 0.8f);
    }

    /** 同 getYMoney2，缩小比例为 proportion */
    public static CharSequence getYMoney3(String price, float proportion) {
        return setSalemoney("¥" + twoDecimals(price == null ? "0" : price), proportion);
    }

    /** text 中 [start, end) 一段按 proportion 缩放，如 "价格¥99" 中的 "价格¥" */
    public static SpannableString setLevel(String text, float proportion, int start, int end) {
        SpannableString span = new SpannableString(text);
        // end is clamped to the text length but start is not, so start must lie within the text
        // and not past end.
        span.setSpan(new RelativeSizeSpan(proportion), start, Math.min(end, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** 划线价 */
    public static void setLine(TextView textView) {
        // Flags are ORed in, so existing paint flags are kept and calling twice changes nothing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 去掉开头 start 个字符和结尾 fromEnd 个字符后，中间一段用颜色资源 colorRes，
     * 如 "还差3人" 取 (2, 1) 时 "3" 上色。
     */
    public static SpannableString setMiddleRedColor(Context context, String text, int start, int fromEnd, int colorRes) {
        SpannableString span = new SpannableString(text);
        // Colors [start, length - fromEnd). For "还差3人" (length 4), the arguments (2, 1) give [2,
        // 3).
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)),
                start, text.length() - fromEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** "需支付：12.00" 中冒号后的金额用主色 */
    public static SpannableString setMoney3(String text, Context context) {
        SpannableString span = new SpannableString(text);
        // Looks for the full-width colon '：' only. Text with an ASCII ':' stays uncolored.
        int colon = text.indexOf('：');
        if (colon >= 0) {
            // Uses the resource main color, not the stored theme color that ChangeUtils reads.
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                    colon + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 角标数字：0 及以下隐藏，超过 99 显示 "99+" */
    public static void setmessage(TextView textView, int number) {
        if (number <= 0) {
            textView.setVisibility(View.GONE);
            // Text is reset to "0" while the badge is hidden.
            textView.setText("0");
        } else {
            textView.setVisibility(View.VISIBLE);
            // E.g. 100 shows "99+" and 99 shows "99".
            textView.setText(number > 99 ? "99+" : String.valueOf(number));
        }
    }
}
