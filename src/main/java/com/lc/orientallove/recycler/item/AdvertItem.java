/*
 * List row that holds two independent lists of picture or video entries, both starting empty.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertItem extends Item implements Serializable {
    public List<AdvertItem.PicItem> list = new ArrayList<>();
    public List<AdvertItem.PicItem> pics = new ArrayList<>();

    /**
     * A non-static inner class, so each PicItem needs an enclosing AdvertItem instance.
     */
    public class PicItem implements Serializable {
        public String picUrl;
        public int position;
        public String videoUrl;
        public String video_snapshot;
    }
}
