// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): passes the player's
// events on to the video view.
package com.baidu.mobads.h;

public class b implements j {
    private final a view;

    public b(a view) {
        this.view = view;
    }

    @Override
    public void a(int what) {
        view.a(what);
    }
}
