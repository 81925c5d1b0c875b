// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): the TextureView render
// view.
package com.baidu.mobads.h;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class g extends TextureView implements i, TextureView.SurfaceTextureListener {
    private final h holder;

    public g(Context context, h holder) {
        super(context);
        this.holder = holder;
        setSurfaceTextureListener(this);
    }

    @Override
    public void a(int width, int height) {
        if (getSurfaceTexture() != null && width > 0 && height > 0) {
            getSurfaceTexture().setDefaultBufferSize(width, height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        holder.a(new Surface(texture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        holder.a(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
