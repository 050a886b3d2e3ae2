// Stand-in for the maker's helper library (com.fenrilio.helper.http.note.HttpInlet): the path of a request, relative to its service prefix.
package com.fenrilio.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 接口路径，接在服务前缀之后 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpInlet {
    String value();
}
