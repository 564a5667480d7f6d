/*
 * Binds three layouts through thirteen generic final fields and many alias fields, with each
 * constructor mapping its own views onto them. Only the customer card is built here by inflate,
 * which looks up its children by id, fails on the first missing id and passes them to the second
 * constructor. That constructor also records the card in rootView. getRoot returns rootView when
 * it is set and otherwise the root field, which for the other two layouts comes from their
 * constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class ItemFormBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * ViewGroup because it is a CardView on the first two layouts and a TextInputLayout on the
     * top-up screen.
     */
    @NonNull
    public final ViewGroup detailCard;

    @NonNull
    public final View emailRow;

    @NonNull
    public final TextView formTitle;

    @NonNull
    public final ViewGroup formRoot;

    @NonNull
    public final View inputView;

    @NonNull
    public final TextView listItem;

    @NonNull
    public final View main;

    @NonNull
    public final ProgressBar progress;

    /**
     * A ConstraintLayout, a MaterialButton or a TextInputEditText depending on the constructor, so
     * it is the screen's layout root only for the first layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final View rowRoot;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View toolbar;

    // Names the screens' code reads, each pointing at one of the views above (null where the
    // layout has none). Customer management screen (first constructor), customer card (second,
    // from inflate) and top-up screen (third).
    /** Snackbar anchor of the screen: the root. */
    public View container;
    /**
     * Set only by the first constructor, to root.
     */
    public View constraintLayout;
    /** Screen root; the card's resend-code button; the top-up phone field. */
    public View descriptionInput;
    /** Screen root; the card's code field; the top-up amount field. */
    public View nameInput;
    /** The description card; the card itself; the top-up phone layout. */
    public ViewGroup descriptionLayout;
    /** The screen's content section; the card's code layout; the top-up amount layout. */
    public View nameLayout;
    /** The suggested-customers list; the card's confirm-code button; the top-up options group. */
    public View radioGroup;
    /** The connected-customers list; the card's code row. */
    public View primaryList;
    /** The main button: continue; connect (also asks for the code); top up. */
    public MaterialButton actionButton;
    /** The frame that takes the screen's inline loading and error states. */
    public ViewGroup rootContainer;
    /** The connected and suggested headings and the add text; the card's title, subtitle and address. */
    public TextView titleText;
    public TextView subtitleText;
    public TextView statusText;
    /**
     * Every constructor sets this to progress.
     */
    public ProgressBar loadingIndicator;
    /** The card's code entry: its row, field and the button that asks for the code. */
    public View codeLayout;
    public TextInputEditText codeInput;
    public View requestCodeView;

    /**
     * Customer management screen. The first parameter, a ConstraintLayout, is kept only as
     * inputView. container, constraintLayout, descriptionInput and nameInput all point at root,
     * which getRoot returns because rootView stays null. The code-entry aliases stay null.
     */
    public ItemFormBinding(@NonNull ConstraintLayout inputView, @NonNull MaterialButton btnSubmit,
            @NonNull CardView detailCard, @NonNull LinearLayout emailRow, @NonNull TextView formTitle,
            @NonNull ConstraintLayout formRoot, @NonNull TextView listItem, @NonNull FrameLayout main,
            @NonNull ProgressBar progress, @NonNull ConstraintLayout root, @NonNull LinearLayout rowRoot,
            @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
        this.inputView = inputView;
        this.btnSubmit = btnSubmit;
        this.detailCard = detailCard;
        this.emailRow = emailRow;
        this.formTitle = formTitle;
        this.formRoot = formRoot;
        this.listItem = listItem;
        this.main = main;
        this.progress = progress;
        this.root = root;
        this.rowRoot = rowRoot;
        this.textView = textView;
        this.toolbar = toolbar;
        this.container = root;
        this.constraintLayout = root;
        this.descriptionInput = root;
        this.nameInput = root;
        this.descriptionLayout = detailCard;
        this.radioGroup = rowRoot;
        this.loadingIndicator = progress;
        this.nameLayout = formRoot;
        this.primaryList = emailRow;
        this.actionButton = btnSubmit;
        this.rootContainer = main;
        this.titleText = formTitle;
        this.subtitleText = textView;
        this.statusText = listItem;
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated unattached to the parent; the card layout's root is cast to CardView in the
        // return below.
        View view = inflater.inflate(2131558536, parent, false);
        int id;
        // Thirteen ids are checked in order, with id set before each lookup, so the exception
        // names the first missing one. The Barrier is only checked for presence and is not kept.
        missingId: {
            id = 2131362084;
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = 2131362094;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = 2131362095;
            LinearLayout emailRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (emailRow == null) {
                break missingId;
            }

            id = 2131362096;
            TextInputEditText inputView = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (inputView == null) {
                break missingId;
            }

            id = 2131362097;
            TextInputLayout formRoot = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (formRoot == null) {
                break missingId;
            }

            id = 2131362098;
            // In the card, root, rowRoot and main are buttons, not layouts; the local names follow
            // the fields they fill.
            MaterialButton root = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (root == null) {
                break missingId;
            }

            id = 2131362099;
            MaterialButton rowRoot = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (rowRoot == null) {
                break missingId;
            }

            id = 2131362100;
            TextView formTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (formTitle == null) {
                break missingId;
            }

            id = 2131362101;
            MaterialButton main = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (main == null) {
                break missingId;
            }

            id = 2131362123;
            TextView listItem = (TextView) ViewBindings.findChildViewById(view, id);
            if (listItem == null) {
                break missingId;
            }

            id = 2131362124;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131362125;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131362134;
            // toolbar is an ImageView in this layout, which is why the field is typed View.
            ImageView toolbar = (ImageView) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Matches the second constructor by type, with a CardView first and an ImageView last.
            // The first constructor expects a ConstraintLayout first, and the third a FrameLayout
            // with a MaterialToolbar, so neither applies.
            return new ItemFormBinding((CardView) view, btnSubmit, emailRow, inputView, formRoot, root, rowRoot,
                    formTitle, main, listItem, progress, textView, toolbar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Customer card. rootView is set to the card so getRoot returns the card rather than root,
     * which here is a button. emailRow serves as codeLayout and primaryList, inputView as
     * codeInput and nameInput, and btnSubmit as requestCodeView and actionButton. rootContainer
     * and constraintLayout stay null.
     */
    public ItemFormBinding(@NonNull CardView detailCard, @NonNull MaterialButton btnSubmit,
            @NonNull LinearLayout emailRow, @NonNull TextInputEditText inputView,
            @NonNull TextInputLayout formRoot, @NonNull MaterialButton root, @NonNull MaterialButton rowRoot,
            @NonNull TextView formTitle, @NonNull MaterialButton main, @NonNull TextView listItem,
            @NonNull ProgressBar progress, @NonNull TextView textView, @NonNull ImageView toolbar) {
        this.detailCard = detailCard;
        this.rootView = detailCard;
        this.btnSubmit = btnSubmit;
        this.emailRow = emailRow;
        this.inputView = inputView;
        this.formRoot = formRoot;
        this.root = root;
        this.rowRoot = rowRoot;
        this.formTitle = formTitle;
        this.main = main;
        this.listItem = listItem;
        this.progress = progress;
        this.textView = textView;
        this.toolbar = toolbar;
        // container here is rowRoot, one of the card's buttons, not the card itself.
        this.container = rowRoot;
        this.descriptionInput = root;
        this.nameInput = inputView;
        this.descriptionLayout = detailCard;
        this.nameLayout = formRoot;
        this.radioGroup = main;
        this.loadingIndicator = progress;
        this.codeLayout = emailRow;
        this.codeInput = inputView;
        this.requestCodeView = btnSubmit;
        this.primaryList = emailRow;
        this.actionButton = btnSubmit;
        this.titleText = formTitle;
        this.subtitleText = listItem;
        this.statusText = textView;
    }

    /**
     * Top-up screen. main, a FrameLayout, is both container and rootContainer. The phone pair is
     * inputView with formRoot, and the amount pair is root with detailCard. codeLayout, codeInput
     * and requestCodeView stay null.
     */
    public ItemFormBinding(@NonNull FrameLayout main, @NonNull MaterialButton btnSubmit,
            @NonNull TextInputEditText inputView, @NonNull TextInputLayout formRoot, @NonNull TextView formTitle,
            @NonNull TextInputEditText root, @NonNull TextInputLayout detailCard, @NonNull ProgressBar progress,
            @NonNull TextView listItem, @NonNull TextView textView, @NonNull MaterialToolbar toolbar,
            @NonNull RadioButton emailRow, @NonNull RadioGroup rowRoot) {
        this.main = main;
        this.btnSubmit = btnSubmit;
        this.inputView = inputView;
        this.formRoot = formRoot;
        this.formTitle = formTitle;
        this.root = root;
        this.detailCard = detailCard;
        this.progress = progress;
        this.listItem = listItem;
        this.textView = textView;
        this.toolbar = toolbar;
        this.emailRow = emailRow;
        this.rowRoot = rowRoot;
        this.container = main;
        this.descriptionInput = inputView;
        this.nameInput = root;
        this.descriptionLayout = formRoot;
        this.nameLayout = detailCard;
        this.radioGroup = rowRoot;
        this.loadingIndicator = progress;
        this.actionButton = btnSubmit;
        this.rootContainer = main;
        this.titleText = formTitle;
        this.subtitleText = textView;
        this.statusText = listItem;
        // Top-up screen: the subtitle, the amount radio group, the layout whose helper shows
        // amount and charge, and the single-amount radio button.
        this.subtitle = textView;
        this.amountLayout = rowRoot;
        this.pinLayout = detailCard;
        this.amountEdit = emailRow;
    }

    // Names the top-up screen reads (third constructor).
    public View subtitle;
    /**
     * Left null by the first two constructors.
     */
    public View amountLayout;
    public View pinLayout;
    public View amountEdit;

    // The inflated root, set only by the constructor inflate uses.
    @Nullable
    private View rootView;

    /**
     * rootView is set only by the card constructor, so the other two layouts return the root
     * field.
     */
    @Override public View getRoot() { return rootView != null ? rootView : root; }
}
