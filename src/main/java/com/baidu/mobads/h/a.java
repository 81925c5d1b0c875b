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
    private boolean g;
    private boolean k;
    private boolean i;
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

    public void b() {
        if (!this.j)
            return;
        if (!this.h) 
            return;        
        n();
    }

    public void a(String url) {
        this.i = true;
        if (this.k) {
            k = false;
            b(url);
        } else {
            n();
        }
    }

    public void a(boolean m) {
        this.g = m;
        if (this.g) {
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

    public void g() {
        i();
        j();
        k();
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

    private void n() {
        if (this.a != null) {
            this.h = true;
            this.a.a();
        }
    }

    private void i() {
        if (this.a == null) {
            this.a = new e(c);
            this.a.a(new b(this));
        }
    }

    private void j() {
        if (Build.VERSION.SDK_INT >= 14)
            this.d = new g(c, this.f);
        else {
            this.d = new f(c, this.f);
        }
    }

    private void k() {
        removeAllViews();
        RelativeLayout.LayoutParams vpl = new RelativeLayout.LayoutParams(-1, -1);
        vpl.addRule(13);
        setBackgroundColor(Color.parseColor("#000000"));
        addView((View) this.d, vpl);
    }

    // Dispatches player state events by code
    void a(int what) {
        switch (what) {
            case 258:
                a(this.g);
                this.d.a(this.a.d(), this.a.e());
                if (this.i) {
                    n();
                }
                break;
            case 261:
                l();
                break;
            case 262:
                m();
                break;
            case 256:
                m();
                this.h = false;
                if (this.b != null)
                    this.b.a();
                break;
            case 257:
                this.k = true;
                this.h = false;
                h();
                break;
            case 260:
                m();
                if (this.b != null)
                    this.b.c();
                break;
        }
    }

    private void h() {
        m();
        if (this.a != null) {
            this.a.j();
        }
        if (this.b != null)
            this.b.b();
    }

    public void b(String data) {
        if (TextUtils.isEmpty(data)) {
            h();
            return;
        }

        if (this.a != null)
            this.a.a(data);
    }

    private void l() {
        if (null == this.e) {
            this.e = new ProgressBar(this.c);
            RelativeLayout.LayoutParams vpl = new RelativeLayout.LayoutParams(-2, -2);
            vpl.addRule(13);
            this.e.setLayoutParams(vpl);
            addView(this.e);
        } else {
            this.e.setVisibility(View.VISIBLE);
        }
    }

    private void m() {
        if (null != this.e)
            this.e.setVisibility(GONE);
    }
}
