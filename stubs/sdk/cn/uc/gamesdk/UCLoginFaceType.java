package cn.uc.gamesdk;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public enum UCLoginFaceType {
	USE_WIDGET
}
