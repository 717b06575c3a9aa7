package storage.local;

/**
 * Base class for local storage.
 */
public class LocalStorageBase {
}
