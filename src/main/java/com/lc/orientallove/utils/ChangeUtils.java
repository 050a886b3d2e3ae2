/*
 * Colors views from theme colors stored in BasePreferences. Every public method except
 * setImageColorNew and setImageColorGray reads the stored main color, which falls back to
 * R.color.main_color. setImageColor also reads an icon color, and setViewBackground a gradient
 * color; each of these falls back to the main color. Blank or unparsable strings quietly become
 * the fallback, so callers never see a parse error. Drawables are built fresh on each call, with
 * radii and stroke widths converted from dp.
 */
package com.lc.orientallove.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;

/**
 * 按店铺配色（服务器下发，存在 BasePreferences 里）给控件上色；没有配色时用 R.color.main_color。
 */
public class ChangeUtils {

    /** 每次都取当前的存储，配色更新后立即生效 */
    private static BasePreferences preferences() {
        return new BasePreferences(null);
    }

    /**
     * Returns the parsed color, or defColor when color is blank or Color.parseColor rejects it.
     * For example, " #FF0000 " parses after trimming, while "red1" throws inside and falls back.
     */
    private static int parse(String color, int defColor) {
        try {
            if (!TextUtil.isNull(color)) {
                return Color.parseColor(color.trim());
            }
        } catch (IllegalArgumentException ignored) {
        }
        return defColor;
    }

    /** 主色 */
    private static int mainColor(View view) {
        // Stored main color first, app resource second. The stored value is read on every call.
        return parse(preferences().getMainTextColorString(), view.getResources().getColor(R.color.main_color));
    }

    private static float dp(View view, float dp) {
        // Multiplies by density with no rounding, e.g. 50 dp at density 3 gives 150.0; callers
        // cast or pass the float on.
        return dp * view.getResources().getDisplayMetrics().density;
    }

    /** 文字用主色；不是 TextView 的控件不变 */
    public static void setTextColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(mainColor(view));
        }
    }

    /** 图标着色：图标色，没有时用主色 */
    public static void setImageColor(ImageView imageView) {
        // Icon color falls back to the main color, which itself falls back to the resource color.
        int color = parse(preferences().getImageColor(), mainColor(imageView));
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    /** 图标着色为颜色资源 colorRes */
    public static void setImageColorNew(ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(imageView.getResources().getColor(colorRes)));
    }

    /** 图标着色为颜色值 color（未选中的灰色） */
    public static void setImageColorGray(ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    /** 圆角按钮底色：主色到渐变色，没有渐变色时为纯主色 */
    public static void setViewBackground(View view) {
        int main = mainColor(view);
        int end = parse(preferences().getJianbianColorString(), main);
        // Left-to-right gradient. With no gradient color, both stops equal the main color and the
        // fill is solid.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{main, end});
        // GradientDrawable limits the radius to half the shorter side, so a 50 dp radius gives
        // round pill ends on ordinary buttons.
        drawable.setCornerRadius(dp(view, 50));
        view.setBackground(drawable);
    }

    /** 镂空的圆角按钮：主色边框、主色文字 */
    public static void setViewBackgroundS(TextView view) {
        GradientDrawable drawable = new GradientDrawable();
        // Transparent fill, so only the border shows.
        drawable.setColor(Color.TRANSPARENT);
        // Stroke width is cast to int, so 1 dp at density 2.75 becomes 2 px.
        drawable.setStroke((int) dp(view, 1), mainColor(view));
        drawable.setCornerRadius(dp(view, 50));
        view.setBackground(drawable);
        view.setTextColor(mainColor(view));
    }

    /** 背景为主色 */
    public static void setViewColor(View view) {
        view.setBackgroundColor(mainColor(view));
    }

    /** 主色的圆角边框，宽 width dp（标签） */
    public static void setstroke(View view, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        // width dp is truncated to px, e.g. 1 dp at density 1.5 gives 1 px.
        drawable.setStroke((int) dp(view, width), mainColor(view));
        // A small 2 dp radius, unlike the 50 dp pill buttons above.
        drawable.setCornerRadius(dp(view, 2));
        view.setBackground(drawable);
    }
}
