/*
 * Unit tests for the app's support code, each driving one piece through the real framework under
 * Robolectric. A local Binder subclass stands in for a remote process and decodes each transaction
 * into a call string, so proxy tests can compare exact codes, flags and arguments. Parcel tests
 * write, rewind and read back. Layout tests add views to a CoordinatorLayout inside a real
 * activity and read positions after the looper runs.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import ads.bridge.*;
import app.coordinator.*;
import app.ipc2.*;
import app.ui.*;
import com.google.android.gms.internal.play_billing.UnpairedSurrogateException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import recycling.RecyclingPool;
import request.ImageRequest;
import savedstate.ParcelState;
import support.pool.PoolFactory;
import target.ViewSizeResolver;
import widget.RotatingViewController;

import java.lang.ref.WeakReference;
import com.google.android.gms.internal.ads.AdsBroadcastReceiver;
import java.util.*;

/** The app's library code: saved states, coordinator, binder proxies, platform wrappers, pools. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A behavior named relative to the app package; keeps the params it is attached to. */
    public static class Recorder extends ChildBehavior {
        CoordinatorLayoutParams attached;
        /**
         * This public (Context, AttributeSet) constructor is required, since the params build the
         * behavior reflectively from its class name.
         */
        public Recorder(Context c, AttributeSet a) { super(c, a); }
        @Override public void onAttached(CoordinatorLayoutParams p) { attached = p; }
    }

    /** A local remote: logs "code/flags:args", answers with a binder; code 99 fails in the reply, 98 throws. */
    static class Remote extends Binder {
        /**
         * Each entry is code/flags, plus the decoded arguments for codes below 50, in arrival
         * order.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * answer is written back to every caller that gets a reply; callback is compared by
         * identity with the binder a proxy sends.
         */
        final Binder answer = new Binder(), callback = new Binder();
        /**
         * v2 switches decoding to the second proxy's argument layout: a trailing binder on every
         * call and never a long.
         */
        final boolean v2;
        Remote(boolean v2) { this.v2 = v2; }

        @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 98 throws before anything is written, so the exception path of transactSafely
            // can be tested.
            if (code == 98) throw new RemoteException();
            String s = code + "/" + flags;
            // Codes below 50 carry the loader interface token, then the callback binder, a string
            // and an int; higher codes are logged by code and flags alone.
            if (code < 50) {
                data.enforceInterface("loader");
                s += ":" + (data.readStrongBinder() == callback) + "," + data.readString() + "," + data.readInt();
                // Code 8 and every v2 call add a nullable listener binder, logged as whether it is
                // null; v1 code 7 adds a long instead.
                if (v2 || code == 8) s += "," + (data.readStrongBinder() == null);
                if (!v2 && code == 7) s += "," + data.readLong();
            }
            calls.add(s);
            // For code 99 the reply carries an exception, which the proxy side's readException
            // rethrows as IllegalStateException with message boom; a oneway call has no reply
            // parcel, hence the null check.
            if (code == 99) reply.writeException(new IllegalStateException("boom"));
            else if (reply != null) { reply.writeNoException(); reply.writeStrongBinder(answer); }
            return true;
        }
    }

    @Test
    public void sparseArrayStateRoundTripsThroughParcel() {
        // The super state is an empty Bundle, so the round trip can check that its type survives.
        SparseArrayState state = new SparseArrayState(new Bundle());
        state.sparseArray = new SparseArray<>();
        // Keys go in as 9 then 3, but SparseArray keeps keys sorted, so after the trip index 1
        // holds key 9 and Point(5, 6).
        state.sparseArray.put(9, new Point(5, 6));
        state.sparseArray.put(3, new Point(1, 2));
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        // Rewinding to position 0 is required before reading, since writing leaves the position at
        // the end.
        p.setDataPosition(0);
        SparseArrayState back = SparseArrayState.CREATOR.createFromParcel(p);
        assertTrue(back.superState instanceof Bundle);
        assertEquals(9, back.sparseArray.keyAt(1));
        assertEquals(new Point(5, 6), back.sparseArray.valueAt(1));
    }

    @Test
    public void creatorFactoryBuildsEachTypeAndEmptyRejectsSuperState() {
        // Entry i of this table is the type that the factory with id i must build; ids 0 to 15
        // cover all sixteen.
        Class<?>[] types = {SparseArrayState.class, drawer.DrawerState.class, pager.PagerState.class, sheet.SheetState.class,
            appbar.AppBarState.class, ParcelState.class, scroll.ScrollState.class, button.CheckState.class, button.ButtonState.class,
            navigation.MenuState.class, navigation.BarState.class, slider.SliderState.class, toolbar.ToolbarState.class,
            textfield.FieldState.class, textinput.InputState.class, list.ListState.class};
        for (int id = 0; id < 16; id++) {
            ParcelableCreatorFactory factory = new ParcelableCreatorFactory(id);
            Parcel p = Parcel.obtain();
            // Every type first reads its super state, and a null parcelable here makes it fall
            // back to the shared EMPTY state.
            p.writeParcelable(null, 0);
            // Id 0 also reads an int, an int array and a parcelable array, and id 2 reads two ints
            // and another parcelable; of those, the second int, 4, becomes currentItem.
            if (id == 0) { p.writeInt(0); p.writeIntArray(new int[0]); p.writeParcelableArray(new Parcelable[0], 0); }
            if (id == 2) { p.writeInt(7); p.writeInt(4); p.writeParcelable(null, 0); }
            // Both createFromParcel overloads are checked, with a rewind before each, so both must
            // read the same layout.
            for (int pass = 0; pass < 2; pass++) {
                p.setDataPosition(0);
                Object state = pass == 0 ? factory.createFromParcel(p) : factory.createFromParcel(p, getClass().getClassLoader());
                assertEquals(types[id], state.getClass());
                // Id 5 is ParcelState itself, whose creator returns EMPTY directly; the other
                // types wrap EMPTY as their super state.
                assertSame(ParcelState.EMPTY, id == 5 ? state : ((ParcelState) state).superState);
                if (id == 2) assertEquals(4, ((pager.PagerState) state).currentItem);
            }
            // newArray must return an array of the exact type, which is checked through its
            // component type.
            assertEquals(types[id], factory.newArray(1).getClass().getComponentType());
        }
        Parcel p = Parcel.obtain();
        // A non-null super state is rejected by the creator for id 5 with the message asserted
        // below.
        p.writeParcelable(new Bundle(), 0);
        p.setDataPosition(0);
        assertEquals("superState must be null",
            assertThrows(IllegalStateException.class, () -> new ParcelableCreatorFactory(5).createFromParcel(p)).getMessage());
    }

    private CoordinatorLayoutParams params(CoordinatorLayout layout, String behavior) {
        // Builds params from a fake XML attribute set, as inflation would, with each value set
        // away from its default so that every field can be checked.
        return (CoordinatorLayoutParams) layout.generateLayoutParams(Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "20px").addAttribute(android.R.attr.layout_height, "10px")
            .addAttribute(android.R.attr.layout_gravity, "bottom|right")
            .addAttribute(R.attr.layout_anchor, "@android:id/text1").addAttribute(R.attr.layout_anchorGravity, "bottom|right")
            .addAttribute(R.attr.layout_keyline, "3").addAttribute(R.attr.layout_insetEdge, "top")
            .addAttribute(R.attr.layout_dodgeInsetEdges, "bottom|left").addAttribute(R.attr.layout_behavior, behavior).build());
    }

    @Test
    public void coordinatorParamsReadXmlAndResolveBehaviorNames() {
        CoordinatorLayout layout = new CoordinatorLayout(context, null);
        CoordinatorLayoutParams lp = params(layout, ".LibraryCodeTest$Recorder");
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, lp.gravity);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, lp.anchorGravity);
        assertEquals(android.R.id.text1, lp.anchorId);
        assertEquals(3, lp.keyline);
        assertEquals(Gravity.TOP, lp.insetEdge);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, lp.dodgeInsetEdges);
        // The same params instance reaches onAttached, after the attributes were read.
        assertSame(lp, ((Recorder) lp.behavior).attached);
        assertEquals(ChildBehavior.class, params(layout, "app.coordinator.ChildBehavior").behavior.getClass());
        // A bare name such as Missing is prefixed with the CoordinatorLayout package, as the
        // expected message shows, while a name with a leading dot was resolved against the app
        // package above.
        RuntimeException e = assertThrows(RuntimeException.class, () -> params(layout, "Missing"));
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", e.getMessage());
    }

    @Test
    public void hierarchyListenerForwardsAndPreDrawKeepsChildAtAnchor() {
        CoordinatorLayout layout = new CoordinatorLayout(context, null);
        List<String> heard = new ArrayList<>();
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { heard.add("+" + child.getId()); }
            public void onChildViewRemoved(View parent, View child) { heard.add("-" + child.getId()); }
        });
        View anchor = new View(context);
        anchor.setId(android.R.id.text1);
        CoordinatorLayoutParams alp = new CoordinatorLayoutParams();
        // The anchor sits at left 10 and top 5 with size 100 by 40, so its bottom-right corner is
        // at (110, 45).
        alp.width = 100; alp.height = 40; alp.leftMargin = 10; alp.topMargin = 5;
        layout.addView(anchor, alp);
        View child = new View(context);
        // The child gets the shared XML params: 20 by 10 px, anchored to text1 with anchor gravity
        // bottom|right.
        layout.addView(child, params(layout, null));
        // Setting the layout as an activity's content gives it a window, so it measures and lays
        // out when the looper runs.
        Robolectric.buildActivity(AboutActivity.class).setup().get().setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The child's corner lands on the anchor's bottom-right: 10+100 = 110 and 5+40 = 45.
        assertEquals(110, child.getLeft());
        assertEquals(45, child.getTop());
        anchor.offsetLeftAndRight(30);
        // Moving the anchor 30 px with no layout pass, then firing pre-draw, is enough to move the
        // child to 110+30 = 140.
        layout.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(140, child.getLeft());
        layout.removeView(anchor);
        // The listener set on the layout still hears adds and removes; the child has no id, so it
        // shows as +-1.
        assertEquals(List.of("+" + android.R.id.text1, "+-1", "-" + android.R.id.text1), heard);
    }

    @Test
    public void preDrawDispatcherRotationAndSizeModes() {
        View view = new View(context);
        // A one-element array lets the anonymous subclass increment the count.
        int[] changes = {0};
        new RotatingViewController(view) {
            @Override public void onRotationChanged() { changes[0]++; }
        };
        view.setRotation(45);
        view.getViewTreeObserver().dispatchOnPreDraw();
        view.getViewTreeObserver().dispatchOnPreDraw();
        // Two pre-draws after one rotation change give one callback, so the rotation is reported
        // once and not on every pre-draw.
        assertEquals(1, changes[0]);

        // -2 is WRAP_CONTENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        view.setPadding(5, 0, 5, 0);
        ViewSizeResolver resolver = new ViewSizeResolver(view);
        ImageRequest request = new ImageRequest();
        // No size is known yet, so the request is filled only by a later pre-draw.
        resolver.getSize(request);
        view.getViewTreeObserver().dispatchOnPreDraw(); // not laid out yet: no size
        assertEquals(0, request.width);
        view.layout(0, 0, 80, 60);
        view.getViewTreeObserver().dispatchOnPreDraw();
        // The width is 80 minus the left and right padding, 80-5-5 = 70; the height of 60 has no
        // vertical padding to subtract.
        assertEquals(70, request.width);
        assertEquals(60, request.height);
        // The listener removes itself once it has delivered a size.
        assertNull(resolver.preDrawListener);
        // With a cleared reference the dispatcher still returns true, so the draw goes on.
        assertTrue(new PreDrawDispatcher(new WeakReference<>(null), 2).onPreDraw());
    }

    @Test
    public void adLoaderProxiesSendArgumentsUnderTheirCodes() throws RemoteException {
        Remote remote = new Remote(false), remote2 = new Remote(true);
        // Each proxy call writes the loader token, the callback binder, a string and an int under
        // its own transaction code, checked in the list below.
        AdLoaderProxy proxy = new AdLoaderProxy(remote, "loader", 1);
        assertSame(remote.answer, proxy.createAdLoader(() -> remote.callback, "unit", 3).asBinder());
        proxy.createAdLoaderSimple(() -> remote.callback, "unit", 4);
        proxy.createAdLoaderWithListener(() -> remote.callback, "unit", 5, null);
        proxy.createAdLoaderWithFlag(() -> remote.callback, "unit", true, 77L);
        AdLoaderProxyV2 v2 = new AdLoaderProxyV2(remote2, "loader", 0);
        v2.createAdLoaderWithListeners(null, "a", 1, null);
        v2.createAdLoaderWithMediation(() -> remote2.callback, "b", 2, null);
        // The v1 calls land under codes 2, 4, 8 and 7; the boolean of createAdLoaderWithFlag
        // arrives as the int 1, followed by 77.
        assertEquals(List.of("2/0:true,unit,3", "4/0:true,unit,4", "8/0:true,unit,5,true", "7/0:true,unit,1,77"), remote.calls);
        // The null v2 callback arrives as a binder that is not callback (false), and both v2 calls
        // send a trailing null binder (true).
        assertEquals(List.of("2/0:false,a,1,true", "3/0:true,b,2,true"), remote2.calls);
    }

    @Test
    public void binderProxyTransactVariants() throws RemoteException {
        Remote remote = new Remote(false);
        ipc.binder.RemoteProxy proxy = new ipc.binder.RemoteProxy(remote, "loader", 0);
        for (int variant = 0; variant < 3; variant++) {
            // In each pass, a code 99 call through transactWithReply must rethrow the remote's
            // exception, hence a 99 entry after 60, 61 and 62 in the log.
            Parcel data = proxy.newRequestParcel();
            Parcel reply = variant == 0 ? proxy.transactExpectingReply(data, 60)
                : variant == 1 ? proxy.transactWithReply(data, 61) : proxy.transactAndReadReply(data, 62);
            assertSame(remote.answer, reply.readStrongBinder());
            assertEquals("boom", assertThrows(IllegalStateException.class, () -> proxy.transactWithReply(proxy.newParcelWithToken(), 99)).getMessage());
        }
        // The oneway call sends flag 1, FLAG_ONEWAY, and gets no reply parcel.
        proxy.transactOneWay(proxy.newRequestParcel(), 63);
        proxy.transactSafely(proxy.newRequestParcel(), 64);
        // transactSafely passes on the RemoteException from code 98 instead of swallowing it.
        assertThrows(RemoteException.class, () -> proxy.transactSafely(proxy.newRequestParcel(), 98));
        // The proxy in app.ipc transacts a bare parcel with no token and returns the reply for
        // reading.
        Parcel reply = new app.ipc.RemoteProxy(remote).transact(Parcel.obtain(), 65);
        assertSame(remote.answer, reply.readStrongBinder());
        assertEquals(List.of("60/0", "99/0", "61/0", "99/0", "62/0", "99/0", "63/1", "64/0", "65/0"), remote.calls);
    }

    @Test
    public void platformWrappersCallThroughToTheFramework() {
        WindowInsets.Builder b = WindowInsetsHelper.newInsetsBuilder();
        WindowInsetsHelper.setSystemWindowInsets(b, Insets.of(1, 2, 3, 4));
        // The inset values survive two steps: set on one builder, then copied into a new builder
        // from the built insets.
        assertEquals(Insets.of(1, 2, 3, 4), WindowInsetsHelper.newInsetsBuilderFrom(b.build()).build().getSystemWindowInsets());

        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(context, MainActivity.class));
        // The flag value 1 handed to the helper must come back from the built JobInfo's trigger
        // uri.
        WallpaperJobHelper.addTriggerContentUri(job, WallpaperJobHelper.createTriggerContentUri(Uri.parse("content://x"), 1));
        SystemApiHelper.requireStorageNotLow(job, true);
        JobInfo info = job.build();
        assertEquals(1, info.getTriggerContentUris()[0].getFlags());
        assertTrue(info.isRequireStorageNotLow());

        List<Object> got = new ArrayList<>();
        SystemApiHelper.registerPrivateReceiver(context, new AdsBroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { got.add(i.getAction()); }
        }, new IntentFilter("ping"));
        // setPackage addresses the test broadcast to this app only.
        context.sendBroadcast(new Intent("ping").setPackage(context.getPackageName()));
        // The broadcast and the message are both delivered on the main looper, so after one idle
        // they arrive in send order.
        new DispatchHandler(Looper.getMainLooper(), m -> got.add(m.what), 3).sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ping", 7), got);
        assertEquals(PendingIntent.FLAG_MUTABLE, PendingIntentFlags.mutableFlag);
        assertEquals("CLIENT_TELEMETRY", ApiConstants.clientTelemetryList[0].name);
        assertEquals(0, app.ipc.ClassLoaderHolder.MODE_NONE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customTypefaceSpanFakesStylesTheNewFaceLacks() {
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        // The paint asks for bold italic but the new face is plain, so the span fakes bold and
        // applies a -0.25 skew in place of italic.
        new CustomTypefaceSpan(Typeface.DEFAULT).updateDrawState(paint);
        assertTrue(paint.isFakeBoldText());
        assertEquals(-0.25f, paint.getTextSkewX(), 0f);
        // The span still installs its own face on the paint.
        assertSame(Typeface.DEFAULT, paint.getTypeface());
        paint = new TextPaint();
        // A fresh paint requests no style, so updateMeasureState sets no fake bold either.
        new CustomTypefaceSpan(Typeface.DEFAULT_BOLD).updateMeasureState(paint);
        assertFalse(paint.isFakeBoldText());
    }

    @Test
    public void poolFactoryAndSurrogateMessage() {
        RecyclingPool pool = PoolFactory.create(4, () -> "x");
        // Capacity 4 becomes the length of the inner array, and the pool's resetter is the shared
        // bufferPool.
        assertEquals(4, pool.pool.pool.length);
        assertSame(PoolFactory.bufferPool, pool.resetter);
        assertEquals("Unpaired surrogate at index 3 of 10", new UnpairedSurrogateException(3, 10).getMessage());
    }
}
