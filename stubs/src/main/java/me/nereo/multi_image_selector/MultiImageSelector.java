// Stand-in for multi-image-selector (me.nereo.multi_image_selector.MultiImageSelector): the builder that opens
// MultiImageSelectorActivity for a result; the chosen paths come back under MultiImageSelectorActivity.EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    private int count = 9;
    private boolean single = false;
    private boolean showCamera = true;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** The most pictures that may be chosen (multi mode). */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        this.single = true;
        return this;
    }

    public MultiImageSelector multi() {
        this.single = false;
        return this;
    }

    public MultiImageSelector showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                single ? MultiImageSelectorActivity.MODE_SINGLE : MultiImageSelectorActivity.MODE_MULTI);
        // The activity in this stub never reads this extra, so no camera entry appears, whereas
        // the library's picker uses it to show or hide its camera entry.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        activity.startActivityForResult(intent, requestCode);
    }
}
