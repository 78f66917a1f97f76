package cn.uc.gamesdk.info;

/** Stand-in for the channel game SDK (not rebuilt): only what SDKPay calls. */
public class OrderInfo {
}
