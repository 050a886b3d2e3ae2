/*
 * Banner row holding a ThemeBean list that starts empty.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoItem extends Item implements Serializable {
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
