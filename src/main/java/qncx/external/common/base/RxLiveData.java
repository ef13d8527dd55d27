/*
 * Turns an RxJava Single or Completable into LiveData holding Resource values that move from
 * loading to success or error. Each constructor subscribes at once, so the upstream work starts
 * when the instance is created. The Single subscriber posts each Resource through a shared
 * main-thread Handler and sets it there. The Completable subscriber uses postValue instead.
 */
package qncx.external.common.base;

import util.Logger;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import qncx.external.common.network.response.ApiException;

/**
 * Description: bridge between rx and livedata
 * Resource status: 0 loading, 1 success, 2 error
 */

public class RxLiveData<T> extends MutableLiveData<Resource<T>> {

    private static final String TAG = "RxLiveData";
    /**
     * Created with the main looper, so its runnables run on the main thread whatever thread posts
     * them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Optional source of cached data shown during loading; null for Completable-backed instances
     * and when none is given.
     */
    private final DataProvider<T> provider;

    private RxLiveData(Single<T> single, DataProvider<T> provider) {
        this.provider = provider;
        // The provider must be assigned before subscribe, because onStart reads it during the
        // subscribe call.
        single.subscribe(new LiveDataSubscriber<>(this));
    }

    private RxLiveData(Completable completable) {
        this.provider = null;
        // Unchecked cast: a Completable instance only ever holds Resource<Void> values.
        completable.subscribe(new CompletableSubscriber<>((RxLiveData<Void>) this));
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static DataProvider getProvider(RxLiveData data) {
        return data.provider;
    }

    public static <T> RxLiveData<T> of(Single<T> single) {
        return of(single, null);
    }

    public static <T> RxLiveData<T> of(Single<T> single, DataProvider<T> provider) {
        return new RxLiveData<>(single, provider);
    }

    public static <T> RxLiveData<T> of(Completable completable) {
        return new RxLiveData<>(completable);
    }

    /**
     * 能获取到数据缓存的方法
     */
    public interface DataProvider<T> {
         T get();
    }

    /**
     * 数据处理实现类
     */
    public static class LiveDataSubscriber<T> extends DisposableSingleObserver<T> {

        private RxLiveData<T> rxLiveData;

        public LiveDataSubscriber(RxLiveData<T> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, e.getMessage(), e);
            // The message is exposed only for BizException or ApiException; any other error gives
            // a null message but keeps the throwable.
            Resource<T> resource = new Resource<>(Resource.STATUS_ERROR,
                    e instanceof BizException || e instanceof ApiException ? e.getMessage() : null, e, null);
            mainHandler.post(new PostRunnable<>(rxLiveData, resource));
        }

        /**
         * 此时还在子线程中
         */
        @Override
        public void onStart() {
            DataProvider<T> dataProvider = getProvider(rxLiveData);
            T tmpData = null;
            if (dataProvider != null) {
                // The cached value, if any, rides on the loading Resource, so observers can show
                // it before fresh data arrives.
                tmpData = dataProvider.get();
            }

            // Posting to the same Handler keeps this loading value ahead of the later success or
            // error value.
            mainHandler.post(new PostRunnable<>(rxLiveData, new Resource<>(Resource.STATUS_LOADING, null, null, tmpData)));
        }

        @Override
        public void onSuccess(T t) {
            mainHandler.post(new PostRunnable<>(rxLiveData, new Resource<>(Resource.STATUS_SUCCESS, null, null, t)));
        }
    }

    /**
     * Completable 的订阅者
     */
    public static class CompletableSubscriber<T> extends DisposableCompletableObserver {

        private RxLiveData<Void> rxLiveData;

        public CompletableSubscriber(RxLiveData<Void> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        public void onStart() {
            rxLiveData.postValue(new Resource<>(Resource.STATUS_LOADING, null, null, null));
        }

        @Override
        public void onComplete() {
            rxLiveData.postValue(new Resource<>(Resource.STATUS_SUCCESS, null, null, null));
        }

        @Override
        public void onError(Throwable e) {
            // Only BizException messages are exposed here, unlike the Single subscriber, which
            // also exposes ApiException messages.
            rxLiveData.postValue(new Resource<>(Resource.STATUS_ERROR, e instanceof BizException ? e.getMessage() : null, e, null));
        }
    }

    /**
     * 线程切换启动方法
     */
    public static class PostRunnable<T> implements Runnable {
        private RxLiveData<T> liveData;
        private Resource<T> data;

        public PostRunnable(RxLiveData<T> liveData, Resource<T> data) {
            this.liveData = liveData;
            this.data = data;
        }

        @Override
        public void run() {
            // setValue here runs on the main thread because this runnable is only posted to
            // mainHandler.
            liveData.setValue(data);
            // Clearing both fields after delivery drops this runnable's references to the LiveData
            // and its value.
            liveData = null;
            data = null;
        }
    }
}
