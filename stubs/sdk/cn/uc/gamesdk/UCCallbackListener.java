package cn.uc.gamesdk;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public interface UCCallbackListener<T> {
	void callback(int code, T msg);
}
