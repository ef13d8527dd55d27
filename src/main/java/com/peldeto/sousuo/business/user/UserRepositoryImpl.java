/*
 * Exposes the UserService calls through a SimpleRepository. Each method looks up the service with
 * getService and forwards its arguments, including the caller's Continuation, then returns
 * whatever the service call returns, so a result or a suspension marker passes straight back to
 * the coroutine machinery.
 */
package com.peldeto.sousuo.business.user;

import kotlin.coroutines.Continuation;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;
import com.peldeto.sousuo.business.service.UserService;

import java.util.HashMap;
import java.util.List;

import qncx.external.common.network.SimpleRepository;
import qncx.external.common.network.model.EngineInfo;

public final class UserRepositoryImpl extends SimpleRepository {
    
    /**
     * The map becomes the request body unchanged; no fields are added here.
     */
    public final Object getAdConfig(HashMap<String, Object> hashMap, Continuation<? super ADConfig> continuation) {
        return getService(UserService.class).getAdConfig(hashMap, continuation);
    }
    
    public final Object getConfig(HashMap<String, Object> hashMap, Continuation<? super AppConfig> continuation) {
        return getService(UserService.class).getConfig(hashMap, continuation);
    }
    
    public final Object getEngineInfo(Continuation<? super List<EngineInfo>> continuation) {
        return getService(UserService.class).getEngineInfo(continuation);
    }
    
    public final Object onFeedback(FeedbackReq feedbackReq, Continuation<Object> continuation) {
        return getService(UserService.class).onFeedback(feedbackReq, continuation);
    }
}
