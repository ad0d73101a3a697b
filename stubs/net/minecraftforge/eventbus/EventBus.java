// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass) {
				listeners.add(new Listener(isClass ? null : target, method, subscribe.priority()));
			}
		}
		listeners.sort(Comparator.comparing(listener -> listener.priority));
	}

	/**
	 * Cancellation is not checked and nothing is returned, where Forge's post reports whether the
	 * event was cancelled.
	 */
	public void post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (listener.accepts(event)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private static class Listener {
		final Object target;
		final Method method;
		final EventPriority priority;

		Listener(Object target, Method method, EventPriority priority) {
			this.target = target;
			this.method = method;
			this.priority = priority;
		}

		boolean accepts(Event event) {
			Type type = method.getGenericParameterTypes()[0];
			if (!method.getParameterTypes()[0].isInstance(event)) {
				return false;
			}
			if (!(event instanceof GenericEvent) || !(type instanceof ParameterizedType)) {
				return true;
			}
			Type generic = ((ParameterizedType) type).getActualTypeArguments()[0];
			return (generic instanceof ParameterizedType ? ((ParameterizedType) generic).getRawType() : generic) == ((GenericEvent<?>) event).getGenericType();
		}
	}
}
