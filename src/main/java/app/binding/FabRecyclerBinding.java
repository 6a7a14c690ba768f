/*
 * Bundles a screen's root view with its floating action button and RecyclerView so callers reach
 * them as fields. bind hands the root to RemoteConfigBindFunction.BIND.invoke, which returns the
 * built binding.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import app.remoteconfig.RemoteConfigBindFunction;

public final class FabRecyclerBinding implements ViewBinding {
  private final View rootView;

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  /**
   * Stores the three references as given, without checks, so a null passed in reaches callers
   * unchanged.
   */
  public FabRecyclerBinding(View rootView, FloatingActionButton fab,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The remote-config screen's bind: RemoteConfigBindFunction holds its lookups.
   */
  public static FabRecyclerBinding bind(View rootView) {
    return RemoteConfigBindFunction.BIND.invoke(rootView);
  }
}
