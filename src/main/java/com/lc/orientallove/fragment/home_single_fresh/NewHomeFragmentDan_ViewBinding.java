/*
 * Connects the views of a NewHomeFragmentDan layout to the fragment's fields and sends clicks on
 * five of them to the fragment's onClick. The constructor looks up each view by ID under the
 * source root. For each clickable view it also keeps the View in a private field, so unbind can
 * later detach that view's listener. unbind reverses both steps: it clears every field on the
 * fragment and removes each listener. It may run only once, because a second call throws.
 */
package com.lc.orientallove.fragment.home_single_fresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeFragmentDan_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private NewHomeFragmentDan target;

  /**
   * This and the four fields below hold the clickable views only so that unbind can clear their
   * listeners. Each one pairs with one onClick binding in the constructor.
   */
  private View view7f0906a1;

  private View view7f0906c1;

  private View view7f0906c4;

  private View view7f0906bd;

  private View view7f090684;

  public NewHomeFragmentDan_ViewBinding(final NewHomeFragmentDan target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view with this ID exists under source, or if the view is
    // not of the given class. The quoted text names the field in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // Here the lookup and the cast are separate steps, so the same View can be stored on the
    // target and also kept in view7f0906a1 for later listener removal.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    view7f0906a1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. All five listeners call the same target.onClick and pass the clicked view, so that
    // one method must tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    view7f0906c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addcarImage, addcarNumber and bz are bound as fields only and receive no listener, so unbind
    // has nothing to detach for them.
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first. A second unbind then fails
    // the null check and throws, instead of running again on an already cleared fragment.
    NewHomeFragmentDan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null means the fragment no longer points at views from a layout that may
    // already be gone.
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // Removing each listener stops the view from holding the anonymous listener, which in turn
    // holds the fragment.
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f0906c1.setOnClickListener(null);
    view7f0906c1 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
  }
}
