// Stand-in for the component runtime's EventDispatcher: which component names each form takes which
// events for, and the delivery of an event to the form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** For each form, the component names registered under each event name. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    REGISTRY.computeIfAbsent(dispatcher, form -> new HashMap<>())
        .computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    namesFor(dispatcher, eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the component's form under each name registered for it until one handler
   * takes it, then to the form's generic handler. Returns whether a named handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : new ArrayList<>(namesFor(dispatcher, eventName))) {
      if (dispatcher.dispatchEvent(component, componentName, eventName, args)) {
        handled = true;
        break;
      }
    }
    dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  private static Set<String> namesFor(HandlesEventDispatching dispatcher, String eventName) {
    Map<String, Set<String>> events = REGISTRY.get(dispatcher);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new LinkedHashSet<>() : names;
  }
}
