// Stand-in for the JMessage SDK (cn.jpush.im): a callback with a result code, 0 = success.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
