package app.callbacks

import android.widget.EditText

import androidx.arch.core.util.Function

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.v0_2
import com.google.android.exoplayer2.x0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.urbanairship.UALog
import com.urbanairship.permission.Permission
import com.urbanairship.permission.PermissionStatus

import java.util.concurrent.TimeUnit

import app.appevents.EventsBootstrapper
import app.appevents.SettingsFetcher
import app.fensatix.FensaTix
import app.formedit.FormEditFragment
import app.formedit.FormEditPresenter
import app.formentry.FormEntryFragment
import app.formentry.FormEntryPresenter
import app.guard.LockGuard
import app.listeners.ListenerHub
import app.media.PlayerListener
import app.permissions.PermissionDelegate
import app.permissions.PermissionRequestResult
import app.permissions.PermissionRequester
import app.permissions.RequestPermissionTask
import app.persistence.EventStore
import app.sdk.FeatureGate
import app.sdk.SdkEnvironment
import app.trackselection.TrackSelections
import validation.Validator

/**
 * One object serving many callback interfaces. Each callback casts target and argument to the
 * types it expects, so a mismatched pair throws ClassCastException. kind picks the branch in
 * onError and invoke.
 */
class SwitchingCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : SettingsFetcher.Callback,
    LockGuard.Block<Any?>,
    ListenerHub.Event<Any?>,
    Continuation<Any?, Any?>,
    Validator.Listener,
    DialogMaker.NegativeClickListener,
    Function<Any?, Any?> {

    /**
     * On success the finished request is dropped from the head of pendingRequests and the flag
     * cleared before the next one is scheduled. On failure the request stays queued and a retry is
     * scheduled.
     */
    fun onExecutionCompleted(success: Boolean) {
        val self = target as ExecutionScheduler
        val request = argument as ExecutionRequest?
        if (success) {
            self.pendingRequests.remove()
            self.isScheduledNow.set(false)
            self.scheduleNext()
        } else {
            // Retry later with the delay chosen by the scheduler's policy
            val delay = self.mExecutionDelayPolicy.delayFor(request)
            val task = androidx.activity.j_2(self, 4)
            val timeUnit = TimeUnit.SECONDS
            // The policy's delay is read as seconds.
            self.threadService.schedule(task, delay, timeUnit)
        }
    }

    /**
     * Kind 6 routes the result to the entry form's presenter; every other kind goes to the edit
     * form's presenter.
     */
    override fun onError(errorText: String?) {
        if (kind == 6) {
            val s = target as FormEntryFragment
            val s2 = argument as EditText?
            (s.requirePresenter() as FormEntryPresenter).onValidationResult(s2, errorText)
        } else {
            val s = target as FormEditFragment
            val s2 = argument as EditText?
            (s.requirePresenter() as FormEditPresenter).onValidationResult(s2, errorText)
        }
    }


    /**
     * Every stage is guarded by FensaTix. A stage already marked as crashed is skipped, and any
     * Throwable is reported instead of propagating. The bootstrapper starts only when both the
     * settings and the feature flag are enabled; null settings count as disabled.
     */
    override fun start() {
        val settings = target as com.facebook.internal.u_2?
        val appId = argument as String?
        if (!FensaTix.isCrashed(EventsBootstrapper::class.java)) {
            try {
                var enabled = false
                val settingsEnabled = settings != null && settings.j
                if (!FensaTix.isCrashed(FeatureGate::class.java)) {
                    try {
                        FeatureGate.INSTANCE.ensureInitialized()
                        // enabled stays false if the gate is marked as crashed or its
                        // initialization throws.
                        enabled = FeatureGate.featureFlag.isEnabled()
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(FeatureGate::class.java, e)
                    }
                }
                if (settingsEnabled && enabled) {
                    val bootstrapper = EventsBootstrapper.INSTANCE
                    if (!FensaTix.isCrashed(bootstrapper)) {
                        try {
                            // isStarted is set before the work is handed to the executor, so later
                            // calls with the flag already set do nothing.
                            if (!EventsBootstrapper.isStarted) {
                                EventsBootstrapper.isStarted = true
                                SdkEnvironment.getExecutor().execute(androidx.activity.j_2(appId, 8))
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(bootstrapper, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                FensaTix.reportCrash(EventsBootstrapper::class.java, e)
            }
        }

    }

    override fun then(task: Task<Any?>): Any? {
        val s = target as ConfigFetchHandler
        val s2 = argument as Map<String, String>
        return ConfigFetchHandler.e(s, s2, task)
    }

    override fun onNegativeClick(p0: DialogMaker) {
        PayPalContinueButton.c(
            target as PEnums.TransitionName?,
            argument as String?,
            p0
        )
    }

    override fun invoke(number: Any?) {
        if (kind == 3) {
            val s = target as v0_2
            val s2 = argument as TrackSelections?
            (number as x0_2.b_2).V(s.h, s2)
        } else {
            number as PlayerListener
        }
    }

    /**
     * With no delegate the result completes at once as NOT_DETERMINED. Otherwise it is stored
     * under its delegate before the request task is posted, so the entry already exists when that
     * task runs.
     */
    override fun apply(t: Any?): Any? {
        val syncMap = target as PermissionRequester
        val perm = argument as Permission?
        val forward = t as PermissionDelegate?
        val result = com.urbanairship.m_2<PermissionRequestResult>()
        if (forward == null) {
            UALog.d("No delegate for permission %s", perm)
            result.c(PermissionRequestResult(PermissionStatus.NOT_DETERMINED, false))
        } else {
            // pendingResults is guarded by its own monitor.
            synchronized(syncMap.pendingResults) {
                syncMap.pendingResults.put(forward, result)
            }
            syncMap.handler.post(RequestPermissionTask(result, perm, forward, syncMap))
        }
        return result
    }

    override fun execute(): Any? {
        val self = target as EventStore
        val map = argument as Map<String, Int>
        // Each entry records value dropped events for its key, all with the invalid payload
        // reason.
        map.forEach { (key: String, value: Int) ->
            self.metricsStore.recordDropped(
                value.toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD,
                key
            )
        }
        return null
    }
}
