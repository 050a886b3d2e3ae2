package com.lc.orientallove.entity;

import java.io.Serializable;

/**
 * Serializable pair of select and delete flags, both starting false.
 */
public class MyCarItem implements Serializable {
    //限制编译器自动生成序列版本号
    private static final long serialVersionUID = 1L;
    public boolean isSelect;
    public boolean isDelete;
}
