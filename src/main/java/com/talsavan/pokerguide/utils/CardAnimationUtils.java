/*
 * Attaches a resource-loaded animation to some or all of five card images inside a dialog's hand
 * container, with the pattern picked by an integer. setCombinationAnimation chooses which card
 * positions animate and whether groups run together or one after another. createCardAnimation
 * loads a fresh Animation for each call, and setCardAnimation attaches it to the image inside the
 * card view whose id equals its position.
 */
package com.talsavan.pokerguide.utils;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.talsavan.pokerguide.Application;
import com.talsavan.pokerguide.R;

public class CardAnimationUtils {
	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private CardAnimationUtils() {
	}
	
	/**
	 * Values outside 0 to 9 leave every card unanimated. Cards that share one Animation object
	 * start and run together.
	 */
	public static void setCombinationAnimation(Dialog dialog, int combinationNumber) {
		LinearLayout handContainer = (LinearLayout) dialog.findViewById(R.id.hand_container);
		Animation handAnimation = null;
		int durationMillis = 0;
		
		switch (combinationNumber) {
		case 0:
		case 1:
		case 5:
			// cards animate one after another, from the last to the first
			for (int i = 4 ; i >= 0 ; --i) {
				handAnimation = createCardAnimation();
				
				// Each card gets its own instance so that the offsets can differ. With a resource
				// offset O and duration D, card 4 starts at O, card 3 at O+D, and so on down to
				// card 0 at O+4D.
				handAnimation.setStartOffset(handAnimation.getStartOffset() + durationMillis);
				setCardAnimation(handContainer, i, handAnimation);
				
				durationMillis += (int) handAnimation.getDuration();
			}
			break;
		case 2:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 4 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 3:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 3 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			
			// second group starts after the first one has finished
			handAnimation = createCardAnimation();
			// The offset becomes O+D, so cards 3 and 4 begin just as cards 0 to 2 finish.
			handAnimation.setStartOffset(handAnimation.getStartOffset() + handAnimation.getDuration());
			
			for (int i = 3 ; i < 5 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 4:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 5 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 6:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 3 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 7:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 2 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			
			// second group starts after the first one has finished
			handAnimation = createCardAnimation();
			handAnimation.setStartOffset(handAnimation.getStartOffset() + handAnimation.getDuration());
			
			for (int i = 2 ; i < 4 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 8:
			handAnimation = createCardAnimation();
			
			for (int i = 0 ; i < 2 ; ++i) {
				setCardAnimation(handContainer, i, handAnimation);
			}
			break;
		case 9:
			handAnimation = createCardAnimation();
			setCardAnimation(handContainer, 0, handAnimation);
			break;
		default: break;
		}
	}

	private static Animation createCardAnimation() {
		return AnimationUtils.loadAnimation(Application.getContext(), R.anim.hand_animation);
	}
	
	private static void setCardAnimation(LinearLayout handContainer, int cardId, Animation animation) {
		// The container's children must have ids 0 to 4 matching their positions, and each must
		// hold an img_hand view. Otherwise the first lookup yields null and the chained call
		// throws.
		View cardImage = handContainer.findViewById(cardId).findViewById(R.id.img_hand);
		
		cardImage.setAnimation(animation);
	}
}
