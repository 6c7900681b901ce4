/*
 * Feeds a grid with one cell per entry in the held DataFactory.Item's data array. Each cell shows
 * that entry's name, has a speak button that plays the entry's audio through AudioManager, and
 * passes its position to Main.onItemClicked when tapped. setItem swaps the whole item, and the
 * adapter's queries then read the new item.
 */
package com.meldanex.tena.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldanex.tena.Main;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.DataFactory;
import com.meldanex.tena.util.AudioManager;

public class HomeGridAdapter extends BaseAdapter {

	private Main mainActivity;
	private DataFactory.Item item;

	public HomeGridAdapter(Main mainActivity, DataFactory.Item item) {
		this.mainActivity = mainActivity;
		this.item = item;
	}

	@Override
	public int getCount() {
		// An item whose name equals the empty string shows no cells, even if its data array has
		// entries.
		if (item.getName().equals("")) {
			return 0;
		}
		return item.data.length;
	}

	@Override
	public Object getItem(int position) {
		return item.data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Android passes back a recycled cell when it has one, so the layout is inflated only when
		// none is available.
		if (convertView == null) {
			convertView = LayoutInflater.from(mainActivity).inflate(
					R.layout.item_home_grid, parent, false);
		}

		TextView textView = convertView
				.findViewById(R.id.tv_item_home_title);
		textView.setText(item.data[position].getName());

		convertView.findViewById(R.id.ib_speak).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AudioManager
								.play(mainActivity,
										item.data[position].getAudio(), null);
					}
				});
		// Both listeners are set again on every call, so a recycled cell reports its current
		// position rather than the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mainActivity.onItemClicked(position);
			}
		});

		return convertView;
	}

	public DataFactory.Item getItem() {
		return item;
	}

	/**
	 * Changes only the reference; the grid redraws after notifyDataSetChanged is called on this
	 * adapter.
	 */
	public void setItem(DataFactory.Item item) {
		this.item = item;
	}

}
