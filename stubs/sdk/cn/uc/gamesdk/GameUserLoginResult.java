package cn.uc.gamesdk;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public class GameUserLoginResult {
	private int loginResult;
	private String sid;

	public void setLoginResult(int loginResult) {
		this.loginResult = loginResult;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
