// Stand-in for the channel SDK's settings (the SDK is not part of this project).
package com.bridetra.platform.single;

public class DKPlatformSettings {
    public enum SdkMode {
        SDK_PAY
    }
}
