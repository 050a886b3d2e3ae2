package com.lc.orientallove.utils;

import com.google.gson.Gson;

/**
 * JSON 与实体类之间的转换（Gson，字段名即 JSON 键名）。
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /** 格式不对时抛出 Gson 的异常，由调用方处理 */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
