// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): told the player's
// events by code: 256 completion, 257 error, 258 prepared, 260 first frame, 261 and 262
// buffering start and end.
package com.baidu.mobads.h;

public interface j {
    void a(int what);
}
