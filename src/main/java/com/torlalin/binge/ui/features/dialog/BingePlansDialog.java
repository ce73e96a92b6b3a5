/*
 * Shows a dialog that cannot be cancelled and offers two ways to close it: log in or skip.
 * Companion.newInstance stores the source and the listener in static fields before it builds the
 * dialog. onActivityCreated then gets an activity-scoped DialogViewModel from the injected
 * factory, binds it, and loads plans for that source. Both button handlers pass the same source to
 * the view model and then dismiss the dialog.
 */
package com.torlalin.binge.ui.features.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseCustomDialog;
import unnamed.BingePlansBinding;
import unnamed.DefaultConstructorMarker;
import unnamed.DialogViewModel;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.ViewExtensions;

public final class BingePlansDialog extends BaseCustomDialog {

	/**
	 * This field is static, so every instance shares it, and each newInstance call replaces it.
	 * Companion.getEventListener throws if it is still null when login is clicked.
	 */
	public static EventListener eventListener;
	/**
	 * Also static and replaced by each newInstance call; the same value goes to loadPlans, login
	 * and skip.
	 */
	private static String source = "";
	public BingePlansBinding binding;
	public DialogViewModel viewModel;

	/**
	 * No setter is shown, so something must assign this before onActivityCreated, or
	 * getViewModelFactory will throw.
	 */
	public ViewModelProvider.Factory viewModelFactory;

	public interface EventListener {
		default void onLoginClicked() {Logger.debug("BingePlansDialog", "Login button clicked");}
	}

	public BingePlansDialog() {
		// uses the base class default for its argument
		super(false, 1, null);
	}

	/**
	 * The view model records the login before the listener is told and before the dialog closes.
	 */
	private void onLoginClick(View view) {
		viewModel.login(source);
		Companion.getEventListener().onLoginClicked();
		dismiss();
	}

	private void onSkipClick(View view) {
		viewModel.skip(source);
		dismiss();
	}

	@Override public View createContentView(LayoutInflater inflater, ViewGroup parent) {
		// Passing false leaves it to the caller to attach the inflated root to the parent.
		binding = BingePlansBinding.inflate(inflater, parent, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		// Back presses and taps outside the dialog do not close it, so only the skip or login
		// buttons dismiss it.
		setCancelable(false);
		return binding.getRoot();
	}

	/**
	 * If the binding is unset, this throws an exception naming "binding", so the return of null
	 * after it is never reached.
	 */
	public final BingePlansBinding getBinding() {
		BingePlansBinding current = this.binding;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		return null;
	}

	public final DialogViewModel getViewModel() {
		DialogViewModel current = this.viewModel;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		return null;
	}

	public final ViewModelProvider.Factory getViewModelFactory() {
		ViewModelProvider.Factory current = this.viewModelFactory;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		return null;
	}

	public final void setBinding(BingePlansBinding binding) {
		this.binding = binding;
	}

	public final void setViewModel(DialogViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		FragmentActivity activity = requireActivity();
		// Scoping to the activity lets other fragments of the same activity get this same
		// DialogViewModel instance.
		viewModel = new ViewModelProvider(activity, getViewModelFactory()).get(DialogViewModel.class);
		// This reads the field directly, so createContentView must already have run.
		binding.setViewModel(viewModel);
		// The login group is only made visible here and never hidden, so when no login is needed
		// its visibility comes from the layout.
		if (viewModel.isLoginRequired()) ViewExtensions.show(binding.loginGroup);
		viewModel.loadPlans(source);
		binding.skipButton.setOnClickListener(this::onSkipClick);
		binding.loginButton.setOnClickListener(this::onLoginClick);
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		/**
		 * Null arguments are rejected first, then both values go into the static fields, and the
		 * new dialog gets no arguments bundle.
		 */
		public BingePlansDialog newInstance(EventListener eventListener, String source) {
			Intrinsics.checkNotNullParameter(eventListener, "eventListener");
			Intrinsics.checkNotNullParameter(source, "source");
			setSource(source);
			setEventListener(eventListener);
			return new BingePlansDialog();
		}
		public EventListener getEventListener() {
			EventListener listener = eventListener;
			if (listener != null) {
				return listener;
			}
			Intrinsics.throwUninitializedPropertyAccessException("eventListener");
			return null;
		}
		public void setEventListener(EventListener listener) {
			eventListener = listener;
		}
		/**
		 * Delegates to the outer static setter, which is the only place source is assigned.
		 */
		public void setSource(String newSource) {
			BingePlansDialog.setSource(newSource);
		}
		private Companion() {}
	}

	public static void setSource(String source) {
		BingePlansDialog.source = source;
	}

}
