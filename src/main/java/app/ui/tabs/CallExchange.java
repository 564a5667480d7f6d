/*
 * One class serves three unrelated roles, chosen by constructor, over four shared untyped fields.
 * The roles are a response exchange over a call, route finder and codec; a cache edit over a cache
 * and an editor; and a tab strip tied to a ViewPager2 and a category list. Each method casts the
 * fields to the types its own role's constructor stored. A method from another role therefore
 * fails with ClassCastException or reads null.
 */
package app.ui.tabs;

import app.task.ObserverAction;

import Q3.n_2;

import R2.f_2;

import androidx.viewpager2.widget.ViewPager2;

import b5.H_2;
import b5.I_2;

import com.google.android.material.tabs.TabLayout;

import i5.B_2;

import java.io.IOException;
import java.util.List;

import me.mtel.android.domain.dto.AddOnCategory;

import p5.D_2;
import p5.F_2;

import w0.G_2;

public final class CallExchange {
    /**
     * Set by cancel and by every tracked failure. cancel tests and sets it under the cache
     * monitor, so its abort steps run at most once.
     */
    public boolean noMoreExchanges;
    public final Object call;
    public final Object codec;
    /**
     * Holds the codec's connection in the exchange role and the cache in the edit role; setupTabs
     * reads it as the tab adapter.
     */
    public Object connectionPool;
    public final Object finder;

    public CallExchange(f5.i_2 realCall, f5.e_2 route, g5.c_2 codec) {
        r4.i_2.e(realCall, "call");
        r4.i_2.e(route, "finder");
        this.call = realCall;
        this.finder = route;
        this.codec = codec;
        // The connection is taken from the codec once, at construction; trackFailure asks the
        // codec again.
        this.connectionPool = codec.h();
    }

    /**
     * Edit role: finder is the editor's i(1) result, and codec wraps it together with the cache
     * and this object.
     */
    public CallExchange(b5.f_2 cache, n_2 editor) {
        this.connectionPool = cache;
        this.call = editor;
        this.finder = editor.i(1);
        this.codec = new b5.e_2(cache, this, (D_2) this.finder);
    }

    /**
     * Tab role: finder holds the pager, call holds the tab layout, and codec holds the category
     * source.
     */
    public CallExchange(TabLayout tabLayout, ViewPager2 viewPager2, ObserverAction observerAction) {
        this.finder = viewPager2;
        this.call = tabLayout;
        this.codec = observerAction;
    }

    /**
     * The flag flip happens inside the lock; passing the finder to c5.TimeZones.d and calling the
     * editor's a() happen outside it, and any IOException from a() is ignored.
     */
    public void cancel() {
        synchronized ((b5.f_2) this.connectionPool) {
            if (this.noMoreExchanges) {
                return;
            }
            this.noMoreExchanges = true;
        }
        c5.TimeZones.d((D_2) this.finder);
        try {
            // lets the IOException catch compile; the callee declares no exceptions
            if (false) {
                throw (IOException) null;
            }
            ((n_2) this.call).a();
        } catch (IOException unused) {
        }
    }

    /**
     * A non-null exception is tracked before realCall.l receives it, so connection state is
     * updated first; realCall.l's return value is handed back to the caller.
     */
    public IOException finishCall(boolean responseDone, boolean requestDone, IOException exception) {
        if (exception != null) {
            trackFailure(exception);
        }
        f5.i_2 realCall = (f5.i_2) this.call;
        if (requestDone) {
            if (exception != null) {
                r4.i_2.e(realCall, "call");
            } else {
                r4.i_2.e(realCall, "call");
            }
        }
        if (responseDone) {
            if (exception != null) {
                r4.i_2.e(realCall, "call");
            } else {
                r4.i_2.e(realCall, "call");
            }
        }
        return realCall.l(this, requestDone, responseDone, exception);
    }

    /**
     * Builds the body from the response's Content-Type header, the codec's length and the codec's
     * source, wrapping the source in an f5.d_2 bound to this exchange.
     */
    public I_2 openResponseBody(H_2 response) throws IOException {
        g5.c_2 exchangeCodec = (g5.c_2) this.codec;
        try {
            // lets the IOException catch compile; the callees declare no exceptions
            if (false) {
                throw (IOException) null;
            }
            String contentType = H_2.b(response, "Content-Type");
            long contentLength = exchangeCodec.a(response);
            F_2 source = exchangeCodec.e(response);
            f5.d_2 body = new f5.d_2(this, source, contentLength);
            return new I_2(contentType, contentLength, R1.a_2.b(body), 1);
        } catch (IOException exception) {
            r4.i_2.e((f5.i_2) this.call, "call");
            trackFailure(exception);
            throw exception;
        }
    }

    /**
     * Calls j() on the tab layout, then creates one tab per adapter item, passes it the category
     * name at the same index, and adds it without selecting it.
     */
    public void setupTabs() {
        TabLayout tabLayout = (TabLayout) this.call;
        tabLayout.j();
        G_2 adapter = (G_2) this.connectionPool;
        if (adapter != null) {
            int itemCount = adapter.a();
            for (int i2 = 0; i2 < itemCount; i2++) {
                f_2 tab = tabLayout.i();
                ObserverAction observerAction = (ObserverAction) this.codec;
                // observerAction.items must hold at least itemCount entries, or get throws
                // IndexOutOfBoundsException.
                tab.a(((AddOnCategory) ((List) observerAction.items).get(i2)).name);
                tabLayout.b(tab, false);
            }
            // With items present, the pager position is clamped to the last tab; for example,
            // position 5 with 3 tabs selects index 2, and the selection is changed only when it
            // differs.
            if (itemCount > 0) {
                int tabCount = tabLayout.getTabCount() - 1;
                int currentItem = Math.min(((ViewPager2) this.finder).getCurrentItem(), tabCount);
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.k(tabLayout.h(currentItem), true);
                }
            }
        }
    }

    public b5.G_2 readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            b5.G_2 builder = ((g5.c_2) this.codec).f(expectContinue);
            // A non-null builder has its m field set to this exchange before it is returned.
            if (builder != null) {
                builder.m = this;
            }
            return builder;
        } catch (IOException exception) {
            r4.i_2.e((f5.i_2) this.call, "call");
            trackFailure(exception);
            throw exception;
        }
    }

    /**
     * Marks this exchange finished, passes the exception to the finder, then updates the codec's
     * current connection under that connection's lock.
     */
    public void trackFailure(IOException exception) {
        this.noMoreExchanges = true;
        ((f5.e_2) this.finder).c(exception);
        f5.l_2 connection = ((g5.c_2) this.codec).h();
        f5.i_2 call = (f5.i_2) this.call;
        synchronized (connection) {
            r4.i_2.e(call, "call");
            if (exception instanceof B_2) {
                // A B_2 with p equal to 8 first only raises n_3; from the second such failure on,
                // j is set and l is incremented, so two in a row leave n_3 at 2 and l one higher.
                if (((B_2) exception).p == 8) {
                    int i = connection.n_3 + 1;
                    connection.n_3 = i;
                    if (i > 1) {
                        connection.j = true;
                        connection.l++;
                    }
                } else if (((B_2) exception).p != 9 || !call.B) {
                    connection.j = true;
                    connection.l++;
                }
            } else {
                // A non-B_2 exception sets j when connection.g is null or the exception is an
                // i5.a_2; f5.l_2.d runs and l is incremented only while m is 0.
                if (!(connection.g != null) || (exception instanceof i5.a_2)) {
                    connection.j = true;
                    if (connection.m == 0) {
                        f5.l_2.d(call.p, connection.b, exception);
                        connection.l++;
                    }
                }
            }
        }
    }
}
