// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make constructs the named class from one argument.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        // Only the first one-argument constructor is tried, whatever its parameter type; Kawa's
        // make takes any arity.
        if (constructor.getParameterCount() == 1) {
          return constructor.newInstance(args[1]);
        }
      }
      throw new NoSuchMethodException(args[0] + " has no one-argument constructor");
    }
  };
}
