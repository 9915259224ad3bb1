// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols interned by name, so they compare by identity.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** Gives the one interned symbol of this name; the first one made becomes it. */
  public Object readResolve() {
    return interned.computeIfAbsent(name, key -> this);
  }
}
