// Stand-in for the channel SDK's callback (the SDK is not part of this project): each answer is a JSON string.
package com.bridetra.platform.single.callback;

public interface IDKSDKCallBack {
    void onResponse(String result);
}
