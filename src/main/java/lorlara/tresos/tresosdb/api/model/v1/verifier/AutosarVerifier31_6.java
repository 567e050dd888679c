package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.annotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICompositeType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Walks an AUTOSAR model tree top-down and records each missing attribute, reference or child as
 * an entry in the status. It never stops at the first problem, so one run reports everything it
 * finds, in traversal order.
 */
public class AutosarVerifier31_6
  extends AbstractVerifier {

  public static AutosarVerifier31_6 INSTANCE = new AutosarVerifier31_6();

  /**
   * The constructor is protected. Callers go through INSTANCE, while subclasses can still override
   * individual verify methods.
   */
  protected AutosarVerifier31_6() {
    // do nothing
  }

  @Override
  protected String getOrigin(IEntity element) {
    // Every element reaching the verifier is expected to be an IClassEntity; any other IEntity
    // fails here with a ClassCastException.
    String originOfElement = ((IClassEntity) element).getOrigin();
    // A null origin becomes an empty string, so status entries never carry a null origin.
    if (originOfElement == null) {
      originOfElement = "";
    }

    return originOfElement;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyEcuExtract(IEcuExtract ecuExtract,
      APIOperationStatus status) {
    // Each component is visited, although component verification currently adds no entries. The
    // loop keeps the traversal in place for subclasses that override it.
    for (IEcuExtract_component child : ecuExtract.getComponents()) {
      verifyEcuExtract_component(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyEcuExtract_component(IEcuExtract_component component,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyIdentifiable(IIdentifiable identifiable,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyARPackage(IARPackage iARPackage, APIOperationStatus status) {
    // Identifiable checks run first so that overrides of verifyIdentifiable also apply to
    // packages.
    verifyIdentifiable(iARPackage, status);
    // Subpackages are verified, recursively, before this package's own elements. Status entries
    // therefore list nested content first, and the recursion depth equals the package nesting
    // depth.
    for (IARPackage child : iARPackage.getSubPackages().values()) {
      verifyARPackage(child, status);
    }
    for (IDatatype child : iARPackage.getDatatypes().values()) {
      // The first matching branch wins. A datatype implementing several of these interfaces is
      // verified only once, by the earliest branch, so keep more specific types ahead of the types
      // they extend. A datatype matching none of them is skipped without any status entry.
      if (child instanceof IBooleanType) {
        verifyBooleanType((IBooleanType) child, status);
      } else if (child instanceof IOpaqueType) {
        verifyOpaqueType((IOpaqueType) child, status);
      } else if (child instanceof IStringType) {
        verifyStringType((IStringType) child, status);
      } else if (child instanceof IIntegerType) {
        verifyIntegerType((IIntegerType) child, status);
      } else if (child instanceof IRealType) {
        verifyRealType((IRealType) child, status);
      } else if (child instanceof ICharType) {
        verifyCharType((ICharType) child, status);
      } else if (child instanceof IArrayType) {
        verifyArrayType((IArrayType) child, status);
      } else if (child instanceof IRecordType) {
        verifyRecordType((IRecordType) child, status);
      }
    }
    for (IUnit child : iARPackage.getUnits().values()) {
      verifyUnit(child, status);
    }
    for (ICompuMethod child : iARPackage.getCompuMethods().values()) {
      verifyCompuMethod(child, status);
    }
    for (IConstantSpecification child : iARPackage
        .getConstantSpecifications().values()) {
      verifyConstantSpecification(child, status);
    }
    for (IComponentType child : iARPackage.getComponentTypes().values()) {
      // Component types outside this list are skipped. A type implementing several of these
      // interfaces is verified only by the first branch it matches.
      if (child instanceof IApplicationSoftwareComponentType) {
        verifyApplicationSoftwareComponentType((IApplicationSoftwareComponentType) child,
            status);
      } else if (child instanceof ICalprmComponentType) {
        verifyCalprmComponentType((ICalprmComponentType) child, status);
      } else if (child instanceof IComplexDeviceDriverComponentType) {
        verifyComplexDeviceDriverComponentType((IComplexDeviceDriverComponentType) child,
            status);
      } else if (child instanceof IEcuAbstractionComponentType) {
        verifyEcuAbstractionComponentType((IEcuAbstractionComponentType) child,
            status);
      } else if (child instanceof ISensorActuatorSoftwareComponentType) {
        verifySensorActuatorSoftwareComponentType((ISensorActuatorSoftwareComponentType) child,
            status);
      } else if (child instanceof IServiceComponentType) {
        verifyServiceComponentType((IServiceComponentType) child, status);
      } else if (child instanceof ICompositionType) {
        verifyCompositionType((ICompositionType) child, status);
      }
    }
    for (IPortInterface child : iARPackage.getPortInterfaces().values()) {
      if (child instanceof ICalprmInterface) {
        verifyCalprmInterface((ICalprmInterface) child, status);
      } else if (child instanceof IClientServerInterface) {
        verifyClientServerInterface((IClientServerInterface) child, status);
      } else if (child instanceof ISenderReceiverInterface) {
        verifySenderReceiverInterface((ISenderReceiverInterface) child, status);
      }
    }
    for (IModeDeclarationGroup child : iARPackage.getModeDeclarationGroups()
        .values()) {
      verifyModeDeclarationGroup(child, status);
    }
    for (IInternalBehavior child : iARPackage.getInternalBehaviors().values()) {
      verifyInternalBehavior(child, status);
    }
    for (IEcuSwComposition child : iARPackage.getEcuSwCompositions().values()) {
      verifyEcuSwComposition(child, status);
    }
    for (IImplementation child : iARPackage.getImplementations().values()) {
      verifyImplementation(child, status);
    }
    for (ISwAddrMethod child : iARPackage.getSwAddrMethods().values()) {
      verifySwAddrMethod(child, status);
    }
    for (ISystem child : iARPackage.getSystems().values()) {
      verifySystem(child, status);
    }
    for (IAbstractSignal child : iARPackage.getAbstractSignals().values()) {
      if (child instanceof ISystemSignal) {
        verifySystemSignal((ISystemSignal) child, status);
      } else if (child instanceof ISystemSignalGroup) {
        verifySystemSignalGroup((ISystemSignalGroup) child, status);
      }
    }
    for (ISwBaseType child : iARPackage.getSwBaseTypes().values()) {
      verifySwBaseType(child, status);
    }
    for (IGateway child : iARPackage.getGateways().values()) {
      verifyGateway(child, status);
    }
    // Same first-match rule as above: INmPdu is tested before INPdu. Reordering these branches
    // changes which verifier runs for a PDU matching both. A PDU of any other kind is skipped.
    for (IPdu child : iARPackage.getPdus().values()) {
      if (child instanceof IDcmIPdu) {
        verifyDcmIPdu((IDcmIPdu) child, status);
      } else if (child instanceof ISignalIPdu) {
        verifySignalIPdu((ISignalIPdu) child, status);
      } else if (child instanceof IMultiplexedIPdu) {
        verifyMultiplexedIPdu((IMultiplexedIPdu) child, status);
      } else if (child instanceof INmPdu) {
        verifyNmPdu((INmPdu) child, status);
      } else if (child instanceof INPdu) {
        verifyNPdu((INPdu) child, status);
      }
    }
    for (IISignal child : iARPackage.getISignals().values()) {
      verifyISignal(child, status);
    }
    for (IFrame child : iARPackage.getFrames().values()) {
      verifyFrame(child, status);
    }
    for (IIPduGroup child : iARPackage.getIPduGroups().values()) {
      verifyIPduGroup(child, status);
    }
    for (ICommunicationCluster child : iARPackage.getCommunicationClusters()
        .values()) {
      verifyCommunicationCluster(child, status);
    }
    for (IEcuInstance child : iARPackage.getEcuInstances().values()) {
      verifyEcuInstance(child, status);
    }
    for (IEndToEndProtectionSet child : iARPackage.getEndToEndProtectionSets()
        .values()) {
      verifyEndToEndProtectionSet(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR iAUTOSAR, APIOperationStatus status) {
    // The extract is fetched only when the model reports it as valid. An absent extract adds no
    // status entry, unlike the missing references checked elsewhere.
    if (iAUTOSAR.isEcuExtractValid()) {
      verifyEcuExtract(iAUTOSAR.getEcuExtract(), status);
    }
    for (IARPackage child : iAUTOSAR.getTopLevelPackages().values()) {
      verifyARPackage(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmElementPrototype(
      ICalprmElementPrototype calprmElementPrototype,
      APIOperationStatus status) {
    verifyIdentifiable(calprmElementPrototype, status);
    // A missing type reference is recorded, and verification continues with the remaining checks.
    // SwDataDefProps are optional: they are checked only when present, and their absence is not
    // reported.
    if (!calprmElementPrototype.isTypeValid()) {
      status.addStatus(
          TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF",
              getOrigin(calprmElementPrototype)));
    }
    // Optional. Only verified when the model reports it as present.
    if (calprmElementPrototype.isSwDataDefPropsValid()) {
      verifySwDataDefProps(calprmElementPrototype.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmAccess(ICalprmAccess calprmAccess,
      APIOperationStatus status) {
    verifyIdentifiable(calprmAccess, status);
    // Both references are checked independently. An access lacking both gets two entries.
    if (!calprmAccess.isCalprmElementPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(
          "CALPRM-ELEMENT-PROTOTYPE-REF", getOrigin(calprmAccess)));
    }
    if (!calprmAccess.isPortPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(calprmAccess)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmInterface(ICalprmInterface calprmInterface,
      APIOperationStatus status) {
    verifyPortInterface(calprmInterface, status);
    // An interface with no calprm elements gets one MISSING_CHILD_N entry. The loop below then
    // runs zero times.
    if (calprmInterface.getCalprmElements().size() == 0) {
      status.addStatus(
          TresosDBVerifierOperationStatus.MISSING_CHILD_N("CALPRM-ELEMENT-PROTOTYPE",
              getOrigin(calprmInterface)));
    }
    for (ICalprmElementPrototype child : calprmInterface.getCalprmElements()
        .values()) {
      verifyCalprmElementPrototype(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyARLimit(IARLimit arLimit, APIOperationStatus status) {
    // A limit without a value is reported. Whether the limit itself must exist is decided by the
    // caller.
    if (!arLimit.isValueValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE",
          getOrigin(arLimit)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyArrayElement(IArrayElement arrayElement,
      APIOperationStatus status) {
    verifyIdentifiable(arrayElement, status);
    if (!arrayElement.isTypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("TYPE-TREF", getOrigin(arrayElement)));
    }
    // The maximum element count is required on every array element, in addition to the type
    // reference.
    if (!arrayElement.isMaxNumberOfElementsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("MAX-NUMBER-OF-ELEMENTS", getOrigin(arrayElement)));
    }
    // Optional. A missing SwDataDefProps is not reported.
    if (arrayElement.isSwDataDefPropsValid()) {
      verifySwDataDefProps(arrayElement.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyDatatype(IDatatype datatype, APIOperationStatus status) {
    // A datatype's own checks are limited to those for identifiables. Type-specific checks live in
    // the subtype methods.
    verifyIdentifiable(datatype, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyBooleanType(IBooleanType booleanType,
      APIOperationStatus status) {
    verifyPrimitiveType(booleanType, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyPrimitiveType(IPrimitiveType primitiveType,
      APIOperationStatus status) {
    verifyDatatype(primitiveType, status);
    // Shared by every primitive type, so each subtype check sees these entries first.
    if (primitiveType.isSwDataDefPropsValid()) {
      verifySwDataDefProps(primitiveType.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCompositeType(ICompositeType compositeType,
      APIOperationStatus status) {
    // Composite types add nothing beyond the datatype checks. Arrays and records are dispatched to
    // their own methods by the package walk.
    verifyDatatype(compositeType, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyOpaqueType(IOpaqueType opaqueType,
      APIOperationStatus status) {
    verifyPrimitiveType(opaqueType, status);
    // The number of bits is required for opaque types. It is checked after the shared
    // primitive-type checks, so its entry follows any entries from those.
    if (!opaqueType.isNumberOfBitsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("NUMBER-OF-BITS",
          getOrigin(opaqueType)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyRange(IRange range, APIOperationStatus status) {
    // Both limits are optional. Each is checked only when present, and a missing limit is not
    // reported.
    verifyPrimitiveType(range, status);
    if (range.isUpperLimitValid()) {
      verifyARLimit(range.getUpperLimit(), status);
    }
    if (range.isLowerLimitValid()) {
      verifyARLimit(range.getLowerLimit(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyRecordElement(IRecordElement recordElement,
      APIOperationStatus status) {
    verifyIdentifiable(recordElement, status);
    if (!recordElement.isTypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("TYPE-TREF", getOrigin(recordElement)));
    }
    // Optional. Only verified when present.
    if (recordElement.isSwDataDefPropsValid()) {
      verifySwDataDefProps(recordElement.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyStringType(IStringType stringType,
      APIOperationStatus status) {
    verifyPrimitiveType(stringType, status);
    // Encoding and the character limit are reported separately. A string type lacking both gets
    // two entries, after any entries from the primitive-type checks above.
    if (!stringType.isEncodingValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("ENCODING", getOrigin(stringType)));
    }
    if (!stringType.isMaxNumberOfCharsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("MAX-NUMBER-OF-CHARS", getOrigin(stringType)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyIntegerType(IIntegerType integerType,
      APIOperationStatus status) {
    // An integer type is verified as a range. It therefore also gets the primitive-type checks and
    // the checks on any upper or lower limit present.
    verifyRange(integerType, status);
  }

}
