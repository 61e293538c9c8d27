// Stand-in for the ad service's init listener (the ad service is not part of this project).
package com.bridetra.alone.ssp.listener;

public interface InitListener {
    void onBack(int code, String desc);
}
