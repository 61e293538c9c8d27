// Stand-in for the ad service's video listener (the ad service is not part of this project).
package com.bridetra.alone.ssp.listener;

public interface CallBackListener {
    void onReady();

    void onComplete();

    void onClick(int type);

    void onFailMsg(String msg);
}
