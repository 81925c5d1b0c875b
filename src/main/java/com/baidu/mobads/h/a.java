/*
 * A RelativeLayout that shows a full-size, centered child view on a black background and holds an
 * object of type e in field a, to which it forwards start, volume, query and teardown calls.
 * Callers build with g(), may set a listener of type d, then start with a(String). Integer codes
 * arriving in a(int) toggle a lazily added ProgressBar, update the flags h and failed, and notify
 * the listener. Field a is null before g() and after c(), so the forwarding methods check it
 * first.
 */
package com.baidu.mobads.h;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class a extends RelativeLayout {

    public Context c;
    public d b;
    public e a;
    public i d;

    public View e;
    boolean h;
    private boolean muted;
    /**
     * Set by code 257 so the next a(String) reloads its URL through b(String) rather than only
     * calling play().
     */
    private boolean failed;
    /**
     * Once a(String) sets this, code 258 calls play() as well, so a start asked for before that
     * code still happens.
     */
    private boolean playRequested;
    boolean j;
    h f;

    public a(Context context) {
        super(context);
        this.h = true;
        this.j = false;
        this.f = new c(this);
        this.c = context;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Tears down field a on detach: c() calls c(), i() and a(null) on it in that order and
        // then nulls it, so g() is needed to recreate it.
        c();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { 
    }

    public void a() {
        if (a != null) {
            a.b();
        }
    }

    public void c() {
        if (a != null) {
            a.c();
            a.i();
            a.a((j) null);
            this.a = null;
        }
    }

    /**
     * Resumes only when j and h are both true; j starts false and h starts true.
     */
    public void b() {
        if (!this.j)
            return;
        if (!this.h) 
            return;        
        play();
    }

    public void a(String url) {
        this.playRequested = true;
        if (this.failed) {
            failed = false;
            b(url);
        } else {
            play();
        }
    }

    /**
     * The stored value is reapplied at code 258, so muting before g() still takes effect then,
     * because a(float, float) skips a null field a.
     */
    public void a(boolean mute) {
        this.muted = mute;
        if (this.muted) {
            a(0.0F, 0.0F);
        } else {
            a(1.0F, 1.0F);
        }
    }

    private void a(float left, float right) {
        if (this.a != null) {
            this.a.a(left, right);
        }
    }

    /**
     * createPlayer keeps an existing field a, but each call builds a new child view and swaps it
     * in, because addRenderView first removes all children.
     */
    public void g() {
        createPlayer();
        createRenderView();
        addRenderView();
    }

    public boolean d() {
        if (this.a != null) {
            return this.a.f();
        }
        return false;
    }

    public int e() {
        if (this.a != null) {
            return this.a.g();
        }
        return 0;
    }

    public int f() {
        if (this.a != null) {
            return this.a.h();
        }
        return 0;
    }

    public void b(boolean canPlay) {
        this.h = canPlay;
    }

    public void a(d listener) {
        this.b = listener;
    }

    private void play() {
        if (this.a != null) {
            this.h = true;
            this.a.a();
        }
    }

    private void createPlayer() {
        if (this.a == null) {
            this.a = new e(c);
            this.a.a(new b(this));
        }
    }

    /**
     * API 14 and above get a child view of type g, older versions f; both receive the object in
     * field f.
     */
    private void createRenderView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            this.d = new g(c, this.f);
        else {
            this.d = new f(c, this.f);
        }
    }

    private void addRenderView() {
        removeAllViews();
        RelativeLayout.LayoutParams vpl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vpl.addRule(CENTER_IN_PARENT);
        setBackgroundColor(Color.BLACK);
        addView((View) this.d, vpl);
    }

    // Dispatches player state events by code
    void a(int what) {
        // Codes 256 and 257 clear h so b() stops resuming; only 257 sets failed and, through
        // reportError, calls j() on field a. Example: 258 with playRequested true reapplies the
        // volume, hands a.d() and a.e() to the child view, then calls play().
        switch (what) {
            case 258:
                a(this.muted);
                this.d.a(this.a.d(), this.a.e());
                if (this.playRequested) {
                    play();
                }
                break;
            case 261:
                showLoading();
                break;
            case 262:
                hideLoading();
                break;
            case 256:
                hideLoading();
                this.h = false;
                if (this.b != null)
                    this.b.a();
                break;
            case 257:
                this.failed = true;
                this.h = false;
                reportError();
                break;
            case 260:
                hideLoading();
                if (this.b != null)
                    this.b.c();
                break;
        }
    }

    private void reportError() {
        hideLoading();
        if (this.a != null) {
            this.a.j();
        }
        if (this.b != null)
            this.b.b();
    }

    /**
     * A null or empty URL goes straight to reportError and never reaches field a.
     */
    public void b(String url) {
        if (TextUtils.isEmpty(url)) {
            reportError();
            return;
        }

        if (this.a != null)
            this.a.a(url);
    }

    private void showLoading() {
        if (null == this.e) {
            this.e = new ProgressBar(this.c);
            RelativeLayout.LayoutParams vpl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            vpl.addRule(CENTER_IN_PARENT);
            this.e.setLayoutParams(vpl);
            addView(this.e);
        } else {
            this.e.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (null != this.e)
            this.e.setVisibility(GONE);
    }
}
