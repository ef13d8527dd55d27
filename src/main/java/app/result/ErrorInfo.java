/*
 * Immutable holder for an error's code, message and detail, which are set once by the constructor.
 */
package app.result;

public final class ErrorInfo {
    public final String errorMsg;
    public final int errorCode;
    public final String errorDetail;

    public ErrorInfo(int errorCode, String errorMsg, String errorDetail) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    @Override
    public final String toString() {
        // Fields appear in code, message, detail order; a null message or detail prints as "null".
        return "errorCode: " + errorCode + ", errorMsg: " + errorMsg + ", errorDetail: " + errorDetail;
    }
}
