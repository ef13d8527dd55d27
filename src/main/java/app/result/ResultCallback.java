/*
 * Callback for an operation's completion, warning, error or cancellation.
 */
package app.result;

public interface ResultCallback {
    void onComplete(Object response);

    void onWarning(int code);

    void onError(ErrorInfo info);

    void onCancel();
}
