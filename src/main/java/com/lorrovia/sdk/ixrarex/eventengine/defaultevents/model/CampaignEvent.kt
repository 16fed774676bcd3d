package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model

import events.module.RuleModule

/**
 * A campaign that is shown on a default (system) event: its ids, the rule modules every event is
 * checked against, where its banner goes, and the times that control when it may show again.
 */
data class CampaignEvent(
    val id: String? = null,
    val campaignId: String? = null,
    val targetingId: String? = null,
    val campaignFormId: String? = null,
    val modules: List<RuleModule<*>> = emptyList(),
    val bannerPosition: String? = null,
    val createdAt: String? = null,
    /** Milliseconds after which a shown campaign resets; 0 when it never does. */
    val resetDuration: Long = 0L,
    /** When the campaign was last changed on the server, in milliseconds. */
    val lastModifiedAt: Long? = null,
) {
    /** Milliseconds after the last showing at which the campaign may show again; 0 never. */
    val reactivationTime: Long
        get() = resetDuration
}
