// Stand-in for the component runtime's EventDispatcher: which forms take which components' events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** Event name to its registrations: the form and the component name it registered. */
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(Map.entry(form, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<Map.Entry<HandlesEventDispatching, String>> forms = registrations.get(eventName);
    if (forms != null) {
      forms.remove(Map.entry(form, componentName));
    }
  }

  /** Clock1 and Timer give Clock1$Timer, the name an event handler is bound under. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * A component's event: every form registered for it decides by the component bound under the
   * registered name; then the component's form gets the generic event, not already handled when no
   * form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<HandlesEventDispatching, String> registration : new ArrayList<>(registrations.getOrDefault(eventName, Set.of()))) {
      handled |= registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args);
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
