// Stand-in for the app module's GL video renderer: a TextureView that hands the screen a
// SurfaceTexture for its MediaPlayer (its own when already available, else a new one), like the
// renderer once its surface exists: after the view is laid out, not during the screen's initView.
package com.example.videoedit.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class GlVideoView extends TextureView {

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(SurfaceListener listener) {
        post(() -> listener.onSurfaceCreated(isAvailable() ? getSurfaceTexture() : new SurfaceTexture(0)));
    }

    public interface SurfaceListener {
        void onSurfaceCreated(SurfaceTexture texture);
    }
}
