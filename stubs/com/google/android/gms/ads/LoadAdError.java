// Ads SDK stand-in: load error.
package com.google.android.gms.ads;

public class LoadAdError {
    public int code;
    public String message;
    public String domain;
}
