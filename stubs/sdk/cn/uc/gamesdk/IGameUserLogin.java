package cn.uc.gamesdk;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
