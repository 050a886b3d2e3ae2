// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext: the kit's context with its event bus. The bus tells the
// conversation screens that a message was stored or sent, that user/group info changed or that the connection changed.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongContext {

    private static RongContext instance;

    private final EventBus eventBus = new EventBus();

    private RongContext() {
        RongIMClient.getInstance().addOnStoreChangedListener(message ->
                eventBus.post(message != null ? message : RongIMClient.getInstance().getCurrentConnectionStatus()));
    }

    public static synchronized RongContext getInstance() {
        if (instance == null) {
            instance = new RongContext();
        }
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /** 收事件的一方。 */
    public interface Subscriber {
        void onEvent(Object event);
    }

    /** 简单的事件总线：事件在主线程交给每个登记的 Subscriber。 */
    public static class EventBus {
        private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public void register(Subscriber subscriber) {
            if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
        }

        public void unregister(Subscriber subscriber) {
            subscribers.remove(subscriber);
        }

        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(event);
            } else {
                mainHandler.post(() -> deliver(event));
            }
        }

        private void deliver(Object event) {
            for (Subscriber subscriber : subscribers) {
                subscriber.onEvent(event);
            }
        }
    }
}
