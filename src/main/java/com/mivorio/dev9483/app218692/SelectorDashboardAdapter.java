package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter which wraps an underlying array of values and displays their
 * ListView implementation of a trivial dashboard layout.
 */
public final class SelectorDashboardAdapter extends DashboardAdapter {

	public SelectorDashboardAdapter(Context context) {
		super(context);
	}
	
	/**
	 * Make a view to hold each row.
	 * 
	 * @see android.widget.ListAdapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {

		View row = super.getView(position, convertView, parent);
		if (row != null) {
			row.setBackgroundResource(R.drawable.list_selector_holo_light);
		}	
		return row;

	}
}
