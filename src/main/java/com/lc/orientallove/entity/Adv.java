/*
 * Serializable type with no fields or methods.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class Adv implements Serializable {
}
