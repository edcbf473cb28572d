/* Stand-in for the Google User Messaging Platform, which no registry serves: consent lets ads be
 * requested. Only the members that the app calls. */
package com.google.android.ump;

public class ConsentInformation {
    public boolean canRequestAds() { return true; }
}
