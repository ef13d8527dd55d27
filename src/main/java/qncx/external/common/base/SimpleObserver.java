/*
 * Splits LiveData Resource updates by status into four overridable hooks that do nothing by
 * default.
 */
package qncx.external.common.base;

import androidx.lifecycle.Observer;

/**
 * Description: observer for livedata
 * Resource status: 0 loading, 1 success, 2 error, 3 cancel
 */

public class SimpleObserver<T> implements Observer<Resource<T>> {
    @Override
    public void onChanged(Resource<T> tResource) {
        // A null resource gives a null status, so nothing is called.
        Integer status = tResource != null ? tResource.getStatus() : null;
        // Cancel is tested first, then error, loading and success; any other status reaches no
        // hook.
        if (status != null && status == Resource.STATUS_CANCEL) {
            onCancel(tResource);
            return;
        }

        if (status != null && status == Resource.STATUS_ERROR) {
            onError(tResource);
            return;
        }

        if (status != null && status == Resource.STATUS_LOADING) {
            onLoading(tResource);
            return;
        }

        if (status != null && status == Resource.STATUS_SUCCESS) {
            onSuccess(tResource);
            return;
        }
    }

    public void onSuccess(Resource<T> tResource){

    }

    public void onLoading(Resource<T> tResource){

    }

    public void onError(Resource<T> tResource){

    }

    public void onCancel(Resource<T> tResource){

    }
}
