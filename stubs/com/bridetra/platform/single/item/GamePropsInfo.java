// Stand-in for the channel SDK's item to pay for (the SDK is not part of this project).
package com.bridetra.platform.single.item;

public class GamePropsInfo {
    public final String propsId;
    public final String price;
    public final String title;
    /** The game's own data handed through the payment: the order id. */
    public final String userData;
    public String thirdPay;

    public GamePropsInfo(String propsId, String price, String title, String userData) {
        this.propsId = propsId;
        this.price = price;
        this.title = title;
        this.userData = userData;
    }

    public void setThirdPay(String thirdPay) {
        this.thirdPay = thirdPay;
    }
}
