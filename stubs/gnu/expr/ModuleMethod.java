// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector number.
// Applying it checks the argument count, asks the module to match the arguments (the match stores
// them in the CallContext), then applies the module with the stored values.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
  public final int selector;
  final ModuleBody module;
  final Object name;
  /** The minimum argument count in the low 12 bits, the maximum above them. */
  private final int numArgs;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // A maximum of -1, Kawa's mark for no limit, refuses every call here.
    if (args.length < (numArgs & 0xFFF) || args.length > (numArgs >> 12)) {
      throw new IllegalArgumentException("call to " + name + " with " + args.length + " arguments");
    }
    CallContext ctx = CallContext.getInstance();
    int match;
    switch (args.length) {
      case 0:
        match = module.match0(this, ctx);
        break;
      case 1:
        match = module.match1(this, args[0], ctx);
        break;
      case 2:
        match = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        match = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      // Three or more than four arguments are refused here, though Kawa's ModuleBody also has
      // match3 and matchN.
      default:
        match = ModuleBody.NO_MATCH;
    }
    if (match < 0) {
      int argument = match & 0xFFFF;
      if (argument == 0 || argument > args.length) {
        throw ModuleBody.refuse(this);
      }
      throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
    }
    switch (ctx.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      default:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
