// Stand-in for the Google Play services ApiException (com.google.android.gms.common.api): the
// failure a sign-in Task reports, e.g. when the account screen returned no account.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
