// Stand-in for the rest of the Baidu ad SDK's video package (not the real SDK): the player, a wrapper of
// android.media.MediaPlayer that reports its events to a j by the codes that a.a(int) reads.
package com.baidu.mobads.h;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

public class e implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    final MediaPlayer player = new MediaPlayer();
    private j listener;
    private boolean prepared;

    public e(Context context) {
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
    }

    public void a(j listener) {
        this.listener = listener;
    }

    public void a(Surface surface) {
        player.setSurface(surface);
    }

    /** Loads the URL and prepares it; a bad URL is reported as an error. */
    public void a(String url) {
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception ex) {
            send(257);
        }
    }

    /** Starts, once prepared. */
    public void a() {
        if (prepared) {
            player.start();
        }
    }

    public void b() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void c() {
        if (prepared) {
            player.stop();
        }
    }

    public void i() {
        player.release();
    }

    public void j() {
        prepared = false;
        player.reset();
    }

    public void a(float left, float right) {
        player.setVolume(left, right);
    }

    public boolean f() {
        return player.isPlaying();
    }

    public int g() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int h() {
        return prepared ? player.getDuration() : 0;
    }

    public int d() {
        return player.getVideoWidth();
    }

    public int e() {
        return player.getVideoHeight();
    }

    private void send(int what) {
        if (listener != null) {
            listener.a(what);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        send(258);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        send(256);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        send(257);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            send(260);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            send(261);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            send(262);
        }
        return true;
    }
}
