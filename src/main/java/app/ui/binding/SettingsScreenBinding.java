/*
 * Binds several settings-style layouts with six constructors. Each constructor assigns the seven
 * final View fields from its own arguments in its own order, so one field holds a FrameLayout in
 * one layout and a WebView or button in another. Only the PIN overload also fills pinField and
 * pinLayout; they stay null otherwise. getRoot returns firstView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
   public final View firstView;

   public final View listContainer;

   public final View titleView;

   public final View subtitleView;

   public final View actionButton;

   public final View progressBar;

   public final View toolbarView;
   // The activation screen's PIN field and its layout, under the names its OTP click reads.
   public View pinField;
   public TextInputLayout pinLayout;

   public SettingsScreenBinding(
         FrameLayout couponsRoot,
         LinearLayout couponsList,
         TextView couponsEmpty,
         TextView formEmpty,
         FrameLayout couponsContainer,
         ProgressBar formContainer,
         MaterialToolbar formToolbar) {
      this.firstView = couponsRoot;
      this.listContainer = couponsList;
      this.titleView = couponsEmpty;
      this.subtitleView = formEmpty;
      this.actionButton = couponsContainer;
      this.progressBar = formContainer;
      this.toolbarView = formToolbar;
   }

   /**
    * firstView, and so getRoot, is the reminderRoot FrameLayout, and the ImageView goes into
    * toolbarView.
    */
   public SettingsScreenBinding(
         FrameLayout couponsRoot,
         MaterialButton createdBackupsResetButton,
         TextView couponsEmpty,
         ImageView couponDeleteButton,
         LinearLayout createdBackupsContainer,
         ProgressBar couponCode,
         FrameLayout reminderRoot,
         TextView couponCopyButton) {
      this.actionButton = createdBackupsResetButton;
      this.titleView = couponsEmpty;
      this.toolbarView = couponDeleteButton;
      this.listContainer = createdBackupsContainer;
      this.progressBar = couponCode;
      this.firstView = reminderRoot;
      this.subtitleView = couponCopyButton;
   }

   /**
    * firstView is a MaterialButton here, so getRoot returns that button. The PIN field is stored
    * as actionButton, and pinField stays null.
    */
   public SettingsScreenBinding(
         LinearLayout couponsList,
         MaterialButton couponsEmpty,
         SquarePinField formEmpty,
         TextView oneCustomBackupTitle,
         TextInputLayout couponsContainer,
         MaterialButton couponsLoading,
         SwitchMaterial formContainer) {
      this.listContainer = couponsList;
      this.firstView = couponsEmpty;
      this.actionButton = formEmpty;
      this.titleView = oneCustomBackupTitle;
      this.subtitleView = couponsContainer;
      this.progressBar = couponsLoading;
      this.toolbarView = formContainer;
   }

   /**
    * The SquarePinField is both listContainer and pinField, and its TextInputLayout is both
    * titleView and pinLayout, so each pair of names refers to one view.
    */
   public SettingsScreenBinding(
         FrameLayout couponsRoot,
         MaterialButton emptyStateButton,
         SquarePinField couponsEmpty,
         TextInputLayout couponsContainer,
         ProgressBar couponsLoading,
         MaterialToolbar formToolbar,
         SwitchMaterial formContainer) {
      this.firstView = couponsRoot;
      this.actionButton = emptyStateButton;
      this.listContainer = couponsEmpty;
      this.titleView = couponsContainer;
      this.progressBar = couponsLoading;
      this.toolbarView = formToolbar;
      this.subtitleView = formContainer;
      this.pinField = couponsEmpty;
      this.pinLayout = couponsContainer;
   }

   /**
    * The WebView is stored as firstView, so it is what getRoot returns for this layout.
    */
   public SettingsScreenBinding(
         FrameLayout couponsRoot,
         ProgressBar formLoading,
         MaterialToolbar formToolbar,
         WebView oldPinTitle,
         MaterialButton newPinTitle,
         LinearLayout formEmptyState,
         ImageView confirmPinInput,
         TextView oldPinInput) {
      this.progressBar = formLoading;
      this.toolbarView = formToolbar;
      this.firstView = oldPinTitle;
      this.actionButton = newPinTitle;
      this.listContainer = formEmptyState;
      this.subtitleView = confirmPinInput;
      this.titleView = oldPinInput;
   }

   /**
    * Takes two nested bindings among its arguments but copies only plain views into the fields.
    * firstView is couponsContainer, not either CoordinatorLayout.
    */
   public SettingsScreenBinding(
         CoordinatorLayout homeRoot,
         FrameLayout couponsContainer,
         FloatingActionButton couponsAddButton,
         ContentScreenBinding contentBinding,
         RecyclerView couponsEmpty,
         View couponDeleteButton,
         ProgressBar couponsLoading,
         CoordinatorLayout formRoot,
         MaterialToolbar formToolbar,
         CardScreenBinding formLoading) {
      this.firstView = couponsContainer;
      this.actionButton = couponsAddButton;
      this.listContainer = couponsEmpty;
      this.titleView = couponDeleteButton;
      this.progressBar = couponsLoading;
      this.subtitleView = formRoot;
      this.toolbarView = formToolbar;
   }

   /**
    * Returns exactly the view that the chosen constructor stored in firstView, with no fallback to
    * another field.
    */
   @Override public View getRoot() { return firstView; }
}
