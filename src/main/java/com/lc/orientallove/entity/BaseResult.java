/*
 * Generic response wrapper whose result takes the caller's type. Here code is a string, unlike the
 * int codes in the other responses.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

/**
 * 通用返回：code 为字符串（"0" 表示成功），result 为具体数据。
 */
public class BaseResult<T> implements Serializable {
    public String code;
    public String message;
    public T result;
}
