/*
 * A name with a select flag that starts false.
 */
package com.lc.orientallove.chat.model;

public class JoinerModel {
	public String name;
	public boolean select;
}
