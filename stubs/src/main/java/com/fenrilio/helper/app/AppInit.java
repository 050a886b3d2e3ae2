// Stand-in for com.fenrilio.helper.app.AppInit of the maker's helper library (no registry serves it):
// the settings an AppApplication subclass declares on its class; AppApplication reads them in onCreate.
package com.fenrilio.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 应用初始化配置。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    /** 是否输出日志 */
    boolean log() default false;

    /** 是否收集崩溃日志 */
    boolean crash() default false;

    /** 应用目录名（存储卡上的根目录） */
    String name() default "app";

    /** 设计稿宽度（像素），界面按它等比缩放 */
    int width() default 720;

    /** 额外的缩放系数 */
    float scale() default 1.0F;
}
