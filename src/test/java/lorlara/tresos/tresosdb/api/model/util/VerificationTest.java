/*
 * Checks the model verifiers: the v1 factory verifier on integer, array and record datatypes, the
 * versioned v2 verifiers on compositions and multiplicities, and the codes reported when an entity
 * gets a verifier of the other model generation or none. It also checks the VerifyGenerator, which
 * reports system-model findings into a code-generator context. Each test builds a small in-memory
 * model with the v1 or v2 factory, verifies it into an APIOperationStatus, and compares the list
 * of codes that codes() pulls from the status text. Several verify calls into one status add up,
 * so the codes appear in call order.
 */
package lorlara.tresos.tresosdb.api.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.generator.api.generator.CodeGeneratorContext;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.project.SystemModelExtender;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier.VerifyGenerator;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.verifier.NoOpVerifier;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier42_10;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier42_11;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier42_13;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier42_14;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier42_15;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier43_16;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier44_18;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier44_19;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier45_20;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier46_22;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier47_23;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier48_24;

import org.junit.Test;

public class VerificationTest {

  /**
   * Fully qualified because both model generations have a factory named TresosDBFactory; the v1
   * types are the imported ones, and the v2 IAUTOSAR and IARPackage are written out in full.
   */
  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory F1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  private static final lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory F2 =
      lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();

  /** The codes of the status lines of the given status. */
  static List<String> codes(OperationStatus status) {
    List<String> codes = new ArrayList<>();
    // getMessage(false) holds one finding per line; blank lines are skipped.
    for (String line : status.getMessage(false).split("\n")) {
      if (!line.isEmpty()) {
        // The code is the text before the first colon. For "X:detail: more" that is "X", and a
        // line without a colon yields the whole line.
        codes.add(line.split(":", 2)[0]);
      }
    }
    return codes;
  }

  static IAUTOSAR newV1Model() throws Exception {
    // The runtime is booted before a TresosDB is created.
    TestRuntime.boot();
    // A MEMORY-mode database with no project; load returns its v1 root.
    return (IAUTOSAR) TresosDB.newTresosDB(F1, null, TresosDB.Mode.MEMORY).load(IAUTOSAR.class);
  }

  /** A package pkgName in root with an integer type name of range lower..upper (closed). */
  static IIntegerType integerType(IAUTOSAR root, String pkgName, String name, String lower, String upper) throws Exception {
    // Each call adds a new top-level package, so integerType(root, "A", "UInt8", "0", "255") makes
    // /A/UInt8 with the range 0..255.
    IARPackage pkg = F1.createARPackage(pkgName);
    root.addTopLevelPackage(pkg);
    IIntegerType type = F1.createIntegerType(name);
    pkg.addDatatype(type);
    type.setLowerLimit(limit(lower));
    type.setUpperLimit(limit(upper));
    return type;
  }

  private static IARLimit limit(String value) throws Exception {
    IARLimit limit = F1.createARLimit();
    limit.setValue(value);
    // CLOSED includes both ends of the range in it.
    limit.setIntervalType(IntervalTypeEnum.CLOSED);
    return limit;
  }

  @Test
  public void v1FactoryVerifierReportsBrokenRulesAndPassesSoundModel() throws Exception {
    IAUTOSAR root = newV1Model();
    IIntegerType uint8 = integerType(root, "A", "UInt8", "0", "255");
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    root.verify(F1.getVerifier(), true, status);
    // The status text is the assertion message, so a failure shows what the verifier found.
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());

    // a limit below the other
    uint8.getUpperLimit().setValue("-1");
    status = APIOperationStatus.getOkStatus();
    // Upper -1 lies below lower 0, which yields only the invalid-limit code.
    uint8.verify(F1.getVerifier(), false, status);
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_DATATYPE_INTEGER_INVALID_LIMIT), codes(status));

    // the same short name in another package with another range (CompatibilityChecker)
    uint8.getUpperLimit().setValue("255");
    // Same short name UInt8 in package B but with range 0..65535; verifying the root reports it as
    // an import failure.
    integerType(root, "B", "UInt8", "0", "65535");
    status = APIOperationStatus.getOkStatus();
    root.verify(F1.getVerifier(), false, status);
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_DATATYPE_IMPORT_FAILED), codes(status));
  }

  @Test
  public void v2VerifiersReportOnlyTheirOwnRules() throws Exception {
    TestRuntime.boot();
    lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR) TresosDB
            .newTresosDB(F2, null, TresosDB.Mode.MEMORY)
            .load(lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage pkg =
        F2.createARPackage("Pkg");
    root.addArPackage(pkg);
    ICompositionSwComponentType comp = F2.createCompositionSwComponentType("Comp");
    pkg.addSwComponentType(comp);
    ISwComponentPrototype proto = F2.createSwComponentPrototype("proto");
    comp.addComponent(proto);
    // Leaf is also added to the package so that the prototype's type lies inside the verified
    // model.
    proto.setType(F2.createApplicationSwComponentType("Leaf"));
    pkg.addSwComponentType(proto.getType());

    APIOperationStatus status = APIOperationStatus.getOkStatus();
    root.verify(AutosarVerifier48_24.INSTANCE, true, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());

    // a prototype without type breaks RA1; only the explicit verifier checks it
    proto.setType(null);
    status = APIOperationStatus.getOkStatus();
    root.verify(AutosarVerifier48_24.INSTANCE, true, status);
    assertEquals(List.of(TresosDBAPIOperationStatus.CODE_RA1_VERIFICATION_FAILED), codes(status));
    assertTrue(status.getMessage(false), status.getMessage(false).contains("SwComponentPrototype"));
    status = APIOperationStatus.getOkStatus();
    // The factory's default verifier is a NoOpVerifier, so the same broken model passes.
    root.verify(F2.getVerifier(), true, status);
    assertTrue(F2.getVerifier() instanceof NoOpVerifier);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());

    // an unbounded multiplicity (0..-1) holds for any count, in every verifier that checks it
    AbstractVerifier[] verifiers = {AutosarVerifier42_10.INSTANCE,
        new AutosarVerifier42_11(), AutosarVerifier42_13.INSTANCE, AutosarVerifier42_14.INSTANCE,
        AutosarVerifier42_15.INSTANCE, AutosarVerifier43_16.INSTANCE, AutosarVerifier44_18.INSTANCE,
        AutosarVerifier44_19.INSTANCE, AutosarVerifier45_20.INSTANCE, AutosarVerifier46_22.INSTANCE,
        AutosarVerifier47_23.INSTANCE, AutosarVerifier48_24.INSTANCE};
    // One status collects the results of all twelve verifiers and the connector check below, and
    // it must stay absolutely OK.
    status = APIOperationStatus.getOkStatus();
    IEndToEndTransformationISignalProps props = F2.createEndToEndTransformationISignalProps();
    // Only the transformer is set, so the reference multiplicities are checked at a count of one.
    props.setTransformer(F2.createTransformationTechnology("T"));
    for (AbstractVerifier verifier : verifiers) {
      props.verify(verifier, false, status);
    }
    ICanCommunicationConnector connector = F2.createCanCommunicationConnector("Conn");
    connector.setCommController(F2.createCanCommunicationController("Ctrl"));
    connector.verify(AutosarVerifier47_23.INSTANCE, false, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());

    // a v2 entity with the v1 verifier, or with none
    status = APIOperationStatus.getOkStatus();
    // A v1 verifier on a v2 entity, then no verifier, give the two codes in that order.
    proto.verify(F1.getVerifier(), false, status);
    proto.verify(null, false, status);
    assertEquals(List.of(TresosDBAPIOperationStatus.CODE_INCOMPATIBLE_VERIFIER,
        TresosDBAPIOperationStatus.CODE_MISSING_VERIFIER), codes(status));
  }

  @Test
  public void v1EntityWithIncompatibleOrNoVerifierReportsIt() throws Exception {
    IIntegerType type = integerType(newV1Model(), "A", "T", "0", "1");
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // A v2 verifier on a v1 entity is incompatible; so is the v2 NoOpVerifier on the v1 limit in
    // the next line.
    type.verify(AutosarVerifier48_24.INSTANCE, true, status);
    type.getUpperLimit().verify(NoOpVerifier.INSTANCE, true, status);
    type.verify(null, true, status);
    assertEquals(List.of(TresosDBAPIOperationStatus.CODE_INCOMPATIBLE_VERIFIER,
        TresosDBAPIOperationStatus.CODE_INCOMPATIBLE_VERIFIER, TresosDBAPIOperationStatus.CODE_MISSING_VERIFIER),
        codes(status));
  }

  @Test
  public void verifyGeneratorAddsTheSystemModelFindingsToTheContext() throws Exception {
    ConfigurationProject project = TestRuntime.newProject("verifyGeneratorV1");
    // The context wraps the project's data model, which is the model the generator verifies.
    CodeGeneratorContext context = new CodeGeneratorContext(new DCtxt(project.getDataModel()));
    VerifyGenerator generator = new VerifyGenerator();
    try {
      generator.generate(context);
      // Reached only if generate does not throw; this AssertionError is not an
      // IllegalArgumentException, so it escapes the catch and fails the test.
      throw new AssertionError("a run without generateModules is refused");
    } catch (IllegalArgumentException expected) {
    }
    // An empty set is enough to get past the check; a fresh project then yields no messages.
    context.setVariable("generateModules", Set.of());
    generator.generate(context);
    assertTrue(context.getMessages().isEmpty());

    // The v1 root comes from the project's SystemModelExtender, so the type added below is seen by
    // the next generate.
    IAUTOSAR root = (IAUTOSAR) ((SystemModelExtender) project.getModelExtender(SystemModelExtender.ID))
        .getTresosDB().load(IAUTOSAR.class);
    // Lower 7 above upper 3 makes the type invalid.
    integerType(root, "A", "Bad", "7", "3");
    generator.generate(context);
    // The generator adds two messages: its own failure status first, then the datatype finding.
    assertEquals(2, context.getMessages().size());
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_VERIFY_GENERATOR_FAILED), codes(context.getMessages().get(0)));
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_DATATYPE_INTEGER_INVALID_LIMIT), codes(context.getMessages().get(1)));
  }

  /** An array type name in pkg whose element (max 1) is of elementType. */
  private static IArrayType arrayType(IARPackage pkg, String name, IDatatype elementType) throws Exception {
    // The element type may be null here, which lets the cycle test close the loop afterwards.
    IArrayType type = F1.createArrayType(name);
    pkg.addDatatype(type);
    IArrayElement element = F1.createArrayElement("e");
    element.setType(elementType);
    element.setMaxNumberOfElements(1L);
    type.setElement(element);
    return type;
  }

  @Test
  public void cycleWalkStopsAtACycleThatMissesTheOrigin() throws Exception {
    IARPackage pkg = F1.createARPackage("A");
    newV1Model().addTopLevelPackage(pkg);
    // ArrA refers to ArrB and ArrB back to ArrA, forming a cycle; Rec reaches it through its
    // element r without being on it.
    IArrayType a = arrayType(pkg, "ArrA", null);
    IArrayType b = arrayType(pkg, "ArrB", a);
    a.getElement().setType(b);
    IRecordType record = F1.createRecordType("Rec");
    pkg.addDatatype(record);
    IRecordElement element = F1.createRecordElement("r");
    element.setType(a);
    record.addElement(element);

    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // Verifying Rec reports nothing, because the cycle it reaches does not pass back through Rec.
    record.verify(F1.getVerifier(), false, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    // The same status is reused, which works because it is still OK; verifying ArrA, which lies on
    // the cycle, reports the cycle.
    a.verify(F1.getVerifier(), false, status);
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_DATATYPE_ARRAY_CYCLE_DETECTED), codes(status));
  }

  @Test
  public void arrayElementGetsTheBaseChecks() throws Exception {
    IAUTOSAR root = newV1Model();
    IIntegerType uint8 = integerType(root, "A", "UInt8", "0", "255");
    IArrayType array = arrayType(root.getTopLevelPackages().get("A"), "Arr", uint8);
    // An invalid maximum count makes the element fail the base attribute check, verified on the
    // element itself.
    array.getElement().setMaxNumberOfElementsInvalid();
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    array.getElement().verify(F1.getVerifier(), false, status);
    assertEquals(List.of(TresosDBVerifierOperationStatus.CODE_MISSING_ATTRIBUTE), codes(status));
  }
}
