/*
 * Static helpers that join strings, numbers and object descriptions into a String or
 * StringBuilder, plus one that reads an IObjectWrapper from a Parcel. The methods share no state
 * and can be called in any order. Where a method takes an int length, it is used only as the
 * StringBuilder's starting capacity.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper  {

    /**
     * String.valueOf turns a null text into "null", so a null text with offset 2 gives 4 + 2 = 6
     * instead of throwing.
     */
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static RemoteException createRemoteException(String message, Throwable cause) {
        e.c.b.a.a.w.a.m2(message, cause);
        return new RemoteException();
    }

    /**
     * Each null argument shows up as "null", so ("a", null, "b") yields "anullb".
     */
    public static String concatThree(String text1, String text2, String text3){
        return String.valueOf(text1) + text2 + text3;
    }

    /**
     * Appends to the caller's builder, so the builder stays changed and the result also holds any
     * text it already had.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * The length is only a starting capacity: longer input still grows the buffer, and a negative
     * length throws NegativeArraySizeException.
     */
    public static StringBuilder buildStringBuilder(int length, String text1, String text2, String text3, String text4){
        return new StringBuilder(length)
                .append(text1)
                .append(text2)
                .append(text3)
                .append(text4);
    }

    public static StringBuilder newStringBuilder(String text1){
        return new StringBuilder()
                .append(text1);
    }

    /**
     * The parcel is recycled after the read, so the caller must not read from or reuse it
     * afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * The int is appended in decimal, so ("id=", 7) gives "id=7".
     */
    public static String formatIntString(int length, String text1, int value1) {
        return new StringBuilder(length)
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String buildMixedString(int length, String text1, int value1, String text2, int value2) {
        return new StringBuilder(length)
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .toString();
    }

    public static String concatTwoWithCapacity(int length, String text1, String text2){
        return new StringBuilder(length)
                .append(text1)
                .append(text2)
                .toString();
    }

    public static String concatThreeWithCapacity(int length, String text1, String text2, String text3){
        return new StringBuilder(length)
                .append(text1)
                .append(text2)
                .append(text3)
                .toString();
    }

    /**
     * Each object is appended through String.valueOf, so a view without an adapter or layout
     * manager shows "null" in that slot.
     */
    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager())
                .append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    public static String concatFragment(String text1, Fragment fragment, String text2){
        return text1 + fragment + text2;
    }

    public static String concatStrings(String str1, String str2) {
        return str1 + str2;
    }
}
