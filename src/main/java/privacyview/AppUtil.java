package privacyview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    /** True when the permission that the ads need, READ_PHONE_STATE, is granted. */
    public static boolean hasNecessaryPMSGranted(Context context) {
        // checkSelfPermission needs API 23 or later; a denied permission and one never asked for
        // both give false.
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
