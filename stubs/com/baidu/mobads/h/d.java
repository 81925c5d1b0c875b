// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): the video view's outside
// listener: a() completion, b() error, c() first frame.
package com.baidu.mobads.h;

public interface d {
    void a();

    void b();

    void c();
}
