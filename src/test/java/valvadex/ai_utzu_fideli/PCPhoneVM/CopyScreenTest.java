/*
 * Drives the CopyScreen activity under Robolectric on top of the stub runtime, and checks what a
 * user sees and what a click starts. Each test builds the screen with open, which puts the start
 * text in the intent extra that Form.getStartText reads. The tests then find views by their
 * position in the form's single column and click them. A click goes from the view's listener
 * through EventDispatcher to the screen's dispatchEvent and to the handlers bound in its form
 * environment; tests bind more handlers with addToFormEnvironment. The shadow package manager
 * makes Termux startable or not, and failures are read back from the latest AlertDialog.
 */
package valvadex.ai_utzu_fideli.PCPhoneVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CopyScreenTest {
  /**
   * The activity that Button1's click is expected to start with ACTION_MAIN.
   */
  private static final ComponentName TERMUX = new ComponentName("com.termux", "com.termux.app.TermuxActivity");

  /**
   * setup() takes the activity through create, start and resume, so Form.onCreate has already run
   * $define and the Initialize event on return; a null startText leaves the extra out, and
   * getStartText then gives the empty text.
   */
  private static CopyScreen open(String startText) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyScreen.class);
    if (startText != null) {
      intent.putExtra("APP_INVENTOR_START", startText);
    }
    return Robolectric.buildActivity(CopyScreen.class, intent).setup().get();
  }

  /** The index-th view of the screen's column: Label1, TextBox1, Button1, then any added later. */
  private static TextView view(CopyScreen screen, int index) {
    // Form.onCreate passes a vertical LinearLayout to setContentView, so it is the content frame's
    // first child; each TextViewComponent appends its view there when it is built, which fixes
    // these indexes.
    ViewGroup column = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    return (TextView) column.getChildAt(index);
  }

  private static Symbol symbol(String name) {
    // Scheme symbols are interned, so the same name gives the same Symbol; the assertSame on
    // symbolAppend depends on this.
    return misc.string$To$Symbol(name);
  }

  /** A handler that records the arguments of each call, or throws the given failure. */
  private static Procedure handler(List<List<Object>> calls, RuntimeException failure) {
    // With a failure given, nothing is recorded and calls may be null; otherwise each call appends
    // its argument array as a list, so a generic handler's entry holds the sender first and the
    // not-already-handled flag second.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        if (failure != null) {
          throw failure;
        }
        calls.add(Arrays.asList(args));
        return null;
      }
    };
  }

  private static AlertDialog alert() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void opensShowingTheDecodedStartText() {
    CopyScreen screen = open("[\"cd insert-slashsdcard\"]");

    assertEquals("CopyScreen", screen.getTitle().toString());
    assertEquals("Copy the text below and paste it in Termux", view(screen, 0).getText().toString());
    assertEquals(0xFF00FF00, view(screen, 0).getCurrentTextColor());
    // The start text is a JSON list whose element has "insert-slash" where the shown text has "/".
    assertEquals("cd /sdcard", view(screen, 1).getText().toString());
    assertEquals("Open Termux", view(screen, 2).getText().toString());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void closesWithoutStartText() {
    // Without the extra the start text is empty, and the screen is expected to finish itself
    // during setup.
    assertTrue(open(null).isFinishing());
  }

  @Test
  public void openTermuxShowsTheErrorWhileTermuxIsMissingThenStartsIt() {
    Application app = RuntimeEnvironment.getApplication();
    // With activity checking on, the shadow application throws ActivityNotFoundException for an
    // intent that no registered activity resolves, so the first click fails until Termux is added.
    shadowOf(app).checkActivities(true);
    CopyScreen screen = open("x");

    view(screen, 2).performClick();
    // The failure shows up as the RuntimeErrorAlert, and the screen stays open until the alert's
    // button is pressed.
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    assertFalse(screen.isFinishing());

    // Registers Termux's activity with a MAIN filter so the starter's intent now resolves.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(TERMUX);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(TERMUX, new IntentFilter(Intent.ACTION_MAIN));
    view(screen, 2).performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_MAIN, started.getAction());
    assertEquals(TERMUX, started.getComponent());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void endApplicationOnTheErrorAlertClosesTheScreen() throws Throwable {
    CopyScreen screen = open("x");
    // Handed a plain exception, the screen's exception procedure is expected to show the error
    // alert with the exception's message.
    screen.process$Mnexception.apply1(new IllegalStateException("boom"));

    assertEquals("boom", shadowOf(alert()).getMessage().toString());
    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog runs the button's listener through the main looper, so finish() has only been
    // called once the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheHandlerOfTheBoundSender() {
    CopyScreen screen = open("x");
    List<List<Object>> generic = new ArrayList<>();
    screen.addToFormEnvironment(symbol("any$Button$Click"), handler(generic, null));
    // Building the Button appends its view at index 3 and makes its clicks dispatch Click, but no
    // name in the screen is bound to it.
    Button other = new Button(screen);

    // The click is offered under each registered Click name, and none takes it because
    // Button1$Click only runs for the component bound as Button1; nothing starts, and the generic
    // handler gets notAlreadyHandled true.
    view(screen, 3).performClick();
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals(Arrays.asList(other, Boolean.TRUE), generic.get(0));

    // Button1$Click takes Button1's own click and starts Termux; the generic handler still runs,
    // but with the flag false.
    view(screen, 2).performClick();
    assertEquals(TERMUX, shadowOf(screen).getNextStartedActivity().getComponent());
    assertEquals(Arrays.asList(screen.Button1, Boolean.FALSE), generic.get(1));
  }

  @Test
  public void aNameThatIsNotBoundIsUnregistered() {
    CopyScreen screen = open("x");
    Button other = new Button(screen);
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // This first click, made while Ghost names nothing in the environment, is the one expected to
    // drop Ghost from the Click registrations.
    view(screen, 3).performClick();

    List<List<Object>> calls = new ArrayList<>();
    screen.addToFormEnvironment(symbol("Ghost"), other);
    screen.addToFormEnvironment(symbol("Ghost$Click"), handler(calls, null));
    // Ghost is now bound and has a handler, yet the handler never runs because the name is no
    // longer registered.
    view(screen, 3).performClick();
    assertTrue(calls.isEmpty());
  }

  @Test
  public void handlerFailuresAreReported() {
    CopyScreen screen = open("x");
    // A PermissionException from a handler is expected to raise the Permission Denied alert, whose
    // message names the permission, as Form.PermissionDenied builds it when no handler takes that
    // event.
    screen.addToFormEnvironment(symbol("Button1$Click"),
        handler(null, new PermissionException("android.permission.CAMERA")));
    view(screen, 2).performClick();
    assertEquals("Permission Denied", shadowOf(alert()).getTitle().toString());
    assertTrue(shadowOf(alert()).getMessage().toString().contains("android.permission.CAMERA"));

    // Adding under the same symbol replaces the earlier handler.
    screen.addToFormEnvironment(symbol("Button1$Click"), handler(null, new IllegalStateException("broken")));
    view(screen, 2).performClick();
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    assertEquals("broken", shadowOf(alert()).getMessage().toString());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void liveModeAddsTheScreenToTheCurrentForm() throws Throwable {
    CopyScreen screen = open("x");
    Button oldButton = screen.Button1;
    screen.setTitle("before");
    // Built with new rather than through Robolectric, so run() works on the form held in
    // $Stthis$Mnform$St.
    CopyScreen live = new CopyScreen();
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      runtime.$Stthis$Mnform$St = screen;
      live.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    assertEquals("CopyScreen", screen.getTitle().toString());
    // The live run appends its views after the three original ones; the new TextBox is expected at
    // index 4 and the new Button at index 5.
    assertEquals("./start-ubuntu.sh", view(screen, 4).getText().toString());
    // addComponentWithinRepl writes each new component into the form's field of that name,
    // replacing the old Button1.
    assertNotSame(oldButton, screen.Button1);
    assertSame(screen.ActivityStarter1, screen.lookupInFormEnvironment(symbol("ActivityStarter1")));
    // The event procedures come from the live instance but are bound in the existing screen's
    // environment.
    assertSame(live.Button1$Click, screen.lookupInFormEnvironment(symbol("Button1$Click")));
    view(screen, 5).performClick();
    assertEquals(TERMUX, shadowOf(screen).getNextStartedActivity().getComponent());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void schemeProceduresReachTheFormThroughTheFrame() throws Throwable {
    CopyScreen screen = open("x");

    assertSame(screen.Label1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Label1")));
    // The two-argument call returns its second argument when the name is unbound.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
    // The name must be a Symbol; a String is refused with WrongType.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Extra"), 42);
    assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Extra")));
    // symbolAppend joins the names with no separator, unlike makeFullEventName, which puts "$"
    // between them.
    assertSame(symbol("Button1Click"), CopyScreen.symbolAppend(new Object[] {symbol("Button1"), symbol("Click")}));

    // The screen's Scheme dispatchEvent takes the component, its name, the event and the argument
    // array, and here it runs Button1$Click directly.
    screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]);
    assertEquals(TERMUX, shadowOf(screen).getNextStartedActivity().getComponent());
  }
}
