/*
 * Registration notice text: result is a list of entries, each with one web_content string.
 */
package com.lc.orientallove.httpresult;

import java.util.List;

/**
 * @ClassName RegistIntroduceResult
 * @Description 注册须知
 */
public class RegistIntroduceResult extends BaseDataResult {

    public List<WebContent>result;

    public class WebContent{

        /**
         * Starts as "", so a read yields an empty string rather than null.
         */
        public String web_content = "";
    }
}
