/*
 * Binds the check-phone layout: bind looks up each required child by id and builds the binding
 * only when all are found, otherwise throwing with the name of the missing id.
 */
package com.gardato.pro.presentation.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.pro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The check-phone screen's views: the submit button, the container of the phone input and the
 * toolbar.
 */
public final class CheckPhoneFragmentBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton button;
    public final FragmentContainerView phoneInputContainer;
    public final MaterialToolbar toolbar;

    /**
     * Public, so a binding can also be built from views found elsewhere without any lookup.
     */
    public CheckPhoneFragmentBinding(View rootView, MaterialButton button, FragmentContainerView phoneInputContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.phoneInputContainer = phoneInputContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CheckPhoneFragmentBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception names the first missing view;
        // with the button present but no container, the message names phoneInputContainer.
        int id = R.id.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.phoneInputContainer;
            FragmentContainerView phoneInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputContainer != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new CheckPhoneFragmentBinding(rootView, button, phoneInputContainer, toolbar);
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
