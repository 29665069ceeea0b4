/** Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads). */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no ad is ever served. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
