package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.GoodDeatilsComentItem;
import com.lc.orientallove.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's evaluations; each Evaluate entry pairs a time item and a comment item with
 * the goods entry.
 */
public class MyEvaluateInfo implements Serializable {


    public List<Evaluate> list = new ArrayList<>();
    public int total;
    public int current_page;
    public int code;
    public String message;
    public int per_page;

    /**
     * Inner and Serializable, so serializing it also writes its enclosing MyEvaluateInfo.
     */
    public class Evaluate implements Serializable {
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public GoodItem goodItem;


    }


}
