/*
 * Fills the ten view fields of a DueDateActivity from its inflated layout and returns an unbinder
 * that clears the same ten fields. bind creates the unbinder before assigning anything. It then
 * looks up each view by id through the Finder, which fails when a required view is missing, and
 * casts it to the field's declared type: five TextViews, three EditTexts, a Button and a
 * LinearLayout. The unbinder holds the activity until its single allowed unbind call.
 */
package com.meldanex.tena;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldanex.tena.amharic.R;

public class DueDateActivity$$ViewBinder<T extends com.meldanex.tena.DueDateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The same id and field description go to both the lookup and the cast, so an error from
    // either one names this field.
    target.tvDDInfo = finder.castView(finder.findRequiredView(source, R.id.tv_dd_info, "field 'tvDDInfo'"), R.id.tv_dd_info, "field 'tvDDInfo'");
    target.tvAncV1 = finder.castView(finder.findRequiredView(source, R.id.tv_anc_v1, "field 'tvAncV1'"), R.id.tv_anc_v1, "field 'tvAncV1'");
    target.tvAncV2 = finder.castView(finder.findRequiredView(source, R.id.tv_anc_v2, "field 'tvAncV2'"), R.id.tv_anc_v2, "field 'tvAncV2'");
    target.tvAncV3 = finder.castView(finder.findRequiredView(source, R.id.tv_anc_v3, "field 'tvAncV3'"), R.id.tv_anc_v3, "field 'tvAncV3'");
    target.tvAncV4 = finder.castView(finder.findRequiredView(source, R.id.tv_anc_v4, "field 'tvAncV4'"), R.id.tv_anc_v4, "field 'tvAncV4'");
    target.etDD = finder.castView(finder.findRequiredView(source, R.id.et_dd, "field 'etDD'"), R.id.et_dd, "field 'etDD'");
    target.etDM = finder.castView(finder.findRequiredView(source, R.id.et_dm, "field 'etDM'"), R.id.et_dm, "field 'etDM'");
    target.etDY = finder.castView(finder.findRequiredView(source, R.id.et_dy, "field 'etDY'"), R.id.et_dy, "field 'etDY'");
    target.btnEnterAgain = finder.castView(finder.findRequiredView(source, R.id.btn_enter_again, "field 'btnEnterAgain'"), R.id.btn_enter_again, "field 'btnEnterAgain'");
    target.llResult = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.meldanex.tena.DueDateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same ten fields as bind; a field assigned there but left out here stays
     * referenced after unbinding.
     */
    protected void unbind(T target) {
      target.tvDDInfo = null;
      target.tvAncV1 = null;
      target.tvAncV2 = null;
      target.tvAncV3 = null;
      target.tvAncV4 = null;
      target.etDD = null;
      target.etDM = null;
      target.etDY = null;
      target.btnEnterAgain = null;
      target.llResult = null;
    }
  }
}
