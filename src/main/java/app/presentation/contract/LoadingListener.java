/*
 * Single callback that passes true or false to switch a loading state.
 */
package app.presentation.contract;

public interface LoadingListener {
    void setLoading(boolean loading);
}
