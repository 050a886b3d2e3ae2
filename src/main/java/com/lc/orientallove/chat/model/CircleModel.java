/*
 * Empty model, so Gson would create it but fill nothing.
 */
package com.lc.orientallove.chat.model;

public class CircleModel {
}
