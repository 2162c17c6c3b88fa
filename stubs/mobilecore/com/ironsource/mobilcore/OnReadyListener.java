/*
 * Stand-in for the MobileCore ad SDK's ready callback (see MobileCore in this folder).
 */
package com.ironsource.mobilcore;

public interface OnReadyListener {
	void onReady(MobileCore.AD_UNITS adUnit);
}
