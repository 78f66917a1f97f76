package cn.uc.gamesdk.info;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public class FeatureSwitch {
	private final boolean first, second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return "FeatureSwitch(" + first + ", " + second + ")";
	}
}
