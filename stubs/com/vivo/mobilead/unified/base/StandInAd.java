// Stand-in for the vivo ad SDK (not the SDK; no network): what every ad kind shares. A load answers later on
// the main thread: ready when the position id is set, failed when it is null or empty. Its views are
// solid-colour placeholders.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class StandInAd {
    /** Not one of the codes the app retries on (4012, 4014, 40219). */
    public static final int NO_POSITION_ID = 4011;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    private final AdParams adParams;
    private boolean ready;

    protected StandInAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    protected void answer(Runnable onReady, Consumer<VivoAdError> onFailed) {
        final String positionId = adParams.getPositionId();
        MAIN.post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                onFailed.accept(new VivoAdError(NO_POSITION_ID, "position id is empty"));
            } else {
                ready = true;
                onReady.run();
            }
        });
    }

    /** A ready ad is shown once. */
    protected boolean takeReady() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    /** A full-screen ad shows, plays its video to the end, then ends as if the user closed it. */
    protected void playFullScreen(Runnable onShow, MediaListener video, Runnable onEnd) {
        if (!takeReady()) return;
        onShow.run();
        MAIN.post(() -> {
            if (video != null) {
                video.onVideoStart();
                video.onVideoCompletion();
            }
            onEnd.run();
        });
    }

    protected View placeholder(int color, int width, int height) {
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        return view;
    }

    /** Reports the exposure once the view is on screen. */
    protected static void onShown(View view, Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    protected static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
