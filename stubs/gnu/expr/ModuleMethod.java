// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known there by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;
  private final Map<Object, Object> properties = new HashMap<>();

  /** numArgs packs the arity as min + 4096 * max; a negative one takes any number of arguments. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  /**
   * The module's matchN checks the arguments and stores them in the CallContext; a nonzero code
   * rejects the call, -786431 .. -786428 naming the first .. fourth argument. Then applyN runs.
   */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    int code;
    switch (numArgs < 0 ? -1 : args.length) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        // Calls with three arguments, or more than four, skip matching and go straight to the
        // module's applyN, so no count or type check is made; Kawa matches those arities too.
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        return module.applyN(this, args);
    }
    int position = code + 786432;
    if (position >= 1 && position <= 4) {
      throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    }
    switch (context.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, context.value1);
      case 2:
        return module.apply2(this, context.value1, context.value2);
      default:
        return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
