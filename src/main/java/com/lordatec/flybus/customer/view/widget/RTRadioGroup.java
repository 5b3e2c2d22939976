package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lordatec.flybus.customer.R;

/**
 * LinearLayout that keeps at most one RadioButton child checked, tracked by id in mCheckedId, and
 * reports itself to accessibility as a RadioGroup.
 */
public class RTRadioGroup extends LinearLayout {

	// holds the checked id; the selection is empty by default  
	   int mCheckedId = View.NO_ID;

	   // tracks children radio buttons checked state  
	   CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
	   // when true, mChildOnCheckedChangeListener discards events  
	   boolean mProtectFromCheckedChange = false;
	   private OnRadioGroupCheckedListener mOnCheckedChangeWidgetListener;
	   private RTRadioGroupHierarchyListener mPassThroughListener;

	   /**
	    * {@inheritDoc}
	    */
	   public RTRadioGroup(Context context) {
	      super(context);
	      // This constructor reads no XML, so the orientation is fixed to vertical.
	      setOrientation(LinearLayout.VERTICAL);
	      init();
	   }

	   public RTRadioGroup(Context context, AttributeSet attrs) {
	      super(context, attrs);

	      // retrieve selected radio button as requested by the user in the  
	      // XML layout file  
	      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RTRadioGroup, 2130771969, 0);

	      // Attribute index 1 is the initially checked id; it is only applied to a button in
	      // onFinishInflate, once the children exist.
	      int value = attributes.getResourceId(1, View.NO_ID);
	      if (value != View.NO_ID) {
	         mCheckedId = value;
	      }

	      // Index 0 is the orientation, vertical when absent.
	      final int index = attributes.getInt(0, VERTICAL);
	      setOrientation(index);

	      // Must come after the last read from attributes.
	      attributes.recycle();
	      init();
	   }

	   private void init() {
	      mChildOnCheckedChangeListener = new RTRadioGroupCheckListener(this);
	      mPassThroughListener = new RTRadioGroupHierarchyListener(this);
	      // Goes through super because the override below only stores a delegate inside the
	      // pass-through listener and never installs anything.
	      super.setOnHierarchyChangeListener(mPassThroughListener);
	   }

	   @Override
	   protected void onFinishInflate() {
	      super.onFinishInflate();

	      // checks the appropriate radio button as requested in the XML file  
	      if (mCheckedId != View.NO_ID) {
	         // The flag is raised while the XML-chosen button is checked so the child listener
	         // discards that event; setCheckedId then notifies exactly once.
	         mProtectFromCheckedChange = true;
	         setCheckedStateForView(mCheckedId, true);
	         mProtectFromCheckedChange = false;
	         setCheckedId(mCheckedId);
	      }
	   }

	   /**
	    * Notifies the widget listener on every call, even when the id is unchanged.
	    */
	   private void setCheckedId(int id) {
	      mCheckedId = id;
	      if (mOnCheckedChangeWidgetListener != null) {
	         mOnCheckedChangeWidgetListener.onCheckedChanged(this, mCheckedId);
	      }
	   }

	   /**
	    * Records a button's change. The button it replaced is reported first (now unchecked), then
	    * the button itself; a button unchecked by a second tap leaves nothing checked.
	    */
	   final void updateCheckedId(int id) {
	      if (mCheckedId != View.NO_ID && mCheckedId != id) {
	         setCheckedId(mCheckedId);
	      }
	      setCheckedId(id);
	      if (!((RadioButton) findViewById(id)).isChecked()) {
	         mCheckedId = View.NO_ID;
	      }
	   }

	   /**
	    * Does nothing when the id matches no view or a view that is not a RadioButton;
	    * findViewById also searches nested descendants.
	    */
	   final void setCheckedStateForView(int viewId, boolean checked) {
	      View checkedView = findViewById(viewId);
	      if (checkedView != null && checkedView instanceof RadioButton) {
	         ((RadioButton) checkedView).setChecked(checked);
	      }
	   }
	   
	   @Override
	   public RTRadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
	      return new RTRadioGroup.LayoutParams(getContext(), attrs);
	   }

	   /**
	    * <p>
	    * Sets the on checked change widget listener for this radio group.
	    * </p>
	    * 
	    * @param listener the new listener or null for listener-less mode
	    */
	   public void setOnCheckedIdChangeListener(OnRadioGroupCheckedListener listener) {
	      mOnCheckedChangeWidgetListener = listener;
	   }

	   @Override
	   public void addView(View child, int index, ViewGroup.LayoutParams params) {
	      // A child that arrives already checked takes over the selection: the old button is
	      // unchecked under the protect flag and the new id is recorded before the child is
	      // attached.
	      if (child instanceof RadioButton) {
	         final RadioButton button = (RadioButton) child;
	         if (button.isChecked()) {
	            mProtectFromCheckedChange = true;
	            if (mCheckedId != -1) {
	               setCheckedStateForView(mCheckedId, false);
	            }
	            mProtectFromCheckedChange = false;
	            setCheckedId(button.getId());
	         }
	      }

	      super.addView(child, index, params);
	   }

	   @Override
	   protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
	      return p instanceof RTRadioGroup.LayoutParams;
	   }

	   @Override
	   protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
	      return new RTRadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	   }

	   @Override
	   public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
	      super.onInitializeAccessibilityEvent(event);
	      event.setClassName(RadioGroup.class.getName());
	   }

	   @Override
	   public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
	      super.onInitializeAccessibilityNodeInfo(info);
	      info.setClassName(RadioGroup.class.getName());
	   }

	   /**
	    * <p>
	    * This set of layout parameters default the width and the height of the
	    * children to {@link #WRAP_CONTENT} when they are not specified in the XML
	    * file. Otherwise, this class uses the value read from the XML file.
	    * </p>
	    */
	   public static class LayoutParams extends LinearLayout.LayoutParams {
	      /**
	       * {@inheritDoc}
	       */
	      public LayoutParams(Context c, AttributeSet attrs) {
	         super(c, attrs);
	      }

	      /**
	       * {@inheritDoc}
	       */
	      public LayoutParams(int w, int h) {
	         super(w, h);
	      }

	      /**
	       * {@inheritDoc}
	       */
	      @Override
	      protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
	         if (a.hasValue(widthAttr)) {
	            width = a.getLayoutDimension(widthAttr, "layout_width");
	         } else {
	            width = WRAP_CONTENT;
	         }

	         if (a.hasValue(heightAttr)) {
	            height = a.getLayoutDimension(heightAttr, "layout_height");
	         } else {
	            height = WRAP_CONTENT;
	         }
	      }
	   }

	   @Override
	   public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
	      // the user listener is delegated to our pass-through listener  
	      mPassThroughListener.delegate = listener;
	   }
}
