/*
 * Holds an AppInfo, a DefaultEventDao and a CoroutineScope as public fields, fixed at
 * construction.
 */
package lorrovia.eventengine

import com.lorrovia.sdk.ixrarex.AppInfo
import com.lorrovia.sdk.ixrarex.db.campaign.defaultevent.DefaultEventDao

import kotlinx.coroutines.CoroutineScope

class DefaultEventContext(
    @JvmField val appInfo: AppInfo,
    @JvmField val dao: DefaultEventDao,
    @JvmField val scope: CoroutineScope
)
