/*
 * Shows a ticket card bound either as a QR code or as a details panel. Each comes from a ViewStub
 * inflated on first use, or from the already-inflated view after that. setTicket picks the mode
 * and fills in the route name and stops. In details mode, the time text, and through
 * TicketTextColorListener the date text, blinks with an endlessly reversing colour animation. That
 * animation follows window attach and detach. Stop names prefer an effective boarding or alighting
 * stop over the ticket's own stops and names.
 */
package com.lordatec.flybus.customer.view.widget;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.startup.QrCodeGenerator;
import com.lordatec.flybus.customer.model.Ticket;

public class TicketView extends LinearLayout{

	private Ticket ticket = null;
	private boolean qrMode = false;
	/**
	 * Package-visible so TicketTextColorListener can recolour it; null until the details panel is
	 * bound.
	 */
	TextView dateText;
	private TextView timeText;
	/**
	 * Non-null only while a blink runs; startBlink checks it to avoid creating a second animator.
	 */
	private ObjectAnimator blinkAnimator = null;
		
	public TicketView(Context context) {
		super(context);
		inflateLayout();
	}
	
	public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout();
	}
	
	public TicketView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout();
	}
	
	/**
	 * Hides the already-inflated view of the other mode; if that stub is still present, nothing
	 * was ever inflated, so there is nothing to hide.
	 */
	private void hideFallbackView(int oneId, int anotherId){
		ViewStub stub = (ViewStub)findViewById(oneId);
		if(stub == null){
			findViewById(anotherId).setVisibility(GONE);
		}	
	}
	
	/**
	 * Inflates the stub the first time; later calls find the stub gone and look the view up by
	 * anotherId instead. Either way the view is made visible, which undoes an earlier
	 * hideFallbackView.
	 */
	private View inflateOrFind(int oneId, int anotherId){
		ViewStub stub = (ViewStub)findViewById(oneId);
		View view = null;
		if(stub != null){
			view = stub.inflate();
		}else{
			view = findViewById(anotherId);
		}
		view.setVisibility(VISIBLE);
		return view;
	}
	
	private void inflateLayout(){
		// Inflates view_ticket straight into this LinearLayout as its content.
		LayoutInflater.from(getContext()).inflate(R.layout.view_ticket, this,true);
	}
	
	/**
	 * Draws the QR string into a square bitmap of qr_code_size. An empty string leaves the image
	 * unchanged but still applies the minimum size. The blink is stopped because the details panel
	 * is now hidden.
	 */
	private void bindQrTicket(){
		hideFallbackView(R.id.view_stub_ticket_detail, R.id.layout_ticket_detail);
		ImageView image = (ImageView)inflateOrFind(R.id.view_stub_ticket_qr, R.id.image_ticket_qr);
		int unitSize = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
		if(!TextUtils.isEmpty(ticket.getTicketQRcode())){
			Bitmap qrBitmap = QrCodeGenerator.generateQrCode(ticket.getTicketQRcode(), unitSize, unitSize);
			image.setImageBitmap(qrBitmap);
		}
		image.setMinimumWidth(unitSize);
		image.setMinimumHeight(unitSize);
		stopBlink();
	}
	
	/**
	 * Shows the details panel with a rounded background in the ticket's colour, falling back to
	 * bg_ticket_layout. It fills in the account user name, date and time, then starts the blink.
	 */
	private void bindTicketInfo(){
		hideFallbackView(R.id.view_stub_ticket_qr, R.id.image_ticket_qr);
		View info = inflateOrFind(R.id.view_stub_ticket_detail, R.id.layout_ticket_detail);
		dateText = (TextView)info.findViewById(R.id.text_ticket_date);
		timeText = (TextView)info.findViewById(R.id.text_ticket_time);
		TextView userNameText = (TextView)info.findViewById(R.id.text_ticket_user_name);
		ViewGroup rootLayout = (ViewGroup)info.findViewById(R.id.layout_ticket_detail);
		// A 3dp radius on every corner; RoundRectShape takes an x and a y radius per corner, hence
		// eight values.
		float r = SystemUtils.dipToPixels(getContext(), 3);
		int color = SystemUtils.parseColor(getContext(), ticket.getColor(), getResources().getColor(R.color.bg_ticket_layout));
		RoundRectShape rShape = new RoundRectShape(new float[]{r,r,r,r,r,r,r,r}, null, null);
		ShapeDrawable shapeDrawable = new ShapeDrawable(rShape);
		shapeDrawable.getPaint().setColor(color);
		rootLayout.setBackgroundDrawable(shapeDrawable);
		
		userNameText.setText(LocalAccountFactory.getPersonalAccount(getContext()).getUserName());
	
		String time;
		
		// An effective boarding stop (isEffective 1) supplies the time from its arrival time;
		// otherwise the ticket start time is formatted as HH:mm.
		if(ticket.getGetUpStop() != null
				&& ticket.getGetUpStop().getIsEffective() == 1){
			time = DateUtils.formatTimeInt(ticket.getGetUpStop().getArrivalTime());
		}else{
			time = DateUtils.formatDate(Long.valueOf(ticket.getStartTime()), "HH:mm");
		}
		
		timeText.setText(time);
		dateText.setText(DateUtils.formatDate(Long.valueOf(ticket.getStartTime()), "MM月dd日"));
		// Runs after dateText and timeText are set, since startBlink returns early while timeText
		// is null.
		startBlink();
	}
	
	/**
	 * The start text falls back from an effective boarding stop, to the start stop, to the plain
	 * start stop name; the end text does the same with the alighting stop, end stop and end stop
	 * name.
	 */
	private void bindStops(){
		TextView startText = (TextView)findViewById(R.id.text_ticket_start);
		TextView endText = (TextView)findViewById(R.id.text_ticket_end);
		if(ticket.getGetUpStop() != null
				&& ticket.getGetUpStop().getIsEffective() == 1){
			startText.setText(ticket.getGetUpStop().getStopName());
		}else if(ticket.getStartStop() != null){
			startText.setText(ticket.getStartStop().getStopName());
		}else{
			startText.setText(ticket.getStartStopName());
		}
		
		if(ticket.getGetOffStop() != null
				&& ticket.getGetOffStop().getIsEffective() == 1){
			endText.setText(ticket.getGetOffStop().getStopName());
		}else if(ticket.getEndStop() != null){
			endText.setText(ticket.getEndStop().getStopName());
		}else{
			endText.setText(ticket.getEndStopName());
		}
	}
	
	/**
	 * A no-op in QR mode, before the ticket info is bound, or while already running, so repeated
	 * calls never stack animators.
	 */
	public void startBlink(){
		if(qrMode ||  blinkAnimator != null || timeText == null){
			return ;
		}
		// setTarget moves the "textColor" property from this view to timeText. ArgbEvaluator
		// blends black, a highlight colour and white per channel rather than as plain ints, and
		// INFINITE with REVERSE runs each 800 ms pass back and forth.
		blinkAnimator  = ObjectAnimator.ofInt(this, "textColor", Color.BLACK, 0xFF2ACA6E, Color.WHITE);
		blinkAnimator.setTarget(timeText);
		blinkAnimator.setEvaluator(new ArgbEvaluator());
		blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
		blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
		blinkAnimator.setInterpolator(new LinearInterpolator());
		// Mirrors every frame's colour onto dateText as well.
		blinkAnimator.addUpdateListener(new TicketTextColorListener(this));
		blinkAnimator.setDuration(800);
		blinkAnimator.start();
	}
	
	/**
	 * Cancels and clears the animator so a later startBlink can build a fresh one; it does nothing
	 * when no blink is running.
	 */
	public void stopBlink(){
		if(blinkAnimator != null){
			blinkAnimator.cancel();
			blinkAnimator = null;
		}
	}
	
	/**
	 * 设置车票上操作的监听：点击车票查看其站点详情
	 */
	public void setOperateListener(TicketOperateListener listener){
		// Each call installs a new click listener in place of the previous one.
		setOnClickListener(new TicketStationClickListener(this, listener));
	}

	Ticket getTicket(){
		return ticket;
	}

	public void setTicket(Ticket ticket){
		setTicket(ticket, false);
	}

	/**
	 * The shimmer start and stop calls just run or stop the blink.
	 */
	public void startShimmerAnimation(){
		startBlink();
	}

	public void stopShimmerAnimation(){
		stopBlink();
	}

	/**
	 * A null ticket is ignored and the previous binding stays. qrMode is set before binding
	 * because startBlink, reached from bindTicketInfo, checks it. Focus goes to the route name
	 * text at the end.
	 */
	public void setTicket(Ticket ticket, boolean qr){
		if(ticket == null){
			return ;
		}
		this.ticket = ticket;
		this.qrMode = qr;
		TextView routeNameText = (TextView)findViewById(R.id.text_ticket_route_name);
		routeNameText.setText(this.ticket.getRouteName());
		
		if(qr){
			bindQrTicket();
		}else{
			bindTicketInfo();
		}
		
		bindStops();
		routeNameText.requestFocus();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the blink after reattaching; skipped in the layout editor.
		if(!isInEditMode()){
			startBlink();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels the endless animator when the view leaves the window.
		if(!isInEditMode()){
			stopBlink();
		}
	}
}
