/* Stand-in for the Google User Messaging Platform, which no registry serves: consent lets ads be
 * requested. Only the members that the app calls. */
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
