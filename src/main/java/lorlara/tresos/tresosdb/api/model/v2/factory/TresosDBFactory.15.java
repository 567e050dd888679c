package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.EventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticServiceTable;

/**
 * Factory that supplies creator methods which instantiate the BSW, diagnostic
 * and related model objects, each returned through its interface type.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {
    
    /**
     * Factory method for creating a new instance of the IBswQueuedDataReceptionPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswQueuedDataReceptionPolicy interface
     */
    @Override
    public IBswQueuedDataReceptionPolicy createBswQueuedDataReceptionPolicy(){
        // Every call returns a new object. The factory has no fields, so nothing is cached or
        // shared, and two calls never hand back the same instance.
        return new BswQueuedDataReceptionPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswSynchronousServerCallPoint
     * interface.
     * 
     * @return A newly created instance of the IBswSynchronousServerCallPoint interface
     * @deprecated Use method createBswSynchronousServerCallPoint(String) instead
     */
    @Deprecated
    @Override
    public IBswSynchronousServerCallPoint createBswSynchronousServerCallPoint() {
        // This deprecated overload passes null itself instead of delegating to
        // createBswSynchronousServerCallPoint(String), so the object starts without a short name.
        // Any change to how this type is built must be made in both overloads.
        return new BswSynchronousServerCallPoint(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswSynchronousServerCallPoint
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswSynchronousServerCallPoint interface
     */
    @Override
    public IBswSynchronousServerCallPoint createBswSynchronousServerCallPoint(final String name) {
        // The name is passed on unchecked. Null, empty or duplicate names reach the constructor as
        // given, and any checking is left to BswSynchronousServerCallPoint. The no-argument
        // overload above is the null case of this call.
        return new BswSynchronousServerCallPoint(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswVariableAccess
     * interface.
     * 
     * @return A newly created instance of the IBswVariableAccess interface
     * @deprecated Use method createBswVariableAccess(String) instead
     */
    @Deprecated
    @Override
    public IBswVariableAccess createBswVariableAccess(){
        // Like the deprecated server call point creator, this builds the object with a null short
        // name rather than calling the named overload. Keep the two overloads in step when
        // construction changes.
        return new BswVariableAccess(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswVariableAccess
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswVariableAccess interface
     */
    @Override
    public IBswVariableAccess createBswVariableAccess(final String name){
        // The short name goes straight to the constructor. This factory does not reject or check
        // uniqueness of null or empty names.
        return new BswVariableAccess(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswInternalTriggeringPointPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswInternalTriggeringPointPolicy interface
     */
    @Override
    public IBswInternalTriggeringPointPolicy createBswInternalTriggeringPointPolicy(){
        // This type is built without a short name, so there is no named overload to keep in step.
        // Callers see only IBswInternalTriggeringPointPolicy, so the internal class can change as
        // long as it still implements that interface.
        return new BswInternalTriggeringPointPolicy();
    }
    
    /**
     * Factory method for creating a new instance of the IBswDataSendPolicy interface.
     * 
     * @return A newly created instance of the IBswDataSendPolicy interface
     */
    @Override
    public IBswDataSendPolicy createBswDataSendPolicy(){
        // The declared return type is the interface. If BswDataSendPolicy stopped implementing
        // IBswDataSendPolicy, this line would no longer compile.
        return new BswDataSendPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswParameterPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswParameterPolicy interface
     */
    @Override
    public IBswParameterPolicy createBswParameterPolicy(){
        return new BswParameterPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswReleasedTriggerPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswReleasedTriggerPolicy interface
     */
    @Override
    public IBswReleasedTriggerPolicy createBswReleasedTriggerPolicy(){
        return new BswReleasedTriggerPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswExclusiveAreaPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswExclusiveAreaPolicy interface
     */
    @Override
    public IBswExclusiveAreaPolicy createBswExclusiveAreaPolicy(){
        // Like the other policy creators, this passes no argument. The result depends only on the
        // BswExclusiveAreaPolicy constructor.
        return new BswExclusiveAreaPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswClientPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswClientPolicy interface
     */
    @Override
    public IBswClientPolicy createBswClientPolicy(){
        return new BswClientPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswPerInstanceMemoryPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswPerInstanceMemoryPolicy interface
     */
    @Override
    public IBswPerInstanceMemoryPolicy createBswPerInstanceMemoryPolicy(){
        return new BswPerInstanceMemoryPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswOsTaskExecutionEvent
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswOsTaskExecutionEvent interface
     */
    @Override
    public IBswOsTaskExecutionEvent createBswOsTaskExecutionEvent(final String name) {
        // This type has only a named creator, with no deprecated no-argument overload. The name
        // reaches the constructor unchanged.
        return new BswOsTaskExecutionEvent(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleDescription
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleDescription interface
     */
    @Override
    public IBswModuleDescription createBswModuleDescription(final String name) {
        // The short name is handed over without any check here. Null or duplicate names are left
        // for the constructor or later model checks to handle.
        return new BswModuleDescription(name);
    }
    
    /**
     * Factory method for creating a new instance of the IModeInBswModuleDescriptionInstanceRef
     * interface.
     * 
     * @return A newly created instance of the IModeInBswModuleDescriptionInstanceRef
     * interface
     */
    @Override
    public IModeInBswModuleDescriptionInstanceRef createModeInBswModuleDescriptionInstanceRef() {
        // An instance ref takes no short name, unlike the module description it refers into. A
        // new, independent object is returned on each call.
        return new ModeInBswModuleDescriptionInstanceRef();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswDebugInfo interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswDebugInfo interface
     */
    @Override
    public IBswDebugInfo createBswDebugInfo(final String name) {
        return new BswDebugInfo(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswImplementation interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswImplementation interface
     */
    @Override
    public IBswImplementation createBswImplementation(final String name) {
        return new BswImplementation(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleDependency interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleDependency interface
     */
    @Override
    public IBswModuleDependency createBswModuleDependency(final String name) {
        return new BswModuleDependency(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleEntry interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleEntry interface
     */
    @Override
    public IBswModuleEntry createBswModuleEntry(final String name) {
        return new BswModuleEntry(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleClientServerEntry
     * interface.
     * 
     * @return A newly created instance of the IBswModuleClientServerEntry interface
     * @deprecated Use method createBswModuleClientServerEntry(String) instead
     */
    @Deprecated
    @Override
    public IBswModuleClientServerEntry createBswModuleClientServerEntry() {
        // This deprecated overload constructs directly with a null short name instead of
        // delegating to the named overload. Both overloads must change together if
        // BswModuleClientServerEntry construction changes.
        return new BswModuleClientServerEntry(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleClientServerEntry
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleClientServerEntry interface
     */
    @Override
    public IBswModuleClientServerEntry createBswModuleClientServerEntry(final String name) {
        // The name is forwarded as given. The deprecated overload above is the same call with
        // null.
        return new BswModuleClientServerEntry(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswEntryRelationship
     * interface.
     * 
     * @return A newly created instance of the IBswEntryRelationship interface
     */
    @Override
    public IBswEntryRelationship createBswEntryRelationship() {
        // A relationship is built without a short name, while the set that holds relationships
        // takes one. Do not add a name argument here without the matching constructor.
        return new BswEntryRelationship();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswEntryRelationshipSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswEntryRelationshipSet interface
     */
    @Override
    public IBswEntryRelationshipSet createBswEntryRelationshipSet(final String name) {
        // The set is named at creation. Its entries are created separately through
        // createBswEntryRelationship.
        return new BswEntryRelationshipSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticContributionSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticContributionSet interface
     */
    @Override
    public IDiagnosticContributionSet createDiagnosticContributionSet(final String name) {
        // Most diagnostic creators from here on take a short name. The exceptions are the OBD
        // readiness group, the IUMPR group identifier and the test identifier, which are built
        // without one.
        return new DiagnosticContributionSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticServiceTable
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticServiceTable interface
     */
    @Override
    public IDiagnosticServiceTable createDiagnosticServiceTable(final String name) {
        // As with the other named creators, the name is not validated in this factory.
        return new DiagnosticServiceTable(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEcuInstanceProps interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEcuInstanceProps interface
     */
    @Override
    public IDiagnosticEcuInstanceProps createDiagnosticEcuInstanceProps(final String name) {
        return new DiagnosticEcuInstanceProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticProtocol interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticProtocol interface
     */
    @Override
    public IDiagnosticProtocol createDiagnosticProtocol(final String name) {
        return new DiagnosticProtocol(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticExtendedDataRecord
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticExtendedDataRecord interface
     */
    @Override
    public IDiagnosticExtendedDataRecord createDiagnosticExtendedDataRecord(final String name) {
        return new DiagnosticExtendedDataRecord(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticFreezeFrame
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticFreezeFrame interface
     */
    @Override
    public IDiagnosticFreezeFrame createDiagnosticFreezeFrame(final String name) {
        return new DiagnosticFreezeFrame(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticDataIdentifierSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticDataIdentifierSet interface
     */
    @Override
    public IDiagnosticDataIdentifierSet createDiagnosticDataIdentifierSet(final String name) {
        return new DiagnosticDataIdentifierSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeGroup interface
     */
    @Override
    public IDiagnosticTroubleCodeGroup createDiagnosticTroubleCodeGroup(final String name) {
        return new DiagnosticTroubleCodeGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeJ1939
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeJ1939 interface
     */
    @Override
    public IDiagnosticTroubleCodeJ1939 createDiagnosticTroubleCodeJ1939(final String name) {
        // Each trouble code kind (J1939, OBD, UDS, props, group) has its own creator and class.
        // None is derived from another here, so a change to one kind needs its own creator
        // updated.
        return new DiagnosticTroubleCodeJ1939(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeObd
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeObd interface
     */
    @Override
    public IDiagnosticTroubleCodeObd createDiagnosticTroubleCodeObd(final String name) {
        return new DiagnosticTroubleCodeObd(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeProps
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeProps interface
     */
    @Override
    public IDiagnosticTroubleCodeProps createDiagnosticTroubleCodeProps(final String name) {
        return new DiagnosticTroubleCodeProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeUds
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeUds interface
     */
    @Override
    public IDiagnosticTroubleCodeUds createDiagnosticTroubleCodeUds(final String name) {
        return new DiagnosticTroubleCodeUds(name);
    }
    
    /**
     * Factory method for creating a new instance of the IEventObdReadinessGroup
     * interface.
     * 
     * @return A newly created instance of the IEventObdReadinessGroup interface
     */
    @Override
    public IEventObdReadinessGroup createEventObdReadinessGroup() {
        // Unlike the trouble code types around it, the readiness group takes no short name.
        // Callers cannot name it through this factory.
        return new EventObdReadinessGroup();
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticAging interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticAging interface
     */
    @Override
    public IDiagnosticAging createDiagnosticAging(final String name) {
        return new DiagnosticAging(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticOperationCycle
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticOperationCycle interface
     */
    @Override
    public IDiagnosticOperationCycle createDiagnosticOperationCycle(final String name) {
        return new DiagnosticOperationCycle(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticConnectedIndicator
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticConnectedIndicator interface
     */
    @Override
    public IDiagnosticConnectedIndicator createDiagnosticConnectedIndicator(final String name) {
        return new DiagnosticConnectedIndicator(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEvent interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEvent interface
     */
    @Override
    public IDiagnosticEvent createDiagnosticEvent(final String name) {
        // The returned event is a fresh object, not linked to any indicator, condition or cycle
        // made by the other creators. Wiring them together is up to the caller.
        return new DiagnosticEvent(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticFimAliasEventMapping
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticFimAliasEventMapping interface
     */
    @Override
    public IDiagnosticFimAliasEventMapping createDiagnosticFimAliasEventMapping(final String name) {
        return new DiagnosticFimAliasEventMapping(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumpr interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumpr interface
     */
    @Override
    public IDiagnosticIumpr createDiagnosticIumpr(final String name) {
        // IUMPR, its denominator group and its group all take a short name. The group identifier
        // below does not.
        return new DiagnosticIumpr(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprDenominatorGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumprDenominatorGroup interface
     */
    @Override
    public IDiagnosticIumprDenominatorGroup createDiagnosticIumprDenominatorGroup(final String name) {
        return new DiagnosticIumprDenominatorGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumprGroup interface
     */
    @Override
    public IDiagnosticIumprGroup createDiagnosticIumprGroup(final String name) {
        return new DiagnosticIumprGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprGroupIdentifier
     * interface.
     * 
     * @return A newly created instance of the IDiagnosticIumprGroupIdentifier
     * interface
     */
    @Override
    public IDiagnosticIumprGroupIdentifier createDiagnosticIumprGroupIdentifier() {
        // Built with no argument, unlike the other IUMPR types. A new instance is returned on
        // every call, so callers must not expect a shared identifier.
        return new DiagnosticIumprGroupIdentifier();
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIndicator interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIndicator interface
     */
    @Override
    public IDiagnosticIndicator createDiagnosticIndicator(final String name) {
        return new DiagnosticIndicator(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticStorageCondition
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticStorageCondition interface
     */
    @Override
    public IDiagnosticStorageCondition createDiagnosticStorageCondition(final String name) {
        // Storage and enable conditions and their groups each have separate creators. A condition
        // is not added to any group here.
        return new DiagnosticStorageCondition(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEnableCondition
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEnableCondition interface
     */
    @Override
    public IDiagnosticEnableCondition createDiagnosticEnableCondition(final String name) {
        return new DiagnosticEnableCondition(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticStorageConditionGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticStorageConditionGroup interface
     */
    @Override
    public IDiagnosticStorageConditionGroup createDiagnosticStorageConditionGroup(final String name) {
        return new DiagnosticStorageConditionGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEnableConditionGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEnableConditionGroup interface
     */
    @Override
    public IDiagnosticEnableConditionGroup createDiagnosticEnableConditionGroup(final String name) {
        return new DiagnosticEnableConditionGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticDebounceAlgorithmProps
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticDebounceAlgorithmProps interface
     */
    @Override
    public IDiagnosticDebounceAlgorithmProps createDiagnosticDebounceAlgorithmProps(final String name) {
        // The name reaches the constructor unchanged, as for the other diagnostic creators.
        return new DiagnosticDebounceAlgorithmProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticMeasurementIdentifier
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticMeasurementIdentifier interface
     */
    @Override
    public IDiagnosticMeasurementIdentifier createDiagnosticMeasurementIdentifier(final String name) {
        // The measurement identifier takes a short name, while the test identifier below does not.
        // Do not assume the two are built the same way.
        return new DiagnosticMeasurementIdentifier(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTestIdentifier interface.
     * 
     * @return A newly created instance of the IDiagnosticTestIdentifier interface
     */
    @Override
    public IDiagnosticTestIdentifier createDiagnosticTestIdentifier() {
        // Built with no argument and no short name, which differs from the measurement identifier.
        // Every call gives a distinct object.
        return new DiagnosticTestIdentifier();
    }

}
