package app.callbacks2

import android.widget.EditText
import app.auth2.ItemHolder
import app.network.HttpResponse2
import app.callbacks.RequestHandler
import app.download.FileDownloadTask
import app.inputform.InputFormFragment
import app.inputform.InputFormView
import app.listeners.ListenerHub
import app.ml.MlModel
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.target.TargetExtension
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.File
import validation.Validator

/**
 * One adapter serves several callback interfaces. Each method casts owner and argument to the
 * types its callback expects, so building it with the wrong pair throws ClassCastException only
 * when that callback fires.
 */
class CallbackAdapter(
    private val owner: Any?,
    private val argument: Any?
) : RequestHandler,
    FileDownloadTask.Callback,
    ListenerHub.ResponseCallback,
    Continuation<Any, Any?>,
    Validator.ErrorListener {

    override fun onFileReady(f: File) {
        val slave = owner as ModelManager.a_2
        // Model and file are stored before the callback runs so it can read both. With no callback
        // set, they are stored and nothing else happens.
        slave.g = argument as MlModel?
        slave.f = f
        val callback = slave.h ?: return
        callback.run()
    }

    override fun onError(s: String) {
        val fragment = owner as InputFormFragment
        // The field may be null; the view receives it as is.
        val editText = argument as EditText?
        val view = fragment.presenter() as InputFormView
        view.showFieldError(editText, s)
    }

    override fun onResponse(response: HttpResponse2?) {
        val target = owner as TargetExtension
        val event = argument as Event?
        target.q(event, response)
    }

    override fun invoke(t: Any?) {
        // Only checks the type: a non-ItemHolder throws ClassCastException, and nothing else
        // happens.
        t as ItemHolder
    }

    override fun then(task: Task<Any>): Any? {
        val self = owner as ConfigRealtimeHttpClient
        val current = argument as Task<*>?
        return ConfigRealtimeHttpClient.a(self, current, task)
    }
}
