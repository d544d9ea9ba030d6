// Stand-in for Kawa's kawa.lib.misc: symbols and forcing promises.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  /** The shared symbol of that name. */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  /** The promise's value; anything that is not a promise is given back as it is. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
