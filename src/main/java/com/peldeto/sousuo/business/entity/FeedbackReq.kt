/*
 * Carries a feedback phone, feedback text and app id, and each may be null.
 */
package com.peldeto.sousuo.business.entity

data class FeedbackReq(
    /** 联系电话 */
    var contactPhone: String? = null,
    /** 反馈内容 */
    var feedbackContent: String? = null,
    var appId: String? = null,
)
