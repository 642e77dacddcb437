// Stand-in for the JMessage SDK (cn.jpush.im): a chat user's profile (a copy of the stored one).
package cn.jpush.im.android.api.model;

public class UserInfo {

    /** The fields JMessageClient.updateMyInfo can store. */
    public enum Field {
        address, all
    }

    private String nickname;
    private String address;

    public UserInfo(String nickname, String address) {
        this.nickname = nickname;
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
