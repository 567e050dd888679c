package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/**
 * Empty default verify methods, one per BSW and diagnostic model type, each
 * taking the object to check and an APIOperationStatus to report into.
 * Subclasses override the methods they need.
 */
public abstract class AbstractVerifier implements IVerifier{
	/**
	 * Neither argument is read here, so a null object or a null status passes through without an
	 * exception. A subclass that overrides one of these methods and dereferences either argument
	 * must handle null itself. The status is never written, so any method a subclass leaves alone
	 * adds no messages for its type. Because this class is abstract and implements IVerifier, a
	 * method later added to IVerifier without a matching empty body here must be implemented by
	 * every concrete subclass.
	 */
	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		// nichts tun
		
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(
			IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswOsTaskExecutionEvent(
			IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The module description, its instance ref, debug info and implementation each have their own
	 * hook. Overriding one does not change the others, which stay empty until overridden.
	 */
	@Override
	public void verifyBswModuleDescription(
			IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(
			IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswImplementation(
			IBswImplementation bswImplementation, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswModuleDependency(
			IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The plain entry and the client-server entry are separate methods. An override of
	 * verifyBswModuleEntry leaves verifyBswModuleClientServerEntry empty.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry,  APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswModuleClientServerEntry(
			IBswModuleClientServerEntry bswModuleClientServerEntry,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The relationship and the relationship set are checked by separate hooks. A check written for
	 * the single relationship is not applied to the set by anything in this class.
	 */
	@Override
	public void verifyBswEntryRelationship(
			IBswEntryRelationship bswEntryRelationship,  APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyBswEntryRelationshipSet(
			IBswEntryRelationshipSet bswEntryRelationshipSet,  APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The contribution set, service table, ECU instance props and protocol each get an independent
	 * empty hook.
	 */
	@Override
	public void verifyDiagnosticContributionSet(
			IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticServiceTable(
			IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(
			IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticProtocol(
			IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(
			IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticFreezeFrame(
			IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataIdentifierSet(
			IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The base trouble code, the group, props and the J1939, OBD and UDS variants are all separate
	 * methods. Overriding verifyDiagnosticTroubleCode leaves every variant hook here empty until
	 * it is overridden on its own.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(
			IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(
			IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(
			IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(
			IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(
			IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(
			IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyEventObdReadinessGroup(
			IEventObdReadinessGroup eventObdReadinessGroup, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticAging(
			IDiagnosticAging diagnosticAging, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticOperationCycle(
			IDiagnosticOperationCycle diagnosticOperationCycle,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(
			IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The event and the alias event types have independent hooks. A rule placed on
	 * verifyDiagnosticEvent is not inherited by the alias or FIM mapping methods.
	 */
	@Override
	public void verifyDiagnosticEvent(
			IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(
			IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(
			IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * IUMPR, its denominator group, group and group identifier each have their own empty hook.
	 */
	@Override
	public void verifyDiagnosticIumpr(
			IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(
			IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprGroup(
			IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(
			IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticIndicator(
			IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The general condition and the storage and enable conditions are three distinct methods.
	 * Checks shared by all three must be placed in each override, or called from each.
	 */
	@Override
	public void verifyDiagnosticCondition(
			IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStorageCondition(
			IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEnableCondition(
			IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * As with single conditions, the group base type and the storage and enable group variants do
	 * not share a body here.
	 */
	@Override
	public void verifyDiagnosticConditionGroup(
			IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(
			IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(
			IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(
			IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Measurement identifier, test identifier and test result are verified independently. None of
	 * these empty bodies calls another.
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(
			IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTestIdentifier(
			IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticTestResult(
			IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The memory destination base and the mirror, primary and user-defined variants are separate
	 * methods. Overriding the base one does not cover the variants.
	 */
	@Override
	public void verifyDiagnosticMemoryDestination(
			IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(
			IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(
			IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(
			IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The abstract data identifier, plain data identifier and dynamic data identifier each have
	 * their own hook. A subclass that checks identifiers must override every one it wants covered.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(
			IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataElement(
			IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDataIdentifier(
			IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameter(
			IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(
			IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(
			IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The routine, its start and stop routines, request results and subfunction are separate hooks
	 * with no shared body.
	 */
	@Override
	public void verifyDiagnosticRoutine(
			IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStartRoutine(
			IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticStopRoutine(
			IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The common element is a separate method from every specific diagnostic type. Nothing in this
	 * class forwards the specific hooks to it.
	 */
	@Override
	public void verifyDiagnosticCommonElement(
			IDiagnosticCommonElement diagnosticCommonElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Parameter support info and support info byte are independent hooks.
	 */
	@Override
	public void verifyDiagnosticParameterSupportInfo(
			IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(
			IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticInfoType(
			IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Parameter identifier, parameter ident and parameter element are three different types with
	 * three different empty methods.
	 */
	@Override
	public void verifyDiagnosticParameterIdentifier(
			IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(
			IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameterIdent(
			IDiagnosticParameterIdent diagnosticParameterIdent,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDiagnosticParameterElement(
			IDiagnosticParameterElement diagnosticParameterElement,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * The service dependency appears twice, once in a composition and once in a system instance
	 * ref. The two methods share no code, so a check for one is not applied to the other.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(
			ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(
			IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifyPModeInSystemInstanceRef(
			IPModeInSystemInstanceRef pModeInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(
			ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
			APIOperationStatus status) {
		// nichts tun
	}

	/**
	 * Access permission has its own empty hook, like the others, and reports nothing unless
	 * overridden.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(
			IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {
		// nichts tun
	}


}
