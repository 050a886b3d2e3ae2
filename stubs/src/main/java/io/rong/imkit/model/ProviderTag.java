// Stand-in for RongCloud IMKit's io.rong.imkit.model.ProviderTag: says which message type an item provider draws.
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {

    Class<? extends MessageContent> messageContent();

    /** 是否显示已读状态（本替身没有已读回执，只记下）。 */
    boolean showReadState() default false;
}
