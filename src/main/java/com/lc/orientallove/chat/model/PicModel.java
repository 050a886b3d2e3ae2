/*
 * Wraps one path string, which stays null until assigned.
 */
package com.lc.orientallove.chat.model;

public class PicModel {
	public String path;
}
