/*
 * Pins down StringHelper's text, logging and parcel helpers under Robolectric. It covers string
 * building with null and leading int arguments, XML parser position text, RecyclerView state text,
 * a RemoteException whose message and cause go to the Ads log tag instead, and reading an
 * interface back from a strong binder.
 */
package app.util;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    @Test
    public void buildsText() throws Exception {
        // The expected 6 is 4, the length of the text "null", plus the offset 2. This matches the
        // "null" that concatThree produces on the next line.
        assertEquals(6, StringHelper.lengthWithOffset(null, 2));
        assertEquals("nullab", StringHelper.concatThree(null, "a", "b"));
        // The leading int does not show in the result; only the strings are appended, in order.
        assertEquals("abcde", StringHelper.buildStringBuilder(1, "a", "b", "c", "de").toString());
        assertEquals("a", StringHelper.newStringBuilder("a").toString());
        assertEquals("a1", StringHelper.formatIntString(0, "a", 1));
        // Ints are appended as decimal text between the strings, so a, 1, b, 2 becomes a1b2.
        assertEquals("a1b2", StringHelper.buildMixedString(0, "a", 1, "b", 2));
        assertEquals("ab", StringHelper.concatTwoWithCapacity(0, "a", "b"));
        assertEquals("abc", StringHelper.concatThreeWithCapacity(0, "a", "b", "c"));
        assertEquals("ab", StringHelper.concatStrings("a", "b"));
        Fragment fragment = new Fragment();
        assertEquals("a" + fragment + "b", StringHelper.concatFragment("a", fragment, "b"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<pack/>"));
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        StringHelper.appendPositionDescription(parser, builder, "!");
        // The helper must put the parser's own position description between the builder's existing
        // text and the given suffix.
        assertEquals("at " + parser.getPositionDescription() + "!", builder.toString());

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Expected form: the builder's text, a space, the view, then adapter, layout and context.
        // No adapter is set, so it reads adapter:null.
        assertEquals("state " + view + ", adapter:null, layout:" + view.getLayoutManager() + ", context:" + view.getContext(),
                StringHelper.appendRecyclerState(view, new StringBuilder("state")));
    }

    @Test
    public void remoteExceptionIsBareAndItsCauseLogged() {
        Throwable cause = new IllegalStateException("service gone");
        RemoteException exception = StringHelper.createRemoteException("call failed", cause);
        // The returned exception carries neither the message nor the cause; instead, both are
        // written to the log under tag Ads.
        assertNull(exception.getMessage());
        assertNull(exception.getCause());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("call failed", log.msg);
        assertSame(cause, log.throwable);
    }

    @Test
    public void readsTheWrapperBehindAStrongBinder() {
        IObjectWrapper wrapper = ObjectWrapper.wrap("pack");
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        parcel.setDataPosition(0);
        // Reading the binder back must yield the very wrapper that was written, not a proxy, and
        // leave the parcel's data size at 0.
        assertSame(wrapper, StringHelper.readBinderInterface(parcel));
        assertEquals(0, parcel.dataSize());

        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // A null binder written to the parcel reads back as null instead of failing.
        assertNull(StringHelper.readBinderInterface(empty));
    }
}
