package com.peldeto.sousuo.business.service;

import I4.d;

import Z5.a_2;
import Z5.o_2;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;

import java.util.HashMap;
import java.util.List;

import qncx.external.common.network.model.EngineInfo;

/**
 * Each call is identified by its path string alone. Editing a path changes which server route is
 * hit.
 */
public interface UserService {
    @o_2("/app/v1/mobile/appController/getAppADSwitchController")
    Object getAdConfig(
            @a_2 HashMap<String, Object> body,
            d<? super ADConfig> continuation
    );
    @o_2("/app/v1/mobile/appInfo/getMobileAppInfo")
    Object getConfig(
            @a_2 HashMap<String, Object> body,
            d<? super AppConfig> continuation
    );
    /**
     * This is the only call that sends no argument besides the continuation.
     */
    @o_2("/app/v1/search/engines/getAllSearchEngines")
    Object getEngineInfo(d<? super List<EngineInfo>> continuation);
    @o_2("/app/v1/feedback/createFeedback")
    Object onFeedback(
            @a_2 FeedbackReq body,
            d<Object> continuation
    );
}
