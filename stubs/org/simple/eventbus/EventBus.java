/* Stand-in for AndroidEventBus's EventBus (org.simple.eventbus): objects register, and a posted
 * object is handed, on the main thread, to every @Subscriber method (declared on the object's class
 * or a superclass, called on the object so overrides run) whose one parameter accepts it. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Registration> mRegistrations = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        synchronized (mRegistrations) {
            if (find(subscriber) == null) {
                mRegistrations.add(new Registration(subscriber, subscriberMethods(subscriber.getClass())));
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mRegistrations) {
            Registration registration = find(subscriber);
            if (registration != null) {
                mRegistrations.remove(registration);
            }
        }
    }

    /**
     * Delivery always happens on the main thread: at once if the caller is already on it,
     * otherwise queued to it. AndroidEventBus instead follows each subscriber method's ThreadMode,
     * with the main thread only its default.
     */
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(event));
        }
    }

    private void dispatch(Object event) {
        List<Registration> registrations;
        synchronized (mRegistrations) {
            registrations = new ArrayList<>(mRegistrations);
        }
        for (Registration registration : registrations) {
            for (Method method : registration.methods) {
                // Only the parameter type decides a match, and no tag is kept, unlike
                // AndroidEventBus, where a plain post reaches only methods with the default tag.
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                synchronized (mRegistrations) {
                    // an earlier subscriber of this event may have unregistered this one
                    if (!mRegistrations.contains(registration)) {
                        break;
                    }
                }
                invoke(method, registration.subscriber, event);
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private Registration find(Object subscriber) {
        for (Registration registration : mRegistrations) {
            if (registration.subscriber == subscriber) {
                return registration;
            }
        }
        return null;
    }

    /** The @Subscriber methods of the class and its superclasses, an overridden one once. */
    private static List<Method> subscriberMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = clazz; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                        && seen.add(method.getName() + "(" + method.getParameterTypes()[0].getName() + ")")) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Registration {
        final Object subscriber;
        final List<Method> methods;

        Registration(Object subscriber, List<Method> methods) {
            this.subscriber = subscriber;
            this.methods = methods;
        }
    }
}
