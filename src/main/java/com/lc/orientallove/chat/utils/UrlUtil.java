/*
 * Splits a URL string into its base part and a map of query parameters.
 */
package com.lc.orientallove.chat.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {


    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;
    }


    public static UrlEntity parse(String url) {
        try {
            UrlEntity entity = new UrlEntity();
            // Null or blank input returns an empty entity whose baseUrl and params are both null,
            // not a null result.
            if (url == null) {
                return entity;
            }
            url = url.trim();
            if (url.equals("")) {
                return entity;
            }

            // Every '?' is a split point, but only the text between the first and second '?' is
            // read as the query, so "a?x=1?y=2" yields params {x=1}.
            String[] split = url.split("\\?");

            entity.baseUrl = split[0];

            // A URL with no query returns with params left null rather than an empty map.
            if (split.length == 1) {
                return entity;
            }

            String[] urlSplitArr = split[1].split("&");

            entity.params = new HashMap<>();

            for (String ps : urlSplitArr) {
                // The limit of -1 keeps a trailing empty value, so "k=" maps k to "". A pair with
                // no '=' has no index 1, which throws and makes the method return null. With
                // duplicate keys, the last one wins.
                String[] param = ps.split("=", -1);
                entity.params.put(param[0], param[1]);
            }
            return entity;
        } catch (Exception e) {
            return null;
        }
    }


}
