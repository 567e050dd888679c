/*
 * Drives the System/ECU-instance property page and the select and create dialogs as a user would.
 * Each test builds and saves a small v2 model, renders the UI on the SWT display, and then works
 * its combos, texts and OK button. The page is built straight into a plain shell and checked at
 * once. The dialog tests queue their widget actions with whenOpen before calling
 * ProjectSystemUtils.chooseValues, which blocks while the dialog runs, so the queued action finds
 * the dialog's shell from inside that loop. A failure in the action is kept in a one-element array
 * and rethrown after chooseValues returns. Controls are found by walking the widget tree and
 * matching label texts.
 */
package lorlara.tresos.tresosdb.api.internal.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.StudioStartup;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.model.ui.CreateSystemAndEcuInstanceFromTLCDialog;
import lorlara.tresos.tresosdb.api.internal.model.ui.SelectSystemAndEcuInstanceDialog;
import lorlara.tresos.tresosdb.api.internal.util.ProjectSystemUtils;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Assume;
import org.junit.Test;

/**
 * The System/ECU-instance property page and the two dialogs, shown with SWT and driven through
 * their widgets (run under Xvfb where there is no display).
 */
public class ScreensTest {

  /**
   * Shared v2 factory; every entity the tests create with it is then added under a project's
   * AUTOSAR root.
   */
  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  /** The display of this (the SWT) thread; skips the test when there is no display at all. */
  private static Display display() {
    try {
      // Creates the display on the first call from this thread; SWTError means no display can be
      // reached.
      return Display.getDefault();
    } catch (SWTError e) {
      // Turns a missing display into a skipped test rather than a failure; assumeNoException
      // throws, so the return below only satisfies the compiler.
      Assume.assumeNoException("no display", e);
      return null;
    }
  }

  /** A loaded project whose v2 model holds /Sys/S1 (E1, E2) and /Sys/S2 (E3), saved. */
  private static ConfigurationProject projectWithSystems(String name) throws Exception {
    ConfigurationProject project = TestRuntime.newProject(name);
    IAUTOSAR root = root(project);
    IARPackage pkg = V2.createARPackage("Sys");
    root.addArPackage(pkg);
    ISystem s1 = V2.createSystem("S1");
    ISystem s2 = V2.createSystem("S2");
    pkg.addSystem(s1);
    pkg.addSystem(s2);
    // E1 and E2 join S1 and E3 joins S2, but all three sit in package Sys, so their paths are
    // /Sys/E1, /Sys/E2 and /Sys/E3 whichever system references them.
    for (String ecu : new String[] {"E1", "E2", "E3"}) {
      IEcuInstance e = V2.createEcuInstance(ecu);
      pkg.addEcuInstance(e);
      ("E3".equals(ecu) ? s2 : s1).addEcuInstance(e);
    }
    // The UI then reads the model back from what was saved, not only from the objects in memory.
    return saveAndLoad(project);
  }

  private static ConfigurationProject saveAndLoad(ConfigurationProject project) throws Exception {
    // Only the v2 system model extender is saved; loadProject then reloads the project and must
    // leave the status OK.
    project.getModelExtender(SystemModel2Extender.ID).save(new NullProgressMonitor());
    OperationStatus status = OperationStatus.getOkStatus();
    ProjectManager.loadProject(project, status);
    assertTrue(status.isOk());
    return project;
  }

  private static IAUTOSAR root(ConfigurationProject project) {
    // The project's data model is wrapped in a DCtxt to reach its v2 AUTOSAR root.
    return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(project.getDataModel()));
  }

  /**
   * Depth-first in child order, each control before its descendants; a matching Composite is
   * collected and still searched.
   */
  private static <T extends Control> List<T> find(Composite parent, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Control child : parent.getChildren()) {
      if (type.isInstance(child)) {
        found.add(type.cast(child));
      }
      if (child instanceof Composite) {
        found.addAll(find((Composite) child, type));
      }
    }
    return found;
  }

  /** The control that follows the label with the given text (label and control share a row). */
  private static Control after(Composite parent, String label) {
    // The first label whose text matches exactly wins, so a label text used twice resolves to the
    // earlier one.
    for (Label l : find(parent, Label.class)) {
      if (label.equals(l.getText())) {
        Control[] row = l.getParent().getChildren();
        // Takes the next sibling in the label's parent. For children [Label "System", Combo, Label
        // "ECU instance", Combo], "System" at index 0 yields the Combo at index 1; a label that is
        // the last child throws ArrayIndexOutOfBoundsException.
        return row[Arrays.asList(row).indexOf(l) + 1];
      }
    }
    throw new AssertionError("no label " + label);
  }

  private static void choose(Combo combo, String item) {
    combo.select(combo.indexOf(item));
    // A programmatic select sends no Selection event in SWT, so the listeners are fired by hand to
    // run the page's or dialog's reaction.
    combo.notifyListeners(SWT.Selection, new Event());
  }

  private static Button okButton(Shell shell) {
    for (Button b : find(shell, Button.class)) {
      // JFace stores each button's id as Integer data; the first button whose data equals OK_ID is
      // taken.
      if (Integer.valueOf(IDialogConstants.OK_ID).equals(b.getData())) {
        return b;
      }
    }
    throw new AssertionError("no OK button");
  }

  /** The message line of a title area dialog (its one read-only text). */
  private static String message(Shell shell) {
    for (Text t : find(shell, Text.class)) {
      // The first read-only Text in tree order is taken as the message line; its text is trimmed
      // before comparison.
      if ((t.getStyle() & SWT.READ_ONLY) != 0) {
        return t.getText().trim();
      }
    }
    throw new AssertionError("no message");
  }

  /**
   * Acts on the dialog of the given type once its event loop runs; a failure closes the dialog and
   * is kept in failure[0].
   */
  private static void whenOpen(Display display, Class<?> type, Throwable[] failure, Consumer<Shell> action) {
    // Runs on the UI thread at the next pass of whichever event loop is running, here the dialog's
    // own. JFace sets a window's shell data to the window, which is what the type check matches.
    display.asyncExec(() -> {
      for (Shell shell : display.getShells()) {
        if (type.isInstance(shell.getData())) {
          try {
            action.accept(shell);
          } catch (Throwable t) {
            failure[0] = t;
            // Disposing the shell ends the dialog's event loop, so the blocking chooseValues call
            // returns and the caller can rethrow.
            shell.dispose();
          }
          // Stops after the first matching shell so the action runs once.
          return;
        }
      }
      // The dialog is not open yet, so the check queues itself again and keeps polling until the
      // dialog appears.
      whenOpen(display, type, failure, action);
    });
  }

  /**
   * Called after the blocking call so that assertion errors thrown inside the UI action fail the
   * test instead of being lost in the event loop.
   */
  private static void rethrow(Throwable[] failure) throws Throwable {
    if (failure[0] != null) {
      throw failure[0];
    }
  }

  /**
   * The page as the studio creates it from the plug-in's contribution to org.eclipse.ui.propertyPages
   * (that extension point is not declared here, but the registry still holds the plug-in's extension).
   */
  private static SystemProjectPropertyPage contributedPropertyPage() throws Exception {
    // Contributor for the plug-in bundle of the booted test runtime; its extensions are searched
    // below.
    IContributor plugin = ContributorFactoryOSGi.createContributor(
        StudioStartup.bundle(TestRuntime.boot(), StudioStartup.PLUGIN_BUNDLE));
    for (IExtension extension : Platform.getExtensionRegistry().getExtensions(plugin)) {
      if ("org.eclipse.ui.propertyPages".equals(extension.getExtensionPointUniqueIdentifier())) {
        // Instantiates the class attribute of the extension's first configuration element; any
        // other class fails the cast.
        return (SystemProjectPropertyPage) extension.getConfigurationElements()[0].createExecutableExtension("class");
      }
    }
    throw new AssertionError("no property page contributed");
  }

  @Test
  public void propertyPageStoresTheChosenSystemAndEcuInstance() throws Exception {
    // Fetched first so that a missing display skips the test before any project is created.
    Display display = display();
    ConfigurationProject project = projectWithSystems("screens-page");
    Shell shell = new Shell(display);
    SystemProjectPropertyPage page = contributedPropertyPage();
    // The page edits the configuration of this Eclipse project; createControl then builds its
    // widgets at once inside the shell.
    page.setElement(project.getProject());
    try {
      page.createControl(shell);
      Combo systems = (Combo) after(shell, "System");
      Combo ecus = (Combo) after(shell, "ECU instance");
      assertArrayEquals(new String[] {"/Sys/S1", "/Sys/S2"}, systems.getItems());
      assertFalse(ecus.isEnabled());
      // With no System chosen, the ECU combo is disabled and the page shows the
      // NO_SYSTEM_CONFIGURED warning.
      assertEquals(IMessageProvider.WARNING, page.getMessageType());
      assertEquals(TresosDBAPIOperationStatus.NO_SYSTEM_CONFIGURED().getErrorMessage(true), page.getMessage());

      // Choosing S2 enables the ECU combo and restricts it to S2's only ECU instance.
      choose(systems, "/Sys/S2");
      assertTrue(ecus.isEnabled());
      assertArrayEquals(new String[] {"/Sys/E3"}, ecus.getItems());
      assertEquals(TresosDBAPIOperationStatus.NO_ECUINSTANCE_CONFIGURED().getErrorMessage(true), page.getMessage());
      choose(ecus, "/Sys/E3");
      // With both values chosen the message is cleared to null.
      assertNull(page.getMessage());
      // performOk writes the choices into the project, read back through getSystemPath and
      // getEcuInstancePath.
      assertTrue(page.performOk());
      assertEquals("/Sys/S2", project.getSystemPath());
      assertEquals("/Sys/E3", project.getEcuInstancePath());

      // Another System: the ECU instances follow it and the one chosen before is dropped.
      choose(systems, "/Sys/S1");
      assertArrayEquals(new String[] {"/Sys/E1", "/Sys/E2"}, ecus.getItems());
      assertEquals("", ecus.getText());
      assertEquals(IMessageProvider.WARNING, page.getMessageType());
      assertEquals(TresosDBAPIOperationStatus.NO_ECUINSTANCE_CONFIGURED().getErrorMessage(true), page.getMessage());
    } finally {
      // The page is disposed before the shell that hosts its controls.
      page.dispose();
      shell.dispose();
    }
  }

  @Test
  public void selectDialogReturnsTheChosenSystemAndEcuInstance() throws Throwable {
    Display display = display();
    ConfigurationProject project = projectWithSystems("screens-select");
    IAUTOSAR root = root(project);
    TresosProjectTemplate template = project.getTemplate(OperationStatus.getOkStatus());
    // One-element array so the lambda can hand a failure back to this thread's code.
    Throwable[] failure = {null};
    // Queued before chooseValues because that call does not return until the dialog is closed.
    whenOpen(display, SelectSystemAndEcuInstanceDialog.class, failure, shell -> {
      Combo systems = (Combo) after(shell, "System");
      Combo ecus = (Combo) after(shell, "ECU instance");
      assertArrayEquals(new String[] {"/Sys/S1", "/Sys/S2"}, systems.getItems());
      assertFalse(ecus.isEnabled());
      choose(systems, "/Sys/S1");
      assertArrayEquals(new String[] {"/Sys/E1", "/Sys/E2"}, ecus.getItems());
      // OK stays disabled until both a System and an ECU instance are chosen.
      assertFalse(okButton(shell).isEnabled());
      choose(ecus, "/Sys/E2");
      assertTrue(okButton(shell).isEnabled());
      // Fires the OK handler, which closes the dialog and lets chooseValues return.
      okButton(shell).notifyListeners(SWT.Selection, new Event());
    });
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // Called with true, which opens the select dialog awaited above; the create test passes false.
    Pair<IEntity, IEntity> chosen = ProjectSystemUtils.chooseValues(project, template, root, true, status);
    rethrow(failure);
    assertTrue(status.isOk());
    assertEquals("/Sys/S1", DataModelAccess.getASPath(chosen.getFirst()));
    assertEquals("/Sys/E2", DataModelAccess.getASPath(chosen.getLast()));
    // chooseValues also stores the chosen paths in the project.
    assertEquals("/Sys/S1", project.getSystemPath());
    assertEquals("/Sys/E2", project.getEcuInstancePath());
  }

  @Test
  public void createDialogMakesSystemAndEcuInstanceFromTheTopLevelComposition() throws Throwable {
    Display display = display();
    // The project has no System; it only holds a composition for the create dialog to offer.
    ConfigurationProject project = TestRuntime.newProject("screens-create");
    IAUTOSAR root = root(project);
    IARPackage pkg = V2.createARPackage("Comp");
    root.addArPackage(pkg);
    ICompositionSwComponentType top = V2.createCompositionSwComponentType("Top");
    pkg.addSwComponentType(top);
    // Top gets one prototype, Part; the ECU mapping checked at the end holds exactly this one
    // component.
    top.addComponent(V2.createSwComponentPrototype("Part"));
    // The returned project is the same object, so its result is not kept.
    saveAndLoad(project);
    TresosProjectTemplate template = project.getTemplate(OperationStatus.getOkStatus());
    Throwable[] failure = {null};
    whenOpen(display, CreateSystemAndEcuInstanceFromTLCDialog.class, failure, shell -> {
      // The label shows its text from the message bundle.
      Combo tlcs = (Combo) after(shell, "Top-level composition");
      Text system = (Text) after(shell, "System");
      Text ecu = (Text) after(shell, "ECU instance");
      assertArrayEquals(new String[] {"/Comp/Top"}, tlcs.getItems());
      assertFalse(okButton(shell).isEnabled());
      assertEquals("No top-level composition selected.", message(shell));
      choose(tlcs, "/Comp/Top");
      system.setText("Sys");
      // A name starting with a digit keeps OK disabled with the invalid-name message.
      ecu.setText("1Ecu");
      assertFalse(okButton(shell).isEnabled());
      assertEquals("Invalid ECU instance name.", message(shell));
      // An ECU name that differs from the System name "Sys" only in case also keeps OK disabled.
      ecu.setText("SYS");
      assertFalse(okButton(shell).isEnabled());
      ecu.setText("Ecu");
      assertTrue(okButton(shell).isEnabled());
      okButton(shell).notifyListeners(SWT.Selection, new Event());
    });
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // false selects the create dialog awaited above.
    Pair<IEntity, IEntity> created = ProjectSystemUtils.chooseValues(project, template, root, false, status);
    rethrow(failure);
    assertTrue(status.isOk());
    ISystem system = (ISystem) created.getFirst();
    IEcuInstance ecu = (IEcuInstance) created.getLast();
    // The new System and ECU instance land in package EB, not in Comp where the composition lives.
    assertEquals("/EB/Sys", DataModelAccess.getASPath(system));
    assertEquals("/EB/Ecu", DataModelAccess.getASPath(ecu));
    assertEquals("/EB/Sys", project.getSystemPath());
    assertEquals("/EB/Ecu", project.getEcuInstancePath());
    assertTrue(system.getEcuInstances().contains(ecu));
    ISystemMapping mapping = system.getMappings().get(ProjectSystemUtils.DEFAULT_SYSTEM_MAPPING);
    // Takes the first SwC-to-ECU mapping of the default system mapping; it must point at the new
    // ECU and hold Part's single component.
    ISwcToEcuMapping swcToEcu = mapping.getSwMappings().values().iterator().next();
    assertSame(ecu, swcToEcu.getEcuInstance());
    assertEquals(1, swcToEcu.getComponents().size());
    assertEquals(ProjectSystemUtils.DEFAULT_ROOT_COMPOSITION_PROTOTYPE, system.getRootSoftwareComposition().getShortName());
    assertSame(top, system.getRootSoftwareComposition().getSoftwareComposition());
    // Top is placed in the System through a root composition prototype with the default name, and
    // the mapped component's context is that same prototype.
    assertSame(system.getRootSoftwareComposition(), swcToEcu.getComponents().iterator().next().getContextComposition());
  }
}
