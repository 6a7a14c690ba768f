/*
 * Holds the profile screen's views as given to the constructor; this type does no lookup of its
 * own, and getRoot returns the view passed as rootView.
 */
package com.gardato.pro.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import com.gardato.pro.presentation.common.view.OptionItemView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The profile screen's views: the delete-account button (bottomPanel), the change-carrier option
 * (topPanel), the toolbar and the four texts of the user's data.
 */
public final class UserInfoFragmentBinding implements ViewBinding {
    private final View rootView;

    /**
     * The two panels take different view types: a button below and an OptionItemView above.
     */
    public final MaterialButton bottomPanel;
    public final OptionItemView topPanel;
    public final MaterialToolbar toolbar;
    public final TextView tvCarrier;
    public final TextView tvEmail;
    public final TextView tvPhone;
    public final TextView tvUser;

    /**
     * Every argument is stored as given; nothing is checked for null here.
     */
    public UserInfoFragmentBinding(View rootView, MaterialButton bottomPanel, OptionItemView topPanel, MaterialToolbar toolbar, TextView tvCarrier, TextView tvEmail, TextView tvPhone, TextView tvUser) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.toolbar = toolbar;
        this.tvCarrier = tvCarrier;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvUser = tvUser;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
