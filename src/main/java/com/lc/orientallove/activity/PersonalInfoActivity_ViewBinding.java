/*
 * Wires PersonalInfoActivity's fields and clicks to its layout and undoes that on unbind. The
 * constructor looks up each of the five rows, stores it in the activity's field, keeps its own
 * reference and sets a click listener that calls the activity's single onClick, which switches on
 * the view id. The avatar image is bound with no listener. unbind clears the activity's fields and
 * removes the listeners it set.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Held only so unbind can detach the click listeners; each refers to one of the five rows.
   */
  private View view2131299039;

  private View view2131299040;

  private View view2131299041;

  private View view2131299042;

  private View view2131299043;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole
   * content.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming the field and method that need it.
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    view2131299041 = view;
    // The debouncing listener drops clicks that follow too quickly after a handled one, guarding
    // against double opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    view2131299039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    view2131299042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    view2131299040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    view2131299043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast is checked, so a view of another type under this id throws instead of binding.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.person_avatar_img, "field 'avatarImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;
    target.avatarImg = null;

    // Removing listeners stops the rows from keeping the activity reachable through them.
    view2131299041.setOnClickListener(null);
    view2131299041 = null;
    view2131299039.setOnClickListener(null);
    view2131299039 = null;
    view2131299042.setOnClickListener(null);
    view2131299042 = null;
    view2131299040.setOnClickListener(null);
    view2131299040 = null;
    view2131299043.setOnClickListener(null);
    view2131299043 = null;
  }
}
