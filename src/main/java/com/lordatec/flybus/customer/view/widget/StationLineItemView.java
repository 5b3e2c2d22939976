/*
 * Builds a vertical list entry that shows a sequence number above a stop name. create binds the
 * station first and then styles the entry as position 0. applyStyle can be called again later to
 * restyle an existing entry.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Station;

public class StationLineItemView extends LinearLayout {

	private TextView sequenceView;
	private TextView stopNameView;

	public StationLineItemView(Context context) {
		super(context);
		init();
	}

	public StationLineItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public static StationLineItemView create(Context context,int num,Station station) {
		StationLineItemView itemView=new StationLineItemView(context);
		itemView.bindStation(num, station);
		return itemView.applyStyle(0);
	}
	private void init() {
		LayoutInflater.from(getContext()).inflate(2130903124, this, true);
		setOrientation(LinearLayout.VERTICAL);

		this.sequenceView = (TextView) this.findViewById(R.id.item_sequence);
		this.stopNameView = (TextView) this.findViewById(R.id.item_stop_name);
	}

	/**
	 * Positions 0 and 1 each get their own top drawable with the default color, and position 2
	 * keeps the default drawable with the alternate color. Other values keep both defaults, and
	 * the number and the name always share one color.
	 */
	public StationLineItemView applyStyle(int position) {
		int drawableResId = 2130837785;
		int colorId = 2131230766;
		switch (position) {
		case 0:
			drawableResId = 2130837783;
			break;
		case 1:
			drawableResId = 2130837784;
			break;
		case 2:
			colorId = 2131230767;
			break;
		default:
			break;
		}
		this.sequenceView.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
		this.sequenceView.setTextColor(this.getResources().getColor(colorId));
		this.stopNameView.setTextColor(this.getResources().getColor(colorId));
		return this;
	}

	public void bindStation(int position, Station station) {
		this.sequenceView.setText(String.valueOf(position));
		// Turns ASCII and full-width parentheses into the vertical forms ︵ and ︶.
		this.stopNameView.setText(station.getStopName().replaceAll("\\(|（", "︵").replaceAll("）|\\)", "︶"));
	}

}
