/*
 * Unchecked exception for business-rule failures; its constructors only pass their arguments to
 * RuntimeException. RxLiveData copies the message of this type into error resources, while for
 * other exceptions it leaves the message out.
 */
package qncx.external.common.base;

/**
 * Description: the exception for biz
 */

public class BizException extends RuntimeException {
    public BizException() {
        super();
    }

    public BizException(String message) {
        super(message);
    }

    public BizException(String message, Throwable cause) {
        super(message, cause);
    }

    public BizException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public BizException(Throwable cause) {
        super(cause);
    }
}
