/*
 * Maps this app's layout resources to their generated data-binding classes for the androidx data
 * binding runtime. getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching BindingImpl;
 * layouts not in the table get null. getLayoutId goes the other way, from a tag string to a
 * resource id, convertBrIdToString names binding variable ids, and collectDependencies supplies
 * the base-adapters mapper. All lookup tables are static and filled once in static initialisers,
 * so instances carry no state.
 */
package com.lc.orientallove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.orientallove.databinding.ActivityAddMemberLayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityCircleDistributeBindingImpl;
import com.lc.orientallove.databinding.ActivityConversationSettingBindingImpl;
import com.lc.orientallove.databinding.ActivityCreateGroupBindingImpl;
import com.lc.orientallove.databinding.ActivityCreateMeetingBindingImpl;
import com.lc.orientallove.databinding.ActivityGroupMembersBindingImpl;
import com.lc.orientallove.databinding.ActivityGroupQrcodeBindingImpl;
import com.lc.orientallove.databinding.ActivityGroupSetPositionBindingImpl;
import com.lc.orientallove.databinding.ActivityGroupVoteBindingImpl;
import com.lc.orientallove.databinding.ActivityGroupVoteDetailBindingImpl;
import com.lc.orientallove.databinding.ActivityJoinerSelectBindingImpl;
import com.lc.orientallove.databinding.ActivityMyApplyBindingImpl;
import com.lc.orientallove.databinding.ActivityMyCircleBindingImpl;
import com.lc.orientallove.databinding.ActivityMyGroupListBindingImpl;
import com.lc.orientallove.databinding.ActivityMyInformationBindingImpl;
import com.lc.orientallove.databinding.ActivityOpenDoorLayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityRegistLayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityRegister1LayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityRegister2LayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityRegister3LayoutBindingImpl;
import com.lc.orientallove.databinding.ActivityShouyinVipLayoutBindingImpl;
import com.lc.orientallove.databinding.ActivitySignBindingImpl;
import com.lc.orientallove.databinding.FragmentWebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles 23 layouts. Each one appears four times: as a local-id constant, as an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, as a switch case in getDataBinder and as a tag entry in
 * InnerLayoutIdLookup. These four must stay consistent for that layout to bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 23 and none equals 0. SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats a local id of 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDMEMBERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEDISTRIBUTE = 2;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSETTING = 3;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 4;

  private static final int LAYOUT_ACTIVITYCREATEMEETING = 5;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 6;

  private static final int LAYOUT_ACTIVITYGROUPQRCODE = 7;

  private static final int LAYOUT_ACTIVITYGROUPSETPOSITION = 8;

  private static final int LAYOUT_ACTIVITYGROUPVOTE = 9;

  private static final int LAYOUT_ACTIVITYGROUPVOTEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYJOINERSELECT = 11;

  private static final int LAYOUT_ACTIVITYMYAPPLY = 12;

  private static final int LAYOUT_ACTIVITYMYCIRCLE = 13;

  private static final int LAYOUT_ACTIVITYMYGROUPLIST = 14;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 15;

  private static final int LAYOUT_ACTIVITYOPENDOORLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYREGISTLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYREGISTER1LAYOUT = 18;

  private static final int LAYOUT_ACTIVITYREGISTER2LAYOUT = 19;

  private static final int LAYOUT_ACTIVITYREGISTER3LAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSHOUYINVIPLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYSIGN = 22;

  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 23;

  /**
   * Maps each R.layout resource id to its local id; the capacity of 23 matches the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_add_member_layout, LAYOUT_ACTIVITYADDMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_circle_distribute, LAYOUT_ACTIVITYCIRCLEDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_conversation_setting, LAYOUT_ACTIVITYCONVERSATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_create_meeting, LAYOUT_ACTIVITYCREATEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_group_qrcode, LAYOUT_ACTIVITYGROUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_group_set_position, LAYOUT_ACTIVITYGROUPSETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_group_vote, LAYOUT_ACTIVITYGROUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_group_vote_detail, LAYOUT_ACTIVITYGROUPVOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_joiner_select, LAYOUT_ACTIVITYJOINERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_my_apply, LAYOUT_ACTIVITYMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_my_circle, LAYOUT_ACTIVITYMYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_my_group_list, LAYOUT_ACTIVITYMYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_my_information, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_open_door_layout, LAYOUT_ACTIVITYOPENDOORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_regist_layout, LAYOUT_ACTIVITYREGISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_register1_layout, LAYOUT_ACTIVITYREGISTER1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_register2_layout, LAYOUT_ACTIVITYREGISTER2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_register3_layout, LAYOUT_ACTIVITYREGISTER3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_shouyin_vip_layout, LAYOUT_ACTIVITYSHOUYINVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.orientallove.R.layout.fragment_webview_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table, get returns 0, the check below fails and the method returns
    // null. Example: R.layout.activity_sign maps to 22, which passes the check and selects the
    // LAYOUT_ACTIVITYSIGN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in the table must carry a tag on its root view. A null tag is raised as a
      // RuntimeException rather than falling through to a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag "layout/<layout name>_0" and constructs that
        // layout's BindingImpl with the given component and view. Any other tag on a known layout
        // throws IllegalArgumentException naming the layout and the tag received. These tags are
        // the same strings used as keys in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYADDMEMBERLAYOUT: {
          if ("layout/activity_add_member_layout_0".equals(tag)) {
            return new ActivityAddMemberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDISTRIBUTE: {
          if ("layout/activity_circle_distribute_0".equals(tag)) {
            return new ActivityCircleDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONSETTING: {
          if ("layout/activity_conversation_setting_0".equals(tag)) {
            return new ActivityConversationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMEETING: {
          if ("layout/activity_create_meeting_0".equals(tag)) {
            return new ActivityCreateMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERS: {
          if ("layout/activity_group_members_0".equals(tag)) {
            return new ActivityGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPQRCODE: {
          if ("layout/activity_group_qrcode_0".equals(tag)) {
            return new ActivityGroupQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSETPOSITION: {
          if ("layout/activity_group_set_position_0".equals(tag)) {
            return new ActivityGroupSetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_set_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPVOTE: {
          if ("layout/activity_group_vote_0".equals(tag)) {
            return new ActivityGroupVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPVOTEDETAIL: {
          if ("layout/activity_group_vote_detail_0".equals(tag)) {
            return new ActivityGroupVoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_vote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINERSELECT: {
          if ("layout/activity_joiner_select_0".equals(tag)) {
            return new ActivityJoinerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joiner_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPLY: {
          if ("layout/activity_my_apply_0".equals(tag)) {
            return new ActivityMyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCIRCLE: {
          if ("layout/activity_my_circle_0".equals(tag)) {
            return new ActivityMyCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGROUPLIST: {
          if ("layout/activity_my_group_list_0".equals(tag)) {
            return new ActivityMyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATION: {
          if ("layout/activity_my_information_0".equals(tag)) {
            return new ActivityMyInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENDOORLAYOUT: {
          if ("layout/activity_open_door_layout_0".equals(tag)) {
            return new ActivityOpenDoorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_door_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTLAYOUT: {
          if ("layout/activity_regist_layout_0".equals(tag)) {
            return new ActivityRegistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER1LAYOUT: {
          if ("layout/activity_register1_layout_0".equals(tag)) {
            return new ActivityRegister1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER2LAYOUT: {
          if ("layout/activity_register2_layout_0".equals(tag)) {
            return new ActivityRegister2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER3LAYOUT: {
          if ("layout/activity_register3_layout_0".equals(tag)) {
            return new ActivityRegister3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOUYINVIPLAYOUT: {
          if ("layout/activity_shouyin_vip_layout_0".equals(tag)) {
            return new ActivityShouyinVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shouyin_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        // The only fragment layout in the table; it follows the same exact-tag rule as the
        // activity cases above.
        case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
          if ("layout/fragment_webview_layout_0".equals(tag)) {
            return new FragmentWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, because every local id from 1 to
    // 23 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings that span several root views; null or empty input returns null before
    // any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so a known layout whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout, including the 23 known ones with a tagged
      // first view, this method ends by returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a tag such as "layout/activity_sign_0" to R.layout.activity_sign.
    // HashMap.get returns null for a missing key, and the ternary maps that to 0 instead of
    // unboxing null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding a single base-adapters mapper from the androidx data
    // binding library; the capacity of 1 matches that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built on first use of InnerBrLookup, not when
   * the outer class loads; InnerLayoutIdLookup works the same way.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch in getDataBinder checks, each mapped to the
     * layout id that INTERNAL_LAYOUT_ID_LOOKUP also holds. The 23 is an initial capacity, not a
     * limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_add_member_layout_0", com.lc.orientallove.R.layout.activity_add_member_layout);
      sKeys.put("layout/activity_circle_distribute_0", com.lc.orientallove.R.layout.activity_circle_distribute);
      sKeys.put("layout/activity_conversation_setting_0", com.lc.orientallove.R.layout.activity_conversation_setting);
      sKeys.put("layout/activity_create_group_0", com.lc.orientallove.R.layout.activity_create_group);
      sKeys.put("layout/activity_create_meeting_0", com.lc.orientallove.R.layout.activity_create_meeting);
      sKeys.put("layout/activity_group_members_0", com.lc.orientallove.R.layout.activity_group_members);
      sKeys.put("layout/activity_group_qrcode_0", com.lc.orientallove.R.layout.activity_group_qrcode);
      sKeys.put("layout/activity_group_set_position_0", com.lc.orientallove.R.layout.activity_group_set_position);
      sKeys.put("layout/activity_group_vote_0", com.lc.orientallove.R.layout.activity_group_vote);
      sKeys.put("layout/activity_group_vote_detail_0", com.lc.orientallove.R.layout.activity_group_vote_detail);
      sKeys.put("layout/activity_joiner_select_0", com.lc.orientallove.R.layout.activity_joiner_select);
      sKeys.put("layout/activity_my_apply_0", com.lc.orientallove.R.layout.activity_my_apply);
      sKeys.put("layout/activity_my_circle_0", com.lc.orientallove.R.layout.activity_my_circle);
      sKeys.put("layout/activity_my_group_list_0", com.lc.orientallove.R.layout.activity_my_group_list);
      sKeys.put("layout/activity_my_information_0", com.lc.orientallove.R.layout.activity_my_information);
      sKeys.put("layout/activity_open_door_layout_0", com.lc.orientallove.R.layout.activity_open_door_layout);
      sKeys.put("layout/activity_regist_layout_0", com.lc.orientallove.R.layout.activity_regist_layout);
      sKeys.put("layout/activity_register1_layout_0", com.lc.orientallove.R.layout.activity_register1_layout);
      sKeys.put("layout/activity_register2_layout_0", com.lc.orientallove.R.layout.activity_register2_layout);
      sKeys.put("layout/activity_register3_layout_0", com.lc.orientallove.R.layout.activity_register3_layout);
      sKeys.put("layout/activity_shouyin_vip_layout_0", com.lc.orientallove.R.layout.activity_shouyin_vip_layout);
      sKeys.put("layout/activity_sign_0", com.lc.orientallove.R.layout.activity_sign);
      sKeys.put("layout/fragment_webview_layout_0", com.lc.orientallove.R.layout.fragment_webview_layout);
    }
  }
}
