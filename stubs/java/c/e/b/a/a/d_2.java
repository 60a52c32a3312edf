// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

import android.content.Context;

import app.collect.kq;
import app.collect.vm;

/** A native ad loader: a turns a request into the loader's form, c_4 loads it. */
public class d_2 {
    public final vm a;
    public final Context b_4;
    public final kq c_4;

    public d_2(Context context, kq loader, vm converter) {
        this.b_4 = context;
        this.c_4 = loader;
        this.a = converter;
    }
}
