// Stand-in for the maker's helper library (com.fenrilio.helper.http.note.HttpFinish): a type-level flag read by nothing in the tree.
package com.fenrilio.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpFinish {
    boolean value();
}
