// Replacement for App Inventor's EventDispatcher: passes component events to the dispatchers
// registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {

  private record Registration(HandlesEventDispatching dispatcher, String componentName) {}

  // Event name -> who registered for it, under which component name.
  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    List<Registration> list = registrations.computeIfAbsent(eventName, name -> new ArrayList<>());
    Registration registration = new Registration(dispatcher, componentName);
    if (!list.contains(registration)) {
      list.add(registration);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    List<Registration> list = registrations.get(eventName);
    if (list != null) {
      list.remove(new Registration(dispatcher, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Offers the event to every dispatcher registered under its name, from any form, whereas App
    // Inventor's looks only to the component's own dispatch delegate.
    List<Registration> list = registrations.get(eventName);
    if (list != null) {
      // A copy, since a dispatcher may unregister while the event is offered.
      for (Registration registration : new ArrayList<>(list)) {
        if (registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args)) {
          handled = true;
        }
      }
    }
    return handled;
  }
}
