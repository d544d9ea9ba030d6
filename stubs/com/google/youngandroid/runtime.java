// Stand-in for the YAIL runtime (com.google.youngandroid.runtime): the properties, component calls
// and primitives that a compiled screen calls, on the current form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime {
  public static final runtime $instance = new runtime();

  /** Boolean.FALSE in a packaged app; anything else when the screen runs live in the REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The current form. */
  public static Object $Stthis$Mnform$St;

  private boolean ran;

  /** Runs the runtime's top level once per process; later calls do nothing. */
  public void run() {
    if (!ran) {
      ran = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      $Stthis$Mnform$St = null;
    }
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Form currentForm() {
    return (Form) $Stthis$Mnform$St;
  }

  /** A component symbol is looked up in the current form's environment; anything else is the component. */
  private static Object lookupComponent(Object component) {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = currentForm().lookupInFormEnvironment((Symbol) component);
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("No component named " + component + " in this screen", "Unknown component");
    }
    return found;
  }

  /** Each value as its type symbol (text, number, boolean or any) says; what does not fit is refused for what. */
  private static Object[] coerce(Object values, Object types, String what) {
    Object[] coerced = ((LList) values).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < coerced.length; i++) {
      Object value = coerced[i];
      String type = typeNames[i].toString();
      // In the YAIL runtime, text also accepts booleans and other values, and a number is read
      // from text that looks like one; this stub accepts only texts and numbers for text and
      // refuses numeric text for number.
      if (type.equals("text") && (value instanceof CharSequence || value instanceof Number)) {
        coerced[i] = value.toString();
      } else if (!(type.equals("any") || type.equals("number") && value instanceof Number
          || type.equals("boolean") && value instanceof Boolean)) {
        throw new YailRuntimeError("The operation " + what + " cannot accept the argument " + value + " as "
            + type, "Bad arguments to " + what);
      }
    }
    return coerced;
  }

  /** Calls the component's public method of that name; its own exceptions pass through unwrapped. */
  private static Object callMethod(Object component, Object name, Object[] args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component, name)).applyN(args);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return callMethod(lookupComponent(component), property,
        coerce(LList.list1(value), LList.list1(type), component + "." + property));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    return callMethod(lookupComponent(component), method, coerce(args, types, component + "." + method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, String codeblocksName)
      throws Throwable {
    return ((Procedure) procedure).applyN(coerce(args, types, codeblocksName));
  }

  public static final Procedure yail$Mnnot = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return Boolean.FALSE.equals(args[0]) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** Equal numbers, or equal texts. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      boolean numbers = args[0] instanceof Number && args[1] instanceof Number;
      // A text never equals a number in this stub, while the YAIL runtime's yail-equal? compares
      // them as numbers when the text reads as one, so "1" and 1 are equal there.
      return numbers ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
          : IsEqual.apply(args[0], args[1]);
    }
  };

  /** Every occurrence of the literal target text replaced. */
  public static final Procedure string$Mnreplace$Mnall = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().replace(args[1].toString(), args[2].toString());
    }
  };

  public static final Procedure get$Mnplain$Mnstart$Mntext = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return currentForm().getStartText();
    }
  };

  public static final Procedure close$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      currentForm().finish();
      return Values.empty;
    }
  };

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    currentForm().addToFormEnvironment(name, value);
  }

  /**
   * Live mode: makes the component inside the named container of the current form, stores it in the
   * form's field and environment, applies its properties unless the thunk is false, and initializes it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object propertiesThunk) throws Throwable {
    Form form = currentForm();
    Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (propertiesThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(propertiesThunk);
    }
    form.callInitialize(component);
    return component;
  }
}
