/*
 * Chooses which ad banner to show, and swaps a failed ad view for a fallback banner.
 * selectAdNetwork sets the AdMob share to 100 and compares a random number from 0 to 99 against
 * that cut-off, so it returns the shared AdRequestHandler. onAdFailed advances a fallback index
 * and searches indexes up to MAX_FALLBACK_INDEX. onAdLoaded and a successful selection both reset
 * that index. All state is static, so every AdManager instance shares the network objects and the
 * fallback position.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public final class AdManager implements AdFallbackCallback {
	
	private static int adMobPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int staticPercentage = -1;
	private static int adMobCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int staticAdCutOff = -1;
	private static int fallbackIndex = 0;
	private static boolean initialized = false;
	private static final int MAX_FALLBACK_INDEX = 4;
	private static AdRequestHandler adMobNetwork = null;
	private static AdNetworkLoader adZerkNetwork = null;
	private static NullAdNetwork nullNetwork = null;
	private static NullAdNetworkB stubNetwork = null;
	
	static void resetNetworks() {
		if (adMobNetwork != null) {
		}
		if (nullNetwork != null) {
		}
		if (adZerkNetwork != null) {
		}
		if (stubNetwork != null) {
		}
	}
	
	/**
	 * Creates the AdRequestHandler on first use and then returns the same static instance each
	 * time.
	 */
	private static AnimatedBanner getAdMobNetwork() {
		if (adMobNetwork == null) {
			adMobNetwork = new AdRequestHandler();
		}
		return adMobNetwork;
	}

	@Override
	public final void onAdLoaded() {	
		// Resetting to 0 makes the next failure start its fallback search at index 1 again.
		fallbackIndex = 0;
	}
	
	@Override
	public final void onAdFailed(View viewToReplace) {
		
		if (viewToReplace != null)
		{
			// diagnostic message, built but not logged
			String startMessage = "getNextFallbackNetwork starting from: " + String.valueOf(fallbackIndex+1);
			AnimatedBanner networkToUse = null;		
			
			// The pre-increment saves the advanced index before the loop, so each failure moves
			// one step along. Only index 1 yields a network. From fallbackIndex 0 the loop starts
			// at 1 and picks AdMob. A second failure with no load in between starts at 2, finds
			// nothing, and leaves the failed view in place.
			for(int index = ++fallbackIndex; index <= MAX_FALLBACK_INDEX; ++index) {
				
				if (index == 1) {
					networkToUse = getAdMobNetwork();
					String choiceMessage = "chose AdMob, index: " + String.valueOf(index);
					break;
				}
			}
			
			if (networkToUse != null) {
				 networkToUse.listener = this;
			}
			
			
			if (networkToUse != null)
			{
				int layoutId = networkToUse.getLayoutId();
				View adNetworkAdView = null;
				if (viewToReplace != null) {
					// The new layout is inflated with the old view's parent to get layout params
					// but is not attached. It is then added at the old view's child index, so it
					// takes the same slot.
					LayoutInflater inflater = (LayoutInflater)viewToReplace.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					if (inflater != null) {
						ViewGroup parent = (ViewGroup)viewToReplace.getParent();
						int index = parent.indexOfChild(viewToReplace);
						parent.removeView(viewToReplace);
						adNetworkAdView = inflater.inflate(layoutId, parent, false);
						parent.addView(adNetworkAdView, index);
					
					}
				}
				
				if (adNetworkAdView != null) {
					networkToUse.setupView(adNetworkAdView);
				}
			}	
			
			
		}
	}
	
	public final AnimatedBanner selectAdNetwork() {
		Random rand = new Random();
		int randomNum = rand.nextInt(100);
		
		AnimatedBanner adNetwork = null;
		
		{			

			if (adMobPercentage != 100) {
				// override percentage
				adMobPercentage = 100;
			}
			
			// initialized is not set in this class, so the cut-off is copied from the percentage
			// on every call.
			if (!initialized) {
				adMobCutOff = adMobPercentage;

				// diagnostic messages, built but not logged
				String adMobPercentageMessage = "initAdPercentages mAdMobPercentage: " + String.valueOf(adMobPercentage);
				String mobPartnerPercentageMessage = "initAdPercentages mMobPartnerPercentage: " + String.valueOf(mobPartnerPercentage);
				String adZerkPercentageMessage = "initAdPercentages mAdZerkPercentage: " + String.valueOf(adZerkPercentage);
				String staticPercentageMessage = "initAdPercentages mStaticAdPercentage: " + String.valueOf(staticPercentage);
				String adMobCutOffMessage = "initAdPercentages mAdMobCutOff: " + String.valueOf(adMobCutOff);
				String mobPartnerCutOffMessage = "initAdPercentages mMobPartnerCutOff: " + String.valueOf(mobPartnerCutOff);
				String adZerkCutOffMessage = "initAdPercentages mAdZerkCutOff: " + String.valueOf(adZerkCutOff);
				String staticAdCutOffMessage = "initAdPercentages mStaticAdCutOff: " + String.valueOf(staticAdCutOff);
			}
			
			// randomNum lies in 0..99 and the cut-off is 100, so this branch is always taken.
			if(randomNum < adMobCutOff) {			
				adNetwork = getAdMobNetwork();
			} 
		}

		
		if (adNetwork != null) {
			adNetwork.listener = this;
			fallbackIndex = 0;
		}
		
		return adNetwork;
	}
	
}
