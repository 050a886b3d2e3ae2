// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag: names a message type and says whether it is stored/counted.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** 不存储、不计数 */
    int NONE = 0;
    /** 存入本地会话 */
    int ISPERSISTED = 1;
    /** 计入未读数 */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED;
}
