// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): the SurfaceView render
// view, for SDKs below 14.
package com.baidu.mobads.h;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class f extends SurfaceView implements i, SurfaceHolder.Callback {
    private final h holder;

    public f(Context context, h holder) {
        super(context);
        this.holder = holder;
        getHolder().addCallback(this);
    }

    @Override
    public void a(int width, int height) {
        if (width > 0 && height > 0) {
            getHolder().setFixedSize(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder.a(surfaceHolder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder.a(null);
    }
}
