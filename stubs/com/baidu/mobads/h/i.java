// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): a render view, sized to
// the video by a(width, height).
package com.baidu.mobads.h;

public interface i {
    void a(int width, int height);
}
