/*
 * IOException whose message is the text given at construction, returned by an overridden
 * getMessage rather than passed to the superclass.
 */
package app.net.client;

import java.io.IOException;

public class NoNetworkException extends IOException {
    private final String errorMsg;

    /**
     * Package-private, so only classes in this package can create it.
     */
    NoNetworkException(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }
}
