package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.List;

/**
 * Base for value specifications. The reported parent is the first set owner reference in
 * modelGetParent's order, and checks are delegated to an AbstractVerifier.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames {

	/**
	 * Lists the types accepted as parents of a value specification. Arrays.asList builds a new
	 * fixed-size list on each call. Callers may replace elements in their own copy, but add and
	 * remove throw UnsupportedOperationException, so a caller that needs to extend the list must
	 * copy it first.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
        return Arrays.asList(
        	IARPackage.class,
        	IAUTOSAR.class,
        	IAbstractProvidedPortPrototype.class,
        	IAbstractRequiredPortPrototype.class,
        	IApplicationArrayDataType.class,
        	IApplicationCompositeElementDataPrototype.class,
        	IApplicationRecordDataType.class,
        	IArrayValueSpecification.class,
        	IAtomicSwComponentType.class,
        	IAutosarDataPrototype.class,
        	IAutosarDataType.class,
        	IBswDebugInfo.class,
        	IBswImplementation.class,
        	IBswInternalBehavior.class,
        	IBswModuleDescription.class,
        	IBswModuleEntry.class,
        	IBulkNvDataDescriptor.class,
        	ICalibrationParameterValue.class,
        	ICalibrationParameterValueSet.class,
        	IClientServerInterface.class,
        	IClientServerOperation.class,
        	ICompositeInterface.class,
        	ICompositeNetworkRepresentation.class,
        	ICompositeRuleBasedValueSpecification.class,
        	IConstantSpecification.class,
        	ICryptoServiceKey.class,
        	IDataPrototypeTransformationProps.class,
        	IDiagnosticDataElement.class,
        	IDiagnosticDataIdentifier.class,
        	IDiagnosticEnvConditionFormula.class,
        	IDiagnosticEnvDataCondition.class,
        	IDiagnosticEnvDataElementCondition.class,
        	IDiagnosticEnvironmentalCondition.class,
        	IDiagnosticExtendedDataRecord.class,
        	IDiagnosticInfoType.class,
        	IDiagnosticParameter.class,
        	IDiagnosticParameterElement.class,
        	IDiagnosticParameterIdent.class,
        	IDiagnosticParameterIdentifier.class,
        	IDiagnosticRequestRoutineResults.class,
        	IDiagnosticRoutine.class,
        	IDiagnosticStartRoutine.class,
        	IDiagnosticStopRoutine.class,
        	IDltArgument.class,
        	IDltMessage.class,
        	IDltMessageCollectionSet.class,
        	IFlatInstanceDescriptor.class,
        	IFlatMap.class,
        	IISignal.class,
        	IISignalGroup.class,
        	IImplementation.class,
        	IImplementationDataType.class,
        	IImplementationDataTypeElement.class,
        	IInstantiationDataDefProps.class,
        	IInternalBehavior.class,
        	ILogAndTraceMessageCollectionSet.class,
        	IMcDataInstance.class,
        	IMcSupportData.class,
        	IMetaDataItem.class,
        	IMetaDataItemSet.class,
        	INonqueuedReceiverComSpec.class,
        	INonqueuedSenderComSpec.class,
        	INvBlockDescriptor.class,
        	INvBlockSwComponentType.class,
        	INvDataInterface.class,
        	INvProvideComSpec.class,
        	INvRequireComSpec.class,
        	IParameterAccess.class,	
        	IParameterDataPrototype.class,
        	IParameterInterface.class,
        	IParameterProvideComSpec.class,
        	IParameterRequireComSpec.class,
			IParameterSwComponentType.class,
        	IPerInstanceMemory.class,
        	IPortAPIOption.class,
        	IPortDefinedArgumentValue.class,    
        	IReceiverComSpec.class,
        	IRecordValueSpecification.class,
        	IRunnableEntity.class,
        	ISenderComSpec.class,
        	ISenderReceiverInterface.class,
        	ISwComponentType.class,
        	ISwDataDefProps.class,
        	ISwPointerTargetProps.class,
        	ISwServiceArg.class,
        	ISwSystemconst.class,
        	ISwcInternalBehavior.class,
        	ISystemSignal.class,
        	ITransformationISignalProps.class,
        	IVariableDataPrototype.class
        );
	}
	
	/**
	 * Resolves the owner by probing each owner reference in a fixed order and returning the first
	 * non-null one. This order is the precedence rule: if more than one reference is set, the
	 * earlier check wins, so reordering lines changes which parent is reported. A null passes the
	 * IClassEntity cast, but a non-null owner that does not implement IClassEntity raises
	 * ClassCastException.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// the first owner reference that is set is the parent
		IClassEntity parent = null;		
        parent = (IClassEntity)getVariableDataPrototype();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterDataPrototype();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNvRequireComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterProvideComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getParameterRequireComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNonqueuedSenderComSpec();
        if(parent!=null) return parent;
        parent = (IClassEntity)getPortDefinedArgumentValue();
        if(parent!=null) return parent;
        // For the same calibration parameter value, the appl init value slot is checked before the
        // impl init value slot.
        parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getArrayValueSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getConstantSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getRecordValueSpecification();
        if(parent!=null) return parent;
        parent = (IClassEntity)getSwDataDefProps();
        if(parent!=null) return parent;
        // The ROM block init value slot is checked before the RAM block init value slot.
        parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
        if(parent!=null) return parent;
        // Init value is checked before timeout substitution value, so a spec held in both slots of
        // one receiver com spec is reported through the init value reference.
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        if(parent!=null) return parent;
        // Here the timeout substitution slot is checked before the init value slot, the reverse of
        // the receiver com spec pair above. If a spec is held in both slots of one ISignal, it is
        // returned through the timeout substitution reference.
        parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getISignalOfInitValue();
        if(parent!=null) return parent;
        parent = (IClassEntity)getDiagnosticEnvDataCondition();
        if(parent!=null) return parent;
        parent = (IClassEntity)getCryptoServiceKey();
        if(parent!=null) return parent;
        parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
        if(parent!=null) return parent;
		// No owner reference is set, so the spec is unattached and modelHasParent reports false.
		return null;		
	}	
	
	/**
	 * Re-runs the whole probe chain on every call. Nothing is cached, so the answer follows the
	 * current reference state.
	 */
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this element; any other verifier is reported
		// in the status, not called. The class name in both status messages is a literal and must
		// be kept equal to this class's qualified name after a rename or move.
		if(verifier instanceof AbstractVerifier) {
			// The status is forwarded as given, including null.
			AbstractVerifier.class.cast(verifier).verifyValueSpecification(this, status);
		} else if(verifier==null) {
			// A null verifier is recorded as MISSING_VERIFIER rather than thrown. With a null
			// status, both fallback branches record nothing and return silently.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification"));
		} else {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification"));
		}		
		
	}
	
	@Override
	@Deprecated
	public void setNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException {
		// The deprecated unqualified accessors all map to the init value slot, never to the
		// timeout substitution slot. A value set through this setter is found by the init value
		// check in modelGetParent.
		setNonqueuedReceiverComSpecOfInitValue(nonqueuedReceiverComSpec);
	}
	
	@Override
	@Deprecated
	public INonqueuedReceiverComSpec getNonqueuedReceiverComSpec() throws TresosDBException {
		return getNonqueuedReceiverComSpecOfInitValue();
	}
	
	/**
	 * Validity here means validity of the init value slot only.
	 */
	@Override
	@Deprecated
	public boolean isNonqueuedReceiverComSpecValid() throws TresosDBException {
		return isNonqueuedReceiverComSpecOfInitValueValid();
	}
	
	@Override
	@Deprecated
	public boolean isNonqueuedReceiverComSpecOptional() {
		return isNonqueuedReceiverComSpecOfInitValueOptional();
	}	
}
