/*
 * Binds VaccinationActivity's twelve view fields to views in its layout by id: five result labels,
 * four inputs, two radio buttons and the result container. bind looks up each required view in
 * source, casts it to the field's type and assigns it on target; a missing id stops binding with
 * the quoted description. No listeners are attached, so the returned InnerUnbinder keeps only
 * target. Its unbind nulls every field and, once target is cleared, throws IllegalStateException
 * if called again.
 */
package com.meldanex.tena;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldanex.tena.amharic.R;

public class VaccinationActivity$$ViewBinder<T extends com.meldanex.tena.VaccinationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and comes from a protected method, so a subclass can supply
    // its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvAncV1 = finder.castView(finder.findRequiredView(source, R.id.tv_vc_v1, "field 'tvAncV1'"), R.id.tv_vc_v1, "field 'tvAncV1'");
    target.tvAncV2 = finder.castView(finder.findRequiredView(source, R.id.tv_vc_v2, "field 'tvAncV2'"), R.id.tv_vc_v2, "field 'tvAncV2'");
    target.tvAncV3 = finder.castView(finder.findRequiredView(source, R.id.tv_vc_v3, "field 'tvAncV3'"), R.id.tv_vc_v3, "field 'tvAncV3'");
    target.tvAncV4 = finder.castView(finder.findRequiredView(source, R.id.tv_vc_v4, "field 'tvAncV4'"), R.id.tv_vc_v4, "field 'tvAncV4'");
    target.tvAncV5 = finder.castView(finder.findRequiredView(source, R.id.tv_vc_v5, "field 'tvAncV5'"), R.id.tv_vc_v5, "field 'tvAncV5'");
    // The three date inputs hold day, month and year separately, in that order.
    target.etDD = finder.castView(finder.findRequiredView(source, R.id.et_vd, "field 'etDD'"), R.id.et_vd, "field 'etDD'");
    target.etDM = finder.castView(finder.findRequiredView(source, R.id.et_vm, "field 'etDM'"), R.id.et_vm, "field 'etDM'");
    target.etDY = finder.castView(finder.findRequiredView(source, R.id.et_vy, "field 'etDY'"), R.id.et_vy, "field 'etDY'");
    target.etWeight = finder.castView(finder.findRequiredView(source, R.id.et_vc_weight, "field 'etWeight'"), R.id.et_vc_weight, "field 'etWeight'");
    // Both radio buttons are bound so the activity can read one and set the other.
    target.rbFemale = finder.castView(finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale'"), R.id.rb_female, "field 'rbFemale'");
    target.rbMale = finder.castView(finder.findRequiredView(source, R.id.rb_male, "field 'rbMale'"), R.id.rb_male, "field 'rbMale'");
    target.llResult = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.meldanex.tena.VaccinationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind()  {
      // A null target means unbind already ran, so repeating it fails instead of acting on cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field bound in bind is set to null here, so the views can be released along with the
     * layout.
     */
    protected void unbind(T target) {
      target.tvAncV1 = null;
      target.tvAncV2 = null;
      target.tvAncV3 = null;
      target.tvAncV4 = null;
      target.tvAncV5 = null;
      target.etDD = null;
      target.etDM = null;
      target.etDY = null;
      target.etWeight = null;
      target.rbFemale = null;
      target.rbMale = null;
      target.llResult = null;
    }
  }
}
