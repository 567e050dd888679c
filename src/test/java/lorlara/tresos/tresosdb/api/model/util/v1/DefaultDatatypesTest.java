/*
 * Checks that DefaultDatatypes.create fills an empty model with sixteen default data types under
 * /AUTOSAR/DataTypes. It also checks that calling create again returns the same objects with their
 * limits reset, and that cloneDataType gives a separate copy with the same kind, encoding and
 * limits. Each test gets its own empty root from newModel, so the tests share no state. The last
 * two tests check Numerical's prefixed parsing, the ordering of its special values, and its
 * rejection of a bad octal digit.
 */
package lorlara.tresos.tresosdb.api.model.util.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.util.v1.datatypes.DefaultDatatypes;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.RealTypeEncodingEnum;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import org.junit.Test;

public class DefaultDatatypesTest {

  /**
   * Boots the test runtime before opening a database in MEMORY mode with null as the second
   * argument, then loads the root object. Every datatype test starts here, so each one works on a
   * fresh model.
   */
  private static IAUTOSAR newModel() throws Exception {
    TestRuntime.boot();
    TresosDB db = TresosDB.newTresosDB(TresosDBFactory.getInstance(), null, TresosDB.Mode.MEMORY);
    return (IAUTOSAR) db.load(IAUTOSAR.class);
  }

  @Test
  public void createBuildsDefaultTypesUnderAutosarDataTypes() throws Exception {
    IAUTOSAR root = newModel();
    Map<String, IDatatype> types = DefaultDatatypes.create(root);

    // Sixteen is the full set of defaults. The next assertion matches the map's keys to the
    // package's datatypes one for one, so the map holds nothing that is not stored in the model.
    assertEquals(16, types.size());
    IARPackage pkg = root.getTopLevelPackages().get("AUTOSAR").getSubPackages().get("DataTypes");
    assertEquals(types.keySet(), pkg.getDatatypes().keySet());
    // Looking the type up by path proves that the map holds the very object stored in the model,
    // not an equal copy.
    IIntegerType uint8 = (IIntegerType) DataModelAccess.getEntityByASPath(root, "/AUTOSAR/DataTypes/UInt8");
    assertSame(types.get("UInt8"), uint8);
    assertEquals("0", uint8.getLowerLimit().getValue());
    assertEquals("255", uint8.getUpperLimit().getValue());
    assertEquals(IntervalTypeEnum.CLOSED, uint8.getUpperLimit().getIntervalType());
    IRealType dbl = (IRealType) types.get("Double");
    assertEquals(RealTypeEncodingEnum.DOUBLE, dbl.getEncoding());
    // Double rejects NaN and has an open lower limit at minus infinity, while Float_with_NaN is
    // the variant that allows NaN.
    assertFalse(dbl.getAllowNaN());
    assertEquals("-INFINITY", dbl.getLowerLimit().getValue());
    assertEquals(IntervalTypeEnum.OPEN, dbl.getLowerLimit().getIntervalType());
    assertTrue(((IRealType) types.get("Float_with_NaN")).getAllowNaN());
    assertEquals("ISO-8859-1", ((ICharType) types.get("Char16")).getEncoding());
    assertEquals(8L, ((IStringType) types.get("UInt8_n")).getMaxNumberOfChars());
  }

  @Test
  public void createAgainReusesTypesAndResetsTheirLimits() throws Exception {
    IAUTOSAR root = newModel();
    IIntegerType sint8 = (IIntegerType) DefaultDatatypes.create(root).get("SInt8");
    // The limit is changed before the second create, so the test can see that create rewrites the
    // limits of existing types instead of only adding missing ones.
    sint8.getUpperLimit().setValue("99");

    Map<String, IDatatype> again = DefaultDatatypes.create(root);
    assertSame(sint8, again.get("SInt8"));
    // The object is the same one as before, but its upper limit is back from 99 to 127.
    assertEquals("127", sint8.getUpperLimit().getValue());
    // One top-level package and still sixteen types show that the second call duplicated neither
    // the AUTOSAR package nor its datatypes.
    assertEquals(1, root.getTopLevelPackages().size());
    assertEquals(16, root.getTopLevelPackages().get("AUTOSAR").getSubPackages().get("DataTypes").getDatatypes().size());
  }

  @Test
  public void cloneDataTypeCopiesKindEncodingAndLimits() throws Exception {
    Map<String, IDatatype> types = DefaultDatatypes.create(newModel());

    IRealType clone = (IRealType) DefaultDatatypes.cloneDataType(types.get("Float"), "MyFloat");
    assertEquals("MyFloat", clone.getShortName());
    assertEquals(RealTypeEncodingEnum.SINGLE, clone.getEncoding());
    assertFalse(clone.getAllowNaN());
    assertEquals("INF", clone.getUpperLimit().getValue());
    assertEquals(IntervalTypeEnum.OPEN, clone.getUpperLimit().getIntervalType());
    // Both the type and its limit object must be distinct, so editing the clone's limits cannot
    // change the default Float.
    assertNotSame(types.get("Float"), clone);
    assertNotSame(((IRealType) types.get("Float")).getUpperLimit(), clone.getUpperLimit());

    // String types keep their maximum of 8 characters and their encoding through the clone.
    IStringType str = (IStringType) DefaultDatatypes.cloneDataType(types.get("UInt8_n"), "Name");
    assertEquals(8L, str.getMaxNumberOfChars());
    assertEquals("ISO-8859-1", str.getEncoding());
  }

  @Test
  public void numericalParsesPrefixedTextsAndOrdersSpecialValues() {
    // Prefixed texts parse to the same value as their decimal forms: 0x1F is 31, 0b101 is 5, and
    // the leading-zero octal 017 is 15.
    assertEquals(Numerical.valueOf("31"), Numerical.valueOf("0x1F"));
    assertEquals(Numerical.valueOf("5"), Numerical.valueOf("0b101"));
    assertEquals(Numerical.valueOf("15"), Numerical.valueOf("017"));
    // Equality is by numeric value, so the text 1.50 equals the double 1.5.
    assertEquals(Numerical.valueOf("1.50"), Numerical.valueOf(1.5));
    // toString always prints a fractional part. The twenty-digit value keeps every digit, which a
    // double could not hold exactly.
    assertEquals("255.0", Numerical.valueOf("255").toString());
    assertEquals("12345678901234567891.0", Numerical.valueOf("12345678901234567891").toString());

    assertTrue(Numerical.valueOf("-INF").isNegativeINF());
    assertTrue(Numerical.valueOf("NaN").isNaN());
    // Special values order as -INF below every finite value, INF above every finite value, and NaN
    // above INF.
    assertTrue(Numerical.valueOf("-INF").compareTo(Numerical.valueOf("-1e300")) < 0);
    assertTrue(Numerical.valueOf("INF").compareTo(Numerical.valueOf("1e300")) > 0);
    assertTrue(Numerical.valueOf("NaN").compareTo(Numerical.valueOf("INF")) > 0);
    // Two values that differ only in the last of twenty digits still compare in the right order.
    assertTrue(Numerical.valueOf("12345678901234567890").compareTo(Numerical.valueOf("12345678901234567891")) < 0);
  }

  @Test(expected = NumberFormatException.class)
  public void numericalRejectsNonOctalDigitsAfterLeadingZero() {
    // After a leading zero the text is read as octal, so 9 is not a valid digit and parsing must
    // throw.
    Numerical.valueOf("09");
  }
}
