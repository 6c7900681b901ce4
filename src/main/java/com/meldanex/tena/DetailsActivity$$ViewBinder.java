/*
 * Fills the three view fields of a DetailsActivity from its inflated layout and returns an
 * unbinder that later nulls the same three fields. bind creates the unbinder first, then looks up
 * each view by id through the Finder and casts it to the field's declared type. A required view
 * that is missing makes the lookup fail.
 */
package com.meldanex.tena;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldanex.tena.amharic.R;

public class DetailsActivity$$ViewBinder<T extends com.meldanex.tena.DetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.slidingUpPanelLayout = finder.castView(finder.findRequiredView(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'"), R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    target.tvDetails = finder.castView(finder.findRequiredView(source, R.id.tv_detials_content, "field 'tvDetails'"), R.id.tv_detials_content, "field 'tvDetails'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can override it to return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.meldanex.tena.DetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, or a view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.slidingUpPanelLayout = null;
      target.tvDetails = null;
      target.ivHeader = null;
    }
  }
}
