/*
 * Holds the registration start form's views: two text forms inside a ViewSwitcher, a TabLayout, an
 * action button and a progress bar. Most views can be reached under two or three field names that
 * all point to one object. The single-letter fields a to k are assigned in constructor order, so
 * changing the parameter order changes which view each letter holds. The class is not final, so a
 * subclass can build on these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the registration start step: a tab per user type switching a ViewSwitcher
 * between the phone/SMS-code form and the existing-customer form. Kotlin callers read the R8 names
 * a..m (the constructor order). StartBindingFunction builds the RegistrationStartBinding subclass.
 */
public class FragmentRegistrationStartBinding implements ViewBinding {
    /**
     * actionButton, submitButton and a are one MaterialButton, so a listener or enabled state set
     * through any of them applies to all three.
     */
    public final MaterialButton actionButton;
    public final MaterialButton submitButton;
    public final MaterialButton a;
    public final TextInputEditText secondaryInput;
    public final TextInputEditText b;
    public final TextInputLayout secondaryLayout;
    public final TextInputLayout c;
    public final TextInputEditText primaryInput;
    public final TextInputEditText d;
    public final TextInputLayout primaryLayout;
    public final TextInputLayout e;
    public final TextInputEditText codeInput;
    public final TextInputEditText f;
    /**
     * g is the only field that holds the constructor's codeLayout, the TextInputLayout around
     * codeInput.
     */
    public final TextInputLayout g;
    /**
     * phoneLayout, suffixLayout and h all hold the same TextInputLayout, so an error or hint set
     * through suffixLayout shows on the phone field's layout.
     */
    public final TextInputLayout phoneLayout;
    public final TextInputLayout suffixLayout;
    public final TextInputLayout h;
    public final TextInputEditText phoneInput;
    public final TextInputEditText i;
    public final ProgressBar progressBar;
    public final ProgressBar j;
    public final FrameLayout rootView;
    public final FrameLayout k;
    public final ViewSwitcher viewSwitcher;
    public final TabLayout tabLayout;

    public FragmentRegistrationStartBinding(MaterialButton actionButton, TextInputEditText secondaryInput, TextInputLayout secondaryLayout, TextInputEditText primaryInput, TextInputLayout primaryLayout, TextInputEditText codeInput, TextInputLayout codeLayout, TextInputLayout phoneLayout, TextInputEditText phoneInput, ProgressBar progressBar, FrameLayout rootView, ViewSwitcher viewSwitcher, TabLayout tabLayout) {
        this.actionButton = actionButton;
        this.submitButton = actionButton;
        this.a = actionButton;
        this.secondaryInput = secondaryInput;
        this.b = secondaryInput;
        this.secondaryLayout = secondaryLayout;
        this.c = secondaryLayout;
        this.primaryInput = primaryInput;
        this.d = primaryInput;
        this.primaryLayout = primaryLayout;
        this.e = primaryLayout;
        this.codeInput = codeInput;
        this.f = codeInput;
        this.g = codeLayout;
        this.phoneLayout = phoneLayout;
        this.suffixLayout = phoneLayout;
        this.h = phoneLayout;
        this.phoneInput = phoneInput;
        this.i = phoneInput;
        this.progressBar = progressBar;
        this.j = progressBar;
        this.rootView = rootView;
        this.k = rootView;
        this.viewSwitcher = viewSwitcher;
        this.tabLayout = tabLayout;
    }

    @Override
    public FrameLayout getRoot() {
        // Here the root is passed into the constructor, so getRoot returns the stored FrameLayout
        // directly, with no walk up the tree.
        return rootView;
    }
}
