/*
 * Callbacks the step classes reach through host.resolution; they call onInflate, onCreate,
 * onCreateView, onStart and onStop. onCreateView must return the view that CreateViewTask adds to
 * its container.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleCallbacks {

    void onAttach();

    void onInflate(Activity activity, Bundle savedInstanceState,
                   Bundle configChanges);

    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle secretBundle);

    void onStop();

    void onDestroyView();

    void onLowMemory();
}
