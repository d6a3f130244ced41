/*
 * Lets the tween engine animate a Sprite's x position (POS) or its alpha (ALPHA). Each is a single
 * float component, which getValues reads and setValues writes.
 */
package com.daltemex.sdhalloweengame.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessors implements TweenAccessor<Sprite> {

	public static final int POS = 0;
	public static final int ALPHA = 1;
	
	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		int returnValue =0;
		switch (tweenType) {
		case POS:
			returnValues[0] = target.getX();			
			returnValue = 1;
			break;
		case ALPHA:
			returnValues[0] = target.getColor().a;	
			returnValue = 1;
			break;			
		}
		return returnValue;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POS:
			target.setX(newValues[0]);			
			break;			
		case ALPHA:
			// Resets RGB to white while applying the new alpha, so any earlier colour tint on the
			// sprite is replaced during an alpha tween.
			target.setColor(1f, 1f, 1f, newValues[0]);
		}
		
	}
}
