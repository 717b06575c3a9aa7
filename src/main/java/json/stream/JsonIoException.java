package json.stream;

import java.io.IOException;

/**
 * Exception when the I/O error occurs
 */
public final class JsonIoException extends IOException {

    /**
     * Fixed serial version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a new JsonIoException with the current stack trace and the specified detail message
     *
     * @param message the detail message for this Exception
     */
    public JsonIoException(String message) {
        super(message);
    }
}
