package com.lansadex.module_idiom.base;

import android.app.Activity;
import android.content.Intent;

/** Starts the idiom screens. */
public class JumpActivityUtils {

    /** Starts the activity with the boolean extra "mode" (true: chain mode). */
    public static void goNormalActivity(Activity activity, Class<? extends Activity> target, boolean mode) {
        activity.startActivity(new Intent(activity, target).putExtra("mode", mode));
    }
}
