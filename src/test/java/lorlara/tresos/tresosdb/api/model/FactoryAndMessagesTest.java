/*
 * Checks that the v2 factory maps every concrete entity implementation class to its type and back,
 * and that the generated message bundles fill their parameters into the texts. The class list
 * comes from walking the compiled v2 internal package found through the class loader, so the test
 * needs that package to resolve to a folder on disk. load turns each relative file path into a
 * class without initialising it.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;

import org.junit.Test;

/** The v2 factory's type mappings and the texts of the message bundles. */
public class FactoryAndMessagesTest {

  @Test
  public void everyV2ImplementationClassMapsToItsTypeAndBack() throws Exception {
    TresosDBFactory factory = TresosDBFactory.getInstance();
    String folder = "lorlara/tresos/tresosdb/api/model/v2/internal";
    // Converts the class-path resource URL into a file-system path so that Files.walk can list it.
    Path root = Paths.get(getClass().getClassLoader().getResource(folder).toURI());
    List<Class<?>> classes;
    try (Stream<Path> files = Files.walk(root)) {
      // Keeps top-level class files only, since nested classes contain "$", and drops the six
      // characters of ".class": "x/Y.class" becomes the class name "x.Y" in load. Of these, only
      // concrete classes implementing IEntity are kept.
      classes = files.map(p -> root.relativize(p).toString())
          .filter(n -> n.endsWith(".class") && !n.contains("$"))
          .map(n -> load(folder + "/" + n.substring(0, n.length() - 6)))
          .filter(c -> !c.isInterface() && IEntity.class.isAssignableFrom(c))
          .collect(Collectors.toList());
    }
    // Makes sure the walk really found the generated classes, so the loop below cannot pass on an
    // empty list.
    assertTrue(classes.size() > 1000);
    for (Class<?> c : classes) {
      // Round trip: the type obtained for a class must lead back to that very class, and the
      // failure message names it.
      assertSame(c.getName(), c, factory.getClass(factory.getType(c)));
    }
    // Creating by interface returns the internal implementation class.
    assertEquals(ARPackage.class, factory.create(IARPackage.class, "P").getClass());
  }

  private static Class<?> load(String path) {
    try {
      // Passing false loads the class without running its static initialisers.
      return Class.forName(path.replace('/', '.'), false, FactoryAndMessagesTest.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void everyBundleFillsInTheParameters() {
    // Only the end of each text is compared, because getMessage may put a prefix before the
    // message itself.
    assertTrue(TresosDBAPIOperationStatus.PROJECT_NOT_FOUND("p").getMessage(false)
        .endsWith("Project not found: project name p."));
    assertTrue(TresosDBOperationStatus.UNKNOWN_ERROR("e").getMessage(false)
        .endsWith("Unknown error: error e."));
    assertTrue(TresosDBVerifierOperationStatus.MISSING_REFERENCE("r", "o").getMessage(false)
        .endsWith("Missing reference: reference r, object o."));
    // The NLS accessor returns the filled-in text with nothing before it.
    assertEquals("Init model: project p.", TresosDBNLS.NONLS_TXT_INIT_MODEL("p"));
  }
}
