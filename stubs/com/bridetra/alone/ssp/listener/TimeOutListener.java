// Stand-in for the ad service's show listener (the ad service is not part of this project).
// onClick: 1 is a close, 2 a click on the ad.
package com.bridetra.alone.ssp.listener;

public interface TimeOutListener {
    void onSuccess(String s);

    void onFailed(int code);

    void onClick(int type);
}
