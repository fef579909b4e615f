/*
 * Binds the back view of the list screen into the activity's back field and gives it a listener.
 * unbind clears both and throws if called a second time.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NomuluListActivity_ViewBinding implements Unbinder {
  private NomuluListActivity target;

  private View backView;

  public NomuluListActivity_ViewBinding(NomuluListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'goBack'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NomuluListBackListener(this, target));
  }

  @Override
  public void unbind() {
    NomuluListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
