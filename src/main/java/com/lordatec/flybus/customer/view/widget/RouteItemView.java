/*
 * Renders one route row. The constructor inflates a layout into this RelativeLayout and then hands
 * the view to ReflectUtil.reflectDeclaredViews, and the public setters write into the declared
 * view fields. formatStation picks the boarding and alighting stops from a StationContainer.
 * setStations takes that two-element array and fills both stop names and the time.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.ReflectUtil.ReflectViewAble;
import com.lordatec.common.util.TextUtil;
import com.lordatec.common.util.TextUtil.ColorModifyCallBack;
import com.lordatec.common.util.TextUtil.ModifyCallBack;
import com.lordatec.common.util.TextUtil.RelativeSizeModifyCallBack;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.StationContainer;

public class RouteItemView extends RelativeLayout implements ReflectViewAble{

	private View vExperienceIcon=null;
	private TextView txRightTop=null;
	private TextView txRightBottom=null;
	private TextView txAmountPrice=null;
	private TextView txStationTime=null;
	private TextView txStationAddress=null;
	
	private TextView txStationName1=null;
	private TextView txStationName2=null;
	private TextView vBtnDetail=null;
	
	public RouteItemView(Context context) {
		this(context,null);
	}

	public RouteItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RouteItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		LayoutInflater.from(getContext()).inflate(2130903097, this, true);
		ReflectUtil.reflectDeclaredViews(this, getContext());
	}
	

	/**
	 * Passes autoFormat true, so a stop whose on/off type does not match its role is also
	 * replaced.
	 */
	public static Station[] formatStation(StationContainer route) {
		return formatStation(route,true);
	}
	// falls back to the route's start/end stop when the get-up/get-off stop is missing, not effective or of the wrong type
	public static Station[] formatStation(StationContainer route,boolean autoFormat) {
		Station getUpStation = route.getGetUpStop();
		if(getUpStation==null
				|| getUpStation.getIsEffective() != 1
				|| (autoFormat && getUpStation.getOnOffType() != 1 )) {
			if(route.getStartStop()!=null) {
				getUpStation = route.getStartStop();
				// This changes the route's own start Station object, marking it effective with
				// stop type 1. Example: with autoFormat true, a get-up stop with on/off type 2 is
				// swapped for the start stop, but with autoFormat false it is kept. A null start
				// stop leaves the original, possibly null, stop in place.
				getUpStation.setIsEffective(1);
				getUpStation.setStopType(1);
			}
		}
		
		Station getOffStation = route.getGetOffStop();
		if(getOffStation==null
				|| getOffStation.getIsEffective() != 1
				||( autoFormat && getOffStation.getOnOffType() != 2 )) {
			if(route.getEndStop()!=null) {
				getOffStation = route.getEndStop();
				getOffStation.setIsEffective(1);
				getOffStation.setStopType(3);
			}
		}
		
		// Always has two elements, boarding then alighting. Either can be null when both the
		// chosen stop and its fallback are null.
		return new Station[]{ getUpStation, getOffStation };
	}
	
	// stops of type 2 get a highlighted "途经" suffix
	private void setStationName(TextView txStationName,Station station) {
		CharSequence text = station.getStopName();
		if(station.getStopType()==2) {
			text = String.format("%1$s - 途经",station.getStopName());
			// Only the last two characters, the suffix, get color 0xFFFFA416 and 0.8 relative
			// size. For a name "A" the text "A - 途经" has length 6, so characters 4 to 6 are
			// styled.
			text = TextUtil.modify(text, new ModifyCallBack[]{
						new ColorModifyCallBack(0xFFFFA416),
						new RelativeSizeModifyCallBack(0.8f)
					}, text.length()-2, text.length());
		}
		txStationName.setText(text);
	}
	
	public void hideDetailBtn(){
		vBtnDetail.setVisibility(View.GONE);
		vBtnDetail.setClickable(false);
		vBtnDetail.setOnClickListener(null);
	}
	public void setExperience(int visible) {
		// Only the value 1 shows the icon; any other value removes it from the layout.
		vExperienceIcon.setVisibility(visible==1?View.VISIBLE:View.GONE);
	}
	public void setPrice(double price) {
		 txAmountPrice.setText(MathsUtils.formatMoney(price));
	}
	public void setRightBottomTextView(CharSequence txt) {
		txRightBottom.setText(txt);
	}
	public void setRightTopTextView(CharSequence txt) {
		txRightTop.setText(txt);
	}
	public void setRouteInfo(CharSequence txt) {
		txStationAddress.setText(txt);
	}
	
	public void setStationName1(CharSequence txt) {
		txStationName1.setText(txt);
	}
	public void setStationName2(CharSequence txt) {
		txStationName2.setText(txt);
	}
	public void setStationTime(CharSequence txt) {
		txStationTime.setText(txt);
	}
	public void setStations(Station[] stations){
		// An array of any other length is ignored and the previous text stays. A null element also
		// leaves its name untouched. Only the first station's arrival time sets the time field.
		if(stations==null || stations.length!=2) {
			return ;
		}
		if(stations[0]!=null) {
			setStationName(txStationName1, stations[0]);
			txStationTime.setText(DateUtils.formatTimeInt(stations[0].getArrivalTime()));
		}
		if(stations[1]!=null) {
			setStationName(txStationName2, stations[1]);
		}
	}
	public void showDetailBtn(OnClickListener onClick) {
		vBtnDetail.setVisibility(View.VISIBLE);
		vBtnDetail.setClickable(true);
		vBtnDetail.setOnClickListener(new RouteItemClickListener(this, onClick));
	}

}
