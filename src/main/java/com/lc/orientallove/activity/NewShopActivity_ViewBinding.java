/*
 * Wires a NewShopActivity to the views of its layout. The two-argument constructor looks up each
 * required view by id, casts it to the widget type the matching field expects, and stores it on
 * the target. For each clickable view it installs a DebouncingOnClickListener that forwards to the
 * single target.onClick. Each view that gets a listener is also kept in one of this class's own
 * view fields, so that unbind can detach it later. unbind releases everything once and throws
 * IllegalStateException if it is called again.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.orientallove.R;
import com.lc.orientallove.view.BezierAnim;
import com.lc.orientallove.view.JudgeNestedScrollView;
import com.lc.orientallove.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds two kinds of references, the bound activity and the views that carry listeners, and unbind
 * drops both.
 */
public class NewShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call detects that the bindings are
   * already released.
   */
  private NewShopActivity target;

  /**
   * Each view field below keeps a view that was given a click listener, only so unbind can remove
   * that listener; views bound just for display have no field here.
   */
  private View view7f090a31;

  private View view7f090a35;

  private View view7f090a33;

  private View view7f090a30;

  private View view7f090a44;

  private View view7f090a42;

  private View view7f090a45;

  private View view7f090a43;

  private View view7f090a29;

  private View view7f090a2c;

  private View view7f090a27;

  private View view7f090a37;

  private View view7f090a2d;

  private View view7f090a3d;

  private View view7f090a3e;

  private View view7f090a47;

  private View view7f090a32;

  /**
   * Holds the one clickable view that has no matching field on the target activity.
   */
  private View view7f090a3f;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's window can be
   * found; the content view must already be set, or the required lookups fail.
   */
  public NewShopActivity_ViewBinding(NewShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a wrong widget type fails with an exception
   * whose message includes the quoted description string, so a layout change shows up at bind time
   * instead of later as a null field.
   */
  public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, carrying it from its lookup through its cast to its listener
    // registration.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, which fits views that need
    // no listener.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
    target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
    target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
    target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);

    target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
    target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
    target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same view can be cast
    // into the target field, stored here for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
    target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
    view7f090a31 = view;
    // The debouncing listener ignores a click that arrives while an earlier click through such a
    // listener is still pending, so a quick double tap reaches onClick once; the handler gets the
    // tapped view and must tell the sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search, more and classify views below follow the same pattern: required lookup, cast,
    // storage for unbind, then a forwarding listener.
    view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
    target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
    view7f090a35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups do not depend on each other, so a display-only view can sit between clickable ones
    // without changing the result.
    target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
    target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
    view7f090a33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
    target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
    view7f090a30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The home, all, news and dynamic tab views each get their own listener, but all four forward
    // to the same target.onClick.
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
    view7f090a44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast, so any widget type at this id satisfies the binding.
    target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
    target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
    view7f090a43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These views get no listeners, so they are set on the target but not recorded for unbind.
    target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
    target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);

    target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
    target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);


    // The next three clickable views in the all-good area use the same lookup, cast and forwarding
    // steps as the header views.
    view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
    target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
    view7f090a29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
    target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
    target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
    view7f090a27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
    // Only the RecyclerView widgets are bound here; no adapter or layout manager is set in this
    // class.
    target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
    // The view at this id must be a MyRecyclerview or a subclass of it, or the cast step fails.
    target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);



    // The bottom bar is clickable itself, while its number, price and comment text views below are
    // bound for display only.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
    target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
    view7f090a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
    // The view at this id must be the custom BezierAnim type.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
    // The add-to-car control is clickable; its count text and image are bound separately as
    // display-only views.
    view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
    target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
    target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
    view7f090a3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
    // These two lookups keep plain View references, so no type check is applied to them.
    target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
    target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
    view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
    target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
    view7f090a47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
    // Last clickable view that also has a field on the target.
    view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
    target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
    view7f090a32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);


    // Assigns the target's own view field; it is separate from the local view variable used for
    // the listener setup.
    target.view= Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rl_search= Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);


    // This view's description names only the method, so the target gets no field; the view is kept
    // only in view7f090a3f so its listener can still be removed.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
    view7f090a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  /**
   * Releases the bindings once; the order is to clear the target reference, then the target's
   * fields, then each listener.
   */
  @Override
  public void unbind() {
    NewShopActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so the view tree is not
    // kept alive through the activity object.
    target.cl = null;
    target.smartRefreshLayout = null;
    target.smartRefreshLayoutNew = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.mShopTitleImage = null;
    target.mShopTitleLogo = null;
    target.mShopTitleShopname = null;
    target.mShopTitleShoptype = null;
    target.mShopTitleCollection = null;
    target.mShopTitleBg = null;
    target.collectionnumber = null;
    target.mShopDetailFinish = null;
    target.mShopDetailSearch = null;
    target.tab = null;
    target.mShopDetailMore = null;
    target.mShopDetailClassfy = null;
    target.home = null;
    target.allGood = null;

    target.all = null;
    target.news = null;
    target.dynamic = null;
    target.mShopDetailsearch_bg = null;
    target.mShopTitleNewbg = null;
    target.mShopDetailRlTitle = null;
    target.details_layout = null;
    target.mNewshopAllgoodMultiple = null;
    target.mNewshopAllgoodVolume = null;
    target.mNewshopAllgoodLayout = null;
    target.priceImage = null;
    target.mNewshopAllgoodOneRec = null;
    target.mNewshopAllgoodTwoGood = null;
    target.bottom = null;
    target.number = null;
    target.price = null;
    target.comment = null;
    target.bezierAnim = null;
    target.addcar = null;
    target.carNumber = null;
    target.normal = null;
    target.mShopDetailTv = null;
    target.mhotclassfy = null;
    target.addcarImage = null;
    target.zw = null;
    target.one_view = null;
    target.form = null;
    target.bottomcar = null;
    target.numberbg = null;
    target.mGoTop = null;
    target.ll_empty = null;
    target.view = null;
    target.rl_search = null;
    target.toolbarLayout = null;

    // Each listener captured the final target from the constructor, so removing it cuts the link
    // from the view back to the activity; nulling the field then drops this object's hold on the
    // view.
    view7f090a31.setOnClickListener(null);
    view7f090a31 = null;
    view7f090a35.setOnClickListener(null);
    view7f090a35 = null;
    view7f090a33.setOnClickListener(null);
    view7f090a33 = null;
    view7f090a30.setOnClickListener(null);
    view7f090a30 = null;
    view7f090a44.setOnClickListener(null);
    view7f090a44 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
    view7f090a43.setOnClickListener(null);
    view7f090a43 = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
    view7f090a27.setOnClickListener(null);
    view7f090a27 = null;
    view7f090a37.setOnClickListener(null);
    view7f090a37 = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a3e.setOnClickListener(null);
    view7f090a3e = null;
    view7f090a47.setOnClickListener(null);
    view7f090a47 = null;
    view7f090a32.setOnClickListener(null);
    view7f090a32 = null;


    // After this removal, every listener installed in the constructor is detached and every
    // reference in this object is null.
    view7f090a3f.setOnClickListener(null);

    view7f090a3f = null;

  }
}
