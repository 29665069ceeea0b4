/** Stand-in for Google Mobile Ads' AdError / LoadAdError (com.google.android.gms.ads). */
package com.google.android.gms.ads;

/** Why an ad did not load or show. */
public class AdError {
    /** The stand-in's only code: no ad is available (the library's "no fill"). */
    public static final int NO_FILL = 3;
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
