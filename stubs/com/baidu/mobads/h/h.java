// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): takes the surface of a
// render view, null when it is gone.
package com.baidu.mobads.h;

import android.view.Surface;

public interface h {
    void a(Surface surface);
}
