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
 * 
 * Verifier for an {@linkplain IAUTOSAR}.<br>
 * It walks the given structure and adds every inconsistency it finds, such as missing
 * references, attributes or children, to the given status.<br>
 * 
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	/**
	 * Shared default instance used when no subclass is needed.
	 */
	public static AutosarVerifier31_7 INSTANCE = new AutosarVerifier31_7();

	/**
	 * Protected so that subclasses can override single checks; other callers share INSTANCE, since
	 * this class keeps no state between calls.
	 */
	protected AutosarVerifier31_7() {}

	/**
	 * {@inheritDoc}
	 * 
	 * Returns the origin of the element, or an empty string if it has none.
	 */
	@Override
	protected String getOrigin(IEntity element) {
		// Every entity handed to this verifier must also be an IClassEntity, or this cast throws
		// ClassCastException. A null origin becomes "" so that status entries never carry null.
		String originOfElement = ((IClassEntity) element).getOrigin();
		if (originOfElement == null) {
			originOfElement = "";
		}
		return originOfElement;
	}
	
	// ------- VERIFICATION ---------------------------------------------------------------------------------------------- //

	// ------- EB --- ECU EXTRACT ---------------------------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyEcuExtract(IEcuExtract ecuExtract, APIOperationStatus status) {
		// Each component goes to verifyEcuExtract_component, which reports nothing, so an extract
		// never adds entries of its own.
		for (IEcuExtract_component element : ecuExtract.getComponents())
			verifyEcuExtract_component(element, status);
	}

	/**
	 * Components of the ECU extract carry nothing this verifier reports, so the body is empty by
	 * design.
	 */
	@Override
	public void verifyEcuExtract_component(IEcuExtract_component ecuExtract_component, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	// ------- GENERIC STRUCTURE --- COMMON PATTERNS --------------------------------------------------------------------- //

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	// ------- GENERIC STRUCTURE --- INFRASTRUCTURE ---------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
		// Identifiable checks run before any child, so an element's own entries come ahead of its
		// children's.
		verifyIdentifiable(aRPackage, status);

		// Subpackages are walked first and recursively, so problems inside nested packages appear
		// in the status before those of this package's own elements. Recursion depth equals
		// package nesting depth.
		for (IARPackage element : aRPackage.getSubPackages().values())
			verifyARPackage(element, status);

		for (IDatatype element : aRPackage.getDatatypes().values()) {
			// Only the first matching branch runs. If a datatype implements several of these
			// interfaces, the earlier test decides which verifier sees it. A datatype that matches
			// none of them is skipped and adds no status entry.
			if (element instanceof IBooleanType)
				verifyBooleanType((IBooleanType) element, status);
			else if (element instanceof IOpaqueType)
				verifyOpaqueType((IOpaqueType) element, status);
			else if (element instanceof IStringType)
				verifyStringType((IStringType) element, status);
			else if (element instanceof IIntegerType)
				verifyIntegerType((IIntegerType) element, status);
			else if (element instanceof IRealType)
				verifyRealType((IRealType) element, status);
			else if (element instanceof ICharType)
				verifyCharType((ICharType) element, status);
			else if (element instanceof IArrayType)
				verifyArrayType((IArrayType) element, status);
			else if (element instanceof IRecordType)
				verifyRecordType((IRecordType) element, status);
		}
		for (IUnit element : aRPackage.getUnits().values())
			verifyUnit(element, status);

		for (ICompuMethod element : aRPackage.getCompuMethods().values())
			verifyCompuMethod(element, status);

		for (IConstantSpecification element : aRPackage.getConstantSpecifications().values())
			verifyConstantSpecification(element, status);

		for (IComponentType element : aRPackage.getComponentTypes().values()) {
			// The same first-match rule applies here. ICompositionType is tested last, and a
			// component type that matches no branch is not verified.
			if (element instanceof IApplicationSoftwareComponentType)
				verifyApplicationSoftwareComponentType((IApplicationSoftwareComponentType) element, status);
			else if (element instanceof ICalprmComponentType)
				verifyCalprmComponentType((ICalprmComponentType) element, status);
			else if (element instanceof IComplexDeviceDriverComponentType)
				verifyComplexDeviceDriverComponentType((IComplexDeviceDriverComponentType) element, status);
			else if (element instanceof IEcuAbstractionComponentType)
				verifyEcuAbstractionComponentType((IEcuAbstractionComponentType) element, status);
			else if (element instanceof ISensorActuatorSoftwareComponentType)
				verifySensorActuatorSoftwareComponentType((ISensorActuatorSoftwareComponentType) element, status);
			else if (element instanceof IServiceComponentType)
				verifyServiceComponentType((IServiceComponentType) element, status);
			else if (element instanceof ICompositionType)
				verifyCompositionType((ICompositionType) element, status);
		}
		for (IPortInterface element : aRPackage.getPortInterfaces().values()) {
			// Calprm, client-server and sender-receiver interfaces are the only port interfaces
			// checked. Any other kind is skipped without a report.
			if (element instanceof ICalprmInterface)
				verifyCalprmInterface((ICalprmInterface) element, status);
			else if (element instanceof IClientServerInterface)
				verifyClientServerInterface((IClientServerInterface) element, status);
			else if (element instanceof ISenderReceiverInterface)
				verifySenderReceiverInterface((ISenderReceiverInterface) element, status);
		}
		for (IModeDeclarationGroup element : aRPackage.getModeDeclarationGroups().values())
			verifyModeDeclarationGroup(element, status);

		for (IInternalBehavior element : aRPackage.getInternalBehaviors().values())
			verifyInternalBehavior(element, status);

		for (IEcuSwComposition element : aRPackage.getEcuSwCompositions().values())
			verifyEcuSwComposition(element, status);

		for (IImplementation element : aRPackage.getImplementations().values())
			verifyImplementation(element, status);

		for (ISwAddrMethod element : aRPackage.getSwAddrMethods().values())
			verifySwAddrMethod(element, status);

		for (ISystem element : aRPackage.getSystems().values())
			verifySystem(element, status);

		for (IAbstractSignal element : aRPackage.getAbstractSignals().values()) {
			// Only system signals and signal groups are dispatched. Other abstract signals get no
			// check.
			if (element instanceof ISystemSignal)
				verifySystemSignal((ISystemSignal) element, status);
			else if (element instanceof ISystemSignalGroup)
				verifySystemSignalGroup((ISystemSignalGroup) element, status);
		}
		for (ISwBaseType element : aRPackage.getSwBaseTypes().values())
			verifySwBaseType(element, status);

		for (IGateway element : aRPackage.getGateways().values())
			verifyGateway(element, status);

		for (IPdu element : aRPackage.getPdus().values()) {
			// A PDU is verified by the first interface it matches in this order, with INPdu last.
			// A PDU of none of these types is passed over without a status entry.
			if (element instanceof IDcmIPdu)
				verifyDcmIPdu((IDcmIPdu) element, status);
			else if (element instanceof ISignalIPdu)
				verifySignalIPdu((ISignalIPdu) element, status);
			else if (element instanceof IMultiplexedIPdu)
				verifyMultiplexedIPdu((IMultiplexedIPdu) element, status);
			else if (element instanceof INmPdu)
				verifyNmPdu((INmPdu) element, status);
			else if (element instanceof INPdu)
				verifyNPdu((INPdu) element, status);
		}
		for (IISignal element : aRPackage.getISignals().values())
			verifyISignal(element, status);

		for (IFrame element : aRPackage.getFrames().values())
			verifyFrame(element, status);

		for (IIPduGroup element : aRPackage.getIPduGroups().values())
			verifyIPduGroup(element, status);

		for (ICommunicationCluster element : aRPackage.getCommunicationClusters().values())
			verifyCommunicationCluster(element, status);

		for (IEcuInstance element : aRPackage.getEcuInstances().values())
			verifyEcuInstance(element, status);

		for (IEndToEndProtectionSet element : aRPackage.getEndToEndProtectionSets().values())
			verifyEndToEndProtectionSet(element, status);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
		// The ECU extract is optional: when it is absent, nothing is checked or reported for it,
		// and the packages are still verified.
		if (aUTOSAR.isEcuExtractValid()) {
			verifyEcuExtract(aUTOSAR.getEcuExtract(), status);
		}
		for (IARPackage element : aUTOSAR.getTopLevelPackages().values())
			verifyARPackage(element, status);
	}

	// ------- SW COMPONENT TEMPLATE --- MEASUREMENT AND CALIBRATION ----------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype, APIOperationStatus status) {
		verifyIdentifiable(calprmElementPrototype, status);

		// A missing type reference is reported, but the checks continue, so one prototype can add
		// several entries to the status.
		if (!calprmElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(calprmElementPrototype)));
		}
		// SwDataDefProps are optional: they are checked only when present, and their absence is
		// never reported. The same rule holds for every isSwDataDefPropsValid test in this class.
		if (calprmElementPrototype.isSwDataDefPropsValid())
			verifySwDataDefProps(calprmElementPrototype.getSwDataDefProps(), status);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmAccess(ICalprmAccess calprmAccess, APIOperationStatus status) {
		verifyIdentifiable(calprmAccess, status);

		// Both references are tested on their own, so an access lacking both adds two
		// MISSING_REFERENCE entries.
		if (!calprmAccess.isCalprmElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CALPRM-ELEMENT-PROTOTYPE-REF", getOrigin(calprmAccess)));
		}
		if (!calprmAccess.isPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(calprmAccess)));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmInterface(ICalprmInterface calprmInterface, APIOperationStatus status) {
		verifyPortInterface(calprmInterface, status);

		// An interface with no elements is reported once as a missing child. The loop below then
		// runs zero times, so the count check alone flags that case.
		if (calprmInterface.getCalprmElements().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("CALPRM-ELEMENT-PROTOTYPE", getOrigin(calprmInterface)));
		}
		for (ICalprmElementPrototype element : calprmInterface.getCalprmElements().values())
			verifyCalprmElementPrototype(element, status);
	}

	// ------- SW COMPONENT TEMPLATE --- DATA TYPE ----------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyARLimit(IARLimit aRLimit, APIOperationStatus status) {
		// Only the presence of VALUE is checked here, and nothing about its content.
		if (!aRLimit.isValueValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(aRLimit)));
		}
	}
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyArrayElement(IArrayElement arrayElement, APIOperationStatus status) {
		verifyIdentifiable(arrayElement, status);

		// Type reference and element count are reported independently of each other.
		if (!arrayElement.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(arrayElement)));
		}
		if (!arrayElement.isMaxNumberOfElementsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("MAX-NUMBER-OF-ELEMENTS", getOrigin(arrayElement)));
		}
		if (arrayElement.isSwDataDefPropsValid())
			verifySwDataDefProps(arrayElement.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyDatatype(IDatatype datatype, APIOperationStatus status) {
		// The datatype level adds nothing beyond the identifiable checks.
		verifyIdentifiable(datatype, status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyBooleanType(IBooleanType booleanType, APIOperationStatus status) {
		// A boolean type has no checks beyond those of a primitive type.
		verifyPrimitiveType(booleanType, status);
	}
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyPrimitiveType(IPrimitiveType primitiveType, APIOperationStatus status) {
		// Order matters here: the identifiable checks (through verifyDatatype) run first, then the
		// optional data definition properties.
		verifyDatatype(primitiveType, status);
		if (primitiveType.isSwDataDefPropsValid())
			verifySwDataDefProps(primitiveType.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCompositeType(ICompositeType compositeType, APIOperationStatus status) {
		// A composite type gets only the datatype-level checks here; element-specific checks live
		// in the per-element verifiers.
		verifyDatatype(compositeType, status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyOpaqueType(IOpaqueType opaqueType, APIOperationStatus status) {
		verifyPrimitiveType(opaqueType, status);
		// NUMBER-OF-BITS is required for an opaque type, on top of the primitive checks.
		if (!opaqueType.isNumberOfBitsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("NUMBER-OF-BITS", getOrigin(opaqueType)));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyRange(IRange range, APIOperationStatus status) {
		// Both limits are optional and are checked only when present. Only each limit's VALUE
		// presence is tested; this code does not compare the lower limit with the upper one.
		verifyPrimitiveType(range, status);

		if (range.isUpperLimitValid())
			verifyARLimit(range.getUpperLimit(), status);
		if (range.isLowerLimitValid())
			verifyARLimit(range.getLowerLimit(), status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyRecordElement(IRecordElement recordElement, APIOperationStatus status) {
		verifyIdentifiable(recordElement, status);

		// Same rule as for array elements: a missing type is reported, and optional properties are
		// checked only when present.
		if (!recordElement.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(recordElement)));
		}
		if (recordElement.isSwDataDefPropsValid())
			verifySwDataDefProps(recordElement.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyStringType(IStringType stringType, APIOperationStatus status) {
		verifyPrimitiveType(stringType, status);

		// A missing ENCODING and a missing MAX-NUMBER-OF-CHARS each add their own entry, so a bare
		// string type adds two.
		if (!stringType.isEncodingValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(stringType)));
		}
		if (!stringType.isMaxNumberOfCharsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("MAX-NUMBER-OF-CHARS", getOrigin(stringType)));
		}
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyIntegerType(IIntegerType integerType, APIOperationStatus status) {
		// An integer type is checked exactly as a range: primitive checks plus any present limits,
		// with nothing specific to integers.
		verifyRange(integerType, status);
	}

}
