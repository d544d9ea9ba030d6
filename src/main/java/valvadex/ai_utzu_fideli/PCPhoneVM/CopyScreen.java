/*
 * Defines one App Inventor screen that shows a command in a text box for the user to copy, plus a
 * button that starts another app's main activity and then closes the screen. Startup runs in two
 * stages. First, run(CallContext) resets the screen's lists and environments, and then either
 * applies everything at once inside the REPL or queues properties, handlers, event names and
 * components. Second, $define binds the form, registers the queued events, creates each component
 * into its field, initializes global variables, runs the property thunks and passes each component
 * to callInitialize. Component events come back through dispatchEvent and dispatchGenericEvent,
 * which find Scheme handlers in form-environment and send failures to processException. The
 * ModuleMethod objects built in the constructor reach this class's methods through the
 * CopyScreen$frame selector switch.
 */
package valvadex.ai_utzu_fideli.PCPhoneVM;

import android.graphics.Color;
import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * @description allows users to copy commands that they need to copy to their
 *              termux terminal
 */
public class CopyScreen extends Form implements Runnable {
  /**
   * Registers the module and builds a single frame that all ModuleMethods share. Each selector
   * number here must equal the case that handles it in CopyScreen$frame; for example, selector 21
   * reaches CopyScreen$Initialize through apply0 case 21. The static thunk fields are reassigned
   * on every construction.
   */
  public CopyScreen() {
    ModuleInfo.register(this);
    CopyScreen$frame frame = new CopyScreen$frame();
    // The back-reference must be in place before any ModuleMethod is invoked, since the frame's
    // instance cases dereference it.
    frame.copyScreen = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameName, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormName, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentName, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentName, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentName, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentName, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsName, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsName, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsName, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationName, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, sendErrorName, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, dispatchEventName, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventName, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerName, 8194);
    // Selector 18 runs returnNull; $define uses this thunk as the initializer of the null-value
    // global. The source-location property only labels the procedure.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime132871449104622814.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    screenPropsThunk = new ModuleMethod(frame, 20, null, 0);
    CopyScreen$Initialize = new ModuleMethod(frame, 21, copyScreenInitializeName, 0);
    label1Thunk = new ModuleMethod(frame, 22, null, 0);
    label1FallbackThunk = new ModuleMethod(frame, 23, null, 0);
    textBox1Thunk = new ModuleMethod(frame, 24, null, 0);
    textBox1FallbackThunk = new ModuleMethod(frame, 25, null, 0);
    button1Thunk = new ModuleMethod(frame, 26, null, 0);
    button1FallbackThunk = new ModuleMethod(frame, 27, null, 0);
    Button1$Click = new ModuleMethod(frame, 28, button1ClickName, 0);
    activityStarterThunk = new ModuleMethod(frame, 29, null, 0);
    activityStarterFallbackThunk = new ModuleMethod(frame, 30, null, 0);
  }

  /**
   * Binds a name in form-environment, replacing any earlier value for the same symbol.
   * form-environment must already exist, which run(CallContext) arranges. The log message is still
   * formatted even though androidLogForm discards it.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(
        Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Applies the screen's eight designer properties and returns whatever the last setter call
   * returns. Outside the REPL it runs through screenPropsThunk (selector 20) when $define forces
   * the queued promise. The REPL path writes the same values inline in run(CallContext), so any
   * change must be made in both places.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formName, appNameProp, "PCPhoneVM", textType);
    runtime.setAndCoerceProperty$Ex(formName, backgroundColorProp, backgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "landscape", textType);
    runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(formName, titleProp, "CopyScreen", textType);
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Sets Label1's properties through label1Thunk (selector 22), the thunk that run(CallContext)
   * passes to addComponentWithinRepl in the REPL.
   */
  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp, fontSize16, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Copy the text below and paste it in Termux", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp, textAlignmentValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorProp, labelTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Holds the same values as setLabel1Properties. This copy runs through label1FallbackThunk
   * (selector 23), which run(CallContext) queues with addToComponents outside the REPL and which
   * $define calls later, so both copies must change together.
   */
  static Object setLabel1PropertiesFallback() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp, fontSize16, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Copy the text below and paste it in Termux", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp, textAlignmentValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorProp, labelTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * TextBox1 starts multi-line with a preset command as its Text; CopyScreen$Initialize later
   * overwrites that Text when start text is present. Runs through textBox1Thunk (selector 24).
   */
  static Object setTextBox1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(textBox1Name, backgroundColorProp, textBoxBackgroundValue, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintProp, "Hint for TextBox1", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, multiLineProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textProp, "./start-ubuntu.sh", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentProp, textAlignmentValue, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textColorProp, textBoxTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Fallback copy run through textBox1FallbackThunk (selector 25) outside the REPL; its values
   * must stay equal to those in setTextBox1Properties.
   */
  static Object setTextBox1PropertiesFallback() throws Throwable {
    runtime.setAndCoerceProperty$Ex(textBox1Name, backgroundColorProp, textBoxBackgroundValue, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintProp, "Hint for TextBox1", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, multiLineProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textProp, "./start-ubuntu.sh", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentProp, textAlignmentValue, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textColorProp, textBoxTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Sets Button1's colours, shape, caption and width through button1Thunk (selector 26).
   */
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorProp, buttonBackgroundValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Open Termux", textType);
    runtime.setAndCoerceProperty$Ex(button1Name, textColorProp, buttonTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Fallback copy run through button1FallbackThunk (selector 27); it must match
   * setButton1Properties.
   */
  static Object setButton1PropertiesFallback() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorProp, buttonBackgroundValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeProp, shapeValue, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Open Termux", textType);
    runtime.setAndCoerceProperty$Ex(button1Name, textColorProp, buttonTextColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, fillParentValue, numberType);
  }

  /**
   * Gives ActivityStarter1 the MAIN action plus an explicit package and class, which
   * Button1$Click's StartActivity call then uses. Runs through activityStarterThunk (selector 29).
   */
  static Object setActivityStarterProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProp, "android.intent.action.MAIN", textType);
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityClassProp, "com.termux.app.TermuxActivity",
        textType);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityPackageProp, "com.termux", textType);
  }

  /**
   * Fallback copy run through activityStarterFallbackThunk (selector 30); it must match
   * setActivityStarterProperties.
   */
  static Object setActivityStarterPropertiesFallback() throws Throwable {
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProp, "android.intent.action.MAIN", textType);
    runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityClassProp, "com.termux.app.TermuxActivity",
        textType);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Name, activityPackageProp, "com.termux", textType);
  }

  /**
   * Returns notFound while form-environment is still null, which is the case before run() creates
   * it, and also when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object notFound) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name)
        ? form$Mnenvironment.get(name)
        : notFound;
  }

  /**
   * One-argument form used by event dispatch, with Boolean.FALSE as the not-found result, so a
   * name bound to Boolean.FALSE looks the same as an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null form-environment, so
   * run(CallContext) must have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds in the separate global-var-environment, where $define stores the results of the global
   * initializer thunks.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends, so the list holds thunks newest first; $define reverses it before forcing, which
   * restores the order in which they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Each entry is a (componentName . eventName) pair, newest first. $define walks this list
   * without reversing it, so events register in reverse order of addition: after run(CallContext),
   * Button1/Click is registered before CopyScreen/Initialize.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-element list (container, type, name, property thunk), newest first.
   * $define reverses the list once and reads the fields with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object thunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, thunk),
        components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name, initializer thunk), newest first; $define reverses the list and binds
   * each name to its thunk's result.
   */
  public void addToGlobalVars(Object name, Object thunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Passes the error's text to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert with an End Application button for any exception object. The
   * message comes from calling getMessage through Scheme's named-part lookup, so ex can be any
   * object that has that method, and a null message is passed on as null. A YailRuntimeError
   * supplies its own error type; everything else is labelled Runtime Error.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      String errorType = (ex instanceof YailRuntimeError)
          ? ((YailRuntimeError) ex).getErrorType()
          : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable throwable) {
      // Any failure inside, checked or not, is rethrown unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  /**
   * Delivers an event to the Scheme handler bound for it and returns true only when that handler
   * ran without throwing. The component name must be bound in form-environment to this very
   * component. An unbound name also unregisters the event from delegation, and a name bound to a
   * different object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    boolean result = true;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // lookupHandler joins the component and event names with EventDispatcher.makeFullEventName
        // and looks up the resulting symbol; the handler bindings themselves come from
        // run(CallContext), such as Button1$Click.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The Java argument array is turned into a Scheme list, which becomes the handler's
          // argument list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          // Permission failures go to PermissionDenied unless the form itself raised them in its
          // own PermissionNeeded event, in which case processException shows them. For example, a
          // failure in Button1's Click calls PermissionDenied with Button1, Click and the needed
          // permission.
          Boolean callPermissionDenied = (this == component)
              ? (IsEqual.apply(eventName, "PermissionNeeded") ? Boolean.FALSE : Boolean.TRUE)
              : Boolean.TRUE;
          if (callPermissionDenied != Boolean.FALSE) {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
          } else {
            processException(permissionException);
          }
          result = false;
        } catch (Throwable throwable) {
          // Any other failure is printed and shown as an alert, and the method then returns false.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          result = false;
        }
      } else
        result = false;
    } else {
      // A name that is not bound has no component to deliver to, so the event is removed from
      // delegation to this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      result = false;
    }
    return result;
  }

  /**
   * Discards its message; callers such as addToFormEnvironment still build their formatted strings
   * before calling it.
   */
  public void androidLogForm(Object message) {
    // Logging is disabled.
  }

  /**
   * Null names are passed on to makeFullEventName as null. The result is converted to a symbol and
   * looked up with Boolean.FALSE as the not-found value.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(
        EventDispatcher.makeFullEventName(
            componentName != null ? componentName.toString() : null,
            eventName != null ? eventName.toString() : null)));
  }

  /**
   * Delivers an event to a handler written for every component of one class rather than one named
   * component. The handler symbol is any$, the component's simple class name, $ and the event
   * name, so a Button raising Click looks up any$Button$Click. When nothing is bound the event is
   * dropped silently; otherwise the handler gets the component, the notAlreadyHandled flag and
   * then the event's own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName,
      boolean notAlreadyHandled, Object[] args) {
    Symbol handlerSymbol = misc.string$To$Symbol(
        strings.stringAppend("any$",
            getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                LList.makeList(args, 0))));
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        // Uses the same permission rule as dispatchEvent: only the form's own PermissionNeeded
        // event goes to processException. No result is reported either way.
        Boolean callPermissionDenied = (this == component)
            ? (IsEqual.apply(eventName, "PermissionNeeded") ? Boolean.FALSE : Boolean.TRUE)
            : Boolean.TRUE;
        if (callPermissionDenied != Boolean.FALSE) {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        } else {
          processException(permissionException);
        }
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Returns the runtime class's simple name, such as Button; object must be non-null, or getClass
   * throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate, so it is already in effect when Form's own creation
   * runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * Builds the whole screen from the lists that run(CallContext) queued. The order below matters
   * because later steps look up what earlier ones bound.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run and the handlers execute.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An ordinary Exception from run is shown as an alert, and setup continues with whatever
        // was queued. Other Throwables escape to the outer catch and are rethrown.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The static reference is set only now, after run had reset it to null.
      CopyScreen = this;
      // The form must be bound under its own name before component creation, because each
      // component's container, here the form symbol, is looked up in form-environment.
      addToFormEnvironment(formName, this);
      // register the collected events for delegation
      Object events = events$Mnto$Mnregister;
      // events-to-register is walked in its stored order, newest first, without reversing.
      while (events != LList.Empty) {
        Pair eventPair = (Pair) events;
        events = eventPair.getCdr();
        Object eventInfo = eventPair.getCar();
        Object componentNameObj = lists.car.apply1(eventInfo);
        String componentName = componentNameObj != null ? componentNameObj.toString() : null;
        Object eventNameObj = lists.cdr.apply1(eventInfo);
        String eventName = eventNameObj != null ? eventNameObj.toString() : null;
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }

      try {
        // The stored list is newest first, so reversing it gives declaration order: Label1,
        // TextBox1, Button1, ActivityStarter1. The same reversed list drives all three component
        // loops below.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // The null-value global is prepended now, so after reversal it is initialized after any
        // globals that were queued earlier.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // invoke the form-do-after-creation thunks
        Object thunksObj = lists.reverse(form$Mndo$Mnafter$Mncreation);
        // Forces each queued promise in order; outside the REPL this applies the screen properties
        // through screenPropsThunk before any component exists.
        while (thunksObj != LList.Empty) {
          Pair thunkList = (Pair) thunksObj;
          thunksObj = thunkList.getCdr();
          misc.force(thunkList.getCar());
        }
        // create each component and assign it to its field and the form environment
        Object componentList = components;
        while (componentList != LList.Empty) {
          Pair componentPair = (Pair) componentList;
          componentList = componentPair.getCdr();
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol taken from car is resolved to its object; for every component
          // here that symbol is CopyScreen, bound to this form above.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make constructs the component class named by the type string, passing the
          // container as the constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // The field whose name equals the component symbol receives the new object, so Label1,
          // TextBox1, Button1 and ActivityStarter1 must stay declared as fields with exactly those
          // names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
        }

        // global variable initializations
        Object varsList = lists.reverse(global$Mnvars$Mnto$Mncreate);
        // Each initializer thunk is called and its result is bound in global-var-environment;
        // nullValueThunk yields null, so *the-null-value* is bound to null.
        while (varsList != LList.Empty) {
          Pair varPair = (Pair) varsList;
          varsList = varPair.getCdr();
          Object varInfo = varPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object initThunk = lists.cadr.apply1(varInfo);
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(initThunk));
        }
        // end global variable initializations
        // run the component property thunks
        Object thunkComponentList = components;
        while (thunkComponentList != LList.Empty) {
          Pair componentPair = (Pair) thunkComponentList;
          thunkComponentList = componentPair.getCdr();
          Object componentInfo = componentPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A thunk of Boolean.FALSE means there are no properties to apply. The fallback thunks
          // queued by run(CallContext) set each component's designer properties here.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // begin component initializations
        Object initComponentList = components;
        // Only after every component exists and has its properties is each one passed to
        // callInitialize, in declaration order.
        while (initComponentList != LList.Empty) {
          Pair componentPair = (Pair) initComponentList;
          initComponentList = componentPair.getCdr();
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError yailError) {
        processException(yailError);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol; for example, symbols a, bc and d
   * give abcd. Every element must be a Symbol, or the cast throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Prepending reverses the names, and reverseInPlace undoes that before string-append runs.
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol(
        (CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Body of nullValueThunk (selector 18).
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Runs the module body with output discarded: the current consumer is saved and replaced by
   * VoidConsumer, and any failure from run(CallContext) is caught here rather than thrown.
   * ModuleBody.runCleanup then receives the failure and the saved consumer.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    Throwable failure = null;
    ctx.consumer = VoidConsumer.instance;
    try {
      run(ctx);
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  /**
   * Prepares the screen in one of two modes. When runtime marks this as the REPL, properties,
   * handlers and components are applied or registered directly, and each result is written to the
   * context's consumer; otherwise everything is queued on this form's lists for $define. Either
   * way the environments and lists are recreated first, so a second run starts from empty queues.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer consumer = ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol: CopyScreen for form-environment and
    // CopyScreen-global-vars for the global one.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName).toString());
    this.global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(formName), "-global-vars").toString());
    // Cleared here and set again by $define once setup has gone through run.
    CopyScreen = null;
    form$Mnname$Mnsymbol = formName;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each REPL check below reads the same runtime flag; any value other than Boolean.FALSE
    // selects the REPL branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Designer Properties
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "PCPhoneVM", textType);
      runtime.setAndCoerceProperty$Ex(formName, backgroundColorProp, backgroundColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "landscape", textType);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(formName, titleProp, "CopyScreen", textType);
      Values.writeValues(
          runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType), consumer);
    } else {
      // Wrapped in a Promise so that misc.force in $define runs setScreenProperties once.
      addToFormDoAfterCreation(new Promise(screenPropsThunk));
    }
    // The Initialize handler is bound under CopyScreen$Initialize, either in the REPL's current
    // form environment or in this form's own.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(copyScreenInitializeName, CopyScreen$Initialize);
    } else
      addToFormEnvironment(copyScreenInitializeName, CopyScreen$Initialize);
    // In the REPL, Initialize is registered for delegation on the REPL's current form; otherwise
    // the pair (CopyScreen . Initialize) waits in events-to-register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CopyScreen", "Initialize");
    } else
      addToEvents(formName, initializeName);
    // Each component field is cleared before the component is created or queued; outside the REPL
    // it stays null until $define assigns it.
    this.Label1 = null;
    // In the REPL the component is added immediately with label1Thunk; otherwise it is queued with
    // the form as its container and label1FallbackThunk.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelClassName, label1Name, label1Thunk),
          consumer);
    } else
      addToComponents(formName, labelTypeName, label1Name, label1FallbackThunk);
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassName, textBox1Name, textBox1Thunk),
          consumer);
    } else
      addToComponents(formName, textBoxTypeName, textBox1Name, textBox1FallbackThunk);
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassName, button1Name, button1Thunk),
          consumer);
    } else
      addToComponents(formName, buttonTypeName, button1Name, button1FallbackThunk);
    // Button1's Click handler is bound under the symbol Button1$Click, in the environment that
    // matches the current mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickName, Button1$Click);
    } else
      addToFormEnvironment(button1ClickName, Button1$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else
      addToEvents(button1Name, clickName);
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(formName, activityStarterClassName, activityStarter1Name,
              activityStarterThunk),
          consumer);
    } else
      addToComponents(formName, activityStarterTypeName, activityStarter1Name, activityStarterFallbackThunk);
    // Runs only after every component and handler has been registered or queued.
    runtime.initRuntime();
  }

  /**
   * If the screen was started with a non-empty start text, shows that text in
   * TextBox1 with "insert-slash" turned into "/" and quotes and square brackets
   * removed; otherwise closes the screen.
   */
  public Object CopyScreen$Initialize() throws Throwable {
    // Handlers call runtime.setThisForm first, as Button1$Click also does, before reading start
    // text or setting properties by component name.
    runtime.setThisForm();
    // The string replacements run in order: "insert-slash" becomes "/", then every double quote,
    // "[" and "]" is removed. For example, the start text ["cd insert-slashsdcard"] becomes cd
    // /sdcard. The start text is read twice, once for the test and once for the rewrite. Each
    // replaceAllArgTypes list supplies one text type per argument of replace all.
    return runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList
            .list2(runtime.callYailPrimitive(runtime.get$Mnplain$Mnstart$Mntext, LList.Empty, LList.Empty,
                "get plain start text"), ""), anyTypeList, "=")),
        booleanTypeList, "not") != Boolean.FALSE
            ? runtime.setAndCoerceProperty$Ex(textBox1Name, textProp, runtime.callYailPrimitive(
                runtime.string$Mnreplace$Mnall, LList.list3(
                    runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(
                        runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                            LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                                LList.list3(runtime.callYailPrimitive(runtime.get$Mnplain$Mnstart$Mntext,
                                    LList.Empty, LList.Empty, "get plain start text"), "insert-slash",
                                    "/"),
                                replaceAllArgTypes1, "replace all"), "\"", ""),
                            replaceAllArgTypes2, "replace all"),
                        "[", ""), replaceAllArgTypes3, "replace all"), "]", ""),
                replaceAllArgTypes4, "replace all"), textType)
            : runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * on button1 click, opens termux using ActivityStarter and closes this screen
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // StartActivity takes no arguments here; it uses the action, package and class that
    // setActivityStarterProperties gave ActivityStarter1.
    runtime.callComponentMethod(activityStarter1Name, startActivityName, LList.Empty, LList.Empty);
    // Closing comes after StartActivity returns, and the close-screen result becomes the handler's
    // result.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * These final ModuleMethods expose this class's methods to Scheme code by selector; each one is
   * created once in the constructor with the shared frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

  public final ModuleMethod onCreate;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod $define;

  public final ModuleMethod CopyScreen$Initialize;

  public final ModuleMethod Button1$Click;

  /**
   * These fields are static yet assigned in every constructor call, so each holds the ModuleMethod
   * of the most recently constructed screen's frame. screenPropsThunk runs the screen setter
   * through a Promise. The component thunks run the property setters: the plain ones in the REPL,
   * the Fallback ones from $define.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod activityStarterFallbackThunk = null;
  static ModuleMethod screenPropsThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1FallbackThunk = null;
  static ModuleMethod textBox1Thunk = null;
  static ModuleMethod textBox1FallbackThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button1FallbackThunk = null;
  static ModuleMethod activityStarterThunk = null;

  static final SimpleSymbol lookupHandlerName;

  /**
   * Null from the start of run(CallContext) until $define assigns this form.
   */
  public static CopyScreen CopyScreen;

  /**
   * Reset to Boolean.FALSE at the start of each run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;

  /**
   * Created anew in run(CallContext); holds components, the form itself and event handler
   * procedures, keyed by symbol.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds only global variable values, kept apart from form-environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The four queues are filled during run(CallContext) by prepending and consumed by $define; each
   * run resets them to the empty list.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;

  static final SimpleSymbol anyTypeSymbol;

  static final SimpleSymbol dispatchGenericEventName;

  static final SimpleSymbol dispatchEventName;

  static final SimpleSymbol sendErrorName;

  static final SimpleSymbol addToFormDoAfterCreationName;

  static final SimpleSymbol addToGlobalVarsName;

  static final SimpleSymbol addToComponentsName;

  static final SimpleSymbol addToEventsName;

  static final SimpleSymbol addToGlobalVarEnvironmentName;

  static final SimpleSymbol isBoundInFormEnvironmentName;

  static final SimpleSymbol lookupInFormEnvironmentName;

  static final SimpleSymbol addToFormEnvironmentName;

  static final SimpleSymbol androidLogFormName;

  static final SimpleSymbol getSimpleNameName;

  static final FString activityStarterTypeName;

  static final SimpleSymbol activityPackageProp;

  static final SimpleSymbol activityClassProp;

  static final SimpleSymbol actionProp;

  static final FString activityStarterClassName;

  static final SimpleSymbol clickName;

  static final SimpleSymbol button1ClickName;

  static final SimpleSymbol startActivityName;

  static final SimpleSymbol activityStarter1Name;

  static final FString buttonTypeName;

  static final IntNum buttonTextColorValue;

  static final IntNum shapeValue;

  static final SimpleSymbol shapeProp;

  static final IntNum buttonBackgroundValue;

  static final SimpleSymbol button1Name;

  static final FString buttonClassName;

  static final FString textBoxTypeName;

  static final IntNum textBoxTextColorValue;

  static final SimpleSymbol multiLineProp;

  static final SimpleSymbol hintProp;

  static final IntNum textBoxBackgroundValue;

  static final FString textBoxClassName;

  static final FString labelTypeName;

  static final IntNum fillParentValue;

  static final SimpleSymbol widthProp;

  static final IntNum labelTextColorValue;

  static final SimpleSymbol textColorProp;

  static final IntNum textAlignmentValue;

  static final SimpleSymbol textAlignmentProp;

  static final DFloNum fontSize16;

  static final SimpleSymbol fontSizeProp;

  static final SimpleSymbol label1Name;

  static final FString labelClassName;

  static final SimpleSymbol initializeName;

  static final SimpleSymbol copyScreenInitializeName;

  static final SimpleSymbol textType;

  static final PairWithPosition replaceAllArgTypes4;

  static final PairWithPosition replaceAllArgTypes3;

  static final PairWithPosition replaceAllArgTypes2;

  static final PairWithPosition replaceAllArgTypes1;

  static final SimpleSymbol textProp;

  static final SimpleSymbol textBox1Name;

  static final SimpleSymbol booleanType;

  static final PairWithPosition booleanTypeList;

  static final PairWithPosition anyTypeList;

  static final SimpleSymbol titleVisibleProp;

  static final SimpleSymbol titleProp;

  static final SimpleSymbol sizingProp;

  static final SimpleSymbol showStatusBarProp;

  static final SimpleSymbol showListsAsJsonProp;

  static final SimpleSymbol screenOrientationProp;

  static final SimpleSymbol numberType;

  static final IntNum backgroundColorValue;

  static final SimpleSymbol backgroundColorProp;

  static final SimpleSymbol appNameProp;

  static final SimpleSymbol nullValueSymbol;

  static final SimpleSymbol getMessageName;

  static final SimpleSymbol formName;

  /**
   * Component fields written by name through SlotSet in $define; their names must equal the
   * component symbols.
   */
  public ActivityStarter ActivityStarter1;
  public Button Button1;
  public Label Label1;
  public TextBox TextBox1;

  static {
    // Builds every symbol, string and constant this class uses, once at class load; a failure is
    // rethrown unchanged.
    try {
      // readResolve returns the shared symbol for the name, so these symbols match those produced
      // elsewhere, such as by string->symbol in dispatchEvent.
      anyTypeSymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventName = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment")
          .readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // activityStarterTypeName goes to addToComponents and Invoke.make outside the REPL, while
      // activityStarterClassName goes to addComponentWithinRepl; both hold the same class name, as
      // do the other Type/Class pairs.
      activityStarterTypeName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityPackageProp = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
      activityClassProp = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
      actionProp = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickName = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      startActivityName = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      activityStarter1Name = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonTextColorValue = IntNum.make(new int[] { Color.MAGENTA, 0 });
      shapeValue = IntNum.make(3);
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      buttonBackgroundValue = IntNum.make(new int[] { Color.GRAY, 0 });
      button1Name = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      textBoxTypeName = new FString("com.google.appinventor.components.runtime.TextBox");
      textBoxTextColorValue = IntNum.make(new int[] { Color.GREEN, 0 });
      multiLineProp = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      hintProp = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      textBoxBackgroundValue = IntNum.make(new int[] { Color.DKGRAY, 0 });
      textBoxClassName = new FString("com.google.appinventor.components.runtime.TextBox");
      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
      fillParentValue = IntNum.make(-2);
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      labelTextColorValue = IntNum.make(new int[] { Color.GREEN, 0 });
      textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textAlignmentValue = IntNum.make(1);
      textAlignmentProp = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      fontSize16 = DFloNum.make(16);
      fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      copyScreenInitializeName = (SimpleSymbol) new SimpleSymbol("CopyScreen$Initialize").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument type lists for the four nested replace all calls in CopyScreen$Initialize, three
      // text entries each: the string, the segment to find and its replacement. The file and
      // number arguments only attach source positions to the pairs.
      replaceAllArgTypes4 = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType, LList.Empty,
                  "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
                  86798),
              "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
              86793),
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86787);
      replaceAllArgTypes3 = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType, LList.Empty,
                  "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
                  86757),
              "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
              86752),
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86746);
      replaceAllArgTypes2 = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType, LList.Empty,
                  "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
                  86716),
              "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
              86711),
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86705);
      replaceAllArgTypes1 = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType, LList.Empty,
                  "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
                  86674),
              "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
              86669),
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86663);
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      textBox1Name = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Single boolean argument type for the not call in CopyScreen$Initialize.
      booleanTypeList = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86242);
      // Two any types for the two operands of the = test in CopyScreen$Initialize.
      anyTypeList = PairWithPosition.make(anyTypeSymbol,
          PairWithPosition.make(anyTypeSymbol, LList.Empty,
              "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
              86230),
          "/tmp/1603212253130_0.38818383986140714-0/youngandroidproject/../src/valvadex/ai_sample_user/PCPhoneVM/CopyScreen.yail",
          86225);
      titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarProp = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      backgroundColorValue = IntNum.make(new int[] { Color.DKGRAY, 0 });
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Name of the global variable that $define binds to null.
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own symbol: the container of every component, the key for the form in
      // form-environment and the base of both environment names.
      formName = (SimpleSymbol) new SimpleSymbol("CopyScreen").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Throws any Throwable without wrapping it: the unchecked cast to T lets checked exceptions pass
   * without a throws clause. The RuntimeException return type lets callers write throw rethrow(t),
   * so Java treats the path as ending there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
