/*
 * Builds the themed About dialog. createAboutDialog inflates the about_dialog layout and fills the
 * version, developer and blurb text from HTML string resources. It wires the logo and banner to
 * one click listener, shows the analytics notice only when analytics is enabled, and logs a
 * "Shown" event. updateAnalyticsNotice re-applies just the notice visibility to an existing
 * dialog, so a dialog built earlier follows a later change of the setting.
 */
package com.mivorio.dev9483.app218692;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

/**
 * Utility methods for creating and managing the AboutDialog.
 */
final class AboutDialog {
	/**
	 * Constructs a new AlertDialog that shows information about the Application.
	 */
	static AlertDialog createAboutDialog(Context context) {
		String about = String.format("About %s", context.getString(R.string.app_name));

		// The layout and the builder both use this wrapper, so the views and the dialog take the
		// AboutDialog style; strings are still read from the plain context.
		ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);

		View aboutDialog = View.inflate(themedContext,
				R.layout.about_dialog, null);

		// Each lookup is null-checked, so a layout lacking any of these ids skips that part
		// instead of failing.
		TextView text = (TextView) aboutDialog.findViewById(R.id.app_version);
		if (text != null) {
			// The version resource is a format string; the manifest version name fills it, or an
			// empty string when the package lookup fails.
			text.setText(Html.fromHtml(context
					.getString(R.string.about_dialog_app_version,
							getAppVersion(context))));
		}

		text = (TextView) aboutDialog.findViewById(R.id.app_developer);
		if (text != null) {
			// LinkMovementMethod makes the links inside the HTML text respond to taps.
			text.setMovementMethod(LinkMovementMethod.getInstance());
			text.setText(Html
					.fromHtml(context
							.getString(R.string.about_dialog_developed_by_as_link)));
			text.setVisibility(View.VISIBLE);
		}
		// Built with no view and no callback, and only its onClick is used here: it opens the web
		// page and shows a short toast if no activity can handle it.
		AdViewListener mivorioClickListener = new AdViewListener(null, 0, null);

		View view = aboutDialog.findViewById(R.id.about_separator);
		if (view != null) {
			view.setVisibility(View.GONE);
		}

		text = (TextView) aboutDialog.findViewById(R.id.about_mivorio);
		if (text != null) {
			text.setMovementMethod(LinkMovementMethod.getInstance());
			text.setText(Html.fromHtml(context
					.getString(R.string.about_dialog_mivorio_blurb)));
		}

		view = aboutDialog.findViewById(R.id.mivorio_logo);
		if (view != null) {
			view.setOnClickListener(mivorioClickListener);
		}
		view = aboutDialog.findViewById(R.id.mivorio_banner);
		if (view != null) {
			view.setOnClickListener(mivorioClickListener);
		}
		view = aboutDialog.findViewById(R.id.analytics_notice);
		if (view != null) {
			view.setVisibility(AnalyticsHelper.isEnabled(context) ? View.VISIBLE
					: View.GONE);
		}
		AnalyticsHelper.trackEvent("About Dialog", "Shown");
		// A null listener on the OK button means the button only dismisses the dialog.
		return new AlertDialog.Builder(themedContext).setTitle(about)
				.setView(aboutDialog).setPositiveButton(android.R.string.ok, null)
				.setIcon(R.drawable.ic_launcher_icon).create();
	}

	/**
	 * Updates the AnalyticsNotice view within the About dialog if the current shared preference
	 * has changed. Intended for use when restoring the state of the Dialog.
	 */
	static void updateAnalyticsNotice(Dialog dialog) {
		// Unlike createAboutDialog, this leaves the notice untouched when analytics is
		// unavailable.
		if (AnalyticsHelper.isAvailable()) {
			View view = dialog.findViewById(R.id.analytics_notice);
			if (view != null) {
				view.setVisibility(AnalyticsHelper.isEnabled(dialog.getContext())	? View.VISIBLE : View.GONE);
			}
		}
	}

	/**
	 * Gets the version name used in the Android manifest.
	 */
	private static String getAppVersion(Context context) {
		// Stays empty if the package lookup throws, so the version line still renders.
		String versionName = "";
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionName;
	}
}
