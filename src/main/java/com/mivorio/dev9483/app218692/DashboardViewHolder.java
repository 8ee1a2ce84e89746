package com.mivorio.dev9483.app218692;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Glue between the row's view (layout) and our dashboard.
 * 
 */
final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0; // Dashboard position
	
	DashboardViewHolder() {
	
	}
}
