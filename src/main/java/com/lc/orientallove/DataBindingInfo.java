/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.lc.orientallove;

public class DataBindingInfo {

}
