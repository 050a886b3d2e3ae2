/*
 * Reply with a code, a message and a result holding one int invoice-type flag.
 */
package com.lc.orientallove.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    public int code;
    public String message;
    /**
     * Ties the field to the JSON key "result", so renaming the Java field keeps the mapping.
     */
    @SerializedName("result")
    public ResultBean result;

    public class ResultBean implements Serializable {

        public int is_added_value_tax;
    }
}
