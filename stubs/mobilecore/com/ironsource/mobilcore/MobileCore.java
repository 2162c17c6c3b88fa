/*
 * Stand-in for the MobileCore ad SDK, which cannot be had here. It shows no ads: it only remembers
 * what the app asked for (init, offer wall, stickee) so that a run can see it, and once init has run
 * it reports STICKEEZ ready to the listener it is given.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum LOG_TYPE { DEBUG, PRODUCTION }

	public enum AD_UNITS { ALL_UNITS, OFFERWALL, STICKEEZ }

	/** The developer hash given to init; null until init has run. */
	public static String devHash;
	public static int offerWallRequests;
	public static int stickeeShows;
	/** The last listener given; null in a new app process. */
	public static OnReadyListener stickeezListener;

	public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS... units) {
		devHash = hash;
		reportStickeezReady();
	}

	/** The callback is not used: the stand-in has no offer wall to close. */
	public static void showOfferWall(Activity activity, Object callback) {
		offerWallRequests++;
	}

	public static void setStickeezReadyListener(OnReadyListener listener) {
		stickeezListener = listener;
		reportStickeezReady();
	}

	public static void showStickee(Activity activity) {
		stickeeShows++;
	}

	private static void reportStickeezReady() {
		if (devHash != null && stickeezListener != null) {
			stickeezListener.onReady(AD_UNITS.STICKEEZ);
		}
	}
}
