/*
 * Routes calls made through CopyScreen's ModuleMethod objects back to the matching CopyScreen
 * methods, using the integer selector each ModuleMethod carries. Each matchN method checks its N
 * arguments, stores them in the CallContext and sets pc to N, so a later call through that context
 * reaches applyN with the same values. A direct applyN call skips that check, which is why applyN
 * casts the arguments again and raises WrongType itself. Selectors 18 to 30 take no arguments, the
 * others take one, two or four, and selector 5 is accepted with either one or two. The only state
 * is the copyScreen back-reference that the instance-method cases read.
 */
package valvadex.ai_utzu_fideli.PCPhoneVM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state of its own beyond the screen it serves; CopyScreen's constructor creates one
 * frame and hands that same frame to every ModuleMethod it builds.
 */
public class CopyScreen$frame extends ModuleBody {
    /**
     * Set by CopyScreen's constructor right after the frame is made; every case that calls an
     * instance method dereferences it, so the frame cannot run those cases before that assignment.
     */
    CopyScreen copyScreen;

    /**
     * Accepts every zero-argument selector the same way: it records the method as the procedure to
     * run, sets pc to 0 (the argument count) and returns 0 to report a match. For example, the
     * ModuleMethod built with selector 28 in CopyScreen's constructor matches here, and apply0
     * later runs Button1$Click for it.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The thirteen zero-argument cases are identical, so adding another no-argument selector
        // only needs one more case here and one in apply0.
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not handled here, including those that take a different number of
            // arguments, go to ModuleBody's own match0.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the zero-argument procedures: the static property setters and returnNull need no screen
     * instance, while $define, CopyScreen$Initialize and Button1$Click go through copyScreen.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return CopyScreen.returnNull();
            case 19:
                // $define returns void, so this case returns Values.empty, the empty
                // multiple-value result, as the other void calls in this frame do.
                this.copyScreen.$define();
                return Values.empty;
            case 20:
                return CopyScreen.setScreenProperties();
            case 21:
                return this.copyScreen.CopyScreen$Initialize();
            case 22:
                return CopyScreen.setLabel1Properties();
            case 23:
                return CopyScreen.setLabel1PropertiesFallback();
            case 24:
                return CopyScreen.setTextBox1Properties();
            case 25:
                return CopyScreen.setTextBox1PropertiesFallback();
            case 26:
                return CopyScreen.setButton1Properties();
            case 27:
                return CopyScreen.setButton1PropertiesFallback();
            case 28:
                return this.copyScreen.Button1$Click();
            case 29:
                return CopyScreen.setActivityStarterProperties();
            case 30:
                return CopyScreen.setActivityStarterPropertiesFallback();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Checks one-argument calls. Selectors 2, 5 and 7 need a Bundle or Symbol before the argument
     * is stored, and a null argument fails those instanceof tests; the remaining selectors accept
     * any object, null included. pc is set to 1 to match the argument count.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (arg1 instanceof Bundle) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // On a type mismatch the method returns a nonzero rejection code and leaves proc
                // and pc untouched for this call.
                return -786431;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors not listed, including zero-, two- and four-argument ones, go to
            // ModuleBody's match1.
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Runs one-argument procedures. The casts repeat the match1 checks because apply1 can be
     * reached directly, and a failed cast becomes a WrongType that names the Scheme-side procedure
     * and argument position 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.copyScreen.getSimpleName(arg1);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.copyScreen.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.copyScreen.androidLogForm(arg1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.copyScreen.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // Returns the shared Boolean constants, which are the values that CopyScreen's
                // identity tests against Boolean.FALSE recognise.
                return this.copyScreen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.copyScreen.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.copyScreen.sendError(arg1);
                return Values.empty;
            case 14:
                this.copyScreen.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Checks two-argument calls. Selectors 4, 5 and 8 need a Symbol first argument because it
     * names an environment entry, while 9, 11 and 17 store both values without checking them. pc
     * is set to 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 5 also appears in match1. With two arguments, the second is the value
            // returned when the name is unbound; the one-argument form uses Boolean.FALSE for
            // that.
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Runs two-argument procedures. The environment-writing cases 4 and 8 return Values.empty.
     * Cases 5 and 17 return the bound value, or else the supplied default (case 5) or
     * Boolean.FALSE (case 17).
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.copyScreen.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.copyScreen.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.copyScreen.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                this.copyScreen.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.copyScreen.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.copyScreen.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Checks four-argument calls. Selector 10 accepts anything. Selector 15 needs a Component, two
     * Strings and an Object array, and 16 needs a Component and a String, leaving its flag and
     * array unchecked here. Each argument position has its own rejection code, so the first bad
     * argument decides the code returned.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4,
            CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // value1 is written before arg2 is tested, so a rejected call can leave earlier
                // arguments in the context; proc and pc are set only once every check passes.
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = arg2;
                    if (!(arg3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = arg3;
                    if (!(arg4 instanceof Object[])) {
                        return -786428;
                    }
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            // The third argument is any Scheme value, which apply4 turns into a flag; the fourth
            // is cast in apply4.
            case 16:
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = arg2;
                    callContext.value3 = arg3;
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Runs four-argument procedures, casting each argument again and raising WrongType with its
     * 1-based position when a cast fails.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.copyScreen.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean result is returned as one of the shared Boolean
                // constants.
                return this.copyScreen.dispatchEvent(component, componentName, eventName, args)
                        ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // This follows Scheme truth: only Boolean.FALSE gives false, so Boolean.TRUE, null
                // or a number such as 0 all make notAlreadyHandled true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent is void, so the call yields Values.empty.
                this.copyScreen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
