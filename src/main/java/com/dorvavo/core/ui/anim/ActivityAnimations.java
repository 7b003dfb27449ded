/*
 * Makes launch options that grow the new activity out of a view's full bounds; a null view gives
 * null options.
 */
package com.dorvavo.core.ui.anim;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class ActivityAnimations {

    public static Bundle scaleUp(View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }
}
