package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the two views passed in; both fields are final and set only in the constructor.
 */
public final class FabRecyclerBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  public FabRecyclerBinding(FloatingActionButton fab,
      RecyclerView recyclerView) {
    this.fab = fab;
    this.recyclerView = recyclerView;
  }
}
