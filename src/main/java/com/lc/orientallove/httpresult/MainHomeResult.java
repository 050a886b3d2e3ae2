/*
 * Home screen data nested under data (not result): banner and ad lists plus a hot information
 * list. All three lists start null.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.entity.InformationItem;

import java.util.List;

/**
 * @ClassName MainHomeResult
 * @Description 主页数据result
 */
public class MainHomeResult extends BaseDataResult {

    public HomeResultData data;

    public class HomeResultData{
        public List<BannerItem> banner;
        public List<BannerItem> adv;
        public List<InformationItem> hot_list;
    }
}
