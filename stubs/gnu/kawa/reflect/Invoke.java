// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make constructs an object of a class named at run time.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  /** apply2(typeName, argument): a new instance of that class, built with that argument. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // The first argument must name a class here, while Kawa's make also takes a class object.
      Class<?> type = Class.forName(args[0].toString());
      Object[] ctorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
      // The first constructor that fits wins, in getConstructors' unfixed order, where Kawa picks
      // the most specific one.
      for (Constructor<?> ctor : type.getConstructors()) {
        Object[] converted = convert(ctor.getParameterTypes(), ctorArgs);
        if (converted != null) {
          try {
            return ctor.newInstance(converted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + ctorArgs.length
          + " such arguments");
    }
  };

  /**
   * The arguments as the parameter types take them, a number narrowed or widened to a primitive
   * parameter's type and a text made a String; null when they do not fit.
   */
  public static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (arg instanceof Number && (type == int.class || type == Integer.class)) {
        converted[i] = ((Number) arg).intValue();
      } else if (arg instanceof Number && (type == float.class || type == Float.class)) {
        converted[i] = ((Number) arg).floatValue();
      } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
        converted[i] = ((Number) arg).doubleValue();
      } else if (arg instanceof Boolean && type == boolean.class) {
        converted[i] = arg;
      } else if (arg instanceof CharSequence && type == String.class) {
        converted[i] = arg.toString();
      } else if (!type.isPrimitive() && (arg == null || type.isInstance(arg))) {
        converted[i] = arg;
      } else {
        return null;
      }
    }
    return converted;
  }
}
