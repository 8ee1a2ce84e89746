/*
 * Backs a list whose rows come from three resource arrays read by row position: titles, subtitles
 * and a typed icon array. The constructor loads these arrays, an ImageLoader and a secondary
 * color. getView inflates a row or reuses a recycled one, and keeps the row's child views in a
 * DashboardViewHolder stored as its tag. It then fills the icon, subtitle and title. The titles
 * array sets the row count, so the subtitle and icon arrays need at least as many entries.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An adapter which wraps an underlying array of values and displays their
 * ListView implementation of a trivial dashboard layout.
 */
public class DashboardAdapter extends BaseAdapter {

	protected final LayoutInflater inflater;

	private String[] subtitles;
	private String[] titles;
	private TypedArray iconArray;
	private int secondaryColor;
	private Context context = null;
    private ImageLoader imageLoader = null;
    private Bitmap placeholder = null;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	protected int rowLayout;
	private static final ConcurrentHashMap cache = new ConcurrentHashMap<String, Bitmap>(15);

	public DashboardAdapter(Context context) {
		
        this.context = context;
		inflater = LayoutInflater.from(context);
        rowLayout = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;	
		Resources resources = context.getResources();
		// If the color resource is missing, or resources are null, the same literal ARGB value is
		// used instead.
		if (resources != null) {
			iconArray = resources.obtainTypedArray(R.array.activity_icons);
					
			titles = resources.getStringArray(R.array.activity_titles);
			subtitles = resources.getStringArray(R.array.activity_subtitles);

            imageLoader = ImageLoader.create(context);			
			
			try {
				secondaryColor = resources.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException e) {
				secondaryColor = 0xFF0084C1;
			}
		}
		else
		{
			secondaryColor = 0xFF0084C1;
		}

 
	}
	
	/**
	 * The number of items in the list
	 */
	public int getCount() {
		
		// Positions up to this count index subtitles and iconArray too; shorter arrays would fail
		// for the last rows.
		return titles.length;
	}

	/**
	 * Since the data comes from an array, just returning null.
	 */
	public Object getItem(int position) {

		return null;
	}

	/**
	 * Create a unique id for this row based on its position.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Make a view to hold each row.
	 * 
	 * @see android.widget.ListAdapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {


		View row = null;
		// A new row caches its child views in a holder tag, so a recycled row skips the
		// findViewById lookups. It is inflated against the parent without attaching, because the
		// list adds it itself.
		if (convertView == null) {
			row = inflater.inflate(rowLayout, parent, false);
			
			if (row != null) {
				DashboardViewHolder holder = new DashboardViewHolder();
				holder.titleView = (TextView) row.findViewById(titleId);
				holder.subtitleView = (TextView) row.findViewById(subtitleId);
				holder.thumbnailView = (ImageView) row.findViewById(thumbnailId);
				
				row.setTag(holder);
			}
		} else {
			row = convertView;
		}

		if (row != null) {
			DashboardViewHolder holder = (DashboardViewHolder)row.getTag();
			if (holder != null) {

                if (holder.thumbnailView != null) {
					// The typed-array icon goes in first. This replaces any icon left from a
					// recycled row, and the row shows an image even when requestDrawable returns
					// null.
					holder.thumbnailView.setImageDrawable(iconArray.getDrawable(position));
					ImageViewDrawableTarget viewTarget = new ImageViewDrawableTarget(holder.thumbnailView, position);
					holder.thumbnailView.setTag(position);
					Drawable drawable = imageLoader.requestDrawable(position , viewTarget);
					if (drawable != null) {
						holder.thumbnailView.setImageDrawable(drawable);
						holder.thumbnailView.setTag(null); // synchronous load, so don't use the view target
					}
				}

				if (holder.subtitleView != null) {
					String subtitle = subtitles[position];
					holder.subtitleView.setText(subtitle);
					// Recycled rows need both branches. For example, row 2 with an empty subtitle
					// hides the view, and reusing that view for row 5 with text must make it
					// visible again.
					if (subtitle.equals("")) {
						holder.subtitleView.setVisibility(View.GONE);
					}
					else {
						holder.subtitleView.setVisibility(View.VISIBLE);
					}
				}

				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);					
				}
			}
		}

		return row;

	}

	@Override
	public boolean hasStableIds() {
		// Ids equal positions and the arrays do not change after construction, so an id always
		// names the same row.
		return true;
	}
}
