// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): gives a render view's
// surface to the video view's player.
package com.baidu.mobads.h;

import android.view.Surface;

public class c implements h {
    private final a view;

    public c(a view) {
        this.view = view;
    }

    @Override
    public void a(Surface surface) {
        if (view.a != null) {
            view.a.a(surface);
        }
    }
}
