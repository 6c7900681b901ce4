/*
 * Connects the views of a WeightActivity to its fields and later disconnects them. bind looks up
 * each view by id in the given source, casts it to the field's type, stores it in the target and
 * then returns the unbinder made by createUnbinder. That unbinder holds the same target and, on
 * its one permitted unbind call, sets the same fields back to null. The field lists in bind and in
 * unbind(T) therefore have to stay in step.
 */
package com.meldanex.tena;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldanex.tena.amharic.R;

// Generated code from Butter Knife. Do not modify!
public class WeightActivity$$ViewBinder<T extends WeightActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup, and every lookup is a required one, so an id absent
   * from the source ends bind before the unbinder is returned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field only for the failure message; one View variable is
    // reused for every lookup ahead of the cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_weight_result, "field 'tvWeightResult'");
    target.tvWeightResult = finder.castView(view, R.id.tv_weight_result, "field 'tvWeightResult'");
    // The et_vm id fills etDM and et_vy fills etDY; the activity parses these two as months and
    // years.
    view = finder.findRequiredView(source, R.id.et_vm, "field 'etDM'");
    target.etDM = finder.castView(view, R.id.et_vm, "field 'etDM'");
    view = finder.findRequiredView(source, R.id.et_vy, "field 'etDY'");
    target.etDY = finder.castView(view, R.id.et_vy, "field 'etDY'");
    view = finder.findRequiredView(source, R.id.et_vc_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_vc_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale'");
    target.rbFemale = finder.castView(view, R.id.rb_female, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'rbMale'");
    target.rbMale = finder.castView(view, R.id.rb_male, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.tv_child_weight_b, "field 'tvChildWeightB'");
    target.tvChildWeightB = finder.castView(view, R.id.tv_child_weight_b, "field 'tvChildWeightB'");
    view = finder.findRequiredView(source, R.id.tv_child_weight_g, "field 'tvChildWeightG'");
    target.tvChildWeightG = finder.castView(view, R.id.tv_child_weight_g, "field 'tvChildWeightG'");
    view = finder.findRequiredView(source, R.id.tv_child_weight_s, "field 'tvChildWeightS'");
    target.tvChildWeightS = finder.castView(view, R.id.tv_child_weight_s, "field 'tvChildWeightS'");
    view = finder.findRequiredView(source, R.id.tv_right_weight, "field 'tvRightWeight'");
    target.tvRightWeight = finder.castView(view, R.id.tv_right_weight, "field 'tvRightWeight'");
    view = finder.findRequiredView(source, R.id.tv_bad_weight, "field 'tvBadWeight'");
    target.tvBadWeight = finder.castView(view, R.id.tv_bad_weight, "field 'tvBadWeight'");
    // The ll_child_weight_* containers go to llBadWeight, llGoodWeight and llSevereWeight, while
    // ll_bad_weight and ll_good_weight below go to llBad and llGood.
    view = finder.findRequiredView(source, R.id.ll_child_weight_b, "field 'llBadWeight'");
    target.llBadWeight = finder.castView(view, R.id.ll_child_weight_b, "field 'llBadWeight'");
    view = finder.findRequiredView(source, R.id.ll_child_weight_g, "field 'llGoodWeight'");
    target.llGoodWeight = finder.castView(view, R.id.ll_child_weight_g, "field 'llGoodWeight'");
    view = finder.findRequiredView(source, R.id.ll_child_weight_s, "field 'llSevereWeight'");
    target.llSevereWeight = finder.castView(view, R.id.ll_child_weight_s, "field 'llSevereWeight'");
    view = finder.findRequiredView(source, R.id.ll_bad_weight, "field 'llBad'");
    target.llBad = finder.castView(view, R.id.ll_bad_weight, "field 'llBad'");
    view = finder.findRequiredView(source, R.id.ll_good_weight, "field 'llGood'");
    target.llGood = finder.castView(view, R.id.ll_good_weight, "field 'llGood'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder, for example one whose unbind(T)
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind runs; a null target doubles as the marker that the bindings
   * are already cleared.
   */
  protected static class InnerUnbinder<T extends WeightActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing means the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * Clears the same sixteen fields that bind assigns, so a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.tvWeightResult = null;
      target.etDM = null;
      target.etDY = null;
      target.etWeight = null;
      target.rbFemale = null;
      target.rbMale = null;
      target.tvChildWeightB = null;
      target.tvChildWeightG = null;
      target.tvChildWeightS = null;
      target.tvRightWeight = null;
      target.tvBadWeight = null;
      target.llBadWeight = null;
      target.llGoodWeight = null;
      target.llSevereWeight = null;
      target.llBad = null;
      target.llGood = null;
    }
  }
}
