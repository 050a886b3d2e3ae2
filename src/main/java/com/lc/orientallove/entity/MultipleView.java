/*
 * Serializable pair of a name and an integer position.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class MultipleView implements Serializable {
    public String name;
    public int position;
}
