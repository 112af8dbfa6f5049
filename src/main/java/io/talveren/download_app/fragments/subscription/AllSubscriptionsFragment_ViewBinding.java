/*
 * Assigns AllSubscriptionsFragment's toolbar from the layout by id, failing if that view is
 * absent, and unbind clears it again. Unbinding a second time throws, because the first call sets
 * the stored target to null.
 */
package io.talveren.download_app.fragments.subscription;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class AllSubscriptionsFragment_ViewBinding implements Unbinder {
  private AllSubscriptionsFragment target;

  public AllSubscriptionsFragment_ViewBinding(AllSubscriptionsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AllSubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
