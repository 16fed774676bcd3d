// Stand-in for Firebase In-App Messaging's trigger stream module (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import io.reactivex.FlowableEmitter;

/** Turns the app's triggers into a stream. */
public final class ProgrammaticContextualTriggerFlowableModule {
    private final ProgramaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgramaticContextualTriggers triggers) { this.triggers = triggers; }

    /** Emits every trigger into the emitter. */
    public static void a(ProgrammaticContextualTriggerFlowableModule module, final FlowableEmitter<String> emitter) {
        module.triggers.setListener(new ProgramaticContextualTriggers.Listener() {
            @Override
            public void onEventTrigger(String trigger) {
                if (trigger != null) emitter.onNext(trigger);
            }
        });
    }
}
