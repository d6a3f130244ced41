/*
 * Lets the tween engine animate a BaseButton's position. getValues copies x and y into the
 * engine's buffer, and setValues writes the interpolated pair back.
 */
package com.daltemex.sdhalloweengame.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.daltemex.sdhalloweengame.objects.BaseButton;

public class ButtonAccessors implements TweenAccessor<BaseButton> {

	public static final int POS = 1;
	
	@Override
	public int getValues(BaseButton target, int tweenType, float[] returnValues) {
		int returnValue =0;
		switch (tweenType) {
		case POS:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			// Returning 2 tells the engine to interpolate two components. An unknown tween type
			// returns 0 and leaves the buffer untouched.
			returnValue = 2;
			break;
		}
		return returnValue;
	}

	@Override
	public void setValues(BaseButton target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POS:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;			
		}
		
	}
}
