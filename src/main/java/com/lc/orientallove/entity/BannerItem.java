/*
 * Serializable banner record with an integer id and type, plus title, content and file strings.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class BannerItem implements Serializable {
    public int adv_id;
    public String content;
    public String file;
    public String title;
    public int type;
}
