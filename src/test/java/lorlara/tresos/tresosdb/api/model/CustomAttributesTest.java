/*
 * Exercises custom attributes on v1 and v2 entities: their storage in the MAN_CustomAttributes
 * table of the SQLite database file, how they are kept on entities not yet stored, and the
 * attribute definitions supplied per model and entity type. Every test boots TestRuntime first and
 * then works on an ARPackage named "P" under an AUTOSAR root. The storage tests run in a fixed
 * order: create the database in CREATE mode, save the root, set the values, close, then check the
 * file over plain JDBC and by reopening it in OPEN mode.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionBoolean;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionEnum;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionFloat;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionInteger;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionString;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;

import org.junit.Test;

public class CustomAttributesTest {

  /**
   * Written fully qualified because the v2 factory, imported above, has the same simple name.
   */
  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory V1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  /**
   * Saves the root with the new package before returning, so the package is already stored and the
   * first test's set and remove calls act on a stored entity.
   */
  private static IARPackage v2Package(File file) throws Exception {
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    IARPackage p = (IARPackage) V2.create(IARPackage.class, "P");
    root.addArPackage(p);
    db.save(root);
    return p;
  }

  /** Set, overwrite and remove on a stored v2 entity write MAN_CustomAttributes; a reopened database reads them. */
  @Test
  public void valuesPersistInCustomAttributesTable() throws Exception {
    // Boots the runtime before any factory or database call in this test.
    TestRuntime.boot();
    File file = new File(TestRuntime.newFolder("custom"), "m.tdb");
    IARPackage p = v2Package(file);
    p.setCustomAttribute("a", "1");
    p.setCustomAttribute("b", "2");
    // Setting "a" again replaces its value instead of adding a second entry, so only "a" = "3"
    // remains at the checks below.
    p.setCustomAttribute("a", "3");
    p.removeCustomAttribute("b");
    // Removing a name that was never set changes nothing and throws nothing; the name list stays
    // ["a"].
    p.removeCustomAttribute("none");
    assertEquals(Arrays.asList("a"), p.getCustomAttributeNames());
    // Closes the database through the handle the entity itself holds, which is the one opened in
    // v2Package.
    p.dbGetTresosDB().close();

    // The table must hold exactly one row, ("ARPackage", "a", "3"): the overwrite left no old row
    // and the removal of "b" deleted its row.
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file);
        ResultSet r = c.createStatement().executeQuery("SELECT class, name, value FROM MAN_CustomAttributes")) {
      assertTrue(r.next());
      assertEquals(Arrays.asList("ARPackage", "a", "3"),
          Arrays.asList(r.getString(1), r.getString(2), r.getString(3)));
      assertTrue(!r.next());
    }
    // Reopening the same file in OPEN mode proves the values come back from the table and not from
    // objects still in memory.
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    IARPackage p2 = ((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().get("P");
    assertEquals("3", p2.getCustomAttribute("a"));
    assertNull(p2.getCustomAttribute("b"));
    assertEquals(Arrays.asList("a"), p2.getCustomAttributeNames());
    db.close();
  }

  /** On a v1 entity not yet stored the values are kept in memory and written when the entity is saved. */
  @Test
  public void detachedValuesAreSavedWithTheEntity() throws Exception {
    TestRuntime.boot();
    File file = new File(TestRuntime.newFolder("custom"), "m.tdb");
    // A v1 database in CREATE mode; unlike the v2 test, the package is given its value before it
    // is added or saved.
    TresosDB db = TresosDB.newTresosDB(V1, file, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage p =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) V1
            .create(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, "P");
    // The package is not yet under the root or in the database, and the value can still be read
    // back at once.
    p.setCustomAttribute("a", "1");
    assertEquals("1", p.getCustomAttribute("a"));
    // Only after the package is added and the root saved does the value reach the file, as the
    // reopen below shows.
    root.addTopLevelPackage(p);
    db.save(root);
    db.close();

    db = TresosDB.newTresosDB(V1, file, TresosDB.Mode.OPEN);
    root = (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
        .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    assertEquals("1", root.getTopLevelPackages().get("P").getCustomAttribute("a"));
    db.close();
  }

  /** Definitions come from the contributions per model and entity; bad ones are left out, the first of a name wins. */
  @Test
  public void definitionsComeFromContributions() throws Exception {
    TestRuntime.boot();
    // A TresosDB without a file is enough here, because definitions do not depend on stored data.
    IAUTOSAR root = (IAUTOSAR) TresosDB.newTresosDB(V2).load(IAUTOSAR.class);
    IARPackage p = (IARPackage) V2.create(IARPackage.class, "P");
    root.addArPackage(p);
    Map<String, AbstractAttributeDefinition> defs = p.getCustomAttributeDefinitions();
    // Exactly these five names; the contributed definition "badBounds" is missing from the map.
    assertEquals(new HashSet<String>(Arrays.asList("str", "int", "flt", "bool", "enm")), defs.keySet());
    AttributeDefinitionString str = (AttributeDefinitionString) p.getCustomAttributeDefinition("str");
    // The string definition carries label, description, proposed value "x", maximum length 8 and
    // model type "System2".
    assertEquals(Arrays.asList("Text", "a text", "x", 8, "System2"), Arrays.asList(str.getLabel(),
        str.getDescription(), str.getProposedValue(), str.getMaxLength(), str.getModelType()));
    assertTrue(str.belongsTo(p));
    AttributeDefinitionInteger i = (AttributeDefinitionInteger) defs.get("int");
    assertEquals(Arrays.asList(1, 9), Arrays.asList(i.getLowerBound(), i.getUpperBound()));
    AttributeDefinitionFloat f = (AttributeDefinitionFloat) defs.get("flt");
    assertEquals(Arrays.asList(0.5f, 1.5f), Arrays.asList(f.getLowerBound(), f.getUpperBound()));
    assertTrue(defs.get("bool") instanceof AttributeDefinitionBoolean);
    assertEquals(new HashSet<String>(Arrays.asList("A", "B")), ((AttributeDefinitionEnum) defs.get("enm")).getEnumValues());
    // Looking up a name that has no valid definition returns null rather than throwing.
    assertNull(p.getCustomAttributeDefinition("badBounds"));
    // The root type has no contributed definitions, so it gets an empty map, not null.
    assertEquals(Collections.emptyMap(), root.getCustomAttributeDefinitions());

    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage p1 =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) V1
            .create(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, "P");
    // The v1 package sees only its own definition "v1Text"; none of the five v2 names appear for
    // it.
    assertEquals(Collections.singleton("v1Text"), p1.getCustomAttributeDefinitions().keySet());
    assertTrue(p1.getCustomAttributeDefinition("v1Text") instanceof AttributeDefinitionString);
  }
}
