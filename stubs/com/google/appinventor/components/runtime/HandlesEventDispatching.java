// Stand-in for the component runtime's HandlesEventDispatching: what a form does with its events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler bound for that component name and event; true when one took the event. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the handler bound for every component of the sender's type, if there is one. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
