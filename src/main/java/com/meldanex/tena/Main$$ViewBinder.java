/*
 * Binds Main's view fields to views in its layout by id, and wires a debounced click on the first
 * bottom icon to firstClicked. bind looks up each required view in source, casts it to the field's
 * type and assigns it on target. It returns an InnerUnbinder that keeps the clicked view so the
 * listener can be detached later. unbind can run once: it nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.meldanex.tena;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldanex.tena.amharic.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class Main$$ViewBinder<T extends com.meldanex.tena.Main> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder before any field
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.gvHome = finder.castView(finder.findRequiredView(source, R.id.gv_home, "field 'gvHome'"), R.id.gv_home, "field 'gvHome'");
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without this id stops binding here.
    view = finder.findRequiredView(source, R.id.iv_bottom_frst, "field 'ivFirst' and method 'firstClicked'");
    target.ivFirst = finder.castView(view, R.id.iv_bottom_frst, "field 'ivFirst'");
    // The raw view is kept because unbind must clear its listener after target.ivFirst is already
    // null.
    unbinder.ivFirstView = view;
    // The debouncing listener ignores a repeat click that lands before the first is handled, so a
    // double tap runs firstClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.firstClicked();
      }
    });
    target.slidingUpPanelLayout = finder.castView(finder.findRequiredView(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'"), R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    target.tvWCrcl = finder.castView(finder.findRequiredView(source, R.id.tv_wgt_crcl, "field 'tvWCrcl'"), R.id.tv_wgt_crcl, "field 'tvWCrcl'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivWCrcl = finder.castView(finder.findRequiredView(source, R.id.iv_wgt_crcl, "field 'ivWCrcl'"), R.id.iv_wgt_crcl, "field 'ivWCrcl'");
    target.etWeight = finder.castView(finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'"), R.id.et_weight, "field 'etWeight'");
    target.llBottomAction = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_action, "field 'llBottomAction'"), R.id.ll_bottom_action, "field 'llBottomAction'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.meldanex.tena.Main> implements Unbinder {
    private T target;

    View ivFirstView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind()  {
      // target is null only after a previous unbind, so this makes a second unbind fail instead of
      // running silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvHome = null;
      // The anonymous listener captures target, so clearing it drops the listener's reference to
      // the activity.
      ivFirstView.setOnClickListener(null);
      target.ivFirst = null;
      target.slidingUpPanelLayout = null;
      target.tvWCrcl = null;
      target.tvTitle = null;
      target.ivWCrcl = null;
      target.etWeight = null;
      target.llBottomAction = null;
    }
  }
}
