// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) as a procedure that calls the
// object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  /** apply2(object, name) gives the procedure; its arguments go to the method, numbers narrowed to fit. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] part) {
      Object target = part[0];
      String name = part[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          // Only public methods are searched, unlike Kawa, which also finds fields.
          for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? Invoke.convert(method.getParameterTypes(), args) : null;
            if (converted != null) {
              try {
                return method.invoke(target, converted);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new IllegalArgumentException("no method " + name + " of " + args.length + " arguments in "
              + target.getClass().getName());
        }
      };
    }
  };
}
