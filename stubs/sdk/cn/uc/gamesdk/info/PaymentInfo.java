package cn.uc.gamesdk.info;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public class PaymentInfo {
	private String customInfo;
	private int serverId, amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "amount=" + amount + " customInfo=" + customInfo + " serverId=" + serverId;
	}
}
