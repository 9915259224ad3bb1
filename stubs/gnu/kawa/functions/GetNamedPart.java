// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name as a procedure calling that
// public method of the object.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object target = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          for (Method method : target.getClass().getMethods()) {
            // The first public method with the name and argument count wins, whatever its
            // parameter types; Kawa chooses among overloads by type.
            if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
              return method.invoke(target, methodArgs);
            }
          }
          throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
      };
    }
  };
}
