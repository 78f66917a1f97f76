package renvolia.example;

/**
 * Fields are public, static and non-final, so any code can reassign them.
 */
public class UCSdkConfig {
	//替换为正式的CP ID和游戏ID
	public static int cpId = 0;                    //CP ID
	public static int gameId = 0;                  //游戏ID
	public static int serverId = 0;                //游戏服务器ID，选填
	public static boolean debugMode = false;       //是否调试模式
}
