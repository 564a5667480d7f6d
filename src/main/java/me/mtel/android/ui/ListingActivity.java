/*
 * Shows the listing for one phone number in a RecyclerView, with a filter bottom sheet and a
 * code-entry panel. onCreate binds the layout and takes the number from the "phoneNumber" extra,
 * finishing when it is absent. It then builds the period and category dropdowns, wires listeners
 * and starts ListingViewModel.search once per view model. Finally it observes the view model's
 * result LiveData through ListingStateCollector. onBackPressed reads the filter sheet's
 * BottomSheetBehavior, while requestCode and showVerifyStep rely on phoneNumber and verifyBinding
 * having been set by onCreate.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.ListingViewModel;
import app.dialogs.PhoneNumbers;
import app.dialogs.TypefaceStyleSpan;
import app.ui.actions.CheckedChangeDispatcher;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.ListItemClickListener;
import app.ui.actions.ListingClickListener;
import app.ui.actions.ListingItemClickListener;
import app.ui.actions.ListingOtpTask;
import app.ui.actions.ListingProvider;
import app.ui.actions.ListingStateCollector;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.SheetStateListener;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.adapters.ListingView;
import app.ui.adapters.ListingsAdapter;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.ContentScreenBinding;
import app.ui.binding.SettingsScreenBinding;
import app.views.ViewUtils;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelLazy;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ListingActivity extends SessionBaseActivity implements ListingView {
	/**
	 * Labels for the category dropdown, in display order; onCreate preselects the first entry.
	 */
	public static final List<String> categories = CollectionsKt.listOf(new String[]{"Cjelokupan sadržaj", "Internet",
			"Poziv", "SMS", "Parking", "Roaming", "Ostalo"});
	public SettingsScreenBinding binding;
	/**
	 * Content of the filter sheet. Its CardView root is handed to BottomSheetBehavior.from, and it
	 * also holds the two dropdowns, the checkbox and the required-field label.
	 */
	public ContentScreenBinding filterBinding;
	/**
	 * Views inside the verify sheet: a TextView for the explanation, a TextInputLayout with its
	 * edit text, and two buttons. showVerifyStep reconfigures all of them.
	 */
	public CardScreenBinding verifyBinding;
	/**
	 * Behavior of the filter sheet. It is assigned in onCreate only after the phone number is
	 * found, and onBackPressed throws while it is unset.
	 */
	public BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Number taken from the launching intent. It becomes the view model's query and id, and
	 * showVerifyStep shows it formatted.
	 */
	public String phoneNumber;
	/**
	 * Built around a WeakReference to this activity rather than a direct reference.
	 */
	public ListingsAdapter adapter;
	/**
	 * Resolved lazily by getViewModel; the constructor supplies its producers.
	 */
	public final ViewModelLazy viewModel;

	public ListingActivity() {
		super(true);
		// ViewModelLazy takes the store, factory and creation-extras producers in that order. So
		// kind 1 supplies the store, kind 0 the factory and kind 2 the extras, and none of them
		// runs until getViewModel is first called.
		ListingProvider provider = new ListingProvider(this, 0);
		viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListingViewModel.class),
				new ListingProvider(this, 1),
				provider,
				new ListingProvider(this, 2));
	}

	public final void requestCode(String str) {
		// Runs ListingOtpTask with this activity and the given text in the lifecycle scope, so the
		// task is cancelled with the activity.
		CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ListingOtpTask(this, str, null), 3);
	}

	/** Moves this screen to the code entry step (see the static form). */
	public final void showVerifyStep() {
		showVerifyStep(this);
	}

	/**
	 * Puts the verify sheet into the code-entry state. It sets the explanatory text with the
	 * number styled, shows the input and second button, and relabels and rewires the first button.
	 * It then focuses the input and asks for the keyboard. A null phoneNumber throws before any
	 * view changes, and every re-read of verifyBinding throws if onCreate never assigned it.
	 */
	public static final void showVerifyStep(ListingActivity listingActivity) {
		String phoneNumber = listingActivity.phoneNumber;
		if (phoneNumber == null) {
			Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
			throw null;
		}
		String formattedNumber = PhoneNumbers.format(phoneNumber);
		SpannableString spannableString = new SpannableString(listingActivity.getString(2131951963, formattedNumber));
		// The span starts at the first occurrence of the formatted number in the finished text, so
		// the string template must contain the number unchanged. For example, an 11-character
		// number found at index 14 is styled over 14 to 25.
		int index = StringsKt.indexOf(spannableString, formattedNumber, 0, false);
		TypefaceStyleSpan span = new TypefaceStyleSpan(listingActivity, 2131296259);
		// Text inserted at either edge of the number is not styled.
		spannableString.setSpan(span, index, formattedNumber.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		CardScreenBinding verifyBinding = listingActivity.verifyBinding;
		if (verifyBinding != null) {
			((TextView) verifyBinding.actionRow).setText(spannableString);
			CardScreenBinding verifyBinding2 = listingActivity.verifyBinding;
			if (verifyBinding2 != null) {
				ViewUtils.show((TextInputLayout) verifyBinding2.rootView);
				CardScreenBinding verifyBinding3 = listingActivity.verifyBinding;
				if (verifyBinding3 != null) {
					ViewUtils.show((MaterialButton) verifyBinding3.toolbarView);
					CardScreenBinding verifyBinding4 = listingActivity.verifyBinding;
					if (verifyBinding4 != null) {
						((MaterialButton) verifyBinding4.firstLabel).setText(2131951962);
						CardScreenBinding verifyBinding5 = listingActivity.verifyBinding;
						if (verifyBinding5 != null) {
							// Kind 3 replaces any click handler set earlier on this button, and
							// the other button gets kind 4 just below.
							ListingClickListener onClickListener = new ListingClickListener(listingActivity, 3);
							((MaterialButton) verifyBinding5.firstLabel).setOnClickListener(onClickListener);
							CardScreenBinding verifyBinding6 = listingActivity.verifyBinding;
							if (verifyBinding6 != null) {
								ListingClickListener clickListener = new ListingClickListener(listingActivity, 4);
								((MaterialButton) verifyBinding6.toolbarView).setOnClickListener(clickListener);
								CardScreenBinding verifyBinding7 = listingActivity.verifyBinding;
								if (verifyBinding7 != null) {
									((TextInputEditText) verifyBinding7.progressView).requestFocus();
									CardScreenBinding verifyBinding8 = listingActivity.verifyBinding;
									if (verifyBinding8 != null) {
										View textView = (TextInputEditText) verifyBinding8.progressView;
										Context context = textView.getContext();
										InputMethodManager inputMethodManager = (InputMethodManager) (context != null
												? context.getSystemService("input_method") : null);
										if (inputMethodManager != null) {
											inputMethodManager.showSoftInput(textView, 1);
										}
										CardScreenBinding verifyBinding9 = listingActivity.verifyBinding;
										if (verifyBinding9 != null) {
											// EnterKeySubmitListener kind 3 handles the keyboard's
											// action key on the code field, so a code can be
											// submitted without touching a button.
											EnterKeySubmitListener textViewOnEditorActionListener = new EnterKeySubmitListener(3, listingActivity);
											((TextInputEditText) verifyBinding9.progressView).setOnEditorActionListener(textViewOnEditorActionListener);
											return;
										}
										Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
										throw null;
									}
									Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
									throw null;
								}
								Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
								throw null;
							}
							Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
		throw null;
	}

	public final ListingViewModel getViewModel() {
		// The first call creates or fetches the view model through the constructor's producers;
		// later calls return the same cached instance.
		return (ListingViewModel) viewModel.getValue();
	}

	@Override
	public final void onBackPressed() {
		BottomSheetBehavior bottomSheetBehavior2 = bottomSheetBehavior;
		if (bottomSheetBehavior2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
			throw null;
		}
		// Only a fully expanded filter sheet is intercepted: it is hidden and the activity stays
		// open. A collapsed, dragging or settling sheet falls through to the default back
		// handling.
		if (bottomSheetBehavior2.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View inflate = getLayoutInflater().inflate(2131558451, null, false);
		// missingId is set to each id just before that view is looked up, so the exception at the
		// end names the first required view that is absent. Children of the two sheets are
		// searched within their own sheet roots.
		int missingId = 2131362371;
		FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362371);
		if (frameLayout != null) {
			missingId = 2131362372;
			FloatingActionButton videoView = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131362372);
			if (videoView != null) {
				missingId = 2131362373;
				View filterSheet = ViewBindings.findChildViewById(inflate, 2131362373);
				if (filterSheet != null) {
					missingId = 2131362370;
					MaterialCheckBox textView = (MaterialCheckBox) ViewBindings.findChildViewById(filterSheet, 2131362370);
					if (textView != null) {
						// The filter sheet root is itself the CardView that is later passed to
						// BottomSheetBehavior.from.
						CardView cardView = (CardView) filterSheet;
						MaterialAutoCompleteTextView textView3 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(filterSheet,
								2131362381);
						if (textView3 != null) {
							TextView textView4 = (TextView) ViewBindings.findChildViewById(filterSheet, 2131362385);
							if (textView4 != null) {
								MaterialAutoCompleteTextView textView5 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(filterSheet,
										2131362392);
								if (textView5 != null) {
									ContentScreenBinding viewBinding = new ContentScreenBinding(textView, cardView, textView3, textView4, textView5);
									RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362380);
									if (recyclerView != null) {
										View scrimView = ViewBindings.findChildViewById(inflate, 2131362382);
										if (scrimView != null) {
											ProgressBar imageView = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362384);
											if (imageView != null) {
												CoordinatorLayout view = (CoordinatorLayout) inflate;
												MaterialToolbar actionButton = (MaterialToolbar) ViewBindings.findChildViewById(inflate,
														2131362388);
												if (actionButton != null) {
													View verifySheet = ViewBindings.findChildViewById(inflate, 2131362394);
													if (verifySheet != null) {
														MaterialButton cardView4 = (MaterialButton) ViewBindings.findChildViewById(verifySheet,
																2131362393);
														if (cardView4 != null) {
															LinearLayout relativeLayout = (LinearLayout) verifySheet;
															TextInputEditText buttonLayout = (TextInputEditText) ViewBindings.findChildViewById(verifySheet,
																	2131362395);
															if (buttonLayout != null) {
																TextInputLayout admobContainer = (TextInputLayout) ViewBindings.findChildViewById(verifySheet,
																		2131362396);
																if (admobContainer != null) {
																	MaterialButton imageView4 = (MaterialButton) ViewBindings.findChildViewById(verifySheet,
																			2131362397);
																	if (imageView4 != null) {
																		TextView controlsView = (TextView) ViewBindings.findChildViewById(verifySheet,
																				2131362398);
																		if (controlsView != null) {
																			CardScreenBinding cardScreenBinding = new CardScreenBinding(cardView4, relativeLayout, buttonLayout, admobContainer, imageView4, controlsView);
																			// The main binding also carries both sheet bindings.
																			// filterBinding and verifyBinding keep direct
																			// references to the same two objects.
																			this.binding = new SettingsScreenBinding(view,
																					frameLayout,
																					videoView,
																			viewBinding,
																			recyclerView,
																			scrimView,
																			imageView,
																			view,
																			actionButton,
																			cardScreenBinding);
																			this.filterBinding = viewBinding;
																			this.verifyBinding = cardScreenBinding;
																			setContentView(view);
																			SettingsScreenBinding settingsScreenBinding = this.binding;
																			if (settingsScreenBinding != null) {
																				// With the toolbar as the support action bar, its
																				// item selections reach onOptionsItemSelected.
																				setSupportActionBar((MaterialToolbar) settingsScreenBinding.toolbarView);
																				this.adapter = new ListingsAdapter(new WeakReference<>(this));
																				SettingsScreenBinding settingsScreenBinding2 = this.binding;
																				if (settingsScreenBinding2 != null) {
																					((RecyclerView) settingsScreenBinding2.listContainer).setHasFixedSize(true);
																					SettingsScreenBinding settingsScreenBinding3 = this.binding;
																					if (settingsScreenBinding3 != null) {
																						ListingsAdapter listingsAdapter = this.adapter;
																						if (listingsAdapter != null) {
																							((RecyclerView) settingsScreenBinding3.listContainer).setAdapter(listingsAdapter);
																							String stringExtra = getIntent().getStringExtra("phoneNumber");
																							// Without a number there is nothing to load. The
																							// activity finishes before the sheet, dropdowns and
																							// view model are set up, so bottomSheetBehavior and
																							// phoneNumber stay unset.
																							if (stringExtra == null) {
																								finish();
																								return;
																							}
																							this.phoneNumber = stringExtra;
																							ContentScreenBinding filterBinding2 = this.filterBinding;
																							if (filterBinding2 != null) {
																								BottomSheetBehavior behavior = BottomSheetBehavior.from((CardView) filterBinding2.contentView);
																								this.bottomSheetBehavior = behavior;
																								if (behavior != null) {
																									// The filter sheet starts hidden, so only the list
																									// is visible on entry.
																									behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
																									// Any Throwable raised while clearing the callback is dropped
																									// and setup goes on.
																									try {
																										BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheetBehavior;
																										if (bottomSheetBehavior2 != null) {
																											bottomSheetBehavior2.setBottomSheetCallback(null);
																										} else {
																											Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
																											throw null;
																										}
																									} catch (Throwable error) {
																										ResultKt.createFailure(error);
																									}
																									SettingsScreenBinding settingsScreenBinding4 = this.binding;
																									if (settingsScreenBinding4 != null) {
																										ListingClickListener onClickListener = new ListingClickListener(this, 0);
																										((FloatingActionButton) settingsScreenBinding4.actionButton).setOnClickListener(onClickListener);
																										BottomSheetBehavior bottomSheetBehavior3 = this.bottomSheetBehavior;
																										if (bottomSheetBehavior3 != null) {
																											// From here on, SheetStateListener kind 0 receives
																											// the filter sheet's state changes.
																											SheetStateListener sheetStateListener = new SheetStateListener(0, this);
																											bottomSheetBehavior3.addBottomSheetCallback(sheetStateListener);
																											SettingsScreenBinding settingsScreenBinding5 = this.binding;
																											if (settingsScreenBinding5 != null) {
																												ListingClickListener onClickListener2 = new ListingClickListener(this, 1);
																												// setOnClickListener makes a view clickable, so
																												// titleView is made non-clickable only afterwards.
																												// Swapping these two calls would leave it clickable
																												// from the start.
																												settingsScreenBinding5.titleView.setOnClickListener(onClickListener2);
																												SettingsScreenBinding settingsScreenBinding6 = this.binding;
																												if (settingsScreenBinding6 != null) {
																													settingsScreenBinding6.titleView.setClickable(false);
																													ContentScreenBinding contentScreenBinding = this.filterBinding;
																													if (contentScreenBinding != null) {
																														SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
																														int color = ContextCompat.getColor(this, 2131100222);
																														ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
																														int length = spannableStringBuilder.length();
																														spannableStringBuilder.append("* ");
																														// The "* " marker is coloured over range [0, 2).
																														// INCLUSIVE_EXCLUSIVE keeps text appended at index 2
																														// outside the span, so only the marker is coloured
																														// and the label after it is not.
																														spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
																														spannableStringBuilder.append(getString(2131951970));
																														((TextView) contentScreenBinding.progressView).setText(spannableStringBuilder);
																														boolean booleanExtra = getIntent().getBooleanExtra("postpaid", false);
																														Calendar instance = Calendar.getInstance();
																														// Field 2 is Calendar.MONTH. Postpaid lines take
																														// offsets 1 to 5, because until excludes its end:
																														// five past months with the current one left out.
																														// Other lines take offsets 0 and 1, the current and
																														// the previous month.
																														if (booleanExtra) {
																															instance.add(2, -1);
																														}
																														IntRange range = booleanExtra ? RangesKt.until(1, 6) : RangesKt.until(0, 2);
																														// sortMode gets the zero-based month of the first
																														// period: the previous month for postpaid, the
																														// current one otherwise. This is the same period the
																														// dropdown shows first.
																														getViewModel().sortMode = instance.get(2);
																														ArrayList arrayList = new ArrayList();
																														ArrayList arrayList2 = new ArrayList();
																														int offset = range.getFirst();
																														int lastOffset = range.getLast();
																														// Both ranges are non-empty, so at least one label
																														// is added and CollectionsKt.first below finds an
																														// element.
																														if (offset <= lastOffset) {
																															while (true) {
																																Calendar instance2 = Calendar.getInstance();
																																if (offset > 0) {
																																	// Each offset starts from a fresh calendar and steps
																																	// back that many months. Calendar carries the year,
																																	// so month 0 minus 1 month gives month 11 of the
																																	// previous year.
																																	instance2.add(2, -offset);
																																}
																																int month = instance2.get(2);
																																String[] stringArray = getResources().getStringArray(2130903049);
																																// Month names come from a string array indexed by
																																// Calendar.MONTH (0 to 11). An index outside the
																																// array yields an empty name rather than an
																																// exception.
																																String str = month >= 0 && month < stringArray.length ? stringArray[month] : "";
																																StringBuilder sb = new StringBuilder();
																																sb.append(str);
																																sb.append(" ");
																																// Field 1 is Calendar.YEAR, so a label reads as the
																																// month name, a space, the year and a dot.
																																sb.append(instance2.get(1));
																																sb.append(".");
																																arrayList.add(sb.toString());
																																// Labels and (year, month) pairs are appended in
																																// step, so dropdown position i maps to pair i inside
																																// ListItemClickListener.
																																arrayList2.add(new Pair(Integer.valueOf(instance2.get(1)), Integer.valueOf(instance2.get(2))));
																																if (offset == lastOffset) {
																																	break;
																																}
																																offset++;
																															}
																														}
																														ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131558570, arrayList);
																														ContentScreenBinding contentScreenBinding2 = this.filterBinding;
																														if (contentScreenBinding2 != null) {
																															((MaterialAutoCompleteTextView) contentScreenBinding2.footerView).setText((CharSequence) CollectionsKt.first(arrayList));
																															ContentScreenBinding contentScreenBinding3 = this.filterBinding;
																															if (contentScreenBinding3 != null) {
																																((MaterialAutoCompleteTextView) contentScreenBinding3.footerView).setAdapter(arrayAdapter);
																																ContentScreenBinding contentScreenBinding4 = this.filterBinding;
																																if (contentScreenBinding4 != null) {
																																	ListItemClickListener onItemClickListener = new ListItemClickListener(this, arrayList2, 2);
																																	((MaterialAutoCompleteTextView) contentScreenBinding4.footerView).setOnItemClickListener(onItemClickListener);
																																	ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, 2131558570, categories);
																																	ContentScreenBinding contentScreenBinding5 = this.filterBinding;
																																	if (contentScreenBinding5 != null) {
																																		((MaterialAutoCompleteTextView) contentScreenBinding5.toolbarView).setText((CharSequence) CollectionsKt.first(categories));
																																		ContentScreenBinding contentScreenBinding6 = this.filterBinding;
																																		if (contentScreenBinding6 != null) {
																																			((MaterialAutoCompleteTextView) contentScreenBinding6.toolbarView).setAdapter(arrayAdapter2);
																																			ContentScreenBinding contentScreenBinding7 = this.filterBinding;
																																			if (contentScreenBinding7 != null) {
																																				ListingItemClickListener onItemClickListener2 = new ListingItemClickListener(this, 0);
																																				((MaterialAutoCompleteTextView) contentScreenBinding7.toolbarView).setOnItemClickListener(onItemClickListener2);
																																				ContentScreenBinding contentScreenBinding8 = this.filterBinding;
																																				if (contentScreenBinding8 != null) {
																																					// Changes to the filter checkbox go to
																																					// CheckedChangeDispatcher kind 1 with this activity.
																																					CheckedChangeDispatcher onCheckedChangeListener = new CheckedChangeDispatcher(1, this);
																																					((MaterialCheckBox) contentScreenBinding8.headerView).setOnCheckedChangeListener(onCheckedChangeListener);
																																					ListingViewModel viewModel2 = getViewModel();
																																					String str2 = this.phoneNumber;
																																					if (str2 != null) {
																																						// A null result means this view model has never
																																						// loaded. A view model outlives a configuration
																																						// change, so a recreated activity skips a second
																																						// search and only re-observes the existing LiveData.
																																						if (viewModel2.result == null) {
																																							viewModel2.result = new MutableLiveData();
																																							// search() posts into products.
																																							viewModel2.products = viewModel2.result;
																																							// query records the number the search was started
																																							// with.
																																							viewModel2.query = str2;
																																							// The retry (ActionRunnable kind 6) reloads the number stored as id.
																																							viewModel2.id = str2;
																																							viewModel2.search(str2);
																																						}
																																						MutableLiveData stateLiveData = viewModel2.result;
																																						// result cannot be null at this point: either the
																																						// block above or an earlier onCreate on the same
																																						// view model assigned it.
																																						Intrinsics.checkNotNull(stateLiveData);
																																						ListingStateCollector stateCollector = new ListingStateCollector(this, 0);
																																						// Observing with this activity as lifecycle owner
																																						// delivers updates only while the activity is at
																																						// least started and drops the observer on destroy.
																																						// TaggedListenerAdapter kind 4 wraps
																																						// ListingStateCollector as the Observer.
																																						stateLiveData.observe(this, new TaggedListenerAdapter(4, stateCollector));
																																						return;
																																					}
																																					Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
																																					throw null;
																																				}
																																				Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																																				throw null;
																																			}
																																			Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																																			throw null;
																																		}
																																		Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																																		throw null;
																																	}
																																	Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																																	throw null;
																																}
																																Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																																throw null;
																															}
																															Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																															throw null;
																														}
																														Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																														throw null;
																													}
																													Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																													throw null;
																												}
																												Intrinsics.throwUninitializedPropertyAccessException("binding");
																												throw null;
																											}
																											Intrinsics.throwUninitializedPropertyAccessException("binding");
																											throw null;
																										}
																										Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
																										throw null;
																									}
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
																								throw null;
																							}
																							Intrinsics.throwUninitializedPropertyAccessException("filterBinding");
																							throw null;
																						}
																						Intrinsics.throwUninitializedPropertyAccessException("adapter");
																						throw null;
																					}
																					Intrinsics.throwUninitializedPropertyAccessException("binding");
																					throw null;
																				}
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}
																			Intrinsics.throwUninitializedPropertyAccessException("binding");
																			throw null;
																		}
																		missingId = 2131362398;
																	} else {
																		missingId = 2131362397;
																	}
																} else {
																	missingId = 2131362396;
																}
															} else {
																missingId = 2131362395;
															}
														} else {
															missingId = 2131362393;
														}
													} else {
														missingId = 2131362394;
													}
												} else {
													missingId = 2131362388;
												}
											} else {
												missingId = 2131362384;
											}
										} else {
											missingId = 2131362382;
										}
									} else {
										missingId = 2131362380;
									}
								} else {
									missingId = 2131362392;
								}
							} else {
								missingId = 2131362385;
							}
						} else {
							missingId = 2131362381;
						}
					}
				}
			}
		}
		String valueOf = String.valueOf(inflate.getResources().getResourceName(missingId));
		throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		// A null item throws here, before any handling.
		Intrinsics.checkNotNullParameter(menuItem, "item");
		// 16908332 is the platform's android.R.id.home, the toolbar's home item. Selecting it
		// finishes this activity and reports the selection as handled; every other item goes to
		// the default handling.
		if (menuItem.getItemId() != 16908332) {
			return super.onOptionsItemSelected(menuItem);
		}
		finish();
		return true;
	}

}
