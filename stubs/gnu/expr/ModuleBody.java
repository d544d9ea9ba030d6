// Stand-in for Kawa's gnu.expr.ModuleBody: the body of a compiled module, which matches and applies
// its ModuleMethods by selector. A selector that a subclass does not take finds no match here.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** A refusal that names no argument: the module has no procedure under that selector. */
  static final int NO_MATCH = -786432;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw refuse(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw refuse(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw refuse(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw refuse(proc);
  }

  static IllegalArgumentException refuse(ModuleMethod proc) {
    return new IllegalArgumentException("no procedure " + proc.name + " under selector " + proc.selector);
  }

  /** Puts the saved consumer back, then rethrows the module's failure, if any, unchanged. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
